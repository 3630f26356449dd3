// Stand-in of Minecraft 1.11.2's EnumParticleTypes: the kinds the mod spawns; not the game.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, SMOKE_NORMAL, FLAME, REDSTONE, HEART, PORTAL
}
