// Stand-in for RFTools Utility's CraftingRecipe: the grid and result a crafter crafts.
package mcjty.rftoolsutility.modules.crafter.data;

import net.minecraft.world.item.ItemStack;

public class CraftingRecipe {
    public ItemStack[] grid;
    public ItemStack result;

    public void setRecipe(ItemStack[] grid, ItemStack result) {
        this.grid = grid;
        this.result = result;
    }
}
