// Stand-in for Refined Storage's NetworkHandler (RS's own messages are left out).
package com.refinedmods.refinedstorage.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private final SimpleChannel handler = new SimpleChannel();

    public void register() {
        int id = 0;
    }

    public void sendTo(ServerPlayer player, Object message) { handler.send(message); }
}
