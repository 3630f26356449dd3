// Stand-in of Forge 1.11.2's IForgeRegistryEntry: a registry name on an object; not Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /** A name without a domain gets the active mod's id ("minecraft" outside a mod). */
        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            if (name.indexOf(':') < 0) name = (Loader.activeModId == null ? "minecraft" : Loader.activeModId) + ":" + name;
            registryName = new ResourceLocation(name);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        public final T setRegistryName(String domain, String path) {
            return setRegistryName(new ResourceLocation(domain, path));
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
