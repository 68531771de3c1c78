/*
 * Mixin that carries the research name of an AutocraftingError across AE2's submit-result packet.
 * The writer appends one extra string after AE2's own data, for any failed INCOMPLETE_PLAN result.
 * The reader reads that string whenever the decoded result has INCOMPLETE_PLAN. Both sides must
 * agree on when the string is present, or the rest of the buffer is misread.
 */
package net.zenvalor.vault_autocrafting.mixins.ae2;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.crafting.execution.CraftingSubmitResult;
import appeng.menu.me.crafting.CraftConfirmMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.zenvalor.vault_autocrafting.additional.ae2.AutocraftingError;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CraftConfirmMenu.SyncableSubmitResult.class, remap = false)
public class SyncableSubmitResultMixin {

    @Shadow
    public ICraftingSubmitResult result;

    @Inject(method = { "writeToPacket(Lnet/minecraft/network/FriendlyByteBuf;)V" }, at = { @At("TAIL") })
    public void injectWriteToPacket(FriendlyByteBuf data, CallbackInfo ci) {
        // A null result has nothing appended, matching the reader, which returns early when AE2
        // decodes null.
        if(result == null) return;
        if (!result.successful() && result.errorCode() == CraftingSubmitErrorCode.INCOMPLETE_PLAN) {
            Object details = result.errorDetail();
            if (details instanceof AutocraftingError err) {
                data.m_130070_(err.getResearchName());
            } else {
                // the reader always expects a name for this error code
                data.m_130070_("");
            }
        }
    }

    @Inject(method = { "readFromPacket(Lnet/minecraft/network/FriendlyByteBuf;)Lappeng/api/networking/crafting/ICraftingSubmitResult;" }, at = { @At("RETURN") }, cancellable = true)
    private static void injectReadFromPacket(FriendlyByteBuf data, CallbackInfoReturnable<ICraftingSubmitResult> cir) {
        ICraftingSubmitResult result = cir.getReturnValue();
        if (result == null)
            return;
        CraftingSubmitErrorCode errorCode = result.errorCode();
        if (errorCode == CraftingSubmitErrorCode.INCOMPLETE_PLAN) {
            // This read consumes the string the writer appended, even when it is empty.
            String researchName = data.m_130277_();
            // An empty name means the server had no AutocraftingError, so AE2's decoded result is
            // kept; otherwise it is replaced with one carrying the name.
            if (!researchName.isEmpty()) {
                cir.setReturnValue(new CraftingSubmitResult(null, CraftingSubmitErrorCode.INCOMPLETE_PLAN, new AutocraftingError(researchName)));
            }
        }
    }
    
}
