/*
 * Checks Refined Storage paths against the Create lock: a grid's crafting preview, a crafting
 * request from a network node, and the exporter and interface updates that ask for crafts. The
 * test network hands out one CraftingManager whose calculated list records each calculation that
 * got through, and its extractItem returns empty, so nodes cannot take the item from storage. A
 * locked preview shows GridCraftingLockedScreen over the current screen, and a
 * GridCraftingLockedResponseMessage crossing RS's channel opens that screen. Node requests need an
 * owner who is online and has the research.
 */
package net.zenvalor.vault_autocrafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.refinedmods.refinedstorage.RS;
import com.refinedmods.refinedstorage.api.autocrafting.ICraftingManager;
import com.refinedmods.refinedstorage.api.network.INetwork;
import com.refinedmods.refinedstorage.apiimpl.autocrafting.CraftingManager;
import com.refinedmods.refinedstorage.apiimpl.network.grid.handler.ItemGridHandler;
import com.refinedmods.refinedstorage.apiimpl.network.node.ExporterNetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.InterfaceNetworkNode;
import com.refinedmods.refinedstorage.apiimpl.network.node.NetworkNode;
import com.refinedmods.refinedstorage.screen.grid.CraftingSettingsScreen;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.additional.rs.GridCraftingLockedResponseMessage;
import net.zenvalor.vault_autocrafting.additional.rs.GridCraftingLockedScreen;

import org.junit.jupiter.api.Test;

class RsTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    private final Host host = new Host();
    private final ItemStack stack = new ItemStack(Host.ITEM);
    private final CraftingManager manager = new CraftingManager();
    private final Minecraft minecraft = Minecraft.m_91087_();
    /**
     * An anonymous Screen with no overrides serves as the grid that the locked screen returns to.
     */
    private final Screen gridScreen = new Screen(new TextComponent("Grid")) {};
    private final INetwork network = new INetwork() {
        public ICraftingManager getCraftingManager() { return manager; }

        public ItemStack extractItem(ItemStack wanted, int size) { return ItemStack.f_41583_; }
    };

    /**
     * Sets the owner, then connects the node to the test network, whose crafting manager the node
     * will call.
     */
    private NetworkNode node(NetworkNode node, UUID owner) {
        node.setOwner(owner);
        node.onConnected(network);
        return node;
    }

    /**
     * Builds a fresh exporter and interface at POS for the given owner, each filtering Host.ITEM
     * in slot 0, and updates each once; with nothing to extract, each may ask the manager for one
     * craft.
     */
    private void updateExporterAndInterface(UUID owner) {
        ExporterNetworkNode exporter = (ExporterNetworkNode) node(new ExporterNetworkNode(host.level, POS), owner);
        exporter.getItemFilters().setStackInSlot(0, stack);
        exporter.update();
        InterfaceNetworkNode networkInterface = (InterfaceNetworkNode) node(new InterfaceNetworkNode(host.level, POS), owner);
        networkInterface.getExportFilterItems().setStackInSlot(0, stack);
        networkInterface.update();
    }

    /**
     * The first renderable of the current screen is taken to be the close button.
     */
    private void close() {
        ((Button) minecraft.f_91080_.renderables.get(0)).onPress();
    }

    @Test
    void lockedPreviewOpensTheLockedScreenOverTheGridAndUnlockedIsCalculated() {
        ItemGridHandler grid = new ItemGridHandler(network);
        UUID id = UUID.randomUUID();
        grid.craftables.put(id, stack);
        // The settings screen's parent is gridScreen; closing the locked screen must return to
        // that parent, not to the settings screen.
        minecraft.m_91152_(new CraftingSettingsScreen(gridScreen));
        grid.onCraftingPreviewRequested(host.player, id, 1, false);
        assertTrue(minecraft.f_91080_ instanceof GridCraftingLockedScreen);
        assertTrue(manager.calculated.isEmpty());
        close();
        assertSame(gridScreen, minecraft.f_91080_);

        host.research();
        grid.onCraftingPreviewRequested(host.player, id, 1, false);
        assertEquals(List.of(stack), manager.calculated);
    }

    @Test
    void lockedMessageCrossesTheChannelAndItsScreenClosesBackToTheCurrentScreen() {
        minecraft.m_91152_(gridScreen);
        RS.NETWORK_HANDLER.sendTo(host.player, new GridCraftingLockedResponseMessage("Create"));
        // Lines drawn by earlier renders are cleared so that index 1 is the second wrapped line of
        // this screen's text.
        minecraft.f_91062_.drawn.clear();
        minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
        assertEquals("crafting recipe", minecraft.f_91062_.drawn.get(1).text());
        close();
        assertSame(gridScreen, minecraft.f_91080_);
    }

    @Test
    void lockedScreenCentresItsPanelWrapsTheTextAndCentresTheLastLine() {
        minecraft.m_91152_(new GridCraftingLockedScreen(gridScreen, new GridCraftingLockedResponseMessage("Create")));
        minecraft.f_91062_.drawn.clear();
        minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
        // The panel sits at ((427 - 219) / 2, (240 - 87) / 2) = (104, 76); the text 189 wide starts at
        // (119, 86); the last line, 15 characters of 6 pixels, moves right by (189 - 90) / 2 = 49.
        assertEquals(List.of(new Font.Line("Research Create to unlock this", 119, 86), new Font.Line("crafting recipe", 168, 97)),
                minecraft.f_91062_.drawn);
        Button close = (Button) minecraft.f_91080_.renderables.get(0);
        assertEquals(List.of(174, 134), List.of(close.x, close.y));
    }

    @Test
    void networkNodeRequestIsRefusedWhileLockedAndOtherSourcesPass() {
        // A request sourced from a network node whose owner lacks Create gives null; a source that
        // is not a network node is not checked and gets a result.
        assertNull(manager.request(node(new ExporterNetworkNode(host.level, POS), host.player.m_142081_()), stack, 1));
        assertNotNull(manager.request(new Object(), stack, 1));

        host.research();
        assertNotNull(manager.request(node(new ExporterNetworkNode(host.level, POS), host.player.m_142081_()), stack, 1));
    }

    @Test
    void exporterAndInterfaceRequestTheCraftOnlyOnceResearched() {
        updateExporterAndInterface(host.player.m_142081_());
        assertTrue(manager.calculated.isEmpty());

        host.research();
        updateExporterAndInterface(host.player.m_142081_());
        // One calculation comes from the exporter and one from the interface.
        assertEquals(List.of(stack, stack), manager.calculated);
    }

    @Test
    void interfaceStillRequestsAllowedSlotsAfterALockedOne() {
        ItemStack allowed = new ItemStack(new Item().setRegistryName(new ResourceLocation("minecraft", "stone")));
        InterfaceNetworkNode networkInterface = (InterfaceNetworkNode) node(new InterfaceNetworkNode(host.level, POS), host.player.m_142081_());
        // Slot 0 holds the locked item and slot 1 holds stone; the locked slot must not stop the
        // interface from requesting the next one.
        networkInterface.getExportFilterItems().setStackInSlot(0, stack);
        networkInterface.getExportFilterItems().setStackInSlot(1, allowed);
        networkInterface.update();
        assertEquals(List.of(allowed), manager.calculated);
    }

    @Test
    void nodesWithoutOwnerOrWithTheOwnerOfflineRequestNothing() {
        host.research();
        // The player logs out at the end of the first pass, whose owner is null, so the second
        // pass uses their UUID while they are offline; neither pass may reach the manager.
        for (UUID owner : new UUID[] { null, host.player.m_142081_() }) {
            assertNull(manager.request(node(new ExporterNetworkNode(host.level, POS), owner), stack, 1));
            updateExporterAndInterface(owner);
            host.logOut();
        }
        assertTrue(manager.calculated.isEmpty());
    }
}
