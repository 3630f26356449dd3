// Stand-in of Forge 1.11.2's EnumPlantType; not Forge.
package net.minecraftforge.common;

public enum EnumPlantType {
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
