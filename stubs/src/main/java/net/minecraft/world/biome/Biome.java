// Stand-in of Minecraft 1.11.2's Biome: a name, no terrain; not the game.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<ResourceLocation, Biome>();
    private final String biomeName;

    /** Stand-in constructor. */
    public Biome(String biomeName) {
        this.biomeName = biomeName;
    }

    /** Stand-in registration (Bootstrap): by id and registry name. */
    public static Biome register(int id, String name, Biome biome) {
        biome.setRegistryName("minecraft:" + name);
        field_185377_q.func_177775_a(id, biome.getRegistryName(), biome);
        return biome;
    }

    @Override
    public String toString() {
        return biomeName;
    }
}
