/*
 * Declares a mixin on Entity that adds no code.
 */
package com.obvato.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Entity.class)
public class ContourMixin {
}
