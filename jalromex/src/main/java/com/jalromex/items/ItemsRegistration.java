/*
 * Holds one static Item reference per mod item and prepares them in three stages: init constructs
 * each item with its name, register attaches the mod's tab and adds it to the game registry, and
 * registerRenders binds an inventory model and logs it. The stages share only these static fields,
 * so init must run before the other two, since until then every field is null. registerRenders
 * goes through client-only Minecraft classes, so it belongs on the client side.
 */
package com.jalromex.items;

import com.jalromex.core.BLogger;
import com.jalromex.core.Jalromex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemsRegistration {
    //----------//Items//----------//
    //Utility//
    public static Item ItemThermometer;
    public static Item ItemImmunityReceiver;
    public static Item ItemEffectPurifier;
    /**
     * Declared as Item but filled with an ItemEffectPotion instance, so callers needing that
     * class's own methods must cast.
     */
    public static Item ItemPotion;
    //Books//
    public static Item ItemGuideBook;
    //Medical supplies//
    public static Item ItemGarlicBulb;
    public static Item ItemAntibiotic;
    public static Item ItemActivatedCarbon;
    public static Item ItemVial;
    public static Item ItemAdvancedVial;
    public static Item ItemVaccineInjector;
    public static Item ItemBloodVial;
    public static Item ItemBacterialPotion;
    public static Item ItemVirusSprayer;
    public static Item ItemVirusAnalyzer;
    public static Item ItemVirusPotion;
    //Materials
    public static Item ItemPieceOfCloth;
    public static Item ItemProcessor;

    /**
     * Assigns every field declared above; calling it again replaces the objects, so anything
     * registered earlier would no longer match the fields.
     */
    public static void init() {
        ItemThermometer = new ItemThermometer("item_thermometer");
        ItemImmunityReceiver = new ItemImmunityReceiver("item_immunityreceiver");
        ItemEffectPurifier = new ItemEffectPurifier("item_effectpurifier");
        ItemGuideBook = new ItemGuideBook("item_guidebook");
        ItemGarlicBulb = new ItemGarlicBulb("item_garlicbulb");
        ItemAntibiotic = new ItemAntibiotic("item_antibiotic");
        ItemActivatedCarbon = new ItemActivatedCarbon("item_activated_carbon");
        ItemVial = new ItemVial("item_vial");
        ItemVaccineInjector = new ItemVaccineInjector("item_vaccine_injector");
        ItemAdvancedVial = new ItemAdvancedVial("item_advanced_vial");
        ItemPotion = new ItemEffectPotion("item_potion");
        ItemBloodVial = new ItemBloodVial("item_blood_vial");
        ItemBacterialPotion = new ItemBacterialPotion("item_bacterial_potion");
        ItemVirusSprayer = new ItemVirusSprayer("item_virus_sprayer");
        ItemVirusAnalyzer = new ItemVirusAnalyzer("item_virus_analyzer");
        ItemVirusPotion = new ItemVirusPotion("item_virus_potion");
        ItemPieceOfCloth = new ItemPieceOfCloth("item_piece_of_cloth");
        ItemProcessor = new ItemProcessor("item_processor");
    }

    /**
     * Registers all eighteen items; the order differs from init and does not depend on it, but an
     * item left out here would be absent from the registry.
     */
    public static void register() {
        register(ItemThermometer);
        register(ItemImmunityReceiver);
        register(ItemEffectPurifier);
        register(ItemGuideBook);
        register(ItemGarlicBulb);
        register(ItemAntibiotic);
        register(ItemActivatedCarbon);
        register(ItemVial);
        register(ItemAdvancedVial);
        register(ItemVaccineInjector);
        register(ItemVirusSprayer);
        register(ItemVirusAnalyzer);
        register(ItemPieceOfCloth);
        register(ItemProcessor);
        register(ItemVirusPotion);
        register(ItemBacterialPotion);
        register(ItemBloodVial);
        register(ItemPotion);
    }

    /**
     * Mirrors register item for item, so an item added to one list should be added to the other.
     */
    public static void registerRenders() {
        registerRenders(ItemThermometer);
        registerRenders(ItemImmunityReceiver);
        registerRenders(ItemEffectPurifier);
        registerRenders(ItemGuideBook);
        registerRenders(ItemGarlicBulb);
        registerRenders(ItemAntibiotic);
        registerRenders(ItemActivatedCarbon);
        registerRenders(ItemVial);
        registerRenders(ItemAdvancedVial);
        registerRenders(ItemVaccineInjector);
        registerRenders(ItemVirusSprayer);
        registerRenders(ItemVirusAnalyzer);
        registerRenders(ItemPieceOfCloth);
        registerRenders(ItemProcessor);
        registerRenders(ItemVirusPotion);
        registerRenders(ItemBacterialPotion);
        registerRenders(ItemBloodVial);
        registerRenders(ItemPotion);
    }

    /**
     * Sets the tab before handing the item to GameRegistry so the item is complete when
     * registered; a null item, as before init, fails on the first call.
     */
    public static void register(Item item) {
        item.func_77637_a(Jalromex.bionisation2Tab);
        GameRegistry.register(item);
    }

    public static void registerRenders(Item item) {
        // Builds the model location from the item's registry name with the "inventory" variant and
        // binds it for metadata 0 only, so other metadata values get no model from this call.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        // substring(5) drops the first five characters of the name returned for the item: a
        // 14-character name logs its last 9, and one shorter than 5 characters would throw.
        BLogger.getLogger().info("Registered " + item.func_77658_a().substring(5) + " model...");
    }
}
