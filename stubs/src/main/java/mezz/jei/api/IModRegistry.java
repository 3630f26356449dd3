// Stand-in of JEI's IModRegistry (for Minecraft 1.11.2): only what the mod uses; not JEI.
package mezz.jei.api;

import net.minecraft.item.ItemStack;

public interface IModRegistry {
    /** Text shown on the stack's description page. */
    void addDescription(ItemStack stack, String... descriptionKeys);
}
