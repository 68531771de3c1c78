// Stand-in for AE2's IPlayerRegistry; IDS maps AE2's player ids to UUIDs.
package appeng.api.features;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface IPlayerRegistry {
    Map<Integer, UUID> IDS = new HashMap<>();

    static ServerPlayer getConnected(MinecraftServer server, int playerId) {
        return server.m_6846_().m_11259_(IDS.get(playerId));
    }
}
