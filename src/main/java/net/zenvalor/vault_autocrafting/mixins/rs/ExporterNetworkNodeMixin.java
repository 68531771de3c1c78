/*
 * Replaces the autocrafting request made by an exporter's update so only items the node owner has
 * unlocked are requested. The redirect resolves the owner UUID to a player through the server and
 * returns null, meaning no task, when the owner, server or player is missing or the item is
 * locked; otherwise it issues the request itself.
 */
package net.zenvalor.vault_autocrafting.mixins.rs;

import com.refinedmods.refinedstorage.api.autocrafting.ICraftingManager;
import com.refinedmods.refinedstorage.api.autocrafting.task.ICraftingTask;
import com.refinedmods.refinedstorage.apiimpl.network.node.ExporterNetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.NetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.SlottedCraftingRequest;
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
import org.spongepowered.asm.mixin.injection.Slice;

@Mixin(ExporterNetworkNode.class)
public abstract class ExporterNetworkNodeMixin extends NetworkNode {

    @Final
    @Shadow(remap = false)
    private BaseItemHandler itemFilters;

    /**
     * Shadow of the exporter's current filter slot, read when building the request source.
     */
    @Shadow(remap = false)
    private int filterSlot;

    protected ExporterNetworkNodeMixin(Level world, BlockPos pos) {
        super(world, pos);
    }

    /**
     * The slice narrows the target so only a request call located between the network's
     * extractItem and ItemHandlerHelper.insertItem calls is redirected; request calls outside that
     * range are left as they are.
     */
    @Redirect(
            method = "update",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;request"
            ),
            slice = @Slice(
                    from = @At(
                            value = "INVOKE",
                            target = "Lcom/refinedmods/refinedstorage/api/network/INetwork;extractItem"
                    ),
                    to = @At(
                            value = "INVOKE",
                            target = "Lnet/minecraftforge/items/ItemHandlerHelper;insertItem"
                    )
            ),
            remap = false
    )
    public ICraftingTask update(ICraftingManager manager, Object source, ItemStack stack, int amount) {
        var owner = getOwner();
        if(owner == null) {
            VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
            // A null return is what update receives when no crafting task is made.
            return null;
        }
        var server = getLevel().m_142572_();
        if(server == null) {
            VaultAutocrafting.LOGGER.error("Playing on a server without playing on a server?");
            return null;
        }
        var player = server.m_6846_().m_11259_(owner);
        if(player == null) {
            VaultAutocrafting.LOGGER.error("Player is null");
            return null;
        }
        var craft = ResearchHelper.isRestricted(player, stack, Restrictions.Type.CRAFTABILITY);
        if(craft.getIsLocked()) return null;
        // On success the manager and source given to the redirected call are not used; the request
        // goes to the network's crafting manager with a new SlottedCraftingRequest for the current
        // filterSlot.
        return this.network.getCraftingManager().request(new SlottedCraftingRequest(this, filterSlot), stack, amount);
    }
}
