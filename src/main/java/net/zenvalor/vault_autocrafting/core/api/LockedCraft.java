/*
 * Holds the answer to one research check: the name of the research that locks the item, or null,
 * together with the stack that was checked.
 */
package net.zenvalor.vault_autocrafting.core.api;

import net.minecraft.world.item.ItemStack;

public class LockedCraft implements ILockedCraft {
    private final String researchName;
    private final ItemStack targetItem;

    /**
     * A null research name means nothing locks the craft.
     */
    public LockedCraft(String researchName, ItemStack targetItem) {
        this.researchName = researchName;
        this.targetItem = targetItem;
    }

    /**
     * Only a null research name unlocks; the stack plays no part in the answer.
     */
    @Override
    public boolean getIsLocked() { return researchName != null; }

    @Override
    public String getResearchName() { return researchName; }

    @Override
    public ItemStack getTargetItem() { return targetItem; }
}
