// Stand-in for Minecraft's ClientLevel: entities, solid full blocks, and clipping a sight line at them.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final List<int[]> blocks = new ArrayList<>();

    public HitResult clip(ClipContext sight) {
        double[] from = {sight.from().x(), sight.from().y(), sight.from().z()};
        double[] to = {sight.to().x(), sight.to().y(), sight.to().z()};
        return new HitResult(blocks.stream().anyMatch(cell -> crosses(from, to, cell)) ? HitResult.Type.BLOCK : HitResult.Type.MISS);
    }

    // The part (0-1) of the segment in the cell's slab on each axis; it crosses the cell where all three overlap.
    private static boolean crosses(double[] from, double[] to, int[] cell) {
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double low = (cell[i] - from[i]) / (to[i] - from[i]), high = (cell[i] + 1 - from[i]) / (to[i] - from[i]);
            if (from[i] == to[i] && from[i] >= cell[i] && from[i] <= cell[i] + 1) continue;
            enter = Math.max(enter, Math.min(low, high));
            exit = Math.min(exit, Math.max(low, high));
        }
        return enter < exit;
    }
}
