// Stand-in of Minecraft 1.11.2's SoundEvents: only the sounds the mod names; not the game.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187728_s = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
