package com.obvato;

import static org.junit.jupiter.api.Assertions.*;

import com.obvato.client.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.terraformersmc.modmenu.gui.ModsScreen;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;

class ContourTest {
    static final Minecraft GAME = new Minecraft();

    @BeforeEach
    void reset() {
        ContourConfig.enabled = true;
        ContourConfig.red = 255;
        ContourConfig.green = ContourConfig.blue = 50;
        GAME.level.entities.retainAll(List.of(GAME.player));
    }

    static <T extends Entity> T add(T entity, int x, int z) {
        entity.setPos(x, 0, z);
        GAME.level.entities.add(entity);
        return entity;
    }

    static String click(int widget, double at) {
        Button button = GAME.screen.widgets.get(widget);
        button.onClick(button.x + at * button.width, 0);
        return button.getMessage().getString();
    }

    @Test
    void startingTheGameRunsTheModsEntrypoints() {
        assertInstanceOf(ContourMod.class, Knot.getEntrypoints("main", ModInitializer.class).get(0));
        assertEquals(List.of(ContourModClient.toggleKey), GAME.keyMappings);
        assertEquals("contour:keys", ContourModClient.toggleKey.category.id().toString());
    }

    @Test
    void eachPressOfPTogglesOnce() {
        KeyMapping.click(80);
        GAME.tick();
        assertFalse(ContourConfig.enabled);
        KeyMapping.click(80);
        KeyMapping.click(80);
        KeyMapping.click('Q');
        GAME.tick();
        assertFalse(ContourConfig.enabled);
    }

    @Test
    void playersAndStandsInSightGlow() {
        Player seen = add(new Player(), 4, 0);
        GAME.level.blocks.clear();
        for (int cell = 0; cell < 4; cell++) GAME.level.blocks.add(new int[] {-2, cell / 2, cell % 2 - 1});
        assertTrue(seen.isCurrentlyGlowing());
        assertTrue(add(new ArmorStand(), 0, 4).isCurrentlyGlowing());
        assertFalse(add(new Player(), -4, 0).isCurrentlyGlowing());
        assertFalse(add(new Entity(0.6f, 1.95f, 1.74f), 0, -4).isCurrentlyGlowing());
        assertFalse(GAME.player.isCurrentlyGlowing());
        ContourConfig.enabled = false;
        assertFalse(seen.isCurrentlyGlowing());
    }

    @Test
    void outlinesTakeTheConfiguredColour() {
        Player seen = add(new Player(), 4, 0);
        ContourConfig.green = 0;
        assertEquals(0xFF0032, seen.getTeamColor());
        assertEquals(0xFFFFFF, add(new Entity(0.6f, 1.95f, 1.74f), 0, 4).getTeamColor());
        GAME.levelRenderer.renderLevel();
        assertEquals(0xFFFF0032, GAME.renderBuffers().outlineBufferSource().color);
        ContourConfig.enabled = false;
        ContourConfig.blue = 0;
        GAME.levelRenderer.renderLevel();
        assertEquals(0xFFFFFF, seen.getTeamColor());
        assertEquals(0xFFFF0032, GAME.renderBuffers().outlineBufferSource().color);
    }

    @Test
    void modMenuOpensTheSettingsScreen() {
        Screen mods = new ModsScreen();
        ContourConfig.green = ContourConfig.blue = 255;
        ContourConfig.red = 50;
        GAME.setScreen(Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(mods));
        assertEquals("Red: 127", click(0, 0.5));
        assertEquals(127, ContourConfig.red);
        assertEquals("Outline: OFF", click(3, 0));
        assertEquals("Color: White", click(4, 0));
        assertEquals("Color: Red", click(4, 0));
        assertEquals(List.of(255, 50, 50, false), List.of(ContourConfig.red, ContourConfig.green, ContourConfig.blue, ContourConfig.enabled));
        click(5, 0);
        assertSame(mods, GAME.screen);
    }
}
