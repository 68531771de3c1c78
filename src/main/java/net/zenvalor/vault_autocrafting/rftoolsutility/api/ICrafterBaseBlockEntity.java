/*
 * Lets callers record on a crafter block entity which player placed it.
 */
package net.zenvalor.vault_autocrafting.rftoolsutility.api;

import net.minecraft.world.entity.player.Player;

public interface ICrafterBaseBlockEntity {
    void setPlacingPlayer(Player player);
}
