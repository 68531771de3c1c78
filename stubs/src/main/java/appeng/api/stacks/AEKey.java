// Stand-in for AE2's AEKey: what a stack is of, known by its registry id.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;

public abstract class AEKey {
    public abstract ResourceLocation getId();
}
