// Stand-in of Minecraft 1.11.2's ItemHoe: only its material; not the game.
package net.minecraft.item;

public class ItemHoe extends Item {
    private final Item.ToolMaterial material;

    public ItemHoe(Item.ToolMaterial material) {
        this.material = material;
        this.field_77777_bU = 1;
    }

    public String func_77842_f() {
        return material.toString();
    }
}
