// Stand-in for AE2's CraftErrorScreen: tells why a crafting job was not submitted.
package appeng.client.gui.me.crafting;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.client.gui.AESubScreen;
import appeng.menu.me.crafting.CraftConfirmMenu;

import net.minecraft.network.chat.TextComponent;

public class CraftErrorScreen extends AESubScreen<CraftConfirmMenu, CraftConfirmScreen> {
    public CraftErrorScreen(CraftConfirmScreen parent, CraftingSubmitErrorCode errorCode, Object details) {
        super(parent, "/screens/craft_error.json");
        // Fixed English text, and details is ignored, unlike AE2's translated per-code messages.
        setTextContent("errorText", new TextComponent("The crafting job could not start: " + errorCode));
    }
}
