// Stand-in for Minecraft's CompoundTag: named values, here UUIDs.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128362_(String key, UUID value) { tags.put(key, value); }

    /**
     * A missing key gives null here, while Minecraft's getUUID throws.
     */
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
}
