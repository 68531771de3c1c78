// Stand-in for Create's MechanicalCrafterBlockEntity: a tick on the server crafts a filled grid
// into the scripted result (Create's recipe matching is left out) and outputs it.
package com.simibubi.create.content.kinetics.crafter;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MechanicalCrafterBlockEntity extends SmartBlockEntity {
    public final List<ItemStack> grid = new ArrayList<>();
    public final List<ItemStack> output = new ArrayList<>();
    public ItemStack scriptedResult;

    public MechanicalCrafterBlockEntity(BlockPos pos) { super(new BlockEntityType<>(), pos, new BlockState()); }

    public void tick() {
        boolean onClient = f_58857_.m_5776_();
        boolean runLogic = !onClient && !grid.isEmpty();
        if (!runLogic) {
            return;
        }
        ItemStack result = scriptedResult;
        List<ItemStack> made = new ArrayList<>();
        if (result != null) {
            made.add(result);
            grid.clear();
        }
        output.addAll(made);
    }

    public void ejectWholeGrid() {
        f_58857_.dropped.addAll(grid);
        grid.clear();
    }

    /**
     * Unlike Create, which saves the crafter's items and state, write and read store nothing here.
     */
    public void write(CompoundTag compound, boolean clientPacket) {}

    public void read(CompoundTag compound, boolean clientPacket) {}
}
