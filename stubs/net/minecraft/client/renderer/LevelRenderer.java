// Stand-in for Minecraft's LevelRenderer: draws nothing.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public void renderLevel() {
    }
}
