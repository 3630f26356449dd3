// Stand-in of Forge 1.11.2's Configuration: a real text file in Forge's layout, int properties only; not Forge.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private static final String BAR = "##########################################################################################################";
    private final File file;
    private final String version;
    /** Category -> property name -> stored text value. */
    private final Map<String, Map<String, String>> values = new TreeMap<String, Map<String, String>>();
    private final Map<String, String> comments = new LinkedHashMap<String, String>();
    private final Map<String, String> categoryComments = new LinkedHashMap<String, String>();
    private boolean changed;

    /**
     * caseSensitiveCustomCategories is ignored here and category names keep their case, unlike
     * Forge, which lower-cases them when the flag is false.
     */
    public Configuration(File file, String configVersion, boolean caseSensitiveCustomCategories) {
        this.file = file;
        this.version = configVersion;
        load();
    }

    /** Reads "cat {", "I:name=value" and "}" lines; comments are dropped. */
    public void load() {
        // A missing file is left absent here, unlike Forge's load, which creates it and its parent
        // folders.
        if (!file.exists()) return;
        try {
            String category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("~")) continue;
                if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim().replace("\"", "");
                else if (line.equals("}")) category = null;
                else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0)
                    category(category).put(line.substring(2, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
        } catch (IOException e) {
            throw new RuntimeException("Error loading " + file, e);
        }
    }

    private Map<String, String> category(String name) {
        Map<String, String> c = values.get(name);
        if (c == null) values.put(name, c = new LinkedHashMap<String, String>());
        return c;
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category);
        categoryComments.put(category, comment);
    }

    /** The stored value held to minValue..maxValue; the default is stored when there is no valid value. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Map<String, String> c = category(category);
        comments.put(category + "." + name, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        int value;
        try {
            value = Integer.parseInt(c.get(name).trim());
        } catch (RuntimeException e) {
            c.put(name, String.valueOf(defaultValue));
            changed = true;
            value = defaultValue;
        }
        return value < minValue ? minValue : value > maxValue ? maxValue : value;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> out = new ArrayList<String>();
        out.add("# Configuration file");
        out.add("");
        if (version != null) {
            out.add("~CONFIG_VERSION: " + version);
            out.add("");
        }
        for (Map.Entry<String, Map<String, String>> cat : values.entrySet()) {
            String comment = categoryComments.get(cat.getKey());
            if (comment != null) {
                out.add(BAR);
                out.add("# " + cat.getKey());
                out.add("#" + BAR.substring(2).replace('#', '-') + "#");
                out.add("# " + comment);
                out.add(BAR);
                out.add("");
            }
            out.add(cat.getKey() + " {");
            for (Map.Entry<String, String> p : cat.getValue().entrySet()) {
                String c = comments.get(cat.getKey() + "." + p.getKey());
                if (c != null) out.add("    # " + c);
                // Every property is written back as I: whatever type letter it was read with,
                // unlike Forge, which writes each property's own type; list properties are never
                // read or written here.
                out.add("    I:" + p.getKey() + "=" + p.getValue());
            }
            out.add("}");
            out.add("");
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), out, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Error saving " + file, e);
        }
        changed = false;
    }
}
