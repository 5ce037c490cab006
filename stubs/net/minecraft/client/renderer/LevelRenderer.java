// Stand-in for Minecraft's LevelRenderer: draws nothing; each call starts a frame.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public void renderLevel() {
    }
}
