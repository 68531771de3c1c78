// Stand-in for Minecraft's Entity: its level and UUID.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    private final UUID uuid;

    public Entity(Level level, UUID uuid) {
        this.f_19853_ = level;
        this.uuid = uuid;
    }

    public UUID m_142081_() { return uuid; }
}
