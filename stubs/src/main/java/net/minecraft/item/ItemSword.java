// Stand-in of Minecraft 1.11.2's ItemSword: only its material; not the game.
package net.minecraft.item;

public class ItemSword extends Item {
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.field_77777_bU = 1;
    }

    public String func_150932_j() {
        return material.toString();
    }
}
