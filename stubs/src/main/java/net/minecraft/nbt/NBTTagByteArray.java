// Stand-in of Minecraft 1.11.2's NBTTagByteArray; not the game.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
    private final byte[] data;

    public NBTTagByteArray(byte[] data) {
        this.data = data;
    }

    public byte[] func_150292_c() {
        return data;
    }

    @Override
    public byte func_74732_a() {
        return 7;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagByteArray(data.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagByteArray && Arrays.equals(data, ((NBTTagByteArray) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // The game prints only the length, as "[N bytes]"; this stub prints each byte.
        return Arrays.toString(data);
    }
}
