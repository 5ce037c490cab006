// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final List<int[]> blocks = new ArrayList<>();

    // The slab test: a line crosses a box where its spans in the box's three slabs overlap.
    public HitResult clip(ClipContext sight) {
        double[] from = {sight.from().x(), sight.from().y(), sight.from().z()};
        double[] to = {sight.to().x(), sight.to().y(), sight.to().z()};
        for (int[] cell : blocks) {
            double enter = 0, exit = 1;
            for (int i = 0; i < 3; i++) {
                double low = (cell[i] - from[i]) / (to[i] - from[i]), high = (cell[i] + 1 - from[i]) / (to[i] - from[i]);
                if (from[i] == to[i] && from[i] >= cell[i] && from[i] <= cell[i] + 1) continue;
                enter = Math.max(enter, Math.min(low, high));
                exit = Math.min(exit, Math.max(low, high));
            }
            // Every listed cell counts as a full cube, and only the hit type comes back, not
            // Minecraft's BlockHitResult with location.
            if (enter < exit) return new HitResult(HitResult.Type.BLOCK);
        }
        return new HitResult(HitResult.Type.MISS);
    }
}
