/*
 * Checks Create's mechanical crafter as owned by the player who placed it. When a tick's scripted
 * result is locked by research, or the owner is offline, the grid's input is dropped into the
 * level and nothing reaches the output; with no result the grid is kept. placed() sets the block
 * entity before calling the block's m_6402_ with the player, so the entity exists when placement
 * records its owner. That owner must survive a disk save but stay out of client packets.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.zenvalor.vault_autocrafting.additional.create.IMechanicalCrafterBlockEntity;

import org.junit.jupiter.api.Test;

class CreateTest {
    private final Host host = new Host();
    private final ItemStack input = new ItemStack(new Item().setRegistryName(new ResourceLocation("minecraft", "iron_ingot")));
    private final ItemStack result = new ItemStack(Host.ITEM);
    private final MechanicalCrafterBlockEntity crafter = placed();

    private MechanicalCrafterBlockEntity placed() {
        BlockPos pos = new BlockPos(0, 0, 0);
        MechanicalCrafterBlockEntity crafter = new MechanicalCrafterBlockEntity(pos);
        host.level.setBlockEntity(pos, crafter);
        new MechanicalCrafterBlock().m_6402_(host.level, pos, new BlockState(), host.player, ItemStack.f_41583_);
        return crafter;
    }

    /**
     * Each craft adds one input to the grid, sets the result and ticks once; with a null result
     * nothing is crafted and the grid must stay as it is.
     */
    private void craft(MechanicalCrafterBlockEntity crafter, ItemStack result) {
        crafter.grid.add(input);
        crafter.scriptedResult = result;
        crafter.tick();
    }

    @Test
    void lockedResultEjectsTheGridAndUnlockedIsCrafted() {
        craft(crafter, result);
        assertEquals(List.of(input), host.level.dropped);
        assertTrue(crafter.output.isEmpty());

        host.research();
        craft(crafter, result);
        assertEquals(List.of(result), crafter.output);
    }

    @Test
    void ownerOfflineEjectsTheGrid() {
        host.research();
        host.logOut();
        craft(crafter, result);
        assertEquals(List.of(input), host.level.dropped);
        assertTrue(crafter.output.isEmpty());
    }

    @Test
    void craftWithoutResultLeavesTheGrid() {
        craft(crafter, null);
        assertEquals(List.of(input), crafter.grid);
        assertTrue(host.level.dropped.isEmpty());
    }

    @Test
    void ownerIsSavedToDiskButNotToClientPackets() {
        CompoundTag disk = new CompoundTag();
        CompoundTag packet = new CompoundTag();
        crafter.write(disk, false);
        crafter.write(packet, true);
        // The boolean marks a client packet write; the owner key must be absent there but present
        // in the disk tag read below.
        assertFalse(packet.m_128441_("PlayerUUID"));

        MechanicalCrafterBlockEntity loaded = new MechanicalCrafterBlockEntity(new BlockPos(0, 0, 0));
        loaded.read(disk, false);
        // The owner is read back through IMechanicalCrafterBlockEntity, which the loaded crafter
        // must implement for this cast to succeed.
        assertEquals(host.player.m_142081_(), ((IMechanicalCrafterBlockEntity) loaded).getPlayerUUID());
    }
}
