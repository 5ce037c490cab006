package com.obvato;

import static org.junit.jupiter.api.Assertions.*;

import com.obvato.client.ContourConfig;
import java.util.List;
import net.minecraft.client.*;
import org.junit.jupiter.api.*;

class ContourTest {
    static final Minecraft GAME = new Minecraft();

    @BeforeEach
    void reset() {
        ContourConfig.enabled = true;
        ContourConfig.red = 255;
        ContourConfig.green = ContourConfig.blue = 50;
        GAME.setScreen(null);
        GAME.level.entities.retainAll(List.of(GAME.player));
        GAME.run("player P 4 0 0");
    }

    @Test
    void theModLoadsAndEachPressOfPTogglesItOnce() {
        assertEquals("contour:keys", GAME.keyMappings.get(0).category.id().toString());
        assertTrue(GAME.run("key P").contains("P glowing=false team=FFFFFF"));
        KeyMapping.click('P');
        KeyMapping.click('P');
        assertTrue(GAME.run("key Q").contains("P glowing=false"));
        assertTrue(GAME.run("key P").contains("P glowing=true team=FF3232"));
    }

    @Test
    void playersAndStandsInSightGlowInTheConfiguredColour() {
        List.of("block -2 0 -1", "block -2 0 0", "block -2 1 -1", "block -2 1 0", "player H -4 0 0", "stand S 0 0 4")
            .forEach(GAME::run);
        ContourConfig.green = 0;
        assertEquals("outline FFFF0032\n  you glowing=false team=FF0032\n  P glowing=true team=FF0032\n"
            + "  H glowing=false team=FF0032\n  S glowing=true team=FF0032\n  M glowing=false team=FFFFFF\n",
            GAME.run("mob M 0 0 -4"));
        ContourConfig.enabled = false;
        ContourConfig.blue = 0;
        assertTrue(GAME.run("key Q").startsWith("outline FFFF0032\n  you glowing=false team=FFFFFF"));
    }

    @Test
    void modMenuOpensTheSettingsScreen() {
        ContourConfig.red = ContourConfig.green = ContourConfig.blue = 255;
        assertTrue(GAME.run("mods").endsWith("Outline: ON\n  Color: White\n  Done\n"));
        assertTrue(GAME.run("click Green 0").contains("Green: 0"));
        assertTrue(GAME.run("click Outline").contains("Outline: OFF"));
        assertTrue(GAME.run("click Color").contains("Color: Red"));
        assertEquals("[Mods]\n", GAME.run("click Done"));
        assertEquals(List.of(255, 50, 50, false), List.of(ContourConfig.red, ContourConfig.green, ContourConfig.blue, ContourConfig.enabled));
    }
}
