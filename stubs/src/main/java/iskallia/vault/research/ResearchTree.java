// Stand-in for Vault Hunters' ResearchTree: a player's researches done. Each of LOCKS locks, for a
// restriction type, all items of a namespace until done.
package iskallia.vault.research;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.item.Item;

public class ResearchTree {
    public record Lock(String research, Restrictions.Type type, String namespace) {}

    public static final List<Lock> LOCKS = new ArrayList<>();

    public final Set<String> researched = new HashSet<>();

    public String restrictedBy(Item item, Restrictions.Type type) {
        for (Lock lock : LOCKS) {
            if (lock.type() == type && !researched.contains(lock.research())
                    && lock.namespace().equals(item.getRegistryName().m_135827_())) {
                return lock.research();
            }
        }
        return null;
    }
}
