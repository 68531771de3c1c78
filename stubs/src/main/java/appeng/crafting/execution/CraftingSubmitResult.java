// Stand-in for AE2's CraftingSubmitResult.
package appeng.crafting.execution;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingSubmitResult;

/**
 * The link is typed Object here, while AE2 types it as an ICraftingLink.
 */
public record CraftingSubmitResult(Object link, CraftingSubmitErrorCode errorCode, Object errorDetail) implements ICraftingSubmitResult {
    public static final CraftingSubmitResult INCOMPLETE_PLAN = new CraftingSubmitResult(null, CraftingSubmitErrorCode.INCOMPLETE_PLAN, null);

    @Override
    public boolean successful() { return errorCode == null; }
}
