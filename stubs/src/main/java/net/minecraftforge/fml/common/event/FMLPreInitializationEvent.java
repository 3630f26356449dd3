// Stand-in of Forge 1.11.2's FMLPreInitializationEvent: only what the mod uses; not Forge.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    /** config/<modid>.cfg under the run folder. */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
