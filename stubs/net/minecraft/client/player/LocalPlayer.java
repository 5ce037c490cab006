// Stand-in for Minecraft's player that the camera follows.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
}
