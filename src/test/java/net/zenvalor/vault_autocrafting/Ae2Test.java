/*
 * Checks the AE2 side against Host's Create lock. trySubmitJob on a CraftingCpuLogic must refuse a
 * plan whose output is locked, reporting INCOMPLETE_PLAN with an AutocraftingError, and accept it
 * once researched. errorText writes a result into SyncableSubmitResult's packet form and builds
 * the client's CraftErrorScreen from what was read back, so the text is checked after that round
 * trip. A machine source is resolved to its owner through IPlayerRegistry.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.features.IPlayerRegistry;
import appeng.api.networking.IGridNode;
import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.api.networking.crafting.ICraftingPlan;
import appeng.api.networking.crafting.ICraftingSubmitResult;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEItemKey;
import appeng.api.stacks.GenericStack;
import appeng.client.gui.me.crafting.CraftConfirmScreen;
import appeng.client.gui.me.crafting.CraftErrorScreen;
import appeng.crafting.execution.CraftingCpuLogic;
import appeng.crafting.execution.CraftingSubmitResult;
import appeng.menu.me.crafting.CraftConfirmMenu.SyncableSubmitResult;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.zenvalor.vault_autocrafting.additional.ae2.AutocraftingError;

import org.junit.jupiter.api.Test;

class Ae2Test {
    private final Host host = new Host();
    private final CraftingCpuLogic cpu = new CraftingCpuLogic();
    /**
     * The plan's only output is one Host.ITEM, the create item that Host's lock covers.
     */
    private final ICraftingPlan plan = () -> new GenericStack(AEItemKey.of(Host.ITEM), 1);

    private ICraftingSubmitResult submit(IActionSource source) {
        // Only the plan and the action source matter to these tests; the other two arguments are
        // passed as null.
        return cpu.trySubmitJob(null, plan, source, null);
    }

    private static String errorText(ICraftingSubmitResult result) {
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
        new SyncableSubmitResult(result).writeToPacket(data);
        ICraftingSubmitResult read = SyncableSubmitResult.readFromPacket(data);
        return new CraftErrorScreen(new CraftConfirmScreen(), read.errorCode(), read.errorDetail()).textContents.get("errorText").getString();
    }

    @Test
    void lockedCraftIsRefusedWithTheResearchAndUnlockedIsSubmitted() {
        ICraftingSubmitResult result = submit(IActionSource.of(host.player, null));
        assertEquals(CraftingSubmitErrorCode.INCOMPLETE_PLAN, result.errorCode());
        assertEquals("Create", ((AutocraftingError) result.errorDetail()).getResearchName());
        // A refused job must not be stored as the CPU's job.
        assertNull(cpu.job);

        host.research();
        assertTrue(submit(IActionSource.of(host.player, null)).successful());
        assertSame(plan, cpu.job);
    }

    @Test
    void refusedCraftShowsTheResearchOnTheClientsErrorScreen() {
        assertEquals("Research Create to unlock this crafting recipe", errorText(submit(IActionSource.of(host.player, null))));
    }

    @Test
    void otherErrorsKeepAe2sOwnText() {
        String ae2Text = "The crafting job could not start: INCOMPLETE_PLAN";
        // A source with neither player nor machine still gets INCOMPLETE_PLAN, but with AE2's
        // generic text rather than the research message.
        assertEquals(ae2Text, errorText(submit(IActionSource.of(null, null))));
        // An AutocraftingError detail under another code must not change the generic text either.
        assertEquals(ae2Text.replace("INCOMPLETE_PLAN", "CPU_BUSY"), new CraftErrorScreen(new CraftConfirmScreen(),
                CraftingSubmitErrorCode.CPU_BUSY, new AutocraftingError("Create")).textContents.get("errorText").getString());
    }

    @Test
    void machineCraftsForItsOwnerOnlyWhileTheOwnerIsOnline() {
        // AE2 player id 7 maps to the host player's UUID, so the machine below, reporting owner 7,
        // acts for that player.
        IPlayerRegistry.IDS.put(7, host.player.m_142081_());
        IActionSource machine = IActionSource.of(null, () -> new IGridNode() {
            public ServerLevel getLevel() { return host.level; }

            public int getOwningPlayerId() { return 7; }
        });
        host.research();
        assertTrue(submit(machine).successful());

        host.logOut();
        // Once the owner is offline the machine is refused even though Create is researched; the
        // result is compared by equals to AE2's INCOMPLETE_PLAN result constant.
        assertEquals(CraftingSubmitResult.INCOMPLETE_PLAN, submit(machine));
    }
}
