// Stand-in of Forge 1.11.2's GameRegistry: items, blocks, tile entities, world generators, recipes, fuel; not Forge.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    /** Generators with their weights, lightest first (readable). */
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> weights = new ArrayList<Integer>();
    /**
     * Filled directly in this stub; Forge keeps its handler list private and adds to it through
     * registerFuelHandler.
     */
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    /** Items and blocks, by their registry names; an ItemBlock also becomes its block's item. */
    public static <K extends IForgeRegistryEntry<?>> K register(K object) {
        if (object.getRegistryName() == null) throw new IllegalArgumentException("No registry name set for " + object);
        if (object instanceof Item) Item.register((Item) object);
        else if (object instanceof Block) Block.register((Block) object);
        else throw new IllegalArgumentException("No registry for " + object);
        return object;
    }

    public static void registerTileEntity(Class<? extends TileEntity> clazz, String id) {
        TileEntity.func_190560_a(id, clazz);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        int i = 0;
        while (i < weights.size() && weights.get(i) <= weight) i++;
        worldGenerators.add(i, generator);
        weights.add(i, weight);
    }

    /** Runs every generator on the chunk, each with a random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long seed = world.func_72905_C();
        Random random = new Random(seed);
        long chunkSeed = (random.nextLong() >> 2 + 1L) * chunkX + (random.nextLong() >> 2 + 1L) * chunkZ ^ seed;
        for (IWorldGenerator g : worldGenerators) {
            random.setSeed(chunkSeed);
            g.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void addRecipe(ItemStack output, Object... params) {
        addShapedRecipe(output, params);
    }

    public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
        return CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    /** The largest burn time the fuel handlers give. */
    public static int getFuelValue(ItemStack stack) {
        int fuel = 0;
        for (IFuelHandler h : fuelHandlers) fuel = Math.max(fuel, h.getBurnTime(stack));
        return fuel;
    }
}
