/*
 * Loads the saved settings once at client start, then registers KeyShowHud.render as a HUD render
 * callback.
 */
package com.telbetra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class KeyShowClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        KeyShowConfig.load();
        HudRenderCallback.EVENT.register(KeyShowHud::render);
    }
}
