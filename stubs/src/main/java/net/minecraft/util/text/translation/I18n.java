// Stand-in of Minecraft 1.11.2's translation I18n: English only, from every assets/*/lang/en_us.lang on the class path; not the game.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.jar.JarEntry;

public class I18n {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<String, String>();
            try {
                ClassLoader loader = I18n.class.getClassLoader();
                Enumeration<URL> roots = loader.getResources("assets");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    if ("file".equals(root.getProtocol())) {
                        File[] domains = new File(root.toURI()).listFiles();
                        if (domains != null) for (File d : domains) {
                            File lang = new File(d, "lang/en_us.lang");
                            if (lang.isFile()) read(lang.toURI().toURL().openStream());
                        }
                    } else if ("jar".equals(root.getProtocol())) {
                        JarURLConnection c = (JarURLConnection) root.openConnection();
                        for (Enumeration<JarEntry> e = c.getJarFile().entries(); e.hasMoreElements(); ) {
                            JarEntry entry = e.nextElement();
                            if (entry.getName().matches("assets/[^/]+/lang/en_us\\.lang")) read(c.getJarFile().getInputStream(entry));
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException("Cannot read the lang files", e);
            }
        }
        return table;
    }

    /** key=value lines; # starts a comment. */
    private static void read(InputStream in) throws IOException {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int eq = line.indexOf('=');
                // Values are stored unchanged, unlike the game's language map, which turns %d and
                // %f patterns into %s, so here a numeric pattern given a non-number argument gives
                // the "Format error: " text.
                if (!line.startsWith("#") && eq > 0) table.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    /** The English text of the key; an unknown key comes back as itself. */
    public static String func_74838_a(String key) {
        String s = table().get(key);
        return s == null ? key : s;
    }

    /** As func_74838_a, then String.format with the arguments. */
    public static String func_74837_a(String key, Object... args) {
        String s = func_74838_a(key);
        try {
            return String.format(s, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + s;
        }
    }

    public static boolean func_94522_b(String key) {
        return table().containsKey(key);
    }
}
