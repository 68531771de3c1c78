// Stand-in for Create's MechanicalCrafterBlock.
package com.simibubi.create.content.kinetics.crafter;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MechanicalCrafterBlock extends Block {
    /**
     * Unlike Create's, this constructor takes no block properties.
     */
    public MechanicalCrafterBlock() { super(new BlockBehaviour.Properties()); }
}
