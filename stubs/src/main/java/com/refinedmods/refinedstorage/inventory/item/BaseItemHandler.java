// Stand-in for Refined Storage's BaseItemHandler, a node's item slots.
package com.refinedmods.refinedstorage.inventory.item;

import net.minecraftforge.items.ItemStackHandler;

public class BaseItemHandler extends ItemStackHandler {
    public BaseItemHandler(int size) { super(size); }
}
