// Stand-in of Forge 1.11.2's BlockEvent: only what the mod uses; not Forge.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    /**
     * No getter here, unlike Forge's getPos.
     */
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public IBlockState getState() {
        return state;
    }

    /** Posted when a player breaks a block. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;

        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            super(world, pos, state);
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }

    /** Posted with a block's drops; listeners may change the list and the chance. */
    public static class HarvestDropsEvent extends BlockEvent {
        /**
         * Kept without a getter, unlike Forge's getFortuneLevel; harvester likewise lacks Forge's
         * getHarvester.
         */
        private final int fortuneLevel;
        /**
         * No setDropChance here, unlike Forge, so listeners cannot change the chance.
         */
        private float dropChance;
        private final List<ItemStack> drops;
        private final boolean isSilkTouching;
        private final EntityPlayer harvester;

        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortuneLevel, float dropChance, List<ItemStack> drops, EntityPlayer harvester, boolean isSilkTouching) {
            super(world, pos, state);
            this.fortuneLevel = fortuneLevel;
            this.dropChance = dropChance;
            this.drops = drops;
            this.harvester = harvester;
            this.isSilkTouching = isSilkTouching;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }

        public boolean isSilkTouching() {
            return isSilkTouching;
        }

        public float getDropChance() {
            return dropChance;
        }
    }
}
