// Stand-in for Fabric API's key binding helper: lists a mod's key in the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.*;

public class KeyBindingHelper {
    public static KeyMapping registerKeyBinding(KeyMapping keyMapping) {
        Minecraft.getInstance().keyMappings.add(keyMapping);
        return keyMapping;
    }
}
