// Minecraft stand-in.
package net.minecraft.client.renderer;

public class OutlineBufferSource {
    public int color;

    public void setColor(int color) { this.color = color; }
}
