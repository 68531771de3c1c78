// Stand-in for RFTools Utility's crafter block entity: slots 0 to 8 are the grid, 9 the result.
package mcjty.rftoolsutility.modules.crafter.blocks;

import mcjty.lib.container.GenericItemHandler;
import mcjty.rftoolsutility.modules.crafter.data.CraftingRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CrafterBaseTE extends BlockEntity {
    public final CraftingRecipe[] recipes = { new CraftingRecipe() };
    private final GenericItemHandler items = new GenericItemHandler(10);

    public CrafterBaseTE(BlockPos pos) { super(new BlockEntityType<>(), pos, new BlockState()); }

    public GenericItemHandler getItems() { return items; }

    public void applyRecipe() {
        CraftingRecipe recipe = recipes[0];
        ItemStack[] grid = new ItemStack[9];
        for (int slot = 0; slot < 9; slot++) {
            grid[slot] = items.getStackInSlot(slot);
        }
        recipe.setRecipe(grid, items.getStackInSlot(9));
    }

    /**
     * Unlike RFTools Utility, the recipes and items are neither saved here nor restored by load.
     */
    public void saveAdditional(CompoundTag tagCompound) {}

    public void load(CompoundTag tagCompound) {}
}
