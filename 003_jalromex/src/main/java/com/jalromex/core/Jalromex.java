package com.jalromex.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The bracketed version range admits only Minecraft 1.10.2.
 */
@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class Jalromex {

    @Mod.Instance(Reference.MOD_ID)
    public static Jalromex INSTANCE;

    /**
     * FML picks one of these classes by side from the names in Reference; since the field is typed
     * ServerProxy, the client class must extend it.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
    public static ServerProxy proxy;

    public static final CreativeTabs bionisation2Tab = new Bionisation2Tab();
    public static Configuration config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {

        config = null;
        // The mod version doubles as the config file version; the third argument makes custom
        // category names case sensitive.
        config = new Configuration(e.getSuggestedConfigurationFile(), Reference.VERSION, true);
        Config.init();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit();
    }

    /**
     * Returns null until preInit has run.
     */
    public static Configuration getConfig() {
        return config;
    }
}
