// Stand-in for Minecraft's client world: entities, solid full blocks, and the clip of a sight line.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final List<int[]> blocks = new ArrayList<>();

    public HitResult clip(ClipContext context) {
        return new HitResult(blocks.stream().anyMatch(cell -> crosses(context.from(), context.to(), cell))
            ? HitResult.Type.BLOCK : HitResult.Type.MISS);
    }

    // The segment's part (0-1) in the cell's slab on each axis; it crosses the cell where all three overlap.
    private static boolean crosses(Vec3 from, Vec3 to, int[] cell) {
        double[] start = {from.x(), from.y(), from.z()}, end = {to.x(), to.y(), to.z()};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (start[i] == end[i] && start[i] >= cell[i] && start[i] <= cell[i] + 1) continue;
            double low = (cell[i] - start[i]) / (end[i] - start[i]), high = (cell[i] + 1 - start[i]) / (end[i] - start[i]);
            enter = Math.max(enter, Math.min(low, high));
            exit = Math.min(exit, Math.max(low, high));
        }
        return enter < exit;
    }
}
