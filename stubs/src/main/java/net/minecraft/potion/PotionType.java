// Stand-in of Minecraft 1.11.2's PotionType: a named kind of bottled potion; not the game.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

import net.minecraft.init.PotionTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
    public static final RegistryNamespaced<ResourceLocation, PotionType> field_185176_a = new RegistryNamespaced<ResourceLocation, PotionType>();
    private final List<PotionEffect> effects;

    public PotionType(PotionEffect... effects) {
        this.effects = Arrays.asList(effects);
    }

    /** Stand-in registration (PotionTypes). */
    public static PotionType register(String name, PotionType type) {
        field_185176_a.func_82595_a(type.setRegistryName("minecraft:" + name).getRegistryName(), type);
        return type;
    }

    /** By registry name; the empty type for an unknown one. */
    public static PotionType func_185168_a(String name) {
        PotionType type = field_185176_a.func_82594_a(new ResourceLocation(name));
        return type == null ? PotionTypes.field_185229_a : type;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
