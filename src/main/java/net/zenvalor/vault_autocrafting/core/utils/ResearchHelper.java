/*
 * Turns Vault research state into LockedCraft answers. The player overload takes the UUID and
 * server level from a ServerPlayer and hands them to the UUID overload. That overload asks
 * PlayerResearchesData for the player's researches and wraps the name that restricts the stack's
 * item.
 */
package net.zenvalor.vault_autocrafting.core.utils;

import iskallia.vault.research.Restrictions;
import iskallia.vault.world.data.PlayerResearchesData;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.api.LockedCraft;

public class ResearchHelper {
    public static ILockedCraft isRestricted(ServerPlayer player, ItemStack stack, Restrictions.Type type) {
        // The cast requires the player's f_19853_ to be a ServerLevel; any other level throws
        // ClassCastException.
        return isRestricted(player.m_142081_(), stack, type, (ServerLevel) player.f_19853_);
    }

    /**
     * Asks the player's research tree which research, if any, locks the stack's item for the type.
     */
    public static ILockedCraft isRestricted(UUID playerUUID, ItemStack stack, Restrictions.Type type, ServerLevel level) {
        String researchName = PlayerResearchesData.get(level).getResearches(playerUUID).restrictedBy(stack.m_41720_(), type);
        return new LockedCraft(researchName, stack);
    }
}
