// Stand-in of JEI's IModIngredientRegistration (for Minecraft 1.11.2): the mod uses none of its members; not JEI.
package mezz.jei.api.ingredients;

public interface IModIngredientRegistration {
}
