// Stand-in of Minecraft 1.11.2's RenderItem: only the model mesher; not the game.
package net.minecraft.client.renderer;

public class RenderItem {
    private final ItemModelMesher mesher = new ItemModelMesher();

    public ItemModelMesher func_175037_a() {
        return mesher;
    }
}
