// Minecraft stand-in.
package net.minecraft.client.renderer;

/**
 * Holds only the outline buffer.
 */
public record RenderBuffers(OutlineBufferSource outlineBufferSource) {
}
