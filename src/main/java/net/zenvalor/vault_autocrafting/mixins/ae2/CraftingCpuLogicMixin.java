/*
 * Mixin that blocks AE2 crafting jobs whose final output is research-locked for the requesting
 * player. It runs at the head of trySubmitJob. The player comes from the action source, or, for
 * machine-driven requests, from the owner of the machine's grid node when that owner is connected.
 * If no player is found, or the item is locked, the submission is cancelled with INCOMPLETE_PLAN.
 * A locked item also attaches an AutocraftingError naming the research. Otherwise nothing is set,
 * and AE2's own submission logic runs unchanged.
 */
package net.zenvalor.vault_autocrafting.mixins.ae2;

import appeng.api.features.IPlayerRegistry;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridNode;
import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingPlan;
import appeng.api.networking.crafting.ICraftingRequester;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.api.networking.security.IActionHost;
import appeng.api.networking.security.IActionSource;
import appeng.crafting.execution.CraftingCpuLogic;
import appeng.crafting.execution.CraftingSubmitResult;

import iskallia.vault.research.Restrictions;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.zenvalor.vault_autocrafting.VaultAutocrafting;
import net.zenvalor.vault_autocrafting.additional.ae2.AutocraftingError;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CraftingCpuLogic.class)
public class CraftingCpuLogicMixin
{
  @Inject(method = "trySubmitJob", at = @At("HEAD"), remap = false, cancellable = true)
  public void trySubmitJob(IGrid grid, ICraftingPlan plan, IActionSource src, @Nullable ICraftingRequester requester, CallbackInfoReturnable<ICraftingSubmitResult> cir)
  {
    // Only a ServerPlayer is accepted; any other player type is treated as absent, so the request
    // takes the machine path.
    ServerPlayer player = src.player().map(p -> (p instanceof ServerPlayer) ? (ServerPlayer) p : null).orElse(null);

    // No player in the source: fall back to the connected owner of the machine's grid node.
    if (player == null) {
      IActionHost machine = src.machine().orElse(null);
      if (machine == null) {
        // A source with neither a server player nor a machine cannot be checked, so the job is
        // refused outright rather than allowed through.
        cir.setReturnValue(CraftingSubmitResult.INCOMPLETE_PLAN);
        cir.cancel();
        return;
      }

      IGridNode node = machine.getActionableNode();
      // The owner is looked up from the node's level and owning player id; an owner who is not
      // connected yields null here.
      player = IPlayerRegistry.getConnected(node.getLevel().m_142572_(), node.getOwningPlayerId());
      if (player == null) {
        VaultAutocrafting.LOGGER.debug("No suitable player to craft " + plan.finalOutput().what().getId().toString());
        cir.setReturnValue(CraftingSubmitResult.INCOMPLETE_PLAN);
        cir.cancel();
        return;
      }
    }

    // The plan's output key id is resolved through the Forge item registry, and a single-item
    // stack is built for the craftability check.
    Item item = ForgeRegistries.ITEMS.getValue(plan.finalOutput().what().getId());
    ItemStack stack = new ItemStack(item);
    ILockedCraft craft = ResearchHelper.isRestricted(player, stack, Restrictions.Type.CRAFTABILITY);
    if (craft.getIsLocked()) {
      AutocraftingError err = new AutocraftingError(craft.getResearchName());
      // The job argument is null because nothing was submitted; the error detail carries the
      // research name to the error screen.
      cir.setReturnValue(new CraftingSubmitResult(null, CraftingSubmitErrorCode.INCOMPLETE_PLAN, err));
      cir.cancel();
      return;
    }
  }
}
