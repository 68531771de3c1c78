/*
 * Gates every crafting request an interface node makes during update on the node owner's research.
 * The redirect resolves the owner UUID to a player through the node's level and server, returns
 * null when the owner, server or player is missing or ResearchHelper reports the item locked, and
 * otherwise forwards the call unchanged.
 */
package net.zenvalor.vault_autocrafting.mixins.rs;

import com.refinedmods.refinedstorage.api.autocrafting.ICraftingManager;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;
import com.refinedmods.refinedstorage.apiimpl.network.node.InterfaceNetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.NetworkNode;
import com.refinedmods.refinedstorage.inventory.item.BaseItemHandler;

import iskallia.vault.research.Restrictions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.zenvalor.vault_autocrafting.VaultAutocrafting;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(InterfaceNetworkNode.class)
public abstract class InterfaceNetworkNodeMixin extends NetworkNode {
    @Final
    @Shadow(remap = false)
    private BaseItemHandler importItems;

    @Shadow(remap = false)
    private int currentSlot;

    protected InterfaceNetworkNodeMixin(Level world, BlockPos pos) {
        super(world, pos);
    }

    /**
     * Replaces each crafting request in update, so a locked slot does not stop the others. A null
     * return means no crafting task was created.
     */
    @Redirect(
            method = "update",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;request"
            ),
            remap = false
    )
    public ICraftingTask update(ICraftingManager manager, Object source, ItemStack wanted, int amount) {
        var owner = getOwner();
        // With no owner there is no player to check, so the request is dropped rather than
        // allowed.
        if(owner == null) {
            VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
            return null;
        }
        var server = getLevel().m_142572_();
        if(server == null) {
            VaultAutocrafting.LOGGER.error("Playing on a server without playing on a server?");
            return null;
        }
        // The owner UUID must match a player the server finds; a null result drops the request
        // just like a missing owner.
        var player = server.m_6846_().m_11259_(owner);
        if(player == null) {
            VaultAutocrafting.LOGGER.error("Player is null");
            return null;
        }
        var craft = ResearchHelper.isRestricted(player, wanted, Restrictions.Type.CRAFTABILITY);
        if(craft.getIsLocked()) return null;
        // The original manager, source and amount are kept, so an allowed request behaves as if it
        // were not redirected.
        return manager.request(source, wanted, amount);
    }
}
