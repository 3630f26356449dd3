// Stand-in of Minecraft 1.11.2's NBTPrimitive: a number tag read as any number type; not the game.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    abstract Number value();

    public int func_150287_d() {
        // Truncates a float or double toward zero (-1.5 gives -1), where the game's floors it
        // (-2).
        return value().intValue();
    }

    public short func_150289_e() {
        return value().shortValue();
    }

    public byte func_150290_f() {
        return value().byteValue();
    }

    public double func_150286_g() {
        return value().doubleValue();
    }

    public float func_150288_h() {
        return value().floatValue();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value().equals(((NBTPrimitive) o).value());
    }

    @Override
    public int hashCode() {
        return value().hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value());
    }
}
