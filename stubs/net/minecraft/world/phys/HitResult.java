// Stand-in for Minecraft's hit result: whether a clipped sight line hit a block.
package net.minecraft.world.phys;

public class HitResult {
    private final Type type;

    public HitResult(Type type) {
        this.type = type;
    }

    public Type getType() { return type; }

    public enum Type { MISS, BLOCK }
}
