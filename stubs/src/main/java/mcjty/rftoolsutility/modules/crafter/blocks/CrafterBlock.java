// Stand-in for RFTools Utility's CrafterBlock.
package mcjty.rftoolsutility.modules.crafter.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrafterBlock extends Block {
    public CrafterBlock() { super(new BlockBehaviour.Properties()); }
}
