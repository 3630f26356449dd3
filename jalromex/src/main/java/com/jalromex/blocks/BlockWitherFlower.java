/*
 * Plant block that grows only where func_185514_i matches one Blocks constant, and whose harvest
 * in func_180657_a mirrors the unstable flower's. It records a stat, charges 0.025 through
 * func_71020_j, then drops either through the silk path or the normal path. Every harvest ends by
 * giving the player a potion effect. There is no armor check and no randomness here, unlike the
 * unstable flower.
 */
package com.jalromex.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.event.ForgeEventFactory;

public class BlockWitherFlower extends BlockBFlower {
    public BlockWitherFlower(String unlocalizedName, AxisAlignedBB axisAlignedBB, EnumPlantType enumPlantType) {
        super(unlocalizedName, axisAlignedBB, enumPlantType);
    }

    @Nullable
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    @Override
    public boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150424_aL;
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, @Nullable ItemStack stack) {
        player.func_71029_a(StatList.func_188055_a(this));
        player.func_71020_j(0.025F);

        // Silk path only when canSilkHarvest holds and the stack has a positive level of this
        // Enchantments constant.
        if (this.canSilkHarvest(worldIn, pos, state, player) && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack) > 0) {
            List<ItemStack> items = new ArrayList<>();
            ItemStack itemstack = this.func_180643_i(state);

            if (itemstack != null) {
                items.add(itemstack);
            }

            // Listeners may edit the list before the loop spawns what remains. This call passes
            // fortune 0 and the silk flag set to true.
            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, state, 0, 1.0f, true, player);
            for (ItemStack item : items)
                func_180635_a(worldIn, pos, item);
            // Effect of Potion.func_188412_a(20), lasting 600 ticks at amplifier 0. The same
            // effect is repeated in the other path.
            player.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 600, 0));

        } else {
            // harvesters exposes the player to func_176226_b, and it is cleared after the effect
            // so the thread keeps no stale player.
            harvesters.set(player);
            int i = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            this.func_176226_b(worldIn, pos, state, i);
            player.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 600, 0));
            harvesters.set(null);
        }
    }
}
