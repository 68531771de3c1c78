// Stand-in for Refined Storage's INetwork: its crafting manager and its stored items.
package com.refinedmods.refinedstorage.api.network;

import com.refinedmods.refinedstorage.api.autocrafting.ICraftingManager;

import net.minecraft.world.item.ItemStack;

public interface INetwork {
    ICraftingManager getCraftingManager();

    ItemStack extractItem(ItemStack stack, int size);
}
