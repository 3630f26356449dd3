// Stand-in of Minecraft 1.11.2's EntityEquipmentSlot: the two hands and four armor slots; not the game.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EntityEquipmentSlot(int index) {
        this.index = index;
    }

    /** Index within its kind: armor 0 feet .. 3 head. */
    public int func_188454_b() {
        return index;
    }
}
