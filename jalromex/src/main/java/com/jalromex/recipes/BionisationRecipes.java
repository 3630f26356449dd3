/*
 * Registers each crafting recipe of the mod with the game registry in one static call, init.
 * Shaped recipes give their grid as one string per row plus letter keys, where a space is an empty
 * slot. Shapeless recipes list only their ingredients, which may lie in any slots. The item, block
 * and armor fields are read when init runs, so they need to hold their registered objects by then.
 * The processor made here is itself the O ingredient of every machine recipe.
 */
package com.jalromex.recipes;

import com.jalromex.armor.BionisationArmor;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.items.ItemsRegistration;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Crafting recipes for everything the game gives no other way. Letters: I iron ingot, G gold ingot,
 * R redstone, B glass bottle, g glass, X piece of cloth, O processor.
 */
public class BionisationRecipes
{
    public static void init()
    {
        // Tools
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemThermometer), "g", "R", "g", 'g', Blocks.field_150359_w, 'R', Items.field_151137_ax);
        // All nine slots are filled: seven iron around glass at top middle and redstone at the
        // centre.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemImmunityReceiver), "IgI", "IRI", "III", 'I', Items.field_151042_j, 'g', Blocks.field_150359_w, 'R', Items.field_151137_ax);
        // Only five slots are used (bottle, three iron, redstone), so the four blank corners must
        // stay empty.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemEffectPurifier), " B ", "IRI", " I ", 'I', Items.field_151042_j, 'B', Items.field_151069_bo, 'R', Items.field_151137_ax);
        // This grid differs from the immunity receiver's only by gold at bottom middle instead of
        // iron, so the two must stay distinct to give different items.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemVirusAnalyzer), "IgI", "IRI", "IGI", 'I', Items.field_151042_j, 'g', Blocks.field_150359_w, 'R', Items.field_151137_ax, 'G', Items.field_151043_k);
        // Shapeless, so the two ingredients match in any two slots.
        GameRegistry.addShapelessRecipe(new ItemStack(ItemsRegistration.ItemGuideBook), Items.field_151122_aG, Items.field_151069_bo);

        // Medical supplies
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemVial), "I", "B", 'I', Items.field_151042_j, 'B', Items.field_151069_bo);
        // One column of two rows, gold over bottle, which is the gold version of the vial grid
        // above.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemAdvancedVial), "G", "B", 'G', Items.field_151043_k, 'B', Items.field_151069_bo);
        // The spaces fix a diagonal: bottle at top right, iron at centre and bottom left.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemVaccineInjector), "  B", " I ", "I  ", 'I', Items.field_151042_j, 'B', Items.field_151069_bo);
        // Five iron, one bottle and one redstone, with the top corners empty.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemVirusSprayer), " I ", "IBI", "IRI", 'I', Items.field_151042_j, 'B', Items.field_151069_bo, 'R', Items.field_151137_ax);
        GameRegistry.addShapelessRecipe(new ItemStack(ItemsRegistration.ItemAntibiotic), Items.field_151121_aF, Items.field_151137_ax);
        GameRegistry.addShapelessRecipe(new ItemStack(ItemsRegistration.ItemActivatedCarbon), Items.field_151044_h, Items.field_151137_ax);
        // A single garlic block in any slot gives one bulb.
        GameRegistry.addShapelessRecipe(new ItemStack(ItemsRegistration.ItemGarlicBulb), BlocksRegistration.BlockGarlic);

        // Materials
        GameRegistry.addShapelessRecipe(new ItemStack(ItemsRegistration.ItemPieceOfCloth, 2), Blocks.field_150325_L, Items.field_151007_F);
        // Four redstone corners, four iron edges and gold at the centre; the machine recipes below
        // each take one of these.
        GameRegistry.addRecipe(new ItemStack(ItemsRegistration.ItemProcessor), "RIR", "IGI", "RIR", 'I', Items.field_151042_j, 'G', Items.field_151043_k, 'R', Items.field_151137_ax);

        // Bio armor
        GameRegistry.addRecipe(new ItemStack(BionisationArmor.BioArmorHelmet), "XXX", "X X", 'X', ItemsRegistration.ItemPieceOfCloth);
        // Cloth comes two per craft from the recipe above, so a full set of 5 + 8 + 7 + 4 = 24
        // cloth takes 12 cloth crafts.
        GameRegistry.addRecipe(new ItemStack(BionisationArmor.BioArmorChest), "X X", "XXX", "XXX", 'X', ItemsRegistration.ItemPieceOfCloth);
        // Seven cloth, with the middle of rows two and three empty.
        GameRegistry.addRecipe(new ItemStack(BionisationArmor.BioArmorLeggings), "XXX", "X X", "X X", 'X', ItemsRegistration.ItemPieceOfCloth);
        // Two rows only, so four cloth.
        GameRegistry.addRecipe(new ItemStack(BionisationArmor.BioArmorBoots), "X X", "X X", 'X', ItemsRegistration.ItemPieceOfCloth);

        // Machines: an iron case around a processor, told apart by the top middle item
        GameRegistry.addRecipe(new ItemStack(BlocksRegistration.BlockBacterialStation), "IBI", "IOI", "III", 'I', Items.field_151042_j, 'O', ItemsRegistration.ItemProcessor, 'B', Items.field_151069_bo);
        // Same case as the bacterial station but with gold at top middle.
        GameRegistry.addRecipe(new ItemStack(BlocksRegistration.BlockVaccineCreator), "IGI", "IOI", "III", 'I', Items.field_151042_j, 'O', ItemsRegistration.ItemProcessor, 'G', Items.field_151043_k);
        // Glass at top middle.
        GameRegistry.addRecipe(new ItemStack(BlocksRegistration.BlockBacterialLaboratory), "IgI", "IOI", "III", 'I', Items.field_151042_j, 'O', ItemsRegistration.ItemProcessor, 'g', Blocks.field_150359_w);
        // Redstone at top middle.
        GameRegistry.addRecipe(new ItemStack(BlocksRegistration.BlockVirusLaboratory), "IRI", "IOI", "III", 'I', Items.field_151042_j, 'O', ItemsRegistration.ItemProcessor, 'R', Items.field_151137_ax);
        // The whole top row differs here (gold, glass, gold), costing five iron, two gold, one
        // glass and the processor.
        GameRegistry.addRecipe(new ItemStack(BlocksRegistration.BlockAdvancedVirusAnalyzer), "GgG", "IOI", "III", 'I', Items.field_151042_j, 'O', ItemsRegistration.ItemProcessor, 'G', Items.field_151043_k, 'g', Blocks.field_150359_w);
    }
}
