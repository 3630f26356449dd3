// Stand-in of Forge 1.11.2's Event: only what the mod uses; not Forge.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    /** True when this class or a superclass carries @Cancelable. */
    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event not cancelable: " + getClass().getName());
        canceled = cancel;
    }
}
