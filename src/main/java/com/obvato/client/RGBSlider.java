/*
 * A 200 by 20 slider for one color channel that maps its 0.0-1.0 position to 0-255, shows that
 * value in its label and writes it into the ContourConfig field chosen by its name.
 */
package com.obvato.client;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class RGBSlider extends AbstractSliderButton {
    private final String name;

    public RGBSlider(int x, int y, String name, int value) {
        super(x, y, 200, 20, Component.literal(name + ": " + value), value / 255.0);
        this.name = name;
    }

    @Override
    protected void updateMessage() {
        // The cast truncates, so a position of 0.5 shows 127.
        int value = (int)(this.value * 255);
        this.setMessage(Component.literal(name + ": " + value));
    }

@Override
protected void applyValue() {
    int value = (int)(this.value * 255);
    // The name doubles as the channel key; any name other than Red, Green or Blue changes no
    // field.
    switch (name) {
        case "Red" -> ContourConfig.red = value;
        case "Green" -> ContourConfig.green = value;
        case "Blue" -> ContourConfig.blue = value;
    }
    System.out.println("RGB: " + ContourConfig.red + ", " + ContourConfig.green + ", " + ContourConfig.blue);
}
}
