/*
 * Settings screen that edits the static ContourConfig values directly. Three sliders set the red,
 * green and blue channels, one button toggles the outline, one cycles through preset colors, and
 * Done returns to the screen that opened it. There is no save step: each widget writes the config
 * fields as soon as it is used.
 */
package com.obvato.client;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ContourConfigScreen extends Screen {
    private final Screen parent;
    
    /**
     * Opaque ARGB presets; each index pairs with the same index in COLOR_NAMES, so the two arrays
     * must keep the same length and order.
     */
    private static final int[] COLORS = {
        0xFFFF3232, 0xFF32FF32, 0xFF3232FF, 0xFFFFFF32,
        0xFFFF32FF, 0xFF32FFFF, 0xFFFFFFFF
    };
    private static final String[] COLOR_NAMES = {
        "Red", "Green", "Blue", "Yellow", "Pink", "Cyan", "White"
    };
    /**
     * Index of the preset named on the color button; if the current color matches no preset, init
     * leaves it unchanged, so the button shows the last preset, or Red on first open.
     */
    private int colorIndex = 0;

    public ContourConfigScreen(Screen parent) {
        super(Component.literal("Contour Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Find current color index
        for (int i = 0; i < COLORS.length; i++) {
            // Exact int comparison, so a preset is found only when getOutlineColor returns the
            // same 32-bit value, alpha included.
            if (COLORS[i] == ContourConfig.getOutlineColor()) {
                colorIndex = i;
                break;
            }
        }

        // RGB Sliders
        this.addRenderableWidget(new RGBSlider(this.width / 2 - 100, 60, "Red", ContourConfig.red));
        this.addRenderableWidget(new RGBSlider(this.width / 2 - 100, 90, "Green", ContourConfig.green));
        this.addRenderableWidget(new RGBSlider(this.width / 2 - 100, 120, "Blue", ContourConfig.blue));

        // Toggle button
        this.addRenderableWidget(Button.builder(
            Component.literal("Outline: " + (ContourConfig.enabled ? "ON" : "OFF")),
            button -> {
                ContourConfig.enabled = !ContourConfig.enabled;
                button.setMessage(Component.literal("Outline: " + (ContourConfig.enabled ? "ON" : "OFF")));
            }
        ).pos(this.width / 2 - 100, 170).size(200, 20).build());
        
        // Color button
        this.addRenderableWidget(Button.builder(
            Component.literal("Color: " + COLOR_NAMES[colorIndex]),
            button -> {
                // Wraps after the last preset: from index 6 (White) the next click gives 0 (Red).
                colorIndex = (colorIndex + 1) % COLORS.length;
                int color = COLORS[colorIndex];
                // Unpacks the ARGB preset into 0-255 channels and drops alpha; 0xFFFF3232 gives
                // red 255, green 50, blue 50.
                ContourConfig.red = (color >> 16) & 0xFF;
                ContourConfig.green = (color >> 8) & 0xFF;
                ContourConfig.blue = color & 0xFF;
                // Rebuilding runs init again, so the sliders and this button's label show the new
                // preset.
                this.rebuildWidgets();
            }
        ).pos(this.width / 2 - 100, 200).size(200, 20).build());

this.addRenderableWidget(Button.builder(Component.literal("Done"), button -> this.onClose())
            .pos(this.width / 2 - 100, 230).size(200, 20).build());
    }
    @Override
    public void onClose() {
        // Returns to the screen handed in by the caller, such as the Mod Menu list.
        this.minecraft.setScreen(this.parent);
    }
}
