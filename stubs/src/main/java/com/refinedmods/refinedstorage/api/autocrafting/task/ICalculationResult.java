// Stand-in for Refined Storage's ICalculationResult: a calculated craft and its task.
package com.refinedmods.refinedstorage.api.autocrafting.task;

public interface ICalculationResult {
    ICraftingTask getTask();
}
