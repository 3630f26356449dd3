// Stand-in of Minecraft 1.11.2's Blocks: only the vanilla blocks the mod names, each registered; not the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;

/**
 * Unlike the game, where these fields are looked up from the block registry, each block here is
 * built and registered as the class loads. Each is a plain Block carrying only a material and a
 * name, except the sapling, which is a bare BlockBush, so no block has the game's own behaviour,
 * such as liquids flowing or sand falling.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a).func_149663_c("air"));
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149663_c("stone"));
    public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b).func_149663_c("grass"));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c).func_149663_c("dirt"));
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d).func_149663_c("wood"));
    public static final Block field_150345_g = register("sapling", new BlockBush().func_149663_c("sapling"));
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h).func_149663_c("water"));
    public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i).func_149715_a(1.0F).func_149663_c("lava"));
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p).func_149663_c("sand"));
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s).func_149663_c("glass"));
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e).func_149663_c("sandStone"));
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n).func_149663_c("cloth"));
    public static final Block field_150435_aG = register("clay", new Block(Material.field_151571_B).func_149663_c("clay"));
    public static final Block field_150424_aL = register("netherrack", new Block(Material.field_151576_e).func_149663_c("hellrock"));
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p).func_149663_c("hellsand"));
    public static final Block field_150426_aN = register("glowstone", new Block(Material.field_151592_s).func_149715_a(1.0F).func_149663_c("lightgem"));
    public static final Block field_150391_bh = register("mycelium", new Block(Material.field_151577_b).func_149663_c("mycel"));
    public static final Block field_150377_bs = register("end_stone", new Block(Material.field_151576_e).func_149663_c("whiteStone"));
    public static final Block field_150376_bx = register("wooden_slab", new Block(Material.field_151575_d).func_149663_c("woodSlab"));
    public static final Block field_150402_ci = register("coal_block", new Block(Material.field_151576_e).func_149663_c("blockCoal"));

    private static Block register(String name, Block block) {
        Block.register(block.setRegistryName("minecraft:" + name));
        return block;
    }
}
