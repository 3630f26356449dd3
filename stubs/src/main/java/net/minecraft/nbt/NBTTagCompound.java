// Stand-in of Minecraft 1.11.2's NBTTagCompound: named tags; getters give defaults when absent; not the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order, which copy and toString follow; the game's map is a hash map with no
     * promised order.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    public void func_74774_a(String key, byte v) {
        tags.put(key, new NBTTagByte(v));
    }

    public void func_74777_a(String key, short v) {
        tags.put(key, new NBTTagShort(v));
    }

    public void func_74768_a(String key, int v) {
        tags.put(key, new NBTTagInt(v));
    }

    public void func_74776_a(String key, float v) {
        tags.put(key, new NBTTagFloat(v));
    }

    public void func_74780_a(String key, double v) {
        tags.put(key, new NBTTagDouble(v));
    }

    public void func_74778_a(String key, String v) {
        tags.put(key, new NBTTagString(v));
    }

    public void func_74773_a(String key, byte[] v) {
        tags.put(key, new NBTTagByteArray(v));
    }

    public void func_74783_a(String key, int[] v) {
        tags.put(key, new NBTTagIntArray(v));
    }

    public void func_74757_a(String key, boolean v) {
        func_74774_a(key, (byte) (v ? 1 : 0));
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    public byte func_150299_b(String key) {
        NBTBase t = tags.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** Type 99 matches any number tag. */
    public boolean func_150297_b(String key, int type) {
        int t = func_150299_b(key);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    private NBTPrimitive num(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTPrimitive ? (NBTPrimitive) t : new NBTTagByte((byte) 0);
    }

    public byte func_74771_c(String key) {
        return num(key).func_150290_f();
    }

    public short func_74765_d(String key) {
        return num(key).func_150289_e();
    }

    public int func_74762_e(String key) {
        return num(key).func_150287_d();
    }

    public float func_74760_g(String key) {
        return num(key).func_150288_h();
    }

    public double func_74769_h(String key) {
        return num(key).func_150286_g();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
    }

    public byte[] func_74770_j(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTTagByteArray ? ((NBTTagByteArray) t).func_150292_c() : new byte[0];
    }

    public int[] func_74759_k(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).func_150302_c() : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase t = tags.get(key);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    /** The list under key when its elements have the given type, else an empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase t = tags.get(key);
        if (t instanceof NBTTagList && (((NBTTagList) t).func_82582_d() || ((NBTTagList) t).func_150303_d() == type)) return (NBTTagList) t;
        return new NBTTagList();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // The game writes its own {key:value,...} text; this stub uses the map's {key=value, ...}
        // form.
        return tags.toString();
    }
}
