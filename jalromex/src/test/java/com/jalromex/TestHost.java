package com.jalromex;

import java.io.File;

import host.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod in this test JVM as the stand-in launcher does (each test class runs in its own JVM).
 */
public final class TestHost {

	public static void load(Side side) throws Exception {
		Launcher.load(side, new File("target/run-" + side));
	}
}
