// Stand-in for Minecraft's PlayerList: the players online, by UUID.
package net.minecraft.server.players;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new HashMap<>();

    /**
     * Only maps the player by UUID, unlike Minecraft's placeNewPlayer.
     */
    public void add(ServerPlayer player) { players.put(player.m_142081_(), player); }

    public void remove(ServerPlayer player) { players.remove(player.m_142081_()); }

    public ServerPlayer m_11259_(UUID uuid) { return players.get(uuid); }
}
