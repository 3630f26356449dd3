/*
 * Adds an instance to the Forge event bus; the class declares no handlers of its own.
 */
package com.jalromex.events;

import net.minecraftforge.common.MinecraftForge;

public class SystemEventHandler {
	
	public static void register() {
		MinecraftForge.EVENT_BUS.register(new SystemEventHandler());
	}
	
}
