// Stand-in of Minecraft 1.11.2's Material: only the materials the mod and the vanilla blocks use; not the game.
package net.minecraft.block.material;

/**
 * Material constants carrying only liquid and replaceable flags; the game's materials also define
 * solidity, light blocking, flammability and tool needs.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, true);
    public static final Material field_151577_b = new Material(false, false);
    public static final Material field_151578_c = new Material(false, false);
    public static final Material field_151575_d = new Material(false, false);
    public static final Material field_151576_e = new Material(false, false);
    public static final Material field_151573_f = new Material(false, false);
    public static final Material field_151586_h = new Material(true, true);
    public static final Material field_151587_i = new Material(true, true);
    public static final Material field_151585_k = new Material(false, false);
    public static final Material field_151595_p = new Material(false, false);
    public static final Material field_151571_B = new Material(false, false);
    public static final Material field_151580_n = new Material(false, false);
    public static final Material field_151592_s = new Material(false, false);
    private final boolean liquid, replaceable;

    protected Material(boolean liquid, boolean replaceable) {
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
