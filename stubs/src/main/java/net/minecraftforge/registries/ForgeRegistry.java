// Stand-in for Forge's ForgeRegistry: values by registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();

    public void register(ResourceLocation name, V value) { values.put(name, value); }

    /**
     * Unknown names give null here, unlike Forge's default-item fallback.
     */
    public V getValue(ResourceLocation name) { return values.get(name); }
}
