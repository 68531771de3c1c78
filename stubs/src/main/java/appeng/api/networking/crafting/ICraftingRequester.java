// Stand-in for AE2's ICraftingRequester, a machine that waits for a crafting job.
package appeng.api.networking.crafting;

public interface ICraftingRequester {}
