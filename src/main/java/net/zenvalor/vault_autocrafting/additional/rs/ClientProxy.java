/*
 * Client-side handler for the locked-craft response that swaps in a GridCraftingLockedScreen and
 * picks which screen its Close button returns to.
 */
package net.zenvalor.vault_autocrafting.additional.rs;

import com.refinedmods.refinedstorage.screen.grid.CraftingSettingsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ClientProxy
{
  private ClientProxy() {}

  public static void onReceivedCraftingLockedResponseMessage(final GridCraftingLockedResponseMessage message) {
    Screen currentScreen = Minecraft.m_91087_().f_91080_;
    // When a crafting settings dialog is open, its parent is used instead, so closing the locked
    // screen skips past that dialog.
    if (currentScreen instanceof CraftingSettingsScreen) {
      currentScreen = ((CraftingSettingsScreen) currentScreen).getParent();
    }

    Minecraft.m_91087_().m_91152_(new GridCraftingLockedScreen(currentScreen, message));
  }
}
