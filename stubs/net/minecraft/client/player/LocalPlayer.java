// Minecraft stand-in.
package net.minecraft.client.player;

/**
 * Skips Minecraft's AbstractClientPlayer layer.
 */
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
}
