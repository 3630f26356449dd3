/*
 * Mod entry point for Minecraft Forge. Forge injects the instance and the proxy for the running
 * side, then calls the three lifecycle handlers in order, and each one passes on to the proxy's
 * matching step. Pre-init first builds the shared configuration from the suggested file, tagged
 * with the mod version.
 */
package com.jalromex.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptedMinecraftVersions = "[1.11.2]")
public class Jalromex {

	@Mod.Instance(value = "jalromex")
	public static Jalromex INSTANCE;

	@SidedProxy(clientSide= Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
	public static ServerProxy proxy;

	public static final CreativeTabs bionisation2Tab = new Bionisation2Tab();
	
	public static Configuration config;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e){
		// The config is assigned before Config.init() and the proxy's pre-init run, so anything
		// they reach through getConfig() finds it set.
		config = new Configuration(e.getSuggestedConfigurationFile(), Reference.VERSION, true);
		Config.init();
		proxy.preInit();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e){
		proxy.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e){
		proxy.postInit();
	}

    public static Configuration getConfig()
    {
        return config;
    }
}
