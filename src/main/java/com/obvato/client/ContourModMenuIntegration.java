/*
 * Lets Mod Menu open the settings screen: the factory builds a new ContourConfigScreen each time,
 * passing the current screen so Done can return to it.
 */
package com.obvato.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ContourModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ContourConfigScreen(parent);
    }
}
