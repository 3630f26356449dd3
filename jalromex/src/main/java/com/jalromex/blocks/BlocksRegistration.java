/*
 * Holds every block of the mod in static fields and drives their setup in three stages. init
 * constructs the blocks, register adds each block and a matching ItemBlock to the registry, and
 * registerRenders binds inventory models on the client. registerPotions adds a brewing pairing for
 * each plant block. Every later stage reads the fields that init fills, so init must come first.
 * registerRenders and registerPotions also look up items with Item.func_150898_a, which expects
 * register to have already added the ItemBlocks.
 */
package com.jalromex.blocks;

import com.jalromex.core.BLogger;
import com.jalromex.core.Jalromex;
import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BlocksRegistration {

    public static BlockGarlic BlockGarlic;
    public static BlockGreenFlower BlockGreenFlower;
    public static BlockWaterFlower BlockWaterFlower;
    public static BlockSandFlower BlockSandFlower;
    public static BlockFireFlower BlockFireFlower;
    public static BlockEnderFlower BlockEnderFlower;
    public static BlockUnstableFlower BlockUnstableFlower;
    public static BlockWitherFlower BlockWitherFlower;
    public static BlockEarthFlower BlockEarthFlower;


    /**
     * Centred box 0.4 wide (0.3 to 0.7 on x and z) and 0.9 tall, used by the green, ender,
     * unstable and wither flowers.
     */
    public static final AxisAlignedBB NARROW_AABB = new AxisAlignedBB(0.3f, 0.0f, 0.3f, 0.7f, 0.9f, 0.7f);
    /**
     * Box 0.8 wide (about 0.1 to 0.9) and 0.9 tall, used by the garlic, sand and earth blocks.
     */
    public static final AxisAlignedBB WIDE_AABB = new AxisAlignedBB(0.100000000000001, 0.0, 0.100000000000001, 0.900000000000001, 0.9f, 0.90000000000001);
    /**
     * Same width as WIDE_AABB but only 0.4 tall, used by the water and fire flowers.
     */
    public static final AxisAlignedBB WIDE_LOW_AABB = new AxisAlignedBB(0.100000000000001, 0.0, 0.100000000000001, 0.9, 0.4f, 0.9);


    public static Block BlockBacterialStation ;
    public static Block BlockVaccineCreator ;
    public static Block BlockBacterialLaboratory ;
    public static Block BlockVirusLaboratory ;
    public static Block BlockAdvancedVirusAnalyzer ;

    /**
     * Each block gets a fixed name string and false for its second argument. Every plant uses
     * EnumPlantType.Plains and differs only in box and class.
     */
    public static void init() {
        BlockBacterialStation = new BlockBacterialStation("block_bacterial_station", false);
        BlockVaccineCreator = new BlockVaccineCreator("block_vaccine_creator", false);
        BlockBacterialLaboratory = new BlockBacterialLaboratory("block_bacterial_laboratory", false);
        BlockVirusLaboratory = new BlockVirusLaboratory("block_virus_laboratory", false);
        BlockAdvancedVirusAnalyzer = new BlockAdvancedVirusAnalyzer("block_advanced_virus_analyzer", false);


        BlockGarlic = new BlockGarlic("block_garlic", WIDE_AABB, EnumPlantType.Plains);
        BlockGreenFlower = new BlockGreenFlower("block_green_flower", NARROW_AABB, EnumPlantType.Plains);
        BlockWaterFlower = new BlockWaterFlower("block_water_flower", WIDE_LOW_AABB, EnumPlantType.Plains);
        BlockSandFlower = new BlockSandFlower("block_sand_flower", WIDE_AABB, EnumPlantType.Plains);
        BlockFireFlower = new BlockFireFlower("block_fire_flower", WIDE_LOW_AABB, EnumPlantType.Plains);
        BlockEnderFlower = new BlockEnderFlower("block_ender_flower", NARROW_AABB, EnumPlantType.Plains);
        BlockUnstableFlower = new BlockUnstableFlower("block_unstable_flower", NARROW_AABB, EnumPlantType.Plains);
        BlockWitherFlower = new BlockWitherFlower("block_wither_flower", NARROW_AABB, EnumPlantType.Plains);
        BlockEarthFlower = new BlockEarthFlower("block_earth_flower", WIDE_AABB, EnumPlantType.Plains);
    }

    /**
     * Registers the five machine blocks, then the nine plants, each through register(Block).
     */
    public static void register() {

        register(BlockBacterialStation);
        register(BlockVaccineCreator);
        register(BlockBacterialLaboratory);
        register(BlockVirusLaboratory);
        register(BlockAdvancedVirusAnalyzer);

        register(BlockGarlic);
        register(BlockGreenFlower);
        register(BlockSandFlower);
        register(BlockFireFlower);
        register(BlockEnderFlower);
        register(BlockUnstableFlower);
        register(BlockWitherFlower);
        register(BlockEarthFlower);
        register(BlockWaterFlower);
    }

    /**
     * Follows the same fourteen blocks as register. This touches the client Minecraft instance, so
     * it belongs only on the client side.
     */
    public static void registerRenders() {

        registerRenders(BlockBacterialStation);
        registerRenders(BlockVaccineCreator);
        registerRenders(BlockBacterialLaboratory);
        registerRenders(BlockVirusLaboratory);
        registerRenders(BlockAdvancedVirusAnalyzer);

        registerRenders(BlockGarlic);
        registerRenders(BlockGreenFlower);
        registerRenders(BlockSandFlower);
        registerRenders(BlockFireFlower);
        registerRenders(BlockEnderFlower);
        registerRenders(BlockUnstableFlower);
        registerRenders(BlockWitherFlower);
        registerRenders(BlockEarthFlower);
        registerRenders(BlockWaterFlower);
    }

    /**
     * Covers the nine plant blocks only; the machine blocks get no brewing pairing.
     */
    public static void registerPotions() {
        registerPotion(BlockGreenFlower);
        registerPotion(BlockSandFlower);
        registerPotion(BlockFireFlower);
        registerPotion(BlockEnderFlower);
        registerPotion(BlockUnstableFlower);
        registerPotion(BlockWitherFlower);
        registerPotion(BlockEarthFlower);
        registerPotion(BlockWaterFlower);
        registerPotion(BlockGarlic);
    }

    /**
     * Ties the same two PotionTypes constants to a predicate that matches the block's item. As a
     * result, every flower passed in brews the same way.
     */
    public static void registerPotion(Block b) {
        Predicate<ItemStack> predicate = new PotionHelper.ItemPredicateInstance(Item.func_150898_a(b));
        PotionHelper.func_185204_a( PotionTypes.field_185230_b, predicate, PotionTypes.field_185233_e);
    }

    /**
     * Registers the block and then an ItemBlock under the same registry name, so the item lookups
     * in registerPotion and registerRenders find an item. The log cuts the first five characters
     * of the func_149739_a string.
     */
    public static void register(Block block) {
        block.func_149647_a(Jalromex.bionisation2Tab);
        GameRegistry.register(block);
        ItemBlock ib = new ItemBlock(block);
        GameRegistry.register(ib.setRegistryName(block.getRegistryName()));
        BLogger.getLogger().info("Registered " + block.func_149739_a().substring(5));
    }

    public static void registerRenders(Block block) {
        // Binds metadata 0 of the block's item to the inventory variant of the model named after
        // the block's registry name.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(block), 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
        BLogger.getLogger().info("Registered " + block.func_149739_a().substring(5) + "model...");
    }
}
