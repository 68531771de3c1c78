// Stand-in for Minecraft's MinecraftServer: its list of online players.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList m_6846_() { return playerList; }
}
