// Stand-in for Refined Storage's exporter with a crafting upgrade: exports its filter's item, or
// asks for a craft when the network has none.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.inventory.item.BaseItemHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public class ExporterNetworkNode extends NetworkNode {
    public final ItemStackHandler facing = new ItemStackHandler(9);
    private final BaseItemHandler itemFilters = new BaseItemHandler(9);
    /**
     * Never advanced here, so only filter slot 0 is exported, while Refined Storage moves through
     * the filter slots.
     */
    private int filterSlot;

    public ExporterNetworkNode(Level level, BlockPos pos) { super(level, pos); }

    public BaseItemHandler getItemFilters() { return itemFilters; }

    public void update() {
        ItemStack wanted = itemFilters.getStackInSlot(filterSlot);
        ItemStack took = network.extractItem(wanted, wanted.m_41613_());
        if (took.m_41619_()) {
            network.getCraftingManager().request(new SlottedCraftingRequest(this, filterSlot), wanted, wanted.m_41613_());
        } else {
            ItemHandlerHelper.insertItem(facing, took, false);
        }
    }
}
