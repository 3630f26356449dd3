// Stand-in of Minecraft 1.11.2's StatBase: a stat id; not the game.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) {
        this.field_75975_e = id;
    }

    @Override
    public String toString() {
        return field_75975_e;
    }
}
