// Stand-in for the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * The game's fields hold sound events, not ResourceLocations.
 */
public class SoundEvents {
    public static final ResourceLocation f_11942_ = new ResourceLocation("minecraft", "item.flintandsteel.use");
    public static final ResourceLocation f_12019_ = new ResourceLocation("minecraft", "entity.item.pickup");
}
