// Minecraft stand-in.
package net.minecraft.world.entity.decoration;

public class ArmorStand extends net.minecraft.world.entity.Entity {
    /**
     * Fixed standard size; Minecraft's shrinks small or marker stands.
     */
    public ArmorStand() { super(0.5f, 1.975f, 1.7775f); }
}
