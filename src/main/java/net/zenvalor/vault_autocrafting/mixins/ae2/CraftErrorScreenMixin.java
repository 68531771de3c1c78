/*
 * Mixin that rewrites the text of AE2's craft error screen when the submit error carries an
 * AutocraftingError. It runs after the original constructor has built the screen. Only
 * INCOMPLETE_PLAN errors whose detail is that type get the research message; every other error
 * keeps AE2's own text. The detail reaches the client through SyncableSubmitResultMixin.
 */
package net.zenvalor.vault_autocrafting.mixins.ae2;

import appeng.api.networking.crafting.CraftingSubmitErrorCode;
import appeng.client.gui.AESubScreen;
import appeng.client.gui.me.crafting.CraftConfirmScreen;
import appeng.client.gui.me.crafting.CraftErrorScreen;
import appeng.menu.me.crafting.CraftConfirmMenu;

import net.minecraft.network.chat.TextComponent;
import net.zenvalor.vault_autocrafting.additional.ae2.AutocraftingError;

import org.apache.commons.lang3.NotImplementedException;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;



@Mixin(CraftErrorScreen.class)
public class CraftErrorScreenMixin extends AESubScreen<CraftConfirmMenu, CraftConfirmScreen> {
    /**
     * Mixin does not implement constructors hence this one crashes
     */
    public CraftErrorScreenMixin(CraftConfirmScreen parent, String id) {
        super(parent, id);
        throw new NotImplementedException();
    }

    @Inject(method = "<init>", at = @At("TAIL"), remap = false)
    public void init(final CraftConfirmScreen parent, final CraftingSubmitErrorCode errorCode, final Object details, final CallbackInfo ci)
    {
        // Both checks are needed because INCOMPLETE_PLAN is also returned without this detail, for
        // example when CraftingCpuLogicMixin finds no player.
        if(errorCode != CraftingSubmitErrorCode.INCOMPLETE_PLAN) {
            return;
        }

        if (!(details instanceof AutocraftingError)) {
            return;
        }

        String errorText = "Research " + ((AutocraftingError) details).getResearchName() + " to unlock this crafting recipe";
        setTextContent("errorText", new TextComponent(errorText));
    }
}
