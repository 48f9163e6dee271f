// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Level level;
    public ItemStack mainHand = new ItemStack(Items.f_41852_, 0);
    public boolean sneaking;
    public boolean creative;

    public Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public boolean m_7500_() {
        return creative;
    }

    public double m_20185_() {
        return 0.5;
    }

    public double m_20186_() {
        return 64;
    }

    public double m_20189_() {
        return 2.5;
    }

    /**
     * Shares the level's random; a game entity has its own.
     */
    public RandomSource m_217043_() {
        return level.m_213780_();
    }

    /**
     * Always accepts; the game returns false when the inventory can't hold the stack.
     */
    public boolean m_36356_(ItemStack stack) {
        System.out.println("given " + stack);
        return true;
    }

    public void m_36220_(ResourceLocation stat) {
        // Stats are left out.
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "action bar: " : "chat: ") + message);
    }

    public void m_21190_(InteractionHand hand) {
        System.out.println("broke the item in " + hand);
    }
}
