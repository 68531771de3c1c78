// Stand-in for Minecraft's ItemStack; its hover name is the item's registry name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private final int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public int m_41613_() { return count; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public ItemStack m_41777_() { return new ItemStack(item, count); }

    /**
     * Unlike Minecraft, which gives the item's display name, this gives its registry name, so an
     * empty stack throws.
     */
    public Component m_41611_() { return new TextComponent(item.getRegistryName().toString()); }
}
