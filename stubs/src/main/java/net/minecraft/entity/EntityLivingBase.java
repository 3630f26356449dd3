// Stand-in of Minecraft 1.11.2's EntityLivingBase: health, damage events, potion effects, item use; not the game.
package net.minecraft.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health, potion effects and a hand-use countdown, advanced by func_70071_h_ and saved to NBT,
 * with fewer steps than the game's class.
 */
public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private float health;
    public int field_70725_aQ;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World world) {
        super(world);
        this.health = func_110138_aP();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    /**
     * Fixed at 20, where the game reads the max-health attribute.
     */
    public float func_110138_aP() {
        return 20.0F;
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    /** Posts LivingUpdateEvent (cancel stops the tick), then the entity, item use, potion and death ticks. */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        func_184608_ct();
        func_70636_d();
        if (!field_70170_p.field_72995_K) func_70679_bo();
        if (health <= 0.0F && ++field_70725_aQ >= 20) func_70106_y();
    }

    /**
     * Empty here, while the game's moves the entity and runs its AI.
     */
    public void func_70636_d() {
    }

    /** LivingAttackEvent, then LivingHurtEvent (its amount is taken), then at 0 health LivingDeathEvent. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (source.func_76347_k() && func_70644_a(Potion.func_188412_a(12))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) return false;
        // The event's amount comes off unchanged, with no armor reduction, hurt cooldown or
        // knockback as in the game.
        func_70606_j(health - hurt.getAmount());
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    /**
     * Only posts the event, while the game's also drops loot.
     */
    public void func_70645_a(DamageSource cause) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion);
    }

    /** A new effect, or combined into the running one of the same potion. */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) activePotionsMap.put(effect.func_188419_a(), effect);
        else old.func_76452_a(effect);
    }

    public PotionEffect func_184596_c(Potion potion) {
        return activePotionsMap.remove(potion);
    }

    public void func_184589_d(Potion potion) {
        func_184596_c(potion);
    }

    /** Counts the effects down; spent ones go. */
    protected void func_70679_bo() {
        for (Iterator<PotionEffect> it = activePotionsMap.values().iterator(); it.hasNext(); )
            if (!it.next().func_76455_a(this)) it.remove();
    }

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    /** Starts using the held stack for its use duration. */
    public void func_184598_c(EnumHand hand) {
        // Unlike Forge, no LivingEntityUseItemEvent.Start is posted, so handlers cannot cancel the
        // use or change its length.
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr() && stack.func_77988_m() > 0) {
            field_184627_bm = stack;
            field_184628_bn = stack.func_77988_m();
            activeHand = hand;
        }
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    public void func_184602_cy() {
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    /** Counts the use down while the stack stays in hand; on the server the last tick finishes it. */
    protected void func_184608_ct() {
        if (!func_184587_cr()) return;
        // No per-tick Tick event is posted, unlike Forge.
        if (func_184586_b(activeHand) != field_184627_bm) func_184602_cy();
        else if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K) func_71036_o();
    }

    /** Finishes the use and posts LivingEntityUseItemEvent.Finish; its result goes to the hand. */
    protected void func_71036_o() {
        ItemStack used = field_184627_bm.func_77946_l();
        ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, used, field_184628_bn, result);
        MinecraftForge.EVENT_BUS.post(event);
        func_184611_a(activeHand, event.getResultStack());
        func_184602_cy();
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("Health", health);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect e : activePotionsMap.values()) effects.func_74742_a(e.func_82719_a(new NBTTagCompound()));
        compound.func_74782_a("ActiveEffects", effects);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        health = compound.func_74760_g("Health");
        activePotionsMap.clear();
        NBTTagList effects = compound.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) func_70690_d(PotionEffect.func_82722_b(effects.func_150305_b(i)));
    }
}
