/*
 * Stops a crafting preview in a Refined Storage grid when the requesting player has not unlocked
 * the item, and tells that player which research is needed.
 */
package net.zenvalor.vault_autocrafting.mixins.rs;

import com.refinedmods.refinedstorage.RS;
import com.refinedmods.refinedstorage.apiimpl.network.grid.handler.ItemGridHandler;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.additional.rs.GridCraftingLockedResponseMessage;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(ItemGridHandler.class)
public class ItemGridHandlerMixin {

    /**
     * Runs just before onCraftingPreviewRequested calls create, capturing the local stack being
     * previewed; CAPTURE_FAILHARD turns a changed local layout into a failure when applied.
     */
    @Inject(method = "onCraftingPreviewRequested",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;create"
            ),
            remap = false,
            cancellable = true,
            locals = LocalCapture.CAPTURE_FAILHARD
    )
    public void onCraftingPreviewRequested(ServerPlayer player, UUID id, int quantity, boolean noPreview, final CallbackInfo ci, ItemStack stack) {
        var craft = ResearchHelper.isRestricted(player, stack, Restrictions.Type.CRAFTABILITY);
        if(craft.getIsLocked()){
            // The player receives a GridCraftingLockedResponseMessage carrying the research name,
            // and cancelling returns before create so no preview is calculated.
            RS.NETWORK_HANDLER.sendTo(player,
                    new GridCraftingLockedResponseMessage(craft.getResearchName()));
            ci.cancel();
        }
    }
}
