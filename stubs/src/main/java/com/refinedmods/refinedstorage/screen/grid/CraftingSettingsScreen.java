// Stand-in for Refined Storage's crafting settings dialog, opened over a grid.
package com.refinedmods.refinedstorage.screen.grid;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

public class CraftingSettingsScreen extends Screen {
    private final Screen parent;

    public CraftingSettingsScreen(Screen parent) {
        super(new TextComponent("Crafting settings"));
        this.parent = parent;
    }

    public Screen getParent() { return parent; }
}
