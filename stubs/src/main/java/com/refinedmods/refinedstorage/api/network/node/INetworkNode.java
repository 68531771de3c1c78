// Stand-in for Refined Storage's INetworkNode: a block of a network, its owner and level.
package com.refinedmods.refinedstorage.api.network.node;

import java.util.UUID;

import net.minecraft.world.level.Level;

public interface INetworkNode {
    UUID getOwner();

    Level getLevel();
}
