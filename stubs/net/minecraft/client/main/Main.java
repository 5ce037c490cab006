// Stand-in for the game's start: typed lines build the world, and a frame is drawn after each.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.gui.ModsScreen;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

public class Main {
    public static void main(String[] args) {
        Minecraft game = new Minecraft();
        game.keyMappings.forEach(key -> System.out.println(key.category.id() + ": " + key.name + " = " + (char) key.key));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            try {
                switch (words[0]) {
                    case "block" -> game.level.blocks.add(Arrays.stream(words, 1, 4).mapToInt(Integer::parseInt).toArray());
                    case "player" -> add(game, new Player(), words);
                    case "stand" -> add(game, new ArmorStand(), words);
                    case "mob" -> add(game, new Entity(0.6f, 1.95f, 1.74f), words);
                    case "key" -> {
                        if (!words[1].matches("[a-zA-Z]")) throw new IllegalArgumentException();
                        KeyMapping.click(words[1].toUpperCase().charAt(0));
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
                draw(game);
            } catch (RuntimeException e) {
                System.out.println("Can't use that; try block, player, stand, mob, key, mods, click or esc");
            }
        }
    }

    private static void add(Minecraft game, Entity entity, String[] words) {
        entity.name = words[1];
        entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        game.level.entities.add(entity);
    }

    private static void click(Minecraft game, String label, double at) {
        Button button = game.screen.widgets.stream().filter(b -> b.getMessage().getString().startsWith(label)).findFirst().get();
        button.onClick(button.x + at * button.width, button.y);
    }

    private static void draw(Minecraft game) {
        if (game.screen != null) {
            System.out.println("[" + game.screen.title.getString() + "]");
            game.screen.widgets.forEach(button -> System.out.println("  " + button.getMessage().getString()));
            return;
        }
        game.levelRenderer.renderLevel();
        System.out.printf("outline %08X%n", game.renderBuffers().outlineBufferSource().color);
        for (Entity e : game.level.entities) {
            System.out.printf("  %s glowing=%b team=%06X%n", e.name, e.isCurrentlyGlowing(), e.getTeamColor());
        }
    }
}
