// Stand-in for AE2's CraftConfirmMenu; SyncableSubmitResult syncs a submit result to the client.
package appeng.menu.me.crafting;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.crafting.execution.CraftingSubmitResult;

import net.minecraft.network.FriendlyByteBuf;

public class CraftConfirmMenu {
    public static class SyncableSubmitResult {
        public ICraftingSubmitResult result;

        public SyncableSubmitResult(ICraftingSubmitResult result) { this.result = result; }

        public void writeToPacket(FriendlyByteBuf data) {
            data.writeBoolean(result.successful());
            if (!result.successful()) {
                data.m_130068_(result.errorCode());
            }
        }

        public static ICraftingSubmitResult readFromPacket(FriendlyByteBuf data) {
            if (data.readBoolean()) {
                return new CraftingSubmitResult(null, null, null);
            }
            // Unlike AE2, the error detail is never synced, so it always reads back as null, and a
            // successful result comes back with a null link.
            return new CraftingSubmitResult(null, data.m_130066_(CraftingSubmitErrorCode.class), null);
        }
    }
}
