#!/usr/bin/env bash
# Starts the stand-in game with the mod.
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath >&2 || exit 1
exec java -Xshare:off -Djava.system.class.loader=net.fabricmc.loader.Knot -cp "target/classes:$(<target/classpath)" net.minecraft.client.Minecraft
