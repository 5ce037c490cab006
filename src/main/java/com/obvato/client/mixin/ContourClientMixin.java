/*
 * Changes two Entity results for players and armor stands while the outline is enabled.
 * isCurrentlyGlowing is forced true when the entity can be seen from the local player's eyes, and
 * getTeamColor returns the configured RGB, so the glow uses that color. Both hooks run after the
 * original method and only replace its result; for other entities, or with the outline off, the
 * original value stands.
 */
package com.obvato.client.mixin;

import com.obvato.client.ContourConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(net.minecraft.world.entity.Entity.class)
public class ContourClientMixin {

    @Inject(method = "isCurrentlyGlowing", at = @At("RETURN"), cancellable = true)
    private void forceGlowing(CallbackInfoReturnable<Boolean> cir) {
        net.minecraft.world.entity.Entity self = (net.minecraft.world.entity.Entity)(Object)this;
        
        // Only players and armor stands are affected; every other entity keeps its own glow state.
        if (!(self instanceof net.minecraft.world.entity.player.Player) &&
            !(self instanceof net.minecraft.world.entity.decoration.ArmorStand)) return;
        if (!ContourConfig.enabled) return;
        
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getInstance();
        net.minecraft.client.player.LocalPlayer camera = mc.player;
        // Skips the local player itself, and also the time before a player exists, such as on the
        // title screen.
        if (camera == null || camera == self) return;
        
        net.minecraft.client.multiplayer.ClientLevel level = mc.level;
        if (level == null) return;
        
        // Glow if any sampled point on the entity is visible from the camera's eyes
        net.minecraft.world.phys.Vec3 from = camera.getEyePosition();
        double x = self.getX();
        double y = self.getY();
        double z = self.getZ();
        double h = self.getBbHeight();
        // Side points sit 0.4 of the box width out from the center; for a 0.6-wide box that is
        // 0.24 blocks.
        double w = self.getBbWidth() * 0.4;
        
        // Check multiple points individually
        net.minecraft.world.phys.Vec3[] checkPoints = {
            new net.minecraft.world.phys.Vec3(x, y + h * 0.1, z),       // feet
            new net.minecraft.world.phys.Vec3(x, y + h * 0.5, z),       // middle
            new net.minecraft.world.phys.Vec3(x, y + h * 0.9, z),       // head
            new net.minecraft.world.phys.Vec3(x + w, y + h * 0.5, z),   // sides...
            new net.minecraft.world.phys.Vec3(x - w, y + h * 0.5, z),
            new net.minecraft.world.phys.Vec3(x, y + h * 0.5, z + w),
            new net.minecraft.world.phys.Vec3(x, y + h * 0.5, z - w),
        };
        // A MISS means the ray reached the point without hitting a block collision shape, with
        // fluids ignored, so one clear line is enough to glow; if all seven rays hit blocks, the
        // original result is kept.
        for (net.minecraft.world.phys.Vec3 to : checkPoints) {
    net.minecraft.world.phys.HitResult hit = level.clip(new net.minecraft.world.level.ClipContext(
        from, to,
        net.minecraft.world.level.ClipContext.Block.COLLIDER,
        net.minecraft.world.level.ClipContext.Fluid.NONE,
        camera));
    if (hit.getType() == net.minecraft.world.phys.HitResult.Type.MISS) {
        cir.setReturnValue(true);
        return;
    }
}
    }

    @Inject(method = "getTeamColor", at = @At("RETURN"), cancellable = true)
    private void contourTeamColor(CallbackInfoReturnable<Integer> cir) {
        net.minecraft.world.entity.Entity self = (net.minecraft.world.entity.Entity)(Object)this;
        if (!(self instanceof net.minecraft.world.entity.player.Player) &&
            !(self instanceof net.minecraft.world.entity.decoration.ArmorStand)) return;
        if (!ContourConfig.enabled) return;
        // Packs the channels into 0xRRGGBB without masking, so each channel must stay within
        // 0-255; red 255, green 50, blue 50 gives 0xFF3232.
        int color = (ContourConfig.red << 16) | (ContourConfig.green << 8) | ContourConfig.blue;
        cir.setReturnValue(color);
    }
}
