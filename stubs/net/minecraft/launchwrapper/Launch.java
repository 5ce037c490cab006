// LaunchWrapper stand-in, for Mixin's properties.
package net.minecraft.launchwrapper;

import java.util.*;

public class Launch {
    /**
     * Never null here; LaunchWrapper sets it on launch.
     */
    public static final Map<String, Object> blackboard = new HashMap<>();
    public static final LaunchClassLoader classLoader = new LaunchClassLoader();
}
