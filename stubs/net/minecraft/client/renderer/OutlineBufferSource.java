// Stand-in for Minecraft's outline buffer: keeps the ARGB colour that outlines are drawn in.
package net.minecraft.client.renderer;

public class OutlineBufferSource {
    public int color = 0xFFFFFFFF;

    public void setColor(int color) {
        this.color = color;
    }
}
