/*
 * Hooks block placement for mechanical crafters to hand the placing player to the block entity
 * through IMechanicalCrafterBlockEntity, which MechanicalCrafterBlockEntityMixin stores for its
 * research checks.
 */
package net.zenvalor.vault_autocrafting.mixins.create;

import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.additional.create.IMechanicalCrafterBlockEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MechanicalCrafterBlock.class)
public abstract class MechanicalCrafterBlockMixin extends Block {

    public MechanicalCrafterBlockMixin(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Only acts when level.m_5776_() is false and the placer is a Player; any other placer
        // leaves the block entity's player unset.
        if (!level.m_5776_() && placer instanceof Player) {
            BlockEntity blockentity = level.m_7702_(pos);
            // The instanceof test also rejects a null block entity at pos.
            if (blockentity instanceof MechanicalCrafterBlockEntity) {
                ((IMechanicalCrafterBlockEntity)blockentity).setPlacingPlayer((Player)placer);
            }
        }

        // Super is called in every case, after the player is recorded.
        super.m_6402_(level, pos, state, placer, stack);
    }
}
