// Stand-in for Minecraft's HoverEvent: what a text shows when hovered, such as an item stack.
package net.minecraft.network.chat;

import net.minecraft.world.item.ItemStack;

public record HoverEvent(HoverEvent.Action<?> action, Object value) {
    public static class Action<T> {
        public static final Action<ItemStackInfo> f_130832_ = new Action<>();
    }

    public record ItemStackInfo(ItemStack stack) {}
}
