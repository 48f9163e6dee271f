// Stand-in for the game.
package net.minecraft.resources;

/**
 * Unlike the game, invalid id characters aren't rejected.
 */
public record ResourceLocation(String m_135827_, String m_135815_) {
    public static ResourceLocation m_214293_(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return m_135827_ + ":" + m_135815_;
    }
}
