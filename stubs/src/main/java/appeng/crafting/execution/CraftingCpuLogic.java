// Stand-in for AE2's CraftingCpuLogic: a crafting CPU, which takes the job it is submitted.
package appeng.crafting.execution;

import appeng.api.networking.IGrid;
import appeng.api.networking.crafting.ICraftingPlan;
import appeng.api.networking.crafting.ICraftingRequester;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.api.networking.security.IActionSource;

public class CraftingCpuLogic {
    public ICraftingPlan job;

    public ICraftingSubmitResult trySubmitJob(IGrid grid, ICraftingPlan plan, IActionSource src, ICraftingRequester requester) {
        this.job = plan;
        return new CraftingSubmitResult(plan, null, null);
    }
}
