// Stand-in of Minecraft 1.11.2's EntityPlayer: a named player with inventory, creative flag, readable chat, GUIs, and the
// listener of the container it opens, synced each server tick; not the game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase implements IContainerListener {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    /** Stand-in records, readable: chat and status lines, stats, exhaustion. */
    public final List<ITextComponent> chatLines = new ArrayList<ITextComponent>();
    public final Map<StatBase, Integer> stats = new LinkedHashMap<StatBase, Integer>();
    public float exhaustion;
    private final String name;

    /** Stand-in constructor (the game's takes a profile). */
    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    /** Creative players take no damage. */
    @Override
    public boolean func_180431_b(DamageSource source) {
        return field_71075_bZ.field_75102_a || field_71075_bZ.field_75098_d;
    }

    /** On the server side the open container sends its changes to its listeners, as the game's server player does. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K && field_71070_bA != null) field_71070_bA.func_75142_b();
    }

    /** Both sides share the container's inventory here, so slots and window properties need not travel. */
    public void func_71111_a(Container container, int slotIndex, ItemStack stack) {
    }

    public void func_71112_a(Container container, int id, int value) {
    }

    public void func_175173_a(Container container, IInventory inventory) {
    }

    /** The inventory's stacks tick (func_77663_a of their items). */
    @Override
    public void func_70636_d() {
        field_71071_by.func_70429_k();
    }

    public void func_145747_a(ITextComponent message) {
        chatLines.add(message);
    }

    public void func_146105_b(ITextComponent message) {
        chatLines.add(message);
    }

    public void func_71029_a(StatBase stat) {
        func_71064_a(stat, 1);
    }

    public void func_71064_a(StatBase stat, int amount) {
        if (stat != null) stats.put(stat, (stats.containsKey(stat) ? stats.get(stat) : 0) + amount);
    }

    public void func_71020_j(float amount) {
        if (!field_71075_bZ.field_75102_a) exhaustion += amount;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    /**
     * On the server side: the mod's GUI handler's container becomes field_71070_bA, with this player as its listener; on a
     * client run its screen opens too (what the game's packet does); on the client side: the screen only.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        FMLCommonHandler fml = FMLCommonHandler.instance();
        if (fml.getEffectiveSide().isServer()) {
            Object container = handler.getServerGuiElement(id, this, world, x, y, z);
            if (container == null) return;
            field_71070_bA = (Container) container;
            field_71070_bA.func_75132_a(this);
            if (!fml.getSide().isClient()) return;
        }
        Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
        if (screen != null) fml.showGuiScreen(screen);
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }
}
