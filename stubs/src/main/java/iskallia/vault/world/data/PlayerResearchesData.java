// Stand-in for Vault Hunters' PlayerResearchesData: the research trees of a server's players.
package iskallia.vault.world.data;

import iskallia.vault.research.ResearchTree;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public class PlayerResearchesData {
    /**
     * Held in a static map per server and never saved, unlike Vault Hunters' world saved data.
     */
    private static final Map<MinecraftServer, PlayerResearchesData> DATA = new HashMap<>();

    private final Map<UUID, ResearchTree> researches = new HashMap<>();

    public static PlayerResearchesData get(ServerLevel level) {
        return DATA.computeIfAbsent(level.m_142572_(), server -> new PlayerResearchesData());
    }

    public ResearchTree getResearches(UUID player) { return researches.computeIfAbsent(player, uuid -> new ResearchTree()); }
}
