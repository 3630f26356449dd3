/*
 * Adds client-only setup: init registers block, item and armor renders before running the shared
 * init; preInit and postInit only delegate.
 */
package com.jalromex.core;

import com.jalromex.armor.BionisationArmor;
import com.jalromex.blocks.BlocksRegistration;
import com.jalromex.items.ItemsRegistration;

public class ClientProxy extends ServerProxy {
	@Override
	public void preInit() {
		super.preInit();
	}

	@Override
	public void init() {
		BlocksRegistration.registerRenders();
		ItemsRegistration.registerRenders();
		BionisationArmor.registerRenders();
		super.init();
	}
	
	@Override
	public void postInit() {
		super.postInit();
	}
}
