// Stand-in for LaunchWrapper's class loader, which Mixin's blackboard only looks up.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {
}
