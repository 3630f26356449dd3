// Stand-in of Minecraft 1.11.2's PotionEffect: a potion with a duration that counts down; not the game.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private int amplifier;

    public PotionEffect(Potion potion) {
        this(potion, 0, 0);
    }

    public PotionEffect(Potion potion, int duration) {
        this(potion, duration, 0);
    }

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potion, other.duration, other.amplifier);
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** A stronger effect replaces this one; an equal one with longer time extends it. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) duration = other.duration;
    }

    /** One tick; false once spent. */
    public boolean func_76455_a(EntityLivingBase entity) {
        // Only counts down here; the game also performs the potion's effect when it is due.
        if (duration > 0) duration--;
        return duration > 0;
    }

    public NBTTagCompound func_82719_a(NBTTagCompound compound) {
        compound.func_74774_a("Id", (byte) Potion.func_188409_a(potion));
        compound.func_74774_a("Amplifier", (byte) amplifier);
        compound.func_74768_a("Duration", duration);
        return compound;
    }

    public static PotionEffect func_82722_b(NBTTagCompound compound) {
        return new PotionEffect(Potion.func_188412_a(compound.func_74771_c("Id")), compound.func_74762_e("Duration"), compound.func_74771_c("Amplifier"));
    }

    @Override
    public String toString() {
        // Prints " x 1" even at amplifier 0, while the game leaves the multiplier out then.
        return potion.func_76393_a() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
