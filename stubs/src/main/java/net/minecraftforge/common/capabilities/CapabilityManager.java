// Stand-in of Forge 1.11.2's CapabilityManager: register and inject into @CapabilityInject fields; not Forge.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    /** Registered capabilities by interface name, readable. */
    public final Map<String, Capability<?>> providers = new LinkedHashMap<String, Capability<?>>();
    private final List<Field> injections = new ArrayList<Field>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        if (providers.containsKey(type.getName())) throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + type.getName());
        Capability<T> cap = new Capability<T>(type.getName(), storage, implementation);
        providers.put(type.getName(), cap);
        for (Field f : injections)
            if (f.getAnnotation(CapabilityInject.class).value() == type) inject(f, cap);
    }

    /** Stand-in for FML's scan: records a @CapabilityInject field (filled now if its capability exists). */
    public void recordInjection(Field f) {
        injections.add(f);
        Capability<?> cap = providers.get(f.getAnnotation(CapabilityInject.class).value().getName());
        if (cap != null) inject(f, cap);
    }

    /** The fields are static final: written with sun.misc.Unsafe once their class is initialized (its own null would win otherwise). */
    private static void inject(Field f, Object value) {
        try {
            Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
            Class<?> u = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = u.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            Method put = u.getMethod("putObject", Object.class, long.class, Object.class);
            put.invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to inject capability into " + f, e);
        }
    }
}
