// Minecraft stand-in.
package net.minecraft.client;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final LocalPlayer player = new LocalPlayer();
    public final ClientLevel level = new ClientLevel();
    private final LevelRenderer levelRenderer = new LevelRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers(new OutlineBufferSource());
    public Screen screen;

    public Minecraft() throws ReflectiveOperationException {
        instance = this;
        player.name = "you";
        level.entities.add(player);
        Knot.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Knot.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static Minecraft getInstance() { return instance; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    /**
     * Runs only the end-of-tick listeners; Minecraft's client tick also updates the world, input
     * and screen before firing them.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Fixed 854 by 480 size; Minecraft passes the window's GUI-scaled size and calls removed()
        // on the old screen first.
        if (screen != null) screen.init(this, 854, 480);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Minecraft game = new Minecraft();
        game.keyMappings.forEach(key -> System.out.println(key.category.id() + ": " + key.name + " = " + (char) key.key));
        for (Scanner lines = new Scanner(System.in); lines.hasNextLine(); ) {
            try {
                game.run(new Scanner(lines.nextLine()));
                game.draw();
            } catch (Exception e) {
                System.out.println("Can't use that line");
            }
        }
    }

    private void run(Scanner in) throws ReflectiveOperationException {
        switch (in.next()) {
            case "block" -> level.blocks.add(new int[] {in.nextInt(), in.nextInt(), in.nextInt()});
            case "player" -> add(new Player(), in);
            case "stand" -> add(new ArmorStand(), in);
            case "mob" -> add(new Entity(0.6f, 1.95f, 1.74f), in);
            case "key" -> {
                for (char key : in.next("[a-zA-Z]+").toUpperCase().toCharArray()) KeyMapping.click(key);
                tick();
            }
            case "mods" -> {
                Screen mods = new Screen(Component.literal("Mods")) {};
                setScreen(mods);
                setScreen(Knot.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(mods));
            }
            case "click" -> {
                String label = in.next();
                Button button = screen.widgets.stream().filter(b -> b.getMessage().getString().startsWith(label)).findFirst().get();
                button.onClick(button.x + (in.hasNextDouble() ? in.nextDouble() : 0.5) * button.width);
            }
            case "esc" -> screen.onClose();
            default -> throw new IllegalArgumentException();
        }
    }

    private void draw() {
        if (screen != null) {
            System.out.println("[" + screen.title.getString() + "]");
            screen.widgets.forEach(button -> System.out.println("  " + button.getMessage().getString()));
            return;
        }
        levelRenderer.renderLevel();
        System.out.printf("outline %08X%n", renderBuffers.outlineBufferSource().color);
        level.entities.forEach(e -> System.out.printf("  %s %s %06X%n", e.name, e.isCurrentlyGlowing() ? "glowing" : "dark", e.getTeamColor()));
    }

    private void add(Entity entity, Scanner in) {
        entity.name = in.next();
        entity.setPos(in.nextDouble(), in.nextDouble(), in.nextDouble());
        level.entities.add(entity);
    }
}
