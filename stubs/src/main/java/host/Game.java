// Stand-in host driver: runs right-clicks, block breaking, respawns and world ticks the way the game does; not the game.
package host;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class Game {
    /** Sets the side of the next action: effective side and the world's isRemote. */
    private static void side(World world, boolean client) {
        FMLCommonHandler.instance().setEffectiveSide(client ? Side.CLIENT : Side.SERVER);
        world.field_72995_K = client;
    }

    private static boolean clientRun() {
        return FMLCommonHandler.instance().getSide().isClient();
    }

    /** The held stack's right-click: a client pass on a client run, then the server pass, whose result goes to the hand. */
    public static ActionResult<ItemStack> rightClick(EntityPlayer player, EnumHand hand) {
        World world = player.field_70170_p;
        try {
            if (clientRun()) {
                side(world, true);
                player.func_184586_b(hand).func_77957_a(world, player, hand);
            }
            side(world, false);
            ActionResult<ItemStack> result = player.func_184586_b(hand).func_77957_a(world, player, hand);
            player.func_184611_a(hand, result.func_188398_b());
            return result;
        } finally {
            side(world, false);
        }
    }

    /**
     * A right-click on a block: the block's func_180639_a (client pass on a client run, then the server pass);
     * when the server pass does not take it, the held stack's use on the block (an ItemBlock places its block).
     * In creative the stack keeps its count.
     */
    public static EnumActionResult rightClickBlock(EntityPlayer player, BlockPos pos, EnumHand hand, EnumFacing facing) {
        World world = player.field_70170_p;
        try {
            if (clientRun()) {
                side(world, true);
                IBlockState state = world.func_180495_p(pos);
                state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, 0.5F, 0.5F, 0.5F);
            }
            side(world, false);
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, 0.5F, 0.5F, 0.5F)) return EnumActionResult.SUCCESS;
            ItemStack stack = player.func_184586_b(hand);
            if (stack.func_190926_b()) return EnumActionResult.PASS;
            int count = stack.func_190916_E();
            EnumActionResult result = stack.func_179546_a(player, world, pos, hand, facing, 0.5F, 0.5F, 0.5F);
            if (player.func_184812_l_()) stack.func_190920_e(count);
            return result;
        } finally {
            side(world, false);
        }
    }

    /**
     * A player breaks a block (server side): BlockEvent.BreakEvent (cancel keeps the block), the block
     * goes, and unless in creative its harvestBlock drops what it drops.
     */
    public static boolean breakBlock(EntityPlayer player, BlockPos pos) {
        World world = player.field_70170_p;
        side(world, false);
        IBlockState state = world.func_180495_p(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player))) return false;
        TileEntity te = world.func_175625_s(pos);
        Block block = state.func_177230_c();
        world.func_175698_g(pos);
        if (!player.func_184812_l_()) block.func_180657_a(world, player, pos, state, te, player.func_184614_ca().func_77946_l());
        return true;
    }

    /** A new player of the same name takes the old one's place in its world; PlayerEvent.Clone is posted. */
    public static EntityPlayer respawn(EntityPlayer old) {
        World world = old.field_70170_p;
        side(world, false);
        EntityPlayer player = new EntityPlayer(world, old.func_70005_c_());
        player.func_70107_b(old.field_70165_t, old.field_70163_u, old.field_70161_v);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, old.func_110143_aJ() <= 0.0F));
        old.func_70106_y();
        world.field_72996_f.remove(old);
        world.func_72838_d(player);
        return player;
    }

    /** n server ticks of the world. */
    public static void tick(World world, int n) {
        side(world, false);
        for (int i = 0; i < n; i++) world.func_72939_s();
    }
}
