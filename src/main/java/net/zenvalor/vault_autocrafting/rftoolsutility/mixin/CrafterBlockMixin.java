/*
 * Overrides the crafter block's placement hook so that, when the level's m_5776_ check is false
 * and the placer is a Player, the new crafter block entity records that player. Other placers
 * leave the UUID unset, which makes the block entity refuse every recipe.
 */
package net.zenvalor.vault_autocrafting.rftoolsutility.mixin;

import mcjty.rftoolsutility.modules.crafter.blocks.CrafterBaseTE;
import mcjty.rftoolsutility.modules.crafter.blocks.CrafterBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.rftoolsutility.api.ICrafterBaseBlockEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CrafterBlock.class)
public class CrafterBlockMixin extends Block {
    public CrafterBlockMixin(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (!level.m_5776_() && placer instanceof Player) {
            BlockEntity blockEntity = level.m_7702_(pos);
            // The interface cast holds because the CrafterBaseTE mixin makes every CrafterBaseTE
            // implement ICrafterBaseBlockEntity.
            if (blockEntity instanceof CrafterBaseTE) {
                ((ICrafterBaseBlockEntity)blockEntity).setPlacingPlayer((Player)placer);
            }
        }
        // The superclass hook still runs after the UUID is recorded, so the default placement
        // behaviour is kept.
        super.m_6402_(level, pos, state, placer, stack);
    }
}
