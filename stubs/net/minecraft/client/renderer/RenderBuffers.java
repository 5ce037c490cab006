// Stand-in for Minecraft's render buffers.
package net.minecraft.client.renderer;

public record RenderBuffers(OutlineBufferSource outlineBufferSource) {
}
