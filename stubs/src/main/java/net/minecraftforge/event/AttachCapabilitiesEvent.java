// Stand-in of Forge 1.11.2's AttachCapabilitiesEvent: only what the mod uses; not Forge.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * The type is never read here; in Forge it makes this a generic event, so listeners receive only
 * events of their own type.
 */
public class AttachCapabilitiesEvent<T> extends Event {
    private final Class<T> type;
    private final T obj;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<ResourceLocation, ICapabilityProvider>();

    public AttachCapabilitiesEvent(Class<T> type, T obj) {
        this.type = type;
        this.obj = obj;
    }

    public T getObject() {
        return obj;
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
        if (caps.containsKey(key)) throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
        caps.put(key, cap);
    }

    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
        return Collections.unmodifiableMap(caps);
    }

    /** Posted when an entity is made. */
    public static class Entity extends AttachCapabilitiesEvent<net.minecraft.entity.Entity> {
        public Entity(net.minecraft.entity.Entity entity) {
            super(net.minecraft.entity.Entity.class, entity);
        }

        public net.minecraft.entity.Entity getEntity() {
            return getObject();
        }
    }
}
