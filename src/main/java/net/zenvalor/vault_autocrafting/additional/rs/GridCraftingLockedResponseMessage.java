/*
 * Network message carrying one research name, which on receipt opens the locked-recipe screen
 * through ClientProxy. The encode and decode methods must stay symmetric: each writes or reads
 * exactly one string.
 */
package net.zenvalor.vault_autocrafting.additional.rs;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class GridCraftingLockedResponseMessage
{
  private final String researchName;

  public GridCraftingLockedResponseMessage(String name) {
    this.researchName = name;
  }

  public static void handle(final GridCraftingLockedResponseMessage message, final Supplier<NetworkEvent.Context> ctx) {
    // The screen change is queued as work rather than run on the network thread, and the packet is
    // marked handled right away, before that work runs.
    ctx.get().enqueueWork(() -> ClientProxy.onReceivedCraftingLockedResponseMessage(message));
    ctx.get().setPacketHandled(true);
  }

  public static GridCraftingLockedResponseMessage decode(final FriendlyByteBuf buf) {
    final String name = buf.m_130277_();
    return new GridCraftingLockedResponseMessage(name);
  }

  public static void encode(final GridCraftingLockedResponseMessage message, final FriendlyByteBuf buf) {
    buf.m_130070_(message.researchName);
  }

  public String getResearchName() { return this.researchName;}
}
