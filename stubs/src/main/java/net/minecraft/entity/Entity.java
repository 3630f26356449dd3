// Stand-in of Minecraft 1.11.2's Entity: position, box, fire, water and lava, capabilities, NBT; not the game.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Entities with a box centred on their position, fire and NBT, holding fewer properties than the
 * game's.
 */
public abstract class Entity implements ICapabilityProvider {
    private static int nextEntityID;
    private final int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean field_70128_L;
    public int field_70173_aa;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    protected boolean field_70178_ae;
    private int fire;
    private AxisAlignedBB boundingBox;
    private final CapabilityDispatcher capabilities;

    /** Posts the attach-capabilities event and keeps what was attached. */
    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
        this.capabilities = ForgeEventFactory.gatherCapabilities(this);
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public abstract String func_70005_c_();

    /**
     * Re-centres the box on the position; the game keeps the box's minimum corner and grows it
     * from there.
     */
    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    /** Counts ticks; on the server water puts fire out, fire burns 1 a second, lava sets on fire and hurts. */
    public void func_70030_z() {
        field_70173_aa++;
        if (field_70170_p.field_72995_K) return;
        if (func_70026_G()) func_70066_B();
        if (fire > 0) {
            if (field_70178_ae) fire = Math.max(0, fire - 4);
            else {
                if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
                fire--;
            }
        }
        if (func_180799_ab() && !field_70178_ae) {
            func_70097_a(DamageSource.field_76371_c, 4.0F);
            func_70015_d(15);
        }
    }

    /**
     * No fire-protection shortening of the time, which the game applies to living entities.
     */
    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() {
        fire = 0;
    }

    /**
     * The game also reports burning on the client from a synced flag; here only the fire counter
     * decides.
     */
    public boolean func_70027_ad() {
        return !field_70178_ae && fire > 0;
    }

    public boolean func_70090_H() {
        return isInMaterial(Material.field_151586_h);
    }

    /**
     * Water only; the game's wetness also counts rain at the entity.
     */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    public boolean func_180799_ab() {
        return isInMaterial(Material.field_151587_i);
    }

    /** Whether a block of the material meets the entity's box. */
    private boolean isInMaterial(Material material) {
        AxisAlignedBB b = boundingBox.func_186662_g(-0.001D);
        for (int x = MathHelper.func_76128_c(b.field_72340_a); x <= MathHelper.func_76128_c(b.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(b.field_72338_b); y <= MathHelper.func_76128_c(b.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(b.field_72339_c); z <= MathHelper.func_76128_c(b.field_72334_f); z++)
                    if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material) return true;
        return false;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities != null && capabilities.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capabilities == null ? null : capabilities.getCapability(capability, facing);
    }

    /** Writes Pos, Fire, ForgeCaps and the subclass's data. */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTTagDouble(field_70165_t));
        pos.func_74742_a(new NBTTagDouble(field_70163_u));
        pos.func_74742_a(new NBTTagDouble(field_70161_v));
        compound.func_74782_a("Pos", pos);
        compound.func_74777_a("Fire", (short) fire);
        if (capabilities != null) compound.func_74782_a("ForgeCaps", capabilities.serializeNBT());
        func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        fire = compound.func_74765_d("Fire");
        if (capabilities != null && compound.func_150297_b("ForgeCaps", 10)) capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
        func_70037_a(compound);
    }

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    @Override
    public String toString() {
        // The game's form also names the world and rounds coordinates to two decimals.
        return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
