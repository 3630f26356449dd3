// Stand-in of Minecraft 1.11.2's TextureManager: binding loads the image from the class path; not the game.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Images loaded so far, readable. */
    public final Map<ResourceLocation, BufferedImage> loaded = new LinkedHashMap<ResourceLocation, BufferedImage>();
    /** The texture bound last. */
    public ResourceLocation bound;

    /** Loads assets/<domain>/<path> once; throws when it is missing or not an image. */
    public void func_110577_a(ResourceLocation location) {
        if (!loaded.containsKey(location)) {
            String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
            try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
                BufferedImage image = in == null ? null : ImageIO.read(in);
                if (image == null) throw new IllegalStateException("Missing texture " + path);
                loaded.put(location, image);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read texture " + path, e);
            }
        }
        bound = location;
    }
}
