/*
 * Checks both isRestricted overloads against Host's Create lock: before research the create item
 * is locked by Create and the same stack comes back, and after Host.research() neither overload
 * reports a lock.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import iskallia.vault.research.Restrictions;

import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;
import net.zenvalor.vault_autocrafting.core.utils.ResearchHelper;

import org.junit.jupiter.api.Test;

class ResearchHelperTest {
    @Test
    void lockedUntilResearchedAnsweredAlikeByPlayerAndUuid() {
        Host host = new Host();
        ItemStack stack = new ItemStack(Host.ITEM);
        ILockedCraft craft = ResearchHelper.isRestricted(host.player.m_142081_(), stack, Restrictions.Type.CRAFTABILITY, host.level);
        assertTrue(craft.getIsLocked());
        assertEquals("Create", craft.getResearchName());
        // assertSame holds because LockedCraft keeps the very stack reference it was given.
        assertSame(stack, craft.getTargetItem());
        assertEquals("Create", ResearchHelper.isRestricted(host.player, stack, Restrictions.Type.CRAFTABILITY).getResearchName());

        // Research is stored per UUID in the level's PlayerResearchesData, so both overloads see
        // it at once.
        host.research();
        assertFalse(ResearchHelper.isRestricted(host.player.m_142081_(), stack, Restrictions.Type.CRAFTABILITY, host.level).getIsLocked());
        assertFalse(ResearchHelper.isRestricted(host.player, stack, Restrictions.Type.CRAFTABILITY).getIsLocked());
    }
}
