// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {}

    protected BlockBehaviour(Properties properties) {}
}
