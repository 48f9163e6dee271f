// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item f_41852_ = BuiltInRegistries.f_257033_.register("air", new Item("block", 0));

    static {
        BuiltInRegistries.f_257033_.register("flint_and_steel", new FlintAndSteelItem());
        BuiltInRegistries.f_257033_.register("stick", new Item("item", 0));
        for (String wood : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry"}) {
            // Plain items here; in the game logs are block items.
            BuiltInRegistries.f_257033_.register(wood + "_log", new Item("block", 0));
            BuiltInRegistries.f_257033_.register("stripped_" + wood + "_log", new Item("block", 0));
        }
    }
}
