// Stand-in for Refined Storage's CraftingManager; keeps what it calculates.
package com.refinedmods.refinedstorage.apiimpl.autocrafting;

import com.refinedmods.refinedstorage.api.autocrafting.ICraftingManager;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICalculationResult;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class CraftingManager implements ICraftingManager {
    public final List<ItemStack> calculated = new ArrayList<>();

    @Override
    public ICalculationResult create(ItemStack stack, int quantity) {
        calculated.add(stack);
        ICraftingTask task = () -> stack;
        return () -> task;
    }

    @Override
    public ICraftingTask request(Object source, ItemStack stack, int amount) {
        // Unlike Refined Storage, nothing is started here: the stack is only recorded in
        // calculated, and the amount is ignored.
        return create(stack, amount).getTask();
    }
}
