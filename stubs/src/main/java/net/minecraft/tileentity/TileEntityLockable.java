// Stand-in of Minecraft 1.11.2's TileEntityLockable: an inventory tile entity with a GUI; no lock code; not the game.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public abstract class TileEntityLockable extends TileEntity implements IInventory {
    /** The custom name as it is, else the name as a translation key. */
    @Override
    public ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }

    /** Id of the GUI. */
    public abstract String func_174875_k();

    public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);
}
