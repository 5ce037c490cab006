// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    public int x, width = 150;
    private Component message;
    private final Consumer<Button> onPress;

    protected Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Returns the button itself, not a separate Builder as Minecraft does.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button pos(int x, int y) { this.x = x; return this; }
    public Button size(int width, int height) { this.width = width; return this; }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void onClick(double mouseX) { onPress.accept(this); }
}
