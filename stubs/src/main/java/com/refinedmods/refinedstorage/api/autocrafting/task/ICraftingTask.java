// Stand-in for Refined Storage's ICraftingTask: a craft and what it was asked for.
package com.refinedmods.refinedstorage.api.autocrafting.task;

import net.minecraft.world.item.ItemStack;

public interface ICraftingTask {
    ItemStack getRequested();
}
