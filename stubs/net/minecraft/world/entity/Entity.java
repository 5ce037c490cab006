// Minecraft stand-in; a plain Entity is any other mob.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public String name;
    private final float width, height, eyeHeight;
    private double x, y, z;

    public Entity(float width, float height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getBbWidth() { return width; }
    public float getBbHeight() { return height; }
    public Vec3 getEyePosition() { return new Vec3(x, y + eyeHeight, z); }
    /**
     * Always false; Minecraft reads the entity's glowing state.
     */
    public boolean isCurrentlyGlowing() { return false; }
    /**
     * Fixed white, Minecraft's no-team value; team colours are ignored.
     */
    public int getTeamColor() { return 0xFFFFFF; }
}
