// Stand-in for AE2's IActionSource: who asks for an action, a player, a machine or neither.
package appeng.api.networking.security;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;

public interface IActionSource {
    Optional<Player> player();

    Optional<IActionHost> machine();

    static IActionSource of(Player player, IActionHost machine) {
        return new IActionSource() {
            public Optional<Player> player() { return Optional.ofNullable(player); }

            public Optional<IActionHost> machine() { return Optional.ofNullable(machine); }
        };
    }
}
