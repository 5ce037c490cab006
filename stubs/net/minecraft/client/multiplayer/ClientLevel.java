// Stand-in for Minecraft's client world: entities, solid full blocks and the clip of a sight line.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final List<int[]> blocks = new ArrayList<>();

    public HitResult clip(ClipContext context) {
        double[] from = {context.from().x(), context.from().y(), context.from().z()};
        double[] to = {context.to().x(), context.to().y(), context.to().z()};
        return new HitResult(blocks.stream().anyMatch(cell -> crosses(from, to, cell)) ? HitResult.Type.BLOCK : HitResult.Type.MISS);
    }

    // The part (0-1) of the segment inside the cell's slab on each axis; it crosses the cell where all three overlap.
    private static boolean crosses(double[] from, double[] to, int[] cell) {
        double enter = 0;
        double exit = 1;
        for (int i = 0; i < 3; i++) {
            double low = (cell[i] - from[i]) / (to[i] - from[i]);
            double high = (cell[i] + 1 - from[i]) / (to[i] - from[i]);
            if (from[i] == to[i] && from[i] >= cell[i] && from[i] <= cell[i] + 1) continue;
            enter = Math.max(enter, Math.min(low, high));
            exit = Math.min(exit, Math.max(low, high));
        }
        return enter < exit;
    }
}
