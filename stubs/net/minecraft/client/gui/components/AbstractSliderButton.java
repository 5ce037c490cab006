// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends Button {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message, null);
        pos(x, y).size(width, height);
        this.value = value;
    }

    public void onClick(double mouseX) {
        double old = value;
        // Uses the full width; Minecraft insets 4 pixels per side.
        value = Math.min(1, Math.max(0, (mouseX - x) / width));
        if (value != old) applyValue();
        updateMessage();
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();
}
