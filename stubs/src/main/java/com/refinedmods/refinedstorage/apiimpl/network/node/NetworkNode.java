// Stand-in for Refined Storage's NetworkNode.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.api.network.node.INetworkNode;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class NetworkNode implements INetworkNode {
    protected final Level level;
    protected INetwork network;
    private UUID owner;

    /**
     * The position is dropped here, while Refined Storage's NetworkNode keeps it.
     */
    protected NetworkNode(Level level, BlockPos pos) { this.level = level; }

    public void onConnected(INetwork network) { this.network = network; }

    public void setOwner(UUID owner) { this.owner = owner; }

    @Override
    public UUID getOwner() { return owner; }

    @Override
    public Level getLevel() { return level; }
}
