package com.obvato;

import static org.junit.jupiter.api.Assertions.*;

import com.obvato.client.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.terraformersmc.modmenu.gui.ModsScreen;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ContourTest {
    static final Minecraft GAME = new Minecraft();
    static final int P = 80;

    @BeforeEach
    void reset() {
        ContourConfig.enabled = true;
        ContourConfig.green = ContourConfig.blue = 50;
        ContourConfig.red = 255;
        GAME.level.entities.retainAll(List.of(GAME.player));
        GAME.level.blocks.clear();
    }

    static <T extends Entity> T add(T entity, int x, int z) {
        entity.setPos(x, 0, z);
        GAME.level.entities.add(entity);
        return entity;
    }

    static void press(int... keys) {
        for (int key : keys) KeyMapping.click(key);
        GAME.tick();
    }

    static String click(int widget, double at) {
        Button button = GAME.screen.widgets.get(widget);
        button.onClick(button.x + at * button.width, button.y);
        return button.getMessage().getString();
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
        Set<String> mixins = new HashSet<>();
        for (Class<?> target : List.of(Entity.class, net.minecraft.client.renderer.LevelRenderer.class)) {
            Arrays.stream(target.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class))
                .filter(Objects::nonNull).forEach(merged -> mixins.add(merged.mixin()));
        }
        assertEquals(Set.of("com.obvato.client.mixin.ContourClientMixin",
            "com.obvato.client.mixin.ContourLevelRendererMixin"), mixins);
    }

    @Test
    void eachPressOfPTogglesAtTheEndOfTheTick() {
        press(P);
        assertFalse(ContourConfig.enabled);
        press(P);
        assertTrue(ContourConfig.enabled);
        press(P, P);
        press('Q');
        assertTrue(ContourConfig.enabled);
    }

    @Test
    void playersAndStandsInSightGlow() {
        Player seen = add(new Player(), 4, 0);
        Player hidden = add(new Player(), -4, 0);
        for (int cell = 0; cell < 4; cell++) GAME.level.blocks.add(new int[] {-2, cell / 2, cell % 2 - 1});
        assertTrue(seen.isCurrentlyGlowing());
        assertTrue(add(new ArmorStand(), 0, 4).isCurrentlyGlowing());
        assertFalse(hidden.isCurrentlyGlowing());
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
        ModsScreen mods = new ModsScreen();
        GAME.setScreen(mods);
        ContourConfig.green = ContourConfig.blue = 255;
        ContourConfig.red = 50;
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
