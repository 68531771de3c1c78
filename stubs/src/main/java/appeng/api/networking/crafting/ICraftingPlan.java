// Stand-in for AE2's ICraftingPlan: a calculated crafting job and what it makes.
package appeng.api.networking.crafting;

import appeng.api.stacks.GenericStack;

public interface ICraftingPlan {
    GenericStack finalOutput();
}
