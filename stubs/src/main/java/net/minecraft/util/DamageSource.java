// Stand-in of Minecraft 1.11.2's DamageSource: only what the mod and the host use; not the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public final String field_76373_n;
    private boolean fire;
    private boolean magic;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    protected DamageSource func_76361_j() {
        fire = true;
        return this;
    }

    public DamageSource func_82726_p() {
        magic = true;
        return this;
    }

    public boolean func_76347_k() {
        return fire;
    }

    public boolean func_82725_o() {
        return magic;
    }

    /** The entity that dealt the damage directly, if any. */
    public Entity func_76364_f() {
        return func_76346_g();
    }

    /** The entity responsible for the damage, if any. */
    public Entity func_76346_g() {
        return null;
    }
}
