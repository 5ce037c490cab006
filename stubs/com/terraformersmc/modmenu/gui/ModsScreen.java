// Stand-in for Mod Menu's mod list.
package com.terraformersmc.modmenu.gui;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.Knot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModsScreen extends Screen {
    public ModsScreen() {
        super(Component.literal("Mods"));
    }

    protected void init() {
        for (ModMenuApi mod : Knot.getEntrypoints("modmenu", ModMenuApi.class)) {
            addRenderableWidget(Button.builder(Component.literal("Configure"),
                button -> minecraft.setScreen(mod.getModConfigScreenFactory().create(this))));
        }
    }
}
