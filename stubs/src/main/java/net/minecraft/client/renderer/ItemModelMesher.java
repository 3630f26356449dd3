// Stand-in of Minecraft 1.11.2's ItemModelMesher: keeps the item models registered; not the game.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    /** Model of each item, by metadata, readable. */
    public final Map<Item, Map<Integer, ModelResourceLocation>> models = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        Map<Integer, ModelResourceLocation> m = models.get(item);
        if (m == null) models.put(item, m = new LinkedHashMap<Integer, ModelResourceLocation>());
        m.put(meta, location);
    }
}
