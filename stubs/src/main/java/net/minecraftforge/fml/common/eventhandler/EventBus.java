// Stand-in of Forge 1.11.2's EventBus: register by @SubscribeEvent parameter type and post; not Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Forge's bus, posting ignores priorities and receiveCanceled: listeners run in
 * registration order, and none runs after one cancels the event.
 */
public class EventBus {
    private static class Listener {
        final Object target;
        final Method method;
        final Class<?> type;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.type = method.getParameterTypes()[0];
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    /** Registered handler objects, readable. */
    public final List<Object> handlers = new ArrayList<Object>();

    public void register(Object target) {
        handlers.add(target);
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                listeners.add(new Listener(target, m));
            }
        }
    }

    /** Calls every listener taking this event's class; a canceled event skips the rest. Returns whether it was canceled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (event.isCanceled()) break;
            if (!l.type.isInstance(event)) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
