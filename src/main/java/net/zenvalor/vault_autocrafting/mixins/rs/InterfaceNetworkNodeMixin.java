package net.zenvalor.vault_autocrafting.mixins.rs;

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
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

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
     * Runs before each crafting request in update, with the wanted stack taken from the locals.
     * CAPTURE_FAILHARD fails at load if the locals change.
     */
    @Inject(
            method = "update",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/refinedmods/refinedstorage/api/autocrafting/ICraftingManager;request"
            ),
            remap = false,
            cancellable = true,
            locals = LocalCapture.CAPTURE_FAILHARD
    )
    public void update(final CallbackInfo ci, ItemStack stack, int i, ItemStack wanted) {
        // Cancelling returns from the whole of update, not just from this one request.
        var owner = getOwner();
        if(owner == null) {
            VaultAutocrafting.LOGGER.debug("Cancelled as no valid player target");
            ci.cancel();
            return;
        }
        var server = getLevel().m_142572_();
        if(server == null) {
            VaultAutocrafting.LOGGER.error("Playing on a server without playing on a server?");
            ci.cancel();
            return;
        }
        // Research belongs to the live player, so an offline owner blocks crafting.
        var player = server.m_6846_().m_11259_(owner);
        if(player == null) {
            VaultAutocrafting.LOGGER.error("Player is null");
            ci.cancel();
            return;
        }
        var craft = ResearchHelper.isRestricted(player, wanted, Restrictions.Type.CRAFTABILITY);
        if(craft.getIsLocked()) ci.cancel();
    }
}
