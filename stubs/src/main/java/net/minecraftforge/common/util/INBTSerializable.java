// Stand-in of Forge 1.11.2's INBTSerializable: only what the mod uses; not Forge.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
