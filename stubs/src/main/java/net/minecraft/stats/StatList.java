// Stand-in of Minecraft 1.11.2's StatList: one stat per id, made when first asked for; not the game.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList {
    private static final Map<String, StatBase> STATS = new HashMap<String, StatBase>();

    private static StatBase get(String id) {
        if (!STATS.containsKey(id)) STATS.put(id, new StatBase(id));
        return STATS.get(id);
    }

    /** Uses of the item. */
    public static StatBase func_188057_b(Item item) {
        return get("stat.useItem." + String.valueOf(item.getRegistryName()).replace(':', '.'));
    }

    /** Items of the kind crafted or taken from an output slot. */
    public static StatBase func_188060_a(Item item) {
        return get("stat.craftItem." + String.valueOf(item.getRegistryName()).replace(':', '.'));
    }

    /** Blocks of the kind mined. */
    public static StatBase func_188055_a(Block block) {
        return get("stat.mineBlock." + String.valueOf(block.getRegistryName()).replace(':', '.'));
    }
}
