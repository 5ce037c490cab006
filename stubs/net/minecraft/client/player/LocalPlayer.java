// Stand-in for Minecraft's LocalPlayer: the camera's player.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
}
