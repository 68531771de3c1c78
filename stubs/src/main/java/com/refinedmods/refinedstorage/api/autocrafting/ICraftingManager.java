// Stand-in for Refined Storage's ICraftingManager: calculates crafts and starts them.
package com.refinedmods.refinedstorage.api.autocrafting;

import com.refinedmods.refinedstorage.api.autocrafting.task.ICalculationResult;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;

import net.minecraft.world.item.ItemStack;

public interface ICraftingManager {
    ICalculationResult create(ItemStack stack, int quantity);

    ICraftingTask request(Object source, ItemStack stack, int amount);
}
