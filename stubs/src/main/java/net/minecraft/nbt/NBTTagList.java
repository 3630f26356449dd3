// Stand-in of Minecraft 1.11.2's NBTTagList: tags of one type in order; not the game.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte type;

    public void func_74742_a(NBTBase tag) {
        if (tags.isEmpty()) type = tag.func_74732_a();
        if (tag.func_74732_a() == type) tags.add(tag);
    }

    public NBTBase func_179238_g(int i) {
        // An index out of range gives a new empty compound in this stub, unlike the game, which
        // gives an end tag.
        return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagCompound();
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        NBTBase t = func_179238_g(i);
        // Any numeric tag is read here; the game reads only double tags and gives 0 for the rest.
        return t instanceof NBTPrimitive ? ((NBTPrimitive) t).func_150286_g() : 0;
    }

    public int func_74745_c() {
        return tags.size();
    }

    public int func_150303_d() {
        return type;
    }

    @Override
    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase t : tags) copy.func_74742_a(t.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
