// Stand-in of Minecraft 1.11.2's ItemStack: item, count, damage, tag; not the game.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    /** Reads id (registry name), Count, Damage and tag. */
    public ItemStack(NBTTagCompound compound) {
        this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) stackTagCompound = compound.func_74775_l("tag").func_74737_b();
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", item == null || item.getRegistryName() == null ? "minecraft:air" : item.getRegistryName().toString());
        compound.func_74774_a("Count", (byte) stackSize);
        compound.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound);
        return compound;
    }

    public boolean func_190926_b() {
        // The game's test also counts a damage outside -32768 to 65535 as empty; here only the
        // stack itself, the item and the count decide.
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    /** The item; air when empty. */
    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        this.stackSize = count;
    }

    public void func_190917_f(int n) {
        func_190920_e(stackSize + n);
    }

    public void func_190918_g(int n) {
        func_190917_f(-n);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        // The game's test also requires an undamaged stack when the item can take damage; this one
        // checks only the size limit.
        return func_77976_d() > 1;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.stackTagCompound = tag;
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return a.stackSize == b.stackSize && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public String func_82833_r() {
        // The game first returns a custom name from the display tag; this stub always gives the
        // item's translated name.
        return func_77973_b().func_77653_i(this);
    }

    /** The display name then the item's tooltip lines. */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        // The game's tooltip also formats the name and adds lines such as enchantments and
        // attribute modifiers; here only the name and the item's own lines appear.
        lines.add(func_82833_r());
        func_77973_b().func_77624_a(this, player, lines, advanced);
        return lines;
    }

    /** The player's craft stat of the item grows by amount; then the item's func_77622_d. */
    public void func_77980_a(World world, EntityPlayer player, int amount) {
        player.func_71064_a(StatList.func_188060_a(func_77973_b()), amount);
        func_77973_b().func_77622_d(this, world, player);
    }

    public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand) {
        return func_77973_b().func_77659_a(world, player, hand);
    }

    public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The game adds the player's use stat for the item when this succeeds; this stub does not.
        return func_77973_b().func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
        if (!func_190926_b()) item.func_77663_a(this, world, entity, slot, selected);
    }

    public ItemStack func_77950_b(World world, EntityLivingBase entity) {
        return func_77973_b().func_77654_b(this, world, entity);
    }

    public int func_77988_m() {
        return func_77973_b().func_77626_a(this);
    }

    /** Adds {id, lvl} to the "ench" list. */
    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.func_74782_a("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        e.func_74777_a("lvl", (short) level);
        stackTagCompound.func_150295_c("ench", 10).func_74742_a(e);
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound == null ? new NBTTagList() : stackTagCompound.func_150295_c("ench", 10);
    }

    public boolean func_77948_v() {
        return !func_77986_q().func_82582_d();
    }

    @Override
    public String toString() {
        return stackSize + "x" + (item == null ? "air" : item.func_77658_a()) + "@" + itemDamage;
    }
}
