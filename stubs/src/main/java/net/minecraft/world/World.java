// Stand-in of Minecraft 1.11.2's World: blocks, tile entities, entities, one biome, readable explosions and particles; not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World implements IBlockAccess {
    /** The side this world runs on; host.Game flips it for the client pass. */
    public boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** Stand-in records, readable. */
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    public final List<Particle> particles = new ArrayList<Particle>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private Biome biome = Biomes.field_76772_c;
    private long seed = 0L;

    /** Stand-in constructor: a server world of the dimension (0 overworld, -1 nether, 1 end), plains biome. */
    public World(int dimension) {
        this.field_73011_w = new WorldProvider(dimension);
        if (dimension == -1) biome = Biomes.field_76778_j;
        if (dimension == 1) biome = Biomes.field_76779_k;
    }

    /** A spawned particle (stand-in record). */
    public static class Particle {
        public final EnumParticleTypes type;
        public final double x, y, z;

        Particle(EnumParticleTypes type, double x, double y, double z) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /** Stand-in setter: the biome of the whole world. */
    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    public Biome getBiomeForCoordsBody(BlockPos pos) {
        return biome;
    }

    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }

    public long func_72905_C() {
        return seed;
    }

    /** Stand-in setter of the seed world generation uses. */
    public void setSeed(long seed) {
        this.seed = seed;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * Sets the block; a replaced block's func_180663_b runs and its tile entity goes, a block with a
     * tile entity gets a new one; flag 1 tells the six neighbours.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.func_177230_c() != block) {
            if (!field_72995_K) old.func_177230_c().func_180663_b(this, pos, old);
            func_175713_t(pos);
        }
        if (block.hasTileEntity(state) && func_175625_s(pos) == null) func_175690_a(pos, block.createTileEntity(this, state));
        if ((flags & 1) != 0)
            for (EnumFacing f : EnumFacing.values()) {
                BlockPos n = pos.func_177972_a(f);
                IBlockState ns = func_180495_p(n);
                ns.func_177230_c().func_189540_a(ns, this, n, block, pos);
            }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * The position above the highest non-air block of the column (y 0 when empty). The Nether's chunks
     * keep no height map (its chunk generator builds none), so there it is y 0 too.
     */
    public BlockPos func_175645_m(BlockPos pos) {
        for (int y = 255; y >= 0 && field_73011_w.getDimension() != -1; y--)
            if (blocks.containsKey(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    /** The world's actual height: 128 in the Nether, which has no sky, 256 elsewhere. */
    public int func_72800_K() {
        return field_73011_w.getDimension() == -1 ? 128 : 256;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null) return;
        te.func_145834_a(this);
        te.func_174878_a(pos);
        tileEntities.put(pos, te);
    }

    public void func_175713_t(BlockPos pos) {
        tileEntities.remove(pos);
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }

    /** Entities other than except whose boxes meet the box. */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        return func_72872_a(Entity.class, box, except);
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_72872_a(clazz, box, null);
    }

    private <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box, Entity except) {
        List<T> found = new ArrayList<T>();
        for (Entity e : field_72996_f)
            if (e != except && !e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) found.add(clazz.cast(e));
        return found;
    }

    /** Recorded in explosions; breaks no block and hurts no entity. */
    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean isSmoking) {
        Explosion e = new Explosion(this, entity, x, y, z, strength, isSmoking);
        explosions.add(e);
        return e;
    }

    /** Recorded in particles. */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        particles.add(new Particle(type, x, y, z));
    }

    /** The host tick: entities update, dead ones leave, ticking tile entities run. */
    public void func_72939_s() {
        for (Entity e : new ArrayList<Entity>(field_72996_f))
            if (!e.field_70128_L) e.func_70071_h_();
        for (int i = field_72996_f.size() - 1; i >= 0; i--)
            if (field_72996_f.get(i).field_70128_L) field_72996_f.remove(i);
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values()))
            if (te instanceof ITickable && tileEntities.containsValue(te)) ((ITickable) te).func_73660_a();
    }
}
