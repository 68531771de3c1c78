// Stand-in for Refined Storage's SlottedCraftingRequest: a craft asked for by a node's slot.
package com.refinedmods.refinedstorage.apiimpl.network.node;

import com.refinedmods.refinedstorage.api.network.node.INetworkNode;

public record SlottedCraftingRequest(INetworkNode node, int slot) {}
