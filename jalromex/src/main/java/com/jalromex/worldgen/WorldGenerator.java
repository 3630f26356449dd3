/*
 * Scatters the mod's flowers through each newly generated chunk. init registers one instance, and
 * generate picks the flowers by dimension id. generateFlower then tries TRIES random columns per
 * flower and places it only where canStand and fitsPlace both hold. In the Nether the spot comes
 * from a downward scan instead of the height query.
 */
package com.jalromex.worldgen;

import com.jalromex.blocks.BlocksRegistration;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Places a few of each flower in every generated chunk, in the dimension where it grows.
 */
public class WorldGenerator implements IWorldGenerator
{
    // Random spots tried for each flower and chunk.
    private static final int TRIES = 3;

    public static void init()
    {
        GameRegistry.registerWorldGenerator(new WorldGenerator(), 0);
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        // Dimension ids other than -1, 0 and 1 match no case, so those worlds get no flowers.
        switch (world.field_73011_w.getDimension())
        {
            case -1:
                // Each call draws from the shared random, so reordering these calls changes where
                // every later flower lands.
                generateFlower(BlocksRegistration.BlockFireFlower, random, chunkX, chunkZ, world);
                generateFlower(BlocksRegistration.BlockWitherFlower, random, chunkX, chunkZ, world);
                break;
            case 0:
                generateFlower(BlocksRegistration.BlockGarlic, random, chunkX, chunkZ, world);
                generateFlower(BlocksRegistration.BlockGreenFlower, random, chunkX, chunkZ, world);
                generateFlower(BlocksRegistration.BlockUnstableFlower, random, chunkX, chunkZ, world);
                generateFlower(BlocksRegistration.BlockEarthFlower, random, chunkX, chunkZ, world);
                generateFlower(BlocksRegistration.BlockSandFlower, random, chunkX, chunkZ, world);
                generateFlower(BlocksRegistration.BlockWaterFlower, random, chunkX, chunkZ, world);
                break;
            case 1:
                generateFlower(BlocksRegistration.BlockEnderFlower, random, chunkX, chunkZ, world);
                break;
        }
    }

    private void generateFlower(BlockBush flower, Random random, int chunkX, int chunkZ, World world)
    {
        for (int i = 0; i < TRIES; i++)
        {
            // x is chunkX * 16 plus 0..15; for chunkX = -2 that is -32..-17, so each try stays
            // inside the chunk.
            BlockPos pos = world.func_175645_m(new BlockPos(chunkX * 16 + random.nextInt(16), 0, chunkZ * 16 + random.nextInt(16)));
            // The Nether keeps no height map: go down from the world's top to the first spot the
            // flower can stand on.
            if (world.field_73011_w.getDimension() == -1)
            {
                // Start from the world's height and step down; the loop stops at y 0 or at the
                // first empty spot the flower can stay on.
                pos = new BlockPos(pos.func_177958_n(), world.func_72800_K(), pos.func_177952_p());
                while (pos.func_177956_o() > 0 && !canStand(flower, pos, world))
                    pos = pos.func_177977_b();
            }
            // A failed try just places nothing, so a chunk gets 0 to 3 of each flower.
            if (canStand(flower, pos, world) && fitsPlace(flower, pos, world))
                world.func_175656_a(pos, flower.func_176223_P());
        }
    }

    private boolean canStand(BlockBush flower, BlockPos pos, World world)
    {
        // The spot must be empty and the flower's own stay test must accept its default state
        // there.
        return world.func_175623_d(pos) && flower.func_180671_f(world, pos, flower.func_176223_P());
    }

    /**
     * The sand flower grows only in deserts; the other overworld flowers but the water flower only
     * on grass.
     */
    private boolean fitsPlace(BlockBush flower, BlockPos pos, World world)
    {
        // Checked before the grass rule, so the sand flower needs only a desert biome plus
        // canStand, never grass.
        if (flower == BlocksRegistration.BlockSandFlower)
        {
            Biome biome = world.func_180494_b(pos);
            return biome == Biomes.field_76769_d || biome == Biomes.field_76786_s;
        }
        // Outside the overworld this falls through to true, leaving canStand as the only test
        // there.
        if (world.field_73011_w.getDimension() == 0 && flower != BlocksRegistration.BlockWaterFlower)
            return world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c;
        return true;
    }
}
