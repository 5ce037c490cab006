// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<Button> widgets = new ArrayList<>();
    protected Minecraft minecraft;
    public int width;

    protected Screen(Component title) {
        this.title = title;
    }

    /**
     * Height is ignored; Minecraft stores it in a height field.
     */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        init();
    }

    protected void init() {}
    protected void rebuildWidgets() { widgets.clear(); init(); }

    protected void addRenderableWidget(Button widget) { widgets.add(widget); }
    public void onClose() { minecraft.setScreen(null); }
}
