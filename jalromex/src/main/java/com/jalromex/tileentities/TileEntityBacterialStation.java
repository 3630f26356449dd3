/*
 * Runs a fuel-powered machine that turns a base item, an empty vaccine injector and bacteria into
 * a result. The recipe comes from MachineRecipeManager. Each server tick, the update method burns
 * fuel from slot 3 and advances a progress counter; when the counter reaches the process time, it
 * calls processStacks to fill the output slots 4 and 5. canProcess is the gate shared by the tick
 * and by processStacks. The inventory methods, sided slot lists and capability wrappers let
 * players, the container and automation move stacks in and out. The four timers are exposed
 * through getField/setField so the container can sync them to the client.
 */
package com.jalromex.tileentities;

import com.jalromex.blocks.BlockBacterialStation;
import com.jalromex.containers.ContainerBacterialStation;
import com.jalromex.items.ItemsRegistration;
import com.jalromex.recipes.MachineRecipeManager;
import com.jalromex.utils.Utils;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.SlotFurnaceFuel;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class TileEntityBacterialStation extends TileEntityLockable implements ITickable, ISidedInventory
{
	/**
	 * Slot roles follow from canProcess and processStacks: 0 base, 1 injector, 2 bacteria, 3 fuel,
	 * 4 and 5 outputs; top faces reach the three inputs, bottom the outputs and other faces the
	 * fuel.
	 */
	private static final int[] SLOTS_TOP = new int[] { 0, 1, 2 };
	private static final int[] SLOTS_BOTTOM = new int[] { 4, 5 };
	private static final int[] SLOTS_SIDES = new int[] { 3 };
	/**
	 * Six slots start as the empty stack rather than null, so the slot loops and isEmpty checks
	 * never meet null.
	 */
	private NonNullList<ItemStack> stationItemStacks = NonNullList.func_191197_a(6, ItemStack.field_190927_a);
	/**
	 * The number of ticks that the station will keep running on its current fuel
	 */
	private int stationProcessTime;
	/**
	 * The number of ticks that a fresh copy of the current fuel would keep the station running for
	 */
	private int currentProcessTime;
	/**
	 * Ticks of progress toward the current cycle; it resets to 0 when the cycle completes or
	 * processing stops.
	 */
	private int processTime;
	/**
	 * Ticks one cycle needs; getProcessTime gives 1200, so a non-instant cycle lasts 1200 burning
	 * ticks.
	 */
	private int totalProcessTime;
	private String stationCustomName;
	/**
	 * When set, a cycle finishes on the first tick that fuel and canProcess allow, instead of
	 * counting up.
	 */
	private boolean isInstant;

	public void setInstant(boolean instant){

		this.isInstant = instant;
	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	@Override
	public int func_70302_i_()
	{
		return this.stationItemStacks.size();
	}

	/**
	 * Returns the stack in the given slot.
	 */
	@Nullable
	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.stationItemStacks.get(index);
	}

	/**
	 * Removes up to a specified number of items from an inventory slot and returns them in a new stack.
	 */
	@Nullable
	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return ItemStackHelper.func_188382_a(this.stationItemStacks, index, count);
	}

	/**
	 * Removes a stack from the given slot and returns it.
	 */
	@Nullable
	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(this.stationItemStacks, index);
	}

	/**
	 * Returns true if all slots in the inventory are empty.
	 */
	@Override
	public boolean func_191420_l() {
		for (ItemStack itemstack : this.stationItemStacks)
			if (!itemstack.func_190926_b())
				return false;
		return true;
	}

	/**
	 * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
	 */
	@Override
	public void func_70299_a(int index, @Nullable ItemStack stack)
	{
		// The old stack is read before the set so the new stack can be compared with it.
		ItemStack itemstack = this.stationItemStacks.get(index);
		// Same item with equal tag data counts as unchanged, so topping up slot 0 keeps progress
		// while a different base restarts it.
		boolean sameStack = !stack.func_190926_b() && stack.func_77969_a(itemstack)
				&& ItemStack.func_77970_a(stack, itemstack);
		this.stationItemStacks.set(index, stack);
		if (stack.func_190916_E() > this.func_70297_j_())
			stack.func_190920_e(this.func_70297_j_());
		// Only the base slot affects timing; other slots never reset progress.
		if (index == 0 && !sameStack) {
			this.totalProcessTime = this.getProcessTime(stack);
			this.processTime = 0;
			this.func_70296_d();
		}
	}

	@Override
	public String func_70005_c_()
	{
		// Without a custom name, a translation key is returned instead of a literal name.
		return this.func_145818_k_() ? this.stationCustomName : "gui.station.name";
	}

	@Override
	public boolean func_145818_k_() {
		return this.stationCustomName != null && !this.stationCustomName.isEmpty();
	}

	public void setCustomInventoryName(String name) {
		this.stationCustomName = name;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// The list is rebuilt at the current size before loading, so slots absent from the tag
		// stay empty.
		this.stationItemStacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.stationItemStacks);
		this.stationProcessTime = compound.func_74762_e("StationProcessTime");
		this.processTime = compound.func_74762_e("ProcessTime");
		this.totalProcessTime = compound.func_74762_e("TotalProcessTime");
		this.isInstant =compound.func_74767_n("isInstant");
		// currentProcessTime is not saved; it is recomputed from whatever fuel now sits in slot 3.
		this.currentProcessTime = getItemBurnTime(this.stationItemStacks.get(3));

		if (compound.func_150297_b("CustomName", 8))
			this.stationCustomName = compound.func_74779_i("CustomName");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		// Timers are written through a short cast, so only values within the short range survive a
		// save and load.
		compound.func_74768_a("StationProcessTime", (short) this.stationProcessTime);
		compound.func_74768_a("ProcessTime", (short) this.processTime);
		compound.func_74768_a("TotalProcessTime", (short) this.totalProcessTime);
		compound.func_74757_a("isInstant", this.isInstant);
		ItemStackHelper.func_191282_a(compound, this.stationItemStacks);

		if (this.func_145818_k_()) {
			compound.func_74778_a("CustomName", this.stationCustomName);
		}

		return compound;
	}

	/**
	 * Returns the maximum stack size for an inventory slot.
	 */
	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Returns true if the station is running on fuel
	 */
	public boolean isProcessing()
	{
		// Server-side burning test; the static overload below reads the same value as field 0
		// through a container inventory.
		return this.stationProcessTime > 0;
	}

	@SideOnly(Side.CLIENT)
	public static boolean isProcessing(IInventory inventory)
	{
		return inventory.func_174887_a_(0) > 0;
	}

	/**
	 * Like the old updateEntity(), except more generic.
	 */
	@Override
	public void func_73660_a()
	{
		// Captured before the decrement so a change in burning state this tick can mark the entity
		// dirty.
		boolean wasProcessing = this.isProcessing();
		boolean changed = false;
		if (this.isProcessing()) {
			--this.stationProcessTime;
		}
		// Fuel ticks down on both sides, but slots and progress change only on the server.
		if (!this.field_145850_b.field_72995_K)
		{
			ItemStack itemstack = this.stationItemStacks.get(3);
			// Keep working while fuel lasts, or start when fuel and a base are present
			if (this.isProcessing() || !itemstack.func_190926_b() && !this.stationItemStacks.get(0).func_190926_b())
			{
				// New fuel is lit only when the old burn has run out and a recipe can run, so fuel
				// is not wasted on an invalid setup.
				if (!this.isProcessing() && this.canProcess())
				{
					this.stationProcessTime = getItemBurnTime(itemstack);
					this.currentProcessTime = this.stationProcessTime;

					// A zero burn time (non-fuel in slot 3) leaves the station idle and consumes
					// nothing.
					if (this.isProcessing()) {
						changed = true;

						if (!itemstack.func_190926_b()) {
							Item item = itemstack.func_77973_b();
							itemstack.func_190918_g(1);

							if (itemstack.func_190926_b())
							{
								// When the last fuel item is used, the slot gets that item's
								// container item, which may be the empty stack.
								ItemStack container = item.getContainerItem(itemstack);
								this.stationItemStacks.set(3, container);
							}
						}
					}
				}

				if (this.isProcessing() && this.canProcess())
				{
					if(this.isInstant){
						this.processTime = this.totalProcessTime;
					}else{
						++this.processTime;
					}
					// Equality rather than >= is used; instant mode sets processTime straight to
					// total so the check passes at once.
					if (this.processTime == this.totalProcessTime)
					{
						this.processTime = 0;
						// The next cycle's length is re-read from the base slot before
						// processStacks empties it.
						this.totalProcessTime = this.getProcessTime(this.stationItemStacks.get(0));
						this.processStacks();
						changed = true;
					}
				}
				else this.processTime = 0;
			}
			else if (!this.isProcessing() && this.processTime > 0)
				this.processTime = MathHelper.func_76125_a(this.processTime - 2, 0, this.totalProcessTime);

			if (wasProcessing != this.isProcessing()) {
				changed = true;
			}
			// Each server tick pushes the current burning state to the block at this position if
			// it is a bacterial station.
			Block block = this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();

			if(block instanceof BlockBacterialStation) {
				BlockBacterialStation bcs = (BlockBacterialStation) block;
				if(isProcessing()){
					bcs.setIsRunning(true);
				}else{
					bcs.setIsRunning(false);
				}
			}
		}

		if (changed) {
			this.func_70296_d();
		}
	}

	/**
	 * The stack is ignored; every input takes 1200 ticks.
	 */
	public int getProcessTime(@Nullable ItemStack stack)
	{
		return 1200;
	}

	/**
	 * Passes only when slots 0 to 2 are filled, slot 1 is the vaccine injector with an empty
	 * "cure" tag, the recipe gives a non-empty result, and both output slots are empty.
	 */
	protected boolean canProcess()
	{
		if (stationItemStacks.get(0).func_190926_b() || stationItemStacks.get(1).func_190926_b() || stationItemStacks.get(2).func_190926_b()) //Slots #0, #1 and #2 can't be empty
			return false;
		else {
			if(!stationItemStacks.get(1).func_77973_b().equals(ItemsRegistration.ItemVaccineInjector)) { //Must have injector on slot #1
				return false;
			}else {
				// Reading the tag through getOrCreateNbtData means an injector without a tag
				// counts as having no cure.
				NBTTagCompound tag = Utils.getOrCreateNbtData(stationItemStacks.get(1));
				if(!tag.func_74779_i("cure").isEmpty()){
					return false;
				}
			}
			ItemStack itemstack = MachineRecipeManager.getInstance().getBacterialBaseOutput(stationItemStacks.get(0), stationItemStacks.get(1), stationItemStacks.get(2));

			if (itemstack.func_190926_b())
				return false;
			else
				return stationItemStacks.get(4).func_190926_b() && stationItemStacks.get(5).func_190926_b();

		}
	}

	/**
	 * Rechecks canProcess, so a call when inputs or outputs changed in between does nothing.
	 */
	public void processStacks()
	{
		if (this.canProcess())
		{
			ItemStack output = MachineRecipeManager.getInstance().getBacterialBaseOutput(stationItemStacks.get(0), stationItemStacks.get(1), stationItemStacks.get(2));

			if(this.stationItemStacks.get(5).func_190926_b()) {
				this.stationItemStacks.set(5, output.func_77946_l());
			}

			// The base goes to slot #4 with its effects cleared
			ItemStack itemStack = stationItemStacks.get(0).func_77946_l();
			NBTTagCompound tagCompound = Utils.getOrCreateNbtData(itemStack);
			tagCompound.func_74783_a("effects", new int[] {});

			this.stationItemStacks.set(4, itemStack);

			this.stationItemStacks.set(0, ItemStack.field_190927_a); //Clear slot #0
			// Base and injector are consumed whole; only the bacteria slot is reduced by a
			// recipe-defined amount.
			this.stationItemStacks.set(1, ItemStack.field_190927_a); //Clear slot #1

			ItemStack itemStack2 = stationItemStacks.get(2);

			// For example, 5 bacteria with a recipe size of 2 leave 3; a size of 5 or more empties
			// the slot, and the next line replaces it with the empty stack.
			itemStack2.func_190918_g(MachineRecipeManager.getInstance().getBacterialBaseStackSize(stationItemStacks.get(2))); //Reduce bacteria that is in slot #2

			if (stationItemStacks.get(2).func_190916_E() <= 0) this.stationItemStacks.set(2, ItemStack.field_190927_a); //Clear bacterial slot #2
		}
	}

	/**
	 * Fixed values are checked in order for blocks, then wooden tools, swords and hoes, then
	 * specific items; anything unmatched falls back to the registry's fuel value, and empty gives
	 * 0.
	 */
	public static int getItemBurnTime(ItemStack stack)
	{
		if (stack.func_190926_b())
			return 0;
		else
		{
			Item item = stack.func_77973_b();

			if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a)
			{
				Block block = Block.func_149634_a(item);

				if (block == Blocks.field_150376_bx) return 150;

				// Any block whose default state has the wood material burns for 300 ticks unless
				// an earlier check matched.
				if (block.func_176223_P().func_185904_a() == Material.field_151575_d) return 300;

				if (block == Blocks.field_150402_ci) return 16000;
			}

			if (item instanceof ItemTool && "WOOD".equals(((ItemTool) item).func_77861_e())) return 200;
			if (item instanceof ItemSword && "WOOD".equals(((ItemSword) item).func_150932_j())) return 200;
			if (item instanceof ItemHoe && "WOOD".equals(((ItemHoe) item).func_77842_f())) return 200;
			if (item == Items.field_151055_y) return 100;
			if (item == Items.field_151044_h) return 1600;
			if (item == Items.field_151129_at) return 20000;
			if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
			if (item == Items.field_151072_bj) return 2400; //List of vanilla burn times
			return GameRegistry.getFuelValue(stack);
		}
	}

	public static boolean isItemFuel(ItemStack stack)
	{
		return getItemBurnTime(stack) > 0;
	}

	/**
	 * Returns true if the player is close enough to use this station.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// A player can use the station only while this entity is still the one at its position and
		// the player is within a squared distance of 64 of the block centre, which is 8 blocks.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D,
						this.field_174879_c.func_177956_o() + 0.5D,
						this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	/**
	 * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot. For
	 * guis use Slot.isItemValid
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Output slots reject all insertion, inputs 0 to 2 accept anything, and slot 3 takes fuel
		// or items that SlotFurnaceFuel flags. The flagged items are refused while slot 3 holds
		// that one particular item.
		if (index == 4 || index == 5) return false; //Output slots
		else {
			if (index != 3) return true;
			ItemStack itemstack = this.stationItemStacks.get(3);

			return isItemFuel(stack) || SlotFurnaceFuel.func_178173_c_(stack) && (itemstack.func_190926_b() || itemstack.func_77973_b() != Items.field_151133_ar);
		}
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		return side == EnumFacing.DOWN ? SLOTS_BOTTOM : side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDES;
	}


	/**
	 * Returns true if automation can insert the given item in the given slot from the given side.
	 */
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// Side is ignored; the slot lists from getSlotsForFace already limit which slots each face
		// sees.
		return this.func_94041_b(index, itemStackIn);
	}

	/**
	 * Returns true if automation can extract the given item in the given slot from the given side.
	 */
	@Override
	public boolean func_180461_b(int index, @Nullable ItemStack stack, EnumFacing direction)
	{
		// Only slot 1 extracted from below is restricted, to two specific items; every other slot
		// and side allows extraction.
		if (direction == EnumFacing.DOWN && index == 1) {
			Item item = stack.func_77973_b();

			if (item != Items.field_151131_as && item != Items.field_151133_ar) return false;
		}

		return true;
	}

	@Override
	public String func_174875_k()
	{
		return "";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerBacterialStation(playerInventory, this);
	}

	/**
	 * Field ids 0 to 3 map to burn left, burn total, progress and progress total; any other id
	 * reads 0 and is ignored by setField.
	 */
	@Override
	public int func_174887_a_(int id) {
		switch (id) {
		case 0:
			return this.stationProcessTime;
		case 1:
			return this.currentProcessTime;
		case 2:
			return this.processTime;
		case 3:
			return this.totalProcessTime;
		default:
			return 0;
		}
	}

	@Override
	public void func_174885_b(int id, int value) {
		switch (id) {
		case 0:
			this.stationProcessTime = value;
			break;
		case 1:
			this.currentProcessTime = value;
			break;
		case 2:
			this.processTime = value;
			break;
		case 3:
			this.totalProcessTime = value;
			break;
		}
	}

	@Override
	public int func_174890_g() {
		// Must match the number of cases in getField and setField so the container syncs all four
		// timers.
		return 4;
	}

	@Override
	public void func_174888_l() {
		this.stationItemStacks.clear();
	}

	/**
	 * One wrapper per face group is created per entity and reused for every capability query.
	 */
	IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
	IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
	IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		// A null facing, or any other capability, falls through to the parent. Every horizontal
		// face shares the WEST wrapper, which sees the same side slots.
		if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {

			if (facing == EnumFacing.DOWN) return (T) handlerBottom;
			else if (facing == EnumFacing.UP) return (T) handlerTop;
			else return (T) handlerSide;
		}
		return super.getCapability(capability, facing);
	}
}
