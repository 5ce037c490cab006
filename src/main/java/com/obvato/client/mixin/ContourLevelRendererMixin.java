/*
 * At the start of each level render, while the outline is enabled, sets the outline buffer's color
 * to the configured color before any entity outlines are drawn that frame.
 */
package com.obvato.client.mixin;

import com.obvato.client.ContourConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class ContourLevelRendererMixin {
    
    @Inject(method = "renderLevel", at = @At("HEAD"))
    private void setOutlineColor(CallbackInfo ci) {
        // When disabled, the buffer keeps whatever color was last set.
        if (!ContourConfig.enabled) return;
        Minecraft mc = Minecraft.getInstance();
        mc.renderBuffers().outlineBufferSource().setColor(ContourConfig.getOutlineColor());
    }
}
