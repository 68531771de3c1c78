// Stand-in for Refined Storage's ItemGridHandler: a grid's crafting preview requests.
package com.refinedmods.refinedstorage.apiimpl.network.grid.handler;

import com.refinedmods.refinedstorage.api.network.INetwork;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemGridHandler {
    public final Map<UUID, ItemStack> craftables = new HashMap<>();
    private final INetwork network;

    public ItemGridHandler(INetwork network) { this.network = network; }

    /**
     * Unlike Refined Storage, the player and noPreview are ignored and no preview is sent; the
     * craft is only calculated.
     */
    public void onCraftingPreviewRequested(ServerPlayer player, UUID id, int quantity, boolean noPreview) {
        ItemStack stack = craftables.get(id);
        if (stack != null) {
            network.getCraftingManager().create(stack, quantity);
        }
    }
}
