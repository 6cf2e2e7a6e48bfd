// Stand-in for Minecraft's class of this name: a stack of one item; a null item is an empty hand.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        // The game also counts air or a zero count as empty.
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }
}
