// Stand-in for the game's start: builds the world from typed lines and draws a frame after each.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.gui.ModsScreen;
import java.util.Scanner;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

public class Main {
    public static void main(String[] args) {
        Minecraft game = new Minecraft();
        game.keyMappings.forEach(key -> System.out.println(key.category.id() + ": " + key.name + " = " + (char) key.key));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                run(game, in.nextLine().trim().split(" +"));
                draw(game);
            } catch (RuntimeException e) {
                System.out.println("Can't use that; try block, player, stand, mob, key, mods, click or esc");
            }
        }
    }

    private static void run(Minecraft game, String[] words) {
        switch (words[0]) {
            case "block" -> game.level.blocks.add(new int[] {
                Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])});
            case "player" -> add(game, new Player(), words);
            case "stand" -> add(game, new ArmorStand(), words);
            case "mob" -> add(game, new Entity(0.6f, 1.95f, 1.74f), words);
            case "key" -> {
                if (!words[1].matches("[a-zA-Z]")) throw new IllegalArgumentException();
                KeyMapping.click(Character.toUpperCase(words[1].charAt(0)));
                game.tick();
            }
            case "mods" -> {
                game.setScreen(new ModsScreen());
                click(game, "Configure", 0.5);
            }
            case "click" -> click(game, words[1], words.length > 2 ? Double.parseDouble(words[2]) : 0.5);
            case "esc" -> game.screen.onClose();
            default -> throw new IllegalArgumentException();
        }
    }

    private static void add(Minecraft game, Entity entity, String[] words) {
        entity.name = words[1];
        entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        game.level.entities.add(entity);
    }

    private static void click(Minecraft game, String label, double at) {
        AbstractWidget widget = game.screen.widgets.stream()
            .filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
        widget.onClick(widget.x + at * widget.width, widget.y);
    }

    private static void draw(Minecraft game) {
        if (game.screen != null) {
            System.out.println("[" + game.screen.title.getString() + "]");
            game.screen.widgets.forEach(widget -> System.out.println("  " + widget.getMessage().getString()));
            return;
        }
        game.levelRenderer.renderLevel();
        System.out.printf("outline %08X%n", game.renderBuffers().outlineBufferSource().color);
        for (Entity entity : game.level.entities) {
            System.out.printf("  %s glowing=%b team=%06X%n", entity.name, entity.isCurrentlyGlowing(), entity.getTeamColor());
        }
    }
}
