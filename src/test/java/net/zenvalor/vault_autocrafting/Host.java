package net.zenvalor.vault_autocrafting;

import com.refinedmods.refinedstorage.RS;

import iskallia.vault.research.ResearchTree;
import iskallia.vault.research.Restrictions;
import iskallia.vault.world.data.PlayerResearchesData;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's state for a test: a server with its level and one player online, and the research
 * "Create" that locks crafting of every item of the create namespace.
 */
class Host {
    static final Item ITEM = new Item().setRegistryName(new ResourceLocation("create", "mechanical_crafter"));

    static {
        RS.NETWORK_HANDLER.register();
        ResearchTree.LOCKS.add(new ResearchTree.Lock("Create", Restrictions.Type.CRAFTABILITY, "create"));
        ForgeRegistries.ITEMS.register(ITEM.getRegistryName(), ITEM);
    }

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final ServerPlayer player = new ServerPlayer(level, UUID.randomUUID());

    Host() {
        server.m_6846_().add(player);
    }

    void research() {
        PlayerResearchesData.get(level).getResearches(player.m_142081_()).researched.add("Create");
    }

    void logOut() {
        server.m_6846_().remove(player);
    }
}
