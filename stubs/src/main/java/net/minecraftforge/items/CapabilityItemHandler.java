// Stand-in of Forge 1.11.2's CapabilityItemHandler: only what the mod uses; not Forge.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    /** Called by the loader after recording the field above: makes the capability (no storage, no default instance). */
    public static void register() {
        CapabilityManager.INSTANCE.register(IItemHandler.class, null, null);
    }
}
