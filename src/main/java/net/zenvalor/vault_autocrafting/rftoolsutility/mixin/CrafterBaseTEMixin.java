/*
 * Adds a placing-player UUID to the crafter block entity and uses it to gate recipe application on
 * that player's research. The block mixin sets the UUID when the block is placed. The UUID is
 * written to and read back from the block entity's tag, so it survives reloads. applyRecipe
 * refuses any recipe whose slot 9 stack is locked for that player, and tells them in chat.
 */
package net.zenvalor.vault_autocrafting.rftoolsutility.mixin;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import mcjty.lib.container.GenericItemHandler;
import mcjty.rftoolsutility.modules.crafter.blocks.CrafterBaseTE;
import mcjty.rftoolsutility.modules.crafter.data.CraftingRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ChatNotification;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;
import net.zenvalor.vault_autocrafting.rftoolsutility.api.ICrafterBaseBlockEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(CrafterBaseTE.class)
public class CrafterBaseTEMixin extends BlockEntity implements ICrafterBaseBlockEntity {
    @Final
    @Shadow
    private GenericItemHandler items;
    /**
     * Null until a player places the block or a saved tag holding the key is loaded. The prefixed
     * name keeps it apart from the target class's own fields.
     */
    @Unique
    @Nullable
    private UUID vault_autocrafting$playerUUID;

    public CrafterBaseTEMixin(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
    }

    @Override
    @Unique
    public void setPlacingPlayer(Player player) {
        vault_autocrafting$playerUUID = player.m_142081_();
    }

    /**
     * Runs just before setRecipe inside applyRecipe and captures the recipe local.
     * CAPTURE_FAILHARD makes a mismatch in the target's locals fail at load instead of silently.
     */
    @Inject(method = "applyRecipe",
            at = @At(value = "INVOKE", target = "Lmcjty/rftoolsutility/modules/crafter/data/CraftingRecipe;setRecipe([Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemStack;)V", shift = At.Shift.BEFORE),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true,
            remap = false)
    private void applyRecipe(CallbackInfo ci, CraftingRecipe recipe) {
        // With no known placing player, for example a crafter placed by a non-player, every recipe
        // is refused without a message.
        if (vault_autocrafting$playerUUID == null) {
            ci.cancel();
            return;
        }

        // Slot 9's stack is checked for CRAFTABILITY under the stored UUID; the cast assumes the
        // level is a ServerLevel.
        ILockedCraft craft = ResearchHelper.isRestricted(vault_autocrafting$playerUUID, items.getStackInSlot(9).m_41777_(), Restrictions.Type.CRAFTABILITY, (ServerLevel) f_58857_);
        if (craft.getIsLocked()) {
            ChatNotification.send(vault_autocrafting$playerUUID, craft, (ServerLevel) f_58857_, "apply");
            ci.cancel();
        }
    }

    @Inject(method = "saveAdditional", at = @At("RETURN"))
    public void saveAdditional(CompoundTag tagCompound, CallbackInfo ci) {
        // Only a known UUID is written, so a crafter without one saves no key and stays unset
        // after loading.
        if (vault_autocrafting$playerUUID != null) {
            tagCompound.m_128362_("placing_player_uuid", vault_autocrafting$playerUUID);
        }
    }

    @Inject(method = "load", at = @At("RETURN"))
    public void load(CompoundTag tagCompound, CallbackInfo ci) {
        // The key is read only if present, so a tag without it leaves the field as it was.
        if (tagCompound.m_128441_("placing_player_uuid")) {
            vault_autocrafting$playerUUID = tagCompound.m_128342_("placing_player_uuid");
        }
    }
}
