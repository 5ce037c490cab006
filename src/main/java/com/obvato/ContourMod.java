/*
 * Common entry point the mod loader calls at startup; it only logs a load message through the
 * logger named by MOD_ID.
 */
package com.obvato;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContourMod implements ModInitializer {
	public static final String MOD_ID = "contour";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Contour mod loaded!");
	}
}
