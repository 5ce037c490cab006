// Stand-in for Minecraft's world renderer: draws nothing; a call starts a frame.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public void renderLevel() {
    }
}
