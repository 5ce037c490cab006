// Stand-in for Fabric Loader's mark of a class that one side of the game alone has.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
