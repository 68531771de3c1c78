// Stand-in for Minecraft's Item, with the registry name that Forge gives it.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
    private ResourceLocation registryName;

    public Item setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }
}
