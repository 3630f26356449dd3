/*
 * Gives JEI a description page for eleven mod items and fourteen mod blocks, each page's text
 * looked up from a translation key built from that object's own name. JEI finds the class through
 * its annotation and calls register, which reads the static fields filled by the items' and
 * blocks' registration classes, so those must be set before then. The other three interface
 * methods are required by IModPlugin and add nothing.
 */
package com.jalromex.jei;

import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.items.ItemsRegistration;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEIBionisationPlugin implements IModPlugin {

    /**
     * These empty bodies satisfy IModPlugin; the plugin registers no subtypes, no ingredient types
     * and no runtime hooks.
     */
    @Override
    public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {

    }

    @Override
    public void registerIngredients(IModIngredientRegistration registry) {

    }

    /**
     * Each entry wraps the object in a new ItemStack and passes the text from
     * DescriptionHelper.getDescription, so an item whose returned name is abc is described under
     * the key describe.abc. Blocks use the Block's own name method and go through ItemStack's
     * Block constructor, so their page attaches to the block's item form. The text is resolved
     * once, during this call, so it stays in the language that was active when JEI ran register.
     */
    @Override
    public void register(IModRegistry registry) {
        //Items//
        registry.addDescription(new ItemStack(ItemsRegistration.ItemGarlicBulb), DescriptionHelper.getDescription(ItemsRegistration.ItemGarlicBulb.func_77658_a()));
        // This page is keyed on the name of the ItemEffectPotion instance that the ItemPotion
        // field holds.
        registry.addDescription(new ItemStack(ItemsRegistration.ItemPotion), DescriptionHelper.getDescription(ItemsRegistration.ItemPotion.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemAntibiotic), DescriptionHelper.getDescription(ItemsRegistration.ItemAntibiotic.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemActivatedCarbon), DescriptionHelper.getDescription(ItemsRegistration.ItemActivatedCarbon.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemVial), DescriptionHelper.getDescription(ItemsRegistration.ItemVial.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemAdvancedVial), DescriptionHelper.getDescription(ItemsRegistration.ItemAdvancedVial.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemVaccineInjector), DescriptionHelper.getDescription(ItemsRegistration.ItemVaccineInjector.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemBloodVial), DescriptionHelper.getDescription(ItemsRegistration.ItemBloodVial.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemBacterialPotion), DescriptionHelper.getDescription(ItemsRegistration.ItemBacterialPotion.func_77658_a()));
        registry.addDescription(new ItemStack(ItemsRegistration.ItemVirusSprayer), DescriptionHelper.getDescription(ItemsRegistration.ItemVirusSprayer.func_77658_a()));
        // Last item entry: the thermometer, immunity receiver, effect purifier, guide book, virus
        // analyzer, piece of cloth and processor have no entry and so get no page.
        registry.addDescription(new ItemStack(ItemsRegistration.ItemVirusPotion), DescriptionHelper.getDescription(ItemsRegistration.ItemVirusPotion.func_77658_a()));

        //Blocks//
        registry.addDescription(new ItemStack(BlocksRegistration.BlockBacterialStation), DescriptionHelper.getDescription(BlocksRegistration.BlockBacterialStation.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockVaccineCreator), DescriptionHelper.getDescription(BlocksRegistration.BlockVaccineCreator.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockBacterialLaboratory), DescriptionHelper.getDescription(BlocksRegistration.BlockBacterialLaboratory.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockVirusLaboratory), DescriptionHelper.getDescription(BlocksRegistration.BlockVirusLaboratory.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockAdvancedVirusAnalyzer), DescriptionHelper.getDescription(BlocksRegistration.BlockAdvancedVirusAnalyzer.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockGarlic), DescriptionHelper.getDescription(BlocksRegistration.BlockGarlic.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockGreenFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockGreenFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockWaterFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockWaterFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockSandFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockSandFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockFireFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockFireFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockEnderFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockEnderFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockUnstableFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockUnstableFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockWitherFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockWitherFlower.func_149739_a()));
        registry.addDescription(new ItemStack(BlocksRegistration.BlockEarthFlower), DescriptionHelper.getDescription(BlocksRegistration.BlockEarthFlower.func_149739_a()));
    }

    /**
     * Keeps no reference to the runtime object that JEI passes in.
     */
    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {

    }
}
