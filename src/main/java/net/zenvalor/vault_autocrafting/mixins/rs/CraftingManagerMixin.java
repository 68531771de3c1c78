/*
 * Vetoes Refined Storage crafting requests whose source network node belongs to a player who has
 * not unlocked the requested item. The request injection runs just before request calls create,
 * resolves the node's owner UUID to a player through the node's server, and cancels when any step
 * of that lookup fails or ResearchHelper reports the item locked for CRAFTABILITY.
 */
package net.zenvalor.vault_autocrafting.mixins.rs;

import com.refinedmods.refinedstorage.api.autocrafting.task.ICalculationResult;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;
import com.refinedmods.refinedstorage.api.network.node.INetworkNode;
import com.refinedmods.refinedstorage.apiimpl.autocrafting.CraftingManager;

import iskallia.vault.research.Restrictions;

import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.VaultAutocrafting;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CraftingManager.class)
public class CraftingManagerMixin {

    @Inject(
            method = "create",
            at = @At("HEAD"),
            remap = false,
            cancellable = true
    )
    public void create(ItemStack pattern, int quantity, CallbackInfoReturnable<ICalculationResult> cir) {
    }

    @Inject(
            method = "request",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/refinedmods/refinedstorage/apiimpl/autocrafting/CraftingManager;create"
            ),
            remap = false,
            cancellable = true
    )
    public void request(Object source, ItemStack pattern, int amount, CallbackInfoReturnable<ICraftingTask> cir) {
        // Sources that are not an INetworkNode pass through without any check.
        if(source instanceof INetworkNode node) {
            var owner = node.getOwner();
            if(owner == null) {
                VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
                // Cancelling without setting a return value makes request return null, so no task
                // is created.
                cir.cancel();
                return;
            }
            var server = node.getLevel().m_142572_();
            if(server == null) {
                VaultAutocrafting.LOGGER.error("Playing on a server without playing on a server?");
                cir.cancel();
                return;
            }
            // A null result here means the owner UUID matched no player, and the request is
            // cancelled like the other failed lookups.
            var player = server.m_6846_().m_11259_(owner);
            if(player == null) {
                VaultAutocrafting.LOGGER.error("No valid player");
                cir.cancel();
                return;
            }
            var craft = ResearchHelper.isRestricted(player, pattern, Restrictions.Type.CRAFTABILITY);
            // An unlocked pattern lets request go on to create as normal.
            if(craft.getIsLocked()) cir.cancel();
        }
    }
}
