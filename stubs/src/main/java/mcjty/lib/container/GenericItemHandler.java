// Stand-in for McJtyLib's GenericItemHandler, a block entity's item slots.
package mcjty.lib.container;

import net.minecraftforge.items.ItemStackHandler;

public class GenericItemHandler extends ItemStackHandler {
    public GenericItemHandler(int size) { super(size); }
}
