/*
 * Declares a setter taking a Player and a getter returning a UUID.
 */
package net.zenvalor.vault_autocrafting.additional.create;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public interface IMechanicalCrafterBlockEntity
{
   void setPlacingPlayer(Player player);

   UUID getPlayerUUID();
}
