// Stand-in for Minecraft's input constants: GLFW's key codes.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_P = 80;
}
