// Stand-in for the game's start: loads the mod as Fabric and Mod Menu would, draws one frame and prints it.
package net.minecraft.client.main;

import com.telbetra.KeyShowClient;
import com.telbetra.ModMenuIntegration;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class Main {
    public static void main(String[] args) {
        // The entrypoints that fabric.mod.json names
        new KeyShowClient().onInitializeClient();
        class_310 client = class_310.method_1551();
        client.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(null));
        class_332 ctx = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, 0);
        client.field_1755.method_25394(ctx, 0, 0, 0);
        ctx.drawn.forEach(System.out::println);
    }
}
