/*
 * Checks RFTools Utility's crafter, owned by whoever placed it. While the owner lacks Create,
 * applyRecipe must leave recipe 0 empty and tell an online owner in chat, with the item shown in a
 * hover; once the research is done, it applies the stack from slot 9. The owner must also come
 * back from saved NBT.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Objects;

import mcjty.rftoolsutility.modules.crafter.blocks.CrafterBaseTE;
import mcjty.rftoolsutility.modules.crafter.blocks.CrafterBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class RfToolsTest {
    private final Host host = new Host();
    private final ItemStack result = new ItemStack(Host.ITEM, 2);

    /**
     * Sets the block entity before calling the block's m_6402_ so the placer can be recorded, then
     * puts two of Host.ITEM into slot 9, whose stack applyRecipe takes as the result.
     */
    private CrafterBaseTE placedBy(LivingEntity placer) {
        BlockPos pos = new BlockPos(0, 0, 0);
        CrafterBaseTE crafter = new CrafterBaseTE(pos);
        host.level.setBlockEntity(pos, crafter);
        new CrafterBlock().m_6402_(host.level, pos, new BlockState(), placer, ItemStack.f_41583_);
        crafter.getItems().setStackInSlot(9, result);
        return crafter;
    }

    @Test
    void lockedRecipeIsRefusedWithAChatNoticeAndUnlockedIsApplied() {
        CrafterBaseTE crafter = placedBy(host.player);
        crafter.applyRecipe();
        assertNull(crafter.recipes[0].result);
        TextComponent notice = (TextComponent) host.player.messages.get(0);
        assertEquals("Cannot apply 2x create:mechanical_crafter as you do not have Create unlocked!", notice.getString());
        // The hover is found among the notice's siblings, where one part carries an item hover for
        // the locked item.
        HoverEvent hover = notice.siblings.stream().map(part -> ((TextComponent) part).style.hoverEvent()).filter(Objects::nonNull).findFirst().orElseThrow();
        assertSame(Host.ITEM, ((HoverEvent.ItemStackInfo) hover.value()).stack().m_41720_());

        host.research();
        crafter.applyRecipe();
        assertSame(result, crafter.recipes[0].result);
    }

    @Test
    void withoutPlacerNoRecipeIsApplied() {
        host.research();
        // The placer is a plain LivingEntity sharing the player's UUID, not a player, so the
        // crafter gets no owner and nothing applies even after research.
        CrafterBaseTE crafter = placedBy(new LivingEntity(host.level, host.player.m_142081_()));
        crafter.applyRecipe();
        assertNull(crafter.recipes[0].result);
    }

    @Test
    void offlinePlacerIsStillRefusedButNotTold() {
        CrafterBaseTE crafter = placedBy(host.player);
        host.logOut();
        crafter.applyRecipe();
        assertNull(crafter.recipes[0].result);
        assertTrue(host.player.messages.isEmpty());
    }

    @Test
    void placerSurvivesSaveAndLoad() {
        CompoundTag tag = new CompoundTag();
        placedBy(host.player).saveAdditional(tag);
        // The second crafter is placed with no placer, so only the loaded tag can give it an
        // owner.
        CrafterBaseTE loaded = placedBy(null);
        loaded.load(tag);
        host.research();
        loaded.applyRecipe();
        assertSame(result, loaded.recipes[0].result);
    }
}
