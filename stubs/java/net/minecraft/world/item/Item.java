// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    /** "block" for an item that places a block, else "item"; starts the description id. */
    private final String kind;
    final int maxDamage;

    public Item(String kind, int maxDamage) {
        this.kind = kind;
        this.maxDamage = maxDamage;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public String getDescriptionId() {
        return kind + ".minecraft." + this;
    }

    @Override
    public String toString() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
}
