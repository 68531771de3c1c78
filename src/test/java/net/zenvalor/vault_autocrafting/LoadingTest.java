/*
 * Checks that the mixins really reach their targets, and that the rftools plugin drops its mixins
 * when the loadedMods list lacks rftoolsutility.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.zenvalor.vault_autocrafting.rftoolsutility.RFToolUtilityMixinConfigPlugin;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadingTest {
    @Test
    void everyMixinOfBothConfigsIsAppliedToItsTarget() throws Exception {
        for (String target : List.of("appeng.crafting.execution.CraftingCpuLogic", "appeng.menu.me.crafting.CraftConfirmMenu$SyncableSubmitResult",
                "appeng.client.gui.me.crafting.CraftErrorScreen", "com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity",
                "com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock", "com.refinedmods.refinedstorage.apiimpl.autocrafting.CraftingManager",
                "com.refinedmods.refinedstorage.apiimpl.network.node.ExporterNetworkNode", "com.refinedmods.refinedstorage.apiimpl.network.node.InterfaceNetworkNode",
                "com.refinedmods.refinedstorage.apiimpl.network.grid.handler.ItemGridHandler", "com.refinedmods.refinedstorage.network.NetworkHandler",
                "mcjty.rftoolsutility.modules.crafter.blocks.CrafterBaseTE", "mcjty.rftoolsutility.modules.crafter.blocks.CrafterBlock")) {
            // Each mixin is named after its target.
            String mixin = "." + target.replaceAll(".*[.$]", "") + "Mixin";
            // A mixin counts as applied when any declared method of the target carries MixinMerged
            // naming a mixin class that ends in the expected suffix; for
            // CraftConfirmMenu$SyncableSubmitResult the regex keeps what follows the last dot or
            // dollar, so it looks for .SyncableSubmitResultMixin.
            assertTrue(Arrays.stream(Class.forName(target).getDeclaredMethods()).map(method -> method.getAnnotation(MixinMerged.class))
                    .anyMatch(merged -> merged != null && merged.mixin().endsWith(mixin)), mixin + " on " + target);
        }
    }

    @Test
    void rftoolsMixinsAreRefusedWithoutRftoolsUtility() {
        RFToolUtilityMixinConfigPlugin plugin = new RFToolUtilityMixinConfigPlugin();
        String target = "mcjty.rftoolsutility.modules.crafter.blocks.CrafterBaseTE";
        String mixin = "net.zenvalor.vault_autocrafting.rftoolsutility.mixin.CrafterBaseTEMixin";
        // With no loadedMods property set, the plugin lets the mixin apply.
        assertTrue(plugin.shouldApplyMixin(target, mixin));
        // The list names every other mod but not rftoolsutility, so the mixin must be refused; the
        // finally block clears the property so that later tests see none.
        System.setProperty("loadedMods", "ae2,refinedstorage,create,the_vault");
        try {
            assertFalse(plugin.shouldApplyMixin(target, mixin));
        } finally {
            System.clearProperty("loadedMods");
        }
    }
}
