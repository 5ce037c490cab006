// Fabric API stand-in.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

public class ClientTickEvents {
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

    public interface EndTick { void onEndTick(Minecraft client); }

    /**
     * A plain public list; Fabric's Event hides its listeners and calls them through invoker().
     */
    public static class Event<T> extends ArrayList<T> {
        public void register(T listener) { add(listener); }
    }
}
