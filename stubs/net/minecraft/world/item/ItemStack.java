// Stand-in for Minecraft's ItemStack: a count of an item with an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    /**
     * An empty stack gives a null item from getItem here, while Minecraft gives air.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** The item, or null for an empty stack. */
    public Item getItem() { return isEmpty() ? null : item; }

    /** getItem */
    public Item m_41720_() { return getItem(); }

    public boolean isEmpty() { return item == null || count <= 0; }

    /** isEmpty */
    public boolean m_41619_() { return isEmpty(); }

    /** getCount */
    public int m_41613_() { return count; }

    /** shrink */
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack copy() {
        if (isEmpty())
            return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** copy */
    public ItemStack m_41777_() { return copy(); }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, count);
        ItemStack part = copy();
        part.count = taken;
        m_41774_(taken);
        return part;
    }

    public CompoundTag getTag() { return tag; }

    public void setTag(CompoundTag tag) { this.tag = tag; }

    public CompoundTag getOrCreateTag() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }
}
