// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static ItemStack insertItem(ItemStackHandler dest, ItemStack stack, boolean simulate) {
        // Unlike Forge, this never merges or splits: the whole stack goes into the first empty
        // slot.
        for (int slot = 0; slot < dest.getSlots(); slot++) {
            if (dest.getStackInSlot(slot).m_41619_()) {
                if (!simulate) {
                    dest.setStackInSlot(slot, stack);
                }
                return ItemStack.f_41583_;
            }
        }
        return stack;
    }
}
