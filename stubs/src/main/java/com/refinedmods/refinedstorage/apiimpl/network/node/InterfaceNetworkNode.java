// Stand-in for Refined Storage's interface: crafts what its export filter asks for.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.inventory.item.BaseItemHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class InterfaceNetworkNode extends NetworkNode {
    private final BaseItemHandler importItems = new BaseItemHandler(9);
    private final BaseItemHandler exportFilterItems = new BaseItemHandler(9);
    private int currentSlot;

    public InterfaceNetworkNode(Level level, BlockPos pos) { super(level, pos); }

    public BaseItemHandler getExportFilterItems() { return exportFilterItems; }

    public void update() {
        ItemStack stack = importItems.getStackInSlot(currentSlot);
        if (stack.m_41619_()) {
            currentSlot = (currentSlot + 1) % importItems.getSlots();
        }
        // Unlike Refined Storage, each non-empty filter slot requests a craft on every update,
        // without checking storage or the export slot.
        for (int i = 0; i < exportFilterItems.getSlots(); ++i) {
            ItemStack wanted = exportFilterItems.getStackInSlot(i);
            if (!wanted.m_41619_()) {
                network.getCraftingManager().request(new SlottedCraftingRequest(this, i), wanted, wanted.m_41613_());
            }
        }
    }
}
