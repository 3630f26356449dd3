// Stand-in of Minecraft 1.11.2's RegistryNamespaced: objects by name and by id; not the game.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    private final Map<K, V> byKey = new LinkedHashMap<K, V>();
    private final Map<V, K> keys = new LinkedHashMap<V, K>();
    private final Map<Integer, V> byId = new LinkedHashMap<Integer, V>();
    private final Map<V, Integer> ids = new LinkedHashMap<V, Integer>();
    private int nextId;

    public void func_177775_a(int id, K key, V value) {
        byKey.put(key, value);
        keys.put(value, key);
        byId.put(id, value);
        ids.put(value, id);
        nextId = Math.max(nextId, id + 1);
    }

    /** Registers under the next free id. */
    public void func_82595_a(K key, V value) {
        func_177775_a(nextId, key, value);
    }

    public V func_82594_a(K key) {
        return byKey.get(key);
    }

    public K func_177774_c(V value) {
        return keys.get(value);
    }

    /**
     * The id is found by equals here, where the game's registry looks ids up by identity.
     */
    public int func_148757_b(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    public V func_148754_a(int id) {
        return byId.get(id);
    }

    @Override
    public Iterator<V> iterator() {
        return byKey.values().iterator();
    }
}
