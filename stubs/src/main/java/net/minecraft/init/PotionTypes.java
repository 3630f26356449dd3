// Stand-in of Minecraft 1.11.2's PotionTypes: only the base potion types; not the game.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {
    public static final PotionType field_185229_a = PotionType.register("empty", new PotionType());
    public static final PotionType field_185230_b = PotionType.register("water", new PotionType());
    public static final PotionType field_185231_c = PotionType.register("mundane", new PotionType());
    public static final PotionType field_185232_d = PotionType.register("thick", new PotionType());
    public static final PotionType field_185233_e = PotionType.register("awkward", new PotionType());
}
