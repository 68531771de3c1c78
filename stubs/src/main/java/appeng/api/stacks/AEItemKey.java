// Stand-in for AE2's AEItemKey: an item as an AEKey.
package appeng.api.stacks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class AEItemKey extends AEKey {
    private final Item item;

    private AEItemKey(Item item) { this.item = item; }

    public static AEItemKey of(Item item) { return new AEItemKey(item); }

    @Override
    public ResourceLocation getId() { return item.getRegistryName(); }
}
