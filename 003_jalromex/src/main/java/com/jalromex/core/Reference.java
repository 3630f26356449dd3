package com.jalromex.core;

public class Reference {

    public static final String MOD_NAME = "Bionisation 2";

    public static final String MOD_ID = "jalromex";

    public static final String VERSION = "1.0.1";

    public static final String CLIENT_PROXY_CLASS = "com.jalromex.core.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "com.jalromex.core.ServerProxy";

}
