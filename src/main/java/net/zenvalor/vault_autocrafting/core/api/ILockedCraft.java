package net.zenvalor.vault_autocrafting.core.api;

import net.minecraft.world.item.ItemStack;

/**
 * Whether a craft of an item is locked by research, and by which.
 */
public interface ILockedCraft {
    boolean getIsLocked();

    String getResearchName();

    ItemStack getTargetItem();
}
