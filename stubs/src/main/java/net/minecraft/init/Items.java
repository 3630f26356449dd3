// Stand-in of Minecraft 1.11.2's Items: only the vanilla items the mod names, each registered, and the blocks' items; not the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;

/**
 * Every food here is an ItemFood given zero for each constructor argument, so eating it restores
 * nothing, unlike the game's foods. The static block runs before the field initializers below it,
 * so every registered non-air block, apart from those its material check excludes, gets its
 * ItemBlock registered before the plain items.
 */
public class Items {
    public static final Item field_190931_a;

    static {
        field_190931_a = register("air", new ItemBlock(Blocks.field_150350_a));
        for (Block block : Block.field_149771_c)
            if (block != Blocks.field_150350_a && !block.func_176223_P().func_185904_a().func_76224_d())
                register(block.getRegistryName().func_110623_a(), new ItemBlock(block));
    }

    public static final Item field_151069_bo = register("glass_bottle", new Item().func_77655_b("glassBottle"));
    public static final Item field_151068_bt = register("potion", new Item().func_77625_d(1).func_77655_b("potion"));
    public static final Item field_151144_bL = register("skull", new Item().func_77655_b("skull"));
    public static final Item field_151055_y = register("stick", new Item().func_77655_b("stick"));
    public static final Item field_151044_h = register("coal", new Item().func_77655_b("coal"));
    public static final Item field_151072_bj = register("blaze_rod", new Item().func_77655_b("blazeRod"));
    public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16).func_77655_b("bucket"));
    public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("bucketWater"));
    public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("bucketLava"));
    public static final Item field_151007_F = register("string", new Item().func_77655_b("string"));
    public static final Item field_151042_j = register("iron_ingot", new Item().func_77655_b("ingotIron"));
    public static final Item field_151043_k = register("gold_ingot", new Item().func_77655_b("ingotGold"));
    public static final Item field_151121_aF = register("paper", new Item().func_77655_b("paper"));
    public static final Item field_151122_aG = register("book", new Item().func_77655_b("book"));
    public static final Item field_151137_ax = register("redstone", new Item().func_77655_b("redstone"));
    public static final Item field_151078_bh = register("rotten_flesh", food().func_77655_b("rottenFlesh"));
    public static final Item field_151076_bf = register("chicken", food().func_77655_b("chickenRaw"));
    public static final Item field_179558_bo = register("rabbit", food().func_77655_b("rabbitRaw"));
    public static final Item field_151082_bd = register("beef", food().func_77655_b("beefRaw"));
    public static final Item field_179561_bm = register("mutton", food().func_77655_b("muttonRaw"));
    public static final Item field_151147_al = register("porkchop", food().func_77655_b("porkchopRaw"));
    public static final Item field_151009_A = register("mushroom_stew", food().func_77625_d(1).func_77655_b("mushroomStew"));
    public static final Item field_151115_aP = register("fish", food().func_77655_b("fish"));
    public static final Item field_151170_bI = register("poisonous_potato", food().func_77655_b("potatoPoisonous"));
    public static final Item field_151070_bp = register("spider_eye", food().func_77655_b("spiderEye"));
    public static final Item field_185164_cV = register("beetroot", food().func_77655_b("beetroot"));
    public static final Item field_151172_bF = register("carrot", food().func_77655_b("carrots"));
    public static final Item field_151174_bG = register("potato", food().func_77655_b("potato"));

    private static Item food() {
        return new ItemFood(0, 0.0F, false);
    }

    private static Item register(String name, Item item) {
        Item.register(item.setRegistryName("minecraft:" + name));
        return item;
    }
}
