/*
 * Client entry point that registers a key, P by default, in its own category. At the end of every
 * client tick, each queued press of that key flips ContourConfig.enabled, toggling the outline.
 */
package com.obvato.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class ContourModClient implements ClientModInitializer {
    
    public static KeyMapping toggleKey;

    @Override
    public void onInitializeClient() {
        KeyMapping.Category contourCategory = KeyMapping.Category.register(
    Identifier.fromNamespaceAndPath("contour", "keys"));
        
        toggleKey = KeyBindingHelper.registerKeyBinding(new KeyMapping(
    "key.contour.toggle",
    InputConstants.KEY_P,
    contourCategory));
        
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Draining every queued click means several presses in one tick each toggle, so an
            // even number of presses leaves the state unchanged.
            while (toggleKey.consumeClick()) {
                ContourConfig.enabled = !ContourConfig.enabled;
            }
        });
    }}
