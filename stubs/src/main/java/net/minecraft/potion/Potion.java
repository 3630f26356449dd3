// Stand-in of Minecraft 1.11.2's Potion: the 27 vanilla potions by id, no effect is performed; not the game.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<ResourceLocation, Potion>();
    private final boolean isBadEffect;
    private String name = "";

    static {
        String[] names = {"speed:moveSpeed", "slowness:moveSlowdown", "haste:digSpeed", "mining_fatigue:digSlowDown", "strength:damageBoost",
                "instant_health:heal", "instant_damage:harm", "jump_boost:jump", "nausea:confusion", "regeneration:regeneration",
                "resistance:resistance", "fire_resistance:fireResistance", "water_breathing:waterBreathing", "invisibility:invisibility",
                "blindness:blindness", "night_vision:nightVision", "hunger:hunger", "weakness:weakness", "poison:poison", "wither:wither",
                "health_boost:healthBoost", "absorption:absorption", "saturation:saturation", "glowing:glowing", "levitation:levitation",
                "luck:luck", "unluck:unluck"};
        // Glowing, id 24, is marked bad here, while the game marks it not bad.
        String bad = ",2,4,7,9,15,17,18,19,20,24,25,27,";
        for (int id = 1; id <= names.length; id++) {
            String[] n = names[id - 1].split(":");
            Potion p = new Potion(bad.contains("," + id + ","), 0).func_76390_b("effect." + n[1]).setRegistryName("minecraft:" + n[0]);
            field_188414_b.func_177775_a(id, p.getRegistryName(), p);
        }
    }

    /**
     * The colour is ignored here; the game keeps it as the potion's liquid colour.
     */
    protected Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
    }

    public static Potion func_188412_a(int id) {
        return field_188414_b.func_148754_a(id);
    }

    public static int func_188409_a(Potion potion) {
        return field_188414_b.func_148757_b(potion);
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
