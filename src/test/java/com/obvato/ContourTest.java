package com.obvato;

import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.obvato.client.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.terraformersmc.modmenu.gui.ModsScreen;
import java.io.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ContourTest {
    static final Minecraft GAME = new Minecraft();

    @BeforeEach
    void reset() {
        ContourConfig.enabled = true;
        ContourConfig.red = 255;
        ContourConfig.green = 50;
        ContourConfig.blue = 50;
        GAME.level.entities.retainAll(List.of(GAME.player));
        GAME.level.blocks.clear();
    }

    static <T extends Entity> T add(T entity, double x, double z) {
        entity.setPos(x, 0, z);
        GAME.level.entities.add(entity);
        return entity;
    }

    static void press(int... keys) {
        for (int key : keys) KeyMapping.click(key);
        GAME.tick();
    }

    static String click(int widget, double at) {
        AbstractWidget w = GAME.screen.widgets.get(widget);
        w.onClick(w.x + at * w.width, w.y);
        return w.getMessage().getString();
    }

    @Test
    void gameLoadsTheModFromItsFabricModJson() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        Knot.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        System.setErr(err);
        assertTrue(log.toString().contains("Contour mod loaded!"));
        assertEquals(List.of(ContourModClient.toggleKey), GAME.keyMappings);
        assertEquals("contour:keys", ContourModClient.toggleKey.category.id().toString());
        assertEquals(Set.of("com.obvato.client.mixin.ContourClientMixin", "com.obvato.client.mixin.ContourLevelRendererMixin"),
            Stream.of(Entity.class, LevelRenderer.class).flatMap(c -> Arrays.stream(c.getDeclaredMethods()))
                .map(m -> m.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).map(MixinMerged::mixin).collect(toSet()));
    }

    @Test
    void eachPressOfPTogglesAtTheEndOfTheTick() {
        press(InputConstants.KEY_P);
        assertFalse(ContourConfig.enabled);
        press(InputConstants.KEY_P);
        assertTrue(ContourConfig.enabled);
        press(InputConstants.KEY_P, InputConstants.KEY_P);
        assertTrue(ContourConfig.enabled);
        press('Q');
        assertTrue(ContourConfig.enabled);
    }

    @Test
    void playersAndStandsInSightGlow() {
        Player seen = add(new Player(), 4, 0);
        ArmorStand stand = add(new ArmorStand(), 0, 4);
        Player hidden = add(new Player(), -4, 0);
        Entity mob = add(new Entity(0.6f, 1.95f, 1.74f), 0, -4);
        for (int cell = 0; cell < 4; cell++) GAME.level.blocks.add(new int[] {-2, cell / 2, cell % 2 - 1});
        assertTrue(seen.isCurrentlyGlowing());
        assertTrue(stand.isCurrentlyGlowing());
        assertFalse(hidden.isCurrentlyGlowing());
        assertFalse(mob.isCurrentlyGlowing());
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
        ModsScreen mods = new ModsScreen();
        GAME.setScreen(mods);
        ContourConfig.red = 50;
        ContourConfig.green = 255;
        ContourConfig.blue = 255;
        GAME.setScreen(Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(mods));
        assertEquals("Red: 127", click(0, 0.5));
        assertEquals(127, ContourConfig.red);
        assertEquals("Outline: OFF", click(3, 0));
        assertFalse(ContourConfig.enabled);
        assertEquals("Color: White", click(4, 0));
        assertEquals("Color: Red", click(4, 0));
        assertEquals(List.of(255, 50, 50), List.of(ContourConfig.red, ContourConfig.green, ContourConfig.blue));
        click(5, 0);
        assertSame(mods, GAME.screen);
    }
}
