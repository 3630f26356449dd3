// Stand-in of Forge 1.11.2's Capability: only what the mod uses; not Forge.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {
    /** Saves and loads an instance of the capability. */
    public interface IStorage<T> {
        NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

        void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
    }

    private final String name;
    private final IStorage<T> storage;
    private final Class<? extends T> impl;

    Capability(String name, IStorage<T> storage, Class<? extends T> impl) {
        this.name = name;
        this.storage = storage;
        this.impl = impl;
    }

    public String getName() {
        return name;
    }

    public IStorage<T> getStorage() {
        return storage;
    }

    /** A new instance of the default implementation. */
    public T getDefaultInstance() {
        try {
            return impl.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }
}
