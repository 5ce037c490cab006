// Minecraft stand-in: draws nothing.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public void renderLevel() {}
}
