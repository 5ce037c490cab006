// Stand-in for Minecraft's Button, and its builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public int x, y, width = 150;
    private Component message;
    private final OnPress onPress;

    protected Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    public Button pos(int x, int y) { this.x = x; this.y = y; return this; }
    public Button size(int width, int height) { this.width = width; return this; }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void onClick(double mouseX) { onPress.onPress(this); }

    public interface OnPress {
        void onPress(Button button);
    }
}
