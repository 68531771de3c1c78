// Stand-in for AE2's CraftingSubmitErrorCode: why a crafting job was not submitted.
package appeng.api.networking.crafting;

public enum CraftingSubmitErrorCode {
    INCOMPLETE_PLAN,
    CPU_BUSY
}
