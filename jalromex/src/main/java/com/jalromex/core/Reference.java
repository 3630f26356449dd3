/*
 * Holds the mod's fixed name, id and version string, plus the class names of its client and server
 * proxies.
 */
package com.jalromex.core;

public class Reference {
	public static final String MOD_NAME = "Bionisation 2";
	public static final String MOD_ID = "jalromex";
	public static final String VERSION = "1.1.0";
	public static final String CLIENT_PROXY_CLASS = "com.jalromex.core.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.jalromex.core.ServerProxy";
}
