/*
 * Builds four armor items that share one material, then registers them and binds their inventory
 * models. init must run first, because register and registerRenders both read the static fields it
 * fills. registerRenders goes through the client Minecraft instance.
 */
package com.jalromex.armor;

import com.jalromex.core.BLogger;
import com.jalromex.core.Jalromex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BionisationArmor {

    /**
     * Created once when the class loads, with durability factor 20, per-slot reduction amounts {2,
     * 7, 4, 2}, enchantability 15, toughness 0 and texture name jalromex:bio.
     */
    public static ItemArmor.ArmorMaterial BIO_MATERIAL = EnumHelper.addArmorMaterial("BIO", "jalromex:bio",
            20 , new int[]{2, 7, 4, 2}, 15,
            SoundEvents.field_187728_s, 0F);

    public static Item BioArmorHelmet;

    public static Item BioArmorChest;

    public static Item BioArmorLeggings;

    public static Item BioArmorBoots;

    public static void init() {
        // All four pieces use render index 0 and the same material; they differ only in name and
        // slot.
        BioArmorHelmet = new ItemBioArmor("armor_bio_helmet", BIO_MATERIAL, 0, EntityEquipmentSlot.HEAD);
        BioArmorChest = new ItemBioArmor("armor_bio_chest", BIO_MATERIAL, 0, EntityEquipmentSlot.CHEST);
        BioArmorLeggings = new ItemBioArmor("armor_bio_leggings", BIO_MATERIAL, 0, EntityEquipmentSlot.LEGS);
        BioArmorBoots = new ItemBioArmor("armor_bio_boots", BIO_MATERIAL, 0, EntityEquipmentSlot.FEET);
    }

    public static void register(){
        register(BioArmorHelmet);
        register(BioArmorChest);
        register(BioArmorLeggings);
        register(BioArmorBoots);
    }

    public static void registerRenders() {
        registerRenders(BioArmorHelmet);
        registerRenders(BioArmorChest);
        registerRenders(BioArmorLeggings);
        registerRenders(BioArmorBoots);
    }

    public static void register(Item item) {
        item.func_77637_a(Jalromex.bionisation2Tab);
        GameRegistry.register(item);
    }

    public static void registerRenders(Item item) {
        // Binds metadata 0 of the item to the inventory variant of the model named by its registry
        // name.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        // The log drops the first five characters of the func_77658_a string, so a shorter string
        // would throw.
        BLogger.getLogger().info("Registered " + item.func_77658_a().substring(5) + " model...");
    }
}
