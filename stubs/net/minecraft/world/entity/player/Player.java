// Minecraft stand-in.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
    /**
     * Standing size only; Minecraft's varies by pose.
     */
    public Player() { super(0.6f, 1.8f, 1.62f); }
}
