/*
 * Records which player placed a mechanical crafter and refuses crafts that player has not
 * unlocked. MechanicalCrafterBlockMixin hands over the placer through setPlacingPlayer, write and
 * read keep the UUID in saved NBT, and the tick injection checks each pending result with
 * ResearchHelper, ejecting the whole grid and cancelling the tick when no matching player is found
 * or the result is locked.
 */
package net.zenvalor.vault_autocrafting.mixins.create;

import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import iskallia.vault.research.Restrictions;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.additional.create.IMechanicalCrafterBlockEntity;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = MechanicalCrafterBlockEntity.class, remap = false)
public abstract class MechanicalCrafterBlockEntityMixin extends SmartBlockEntity implements IMechanicalCrafterBlockEntity {

    /**
     * Null until setPlacingPlayer runs or read finds a saved PlayerUUID key.
     */
    @Unique
    @Nullable
    private UUID playerUUID;

    @Shadow public abstract void ejectWholeGrid();

    /**
     * Exists only so the class compiles against SmartBlockEntity; Mixin does not merge mixin
     * constructors into the target.
     */
    public MechanicalCrafterBlockEntityMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void setPlacingPlayer(Player player) {
        this.playerUUID = player.m_142081_();
    }

    @Override
    @Nullable
    public UUID getPlayerUUID() {
        return playerUUID;
    }

    /**
     * Runs just before tick constructs an ArrayList, with onClient, runLogic and result captured
     * from its locals; CAPTURE_FAILHARD turns a mismatch in those locals into a failure when the
     * mixin is applied.
     */
    @Inject(
            method = "tick",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/ArrayList;<init>",
                    shift = At.Shift.BEFORE
            ),
            cancellable = true,
            locals = LocalCapture.CAPTURE_FAILHARD
    )
    public void tick(CallbackInfo ci, boolean onClient, boolean runLogic, ItemStack result) {
        // No result means nothing to check, so tick continues unchanged.
        if(result == null) return;
        PlayerList list = this.f_58857_.m_142572_().m_6846_();
        ServerPlayer player = list.m_11259_(getPlayerUUID());
        // Without a player the craft cannot be checked, so the grid is emptied and the rest of
        // tick is skipped.
        if(player == null) {
            ejectWholeGrid();
            ci.cancel();
            return;
        }

        var craft = ResearchHelper.isRestricted(player, result, Restrictions.Type.CRAFTABILITY);
        if(craft.getIsLocked()) {
            ejectWholeGrid();
            ci.cancel();
        }
    }

    @Inject(
            method = "write",
            at = @At("HEAD")
    )
    public void write(CompoundTag compound, boolean clientPacket, CallbackInfo ci) {
        // Client packets are skipped, and read skips them too, so the UUID only travels through
        // non-client saves.
        if (clientPacket) return;
        if(playerUUID != null) compound.m_128362_("PlayerUUID", playerUUID);
    }

    @Inject(
            method = "read",
            at = @At("HEAD")
    )
    public void read(CompoundTag compound, boolean clientPacket, CallbackInfo ci) {
        if (clientPacket) return;
        // Checking the key first leaves the field unchanged when the tag holds no UUID, as when it
        // was written while playerUUID was null.
        if(compound.m_128441_("PlayerUUID")) {
            this.playerUUID = compound.m_128342_("PlayerUUID");
        }
    }
}
