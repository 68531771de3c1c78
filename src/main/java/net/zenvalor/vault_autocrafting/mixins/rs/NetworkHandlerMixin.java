/*
 * Adds GridCraftingLockedResponseMessage to Refined Storage's message channel once its own
 * registrations finish, so ItemGridHandlerMixin can send it through RS.NETWORK_HANDLER.
 */
package net.zenvalor.vault_autocrafting.mixins.rs;

import com.refinedmods.refinedstorage.network.NetworkHandler;

import net.minecraftforge.network.simple.SimpleChannel;
import net.zenvalor.vault_autocrafting.additional.rs.GridCraftingLockedResponseMessage;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(NetworkHandler.class)
public class NetworkHandlerMixin {

    @Final
    @Shadow(remap = false)
    private SimpleChannel handler;

    @Inject(
            method = "register",
            at = @At("TAIL"),
            locals = LocalCapture.CAPTURE_FAILHARD,
            remap = false
    )
    public void register(CallbackInfo ci, int id) {
        // The captured id is the value of register's local id at its end, so this message takes
        // the next number, for example 41 after 40; SimpleChannel matches messages by that number,
        // so both sides must register in the same order.
        handler.registerMessage(id + 1,
                GridCraftingLockedResponseMessage.class,
                GridCraftingLockedResponseMessage::encode,
                GridCraftingLockedResponseMessage::decode,
                GridCraftingLockedResponseMessage::handle);
    }
}
