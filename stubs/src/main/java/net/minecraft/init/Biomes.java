// Stand-in of Minecraft 1.11.2's Biomes: only the biomes the mod names; not the game.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

/**
 * Loading the class registers every listed biome under its numeric id and name. Each one is a bare
 * Biome built from a display name only, unlike the game, where each biome is a subclass with its
 * own properties.
 */
public class Biomes {
    public static final Biome field_76772_c = Biome.register(1, "plains", new Biome("Plains"));
    public static final Biome field_76769_d = Biome.register(2, "desert", new Biome("Desert"));
    public static final Biome field_76768_g = Biome.register(5, "taiga", new Biome("Taiga"));
    public static final Biome field_76780_h = Biome.register(6, "swampland", new Biome("Swampland"));
    public static final Biome field_76778_j = Biome.register(8, "hell", new Biome("Hell"));
    public static final Biome field_76779_k = Biome.register(9, "sky", new Biome("The End"));
    public static final Biome field_76776_l = Biome.register(10, "frozen_ocean", new Biome("FrozenOcean"));
    public static final Biome field_76777_m = Biome.register(11, "frozen_river", new Biome("FrozenRiver"));
    public static final Biome field_76774_n = Biome.register(12, "ice_flats", new Biome("Ice Plains"));
    public static final Biome field_76775_o = Biome.register(13, "ice_mountains", new Biome("Ice Mountains"));
    public static final Biome field_76786_s = Biome.register(17, "desert_hills", new Biome("DesertHills"));
    public static final Biome field_76784_u = Biome.register(19, "taiga_hills", new Biome("TaigaHills"));
    public static final Biome field_150599_m = Biome.register(24, "deep_ocean", new Biome("Deep Ocean"));
    public static final Biome field_150577_O = Biome.register(26, "cold_beach", new Biome("Cold Beach"));
    public static final Biome field_150584_S = Biome.register(30, "taiga_cold", new Biome("Cold Taiga"));
    public static final Biome field_150579_T = Biome.register(31, "taiga_cold_hills", new Biome("Cold Taiga Hills"));
    public static final Biome field_150590_f = Biome.register(34, "extreme_hills_with_trees", new Biome("Extreme Hills+"));
    public static final Biome field_185442_R = Biome.register(130, "mutated_desert", new Biome("Desert M"));
    public static final Biome field_185431_ac = Biome.register(140, "mutated_ice_flats", new Biome("Ice Plains Spikes"));
}

