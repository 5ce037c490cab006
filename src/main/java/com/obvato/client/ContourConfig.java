/*
 * Packs the static red, green and blue settings into one opaque ARGB outline colour, 0xFFFF3232 by
 * default.
 */
package com.obvato.client;

public class ContourConfig {
    public static boolean enabled = true;
    public static int red = 255, green = 50, blue = 50;

    public static int getOutlineColor() {
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
