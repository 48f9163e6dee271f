// Stand-in for the game.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12975_ = new ResourceLocation("minecraft", "interact_with_campfire");
}
