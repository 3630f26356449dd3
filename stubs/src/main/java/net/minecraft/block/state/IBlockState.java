// Stand-in of Minecraft 1.11.2's IBlockState: the stand-in keeps one state per block; not the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public interface IBlockState {
    Block func_177230_c();

    Material func_185904_a();
}
