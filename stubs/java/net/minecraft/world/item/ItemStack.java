// Stand-in for the game.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;

public class ItemStack {
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return isEmpty() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return isEmpty() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public String m_41778_() {
        return m_41720_().getDescriptionId();
    }

    public <T extends Player> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Damages every time here; the game skips damage on the client and for creative players.
        if (item.maxDamage > 0) {
            damage += amount;
            if (damage >= item.maxDamage) {
                onBroken.accept(entity);
                count--;
                damage = 0;
            }
        }
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_() + (damage > 0 ? " (damage " + damage + ")" : "");
    }
}
