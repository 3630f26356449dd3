package com.jalromex.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "jalromex", name = "Bionisation 2", version = "1.1.0" , acceptedMinecraftVersions = "[1.11.2]")
public class Jalromex
{
    /**
     * Forge fills this in. The name must match the modid above.
     */
    @Mod.Instance("jalromex")
    public static Jalromex INSTANCE;

    /**
     * Forge injects ClientProxy on the client and ServerProxy on the server. The field type is
     * ServerProxy, so ClientProxy must be assignable to it.
     */
    @SidedProxy(clientSide = "com.jalromex.core.ClientProxy", serverSide = "com.jalromex.core.ServerProxy")
    public static ServerProxy proxy;

    public static final CreativeTabs bionisation2Tab = new Bionisation2Tab();
    public static Configuration config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {

        config = null;
        // Assigned before Config.init() and proxy.preInit(). getConfig() returns null until
        // preInit runs.
        config = new Configuration(e.getSuggestedConfigurationFile(),"1.1.0", true);
        Config.init();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e)
    {
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {
        proxy.postInit();
    }

    public static Configuration getConfig()
    {
        return config;
    }
}
