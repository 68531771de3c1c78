// Stand-in for Minecraft's Level, with its block entities and the items dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final List<ItemStack> dropped = new ArrayList<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final MinecraftServer server;
    private final boolean clientSide;

    public Level(MinecraftServer server, boolean clientSide) {
        this.server = server;
        this.clientSide = clientSide;
    }

    public MinecraftServer m_142572_() { return server; }

    public boolean m_5776_() { return clientSide; }

    /**
     * Looks only in this map, filled by setBlockEntity, where Minecraft reads the chunk at that
     * position.
     */
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) {
        blockEntities.put(pos, blockEntity);
        blockEntity.setLevel(this);
    }
}
