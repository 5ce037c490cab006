// Fabric API stand-in.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.*;

public class KeyBindingHelper {
    public static KeyMapping registerKeyBinding(KeyMapping key) {
        // No duplicate check here; Fabric throws when the same binding or name is registered
        // twice.
        Minecraft.getInstance().keyMappings.add(key);
        return key;
    }
}
