// Stand-in of Minecraft 1.11.2's ItemTool: only its material; not the game.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;

    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.field_77862_b = material;
        this.field_77777_bU = 1;
    }

    public String func_77861_e() {
        return field_77862_b.toString();
    }
}
