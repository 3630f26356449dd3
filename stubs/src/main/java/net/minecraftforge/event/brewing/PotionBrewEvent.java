// Stand-in of Forge 1.11.2's PotionBrewEvent: only what the mod uses; not Forge.
package net.minecraftforge.event.brewing;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Brewing stand slots: 0-2 bottles, 3 ingredient. */
public class PotionBrewEvent extends Event {
    private final NonNullList<ItemStack> stacks;

    protected PotionBrewEvent(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    public ItemStack getItem(int index) {
        return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
    }

    public void setItem(int index, ItemStack stack) {
        if (index < stacks.size()) stacks.set(index, stack);
    }

    /** Posted before brewing; canceled means the brew was handled. */
    @Cancelable
    public static class Pre extends PotionBrewEvent {
        public Pre(NonNullList<ItemStack> stacks) {
            super(stacks);
        }
    }
}
