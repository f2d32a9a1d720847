/*
 * Starts the game once, then begins each test from defaults, with no config file and the settings
 * screen over a fixed parent. Tests click fixed coordinates on that screen, then check saving on
 * Done, nothing saved on Cancel, the HUD's drawing of held keys and clicks, and the drag screen's
 * offset.
 */
package com.telbetra;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeyCpsTest {

    private static final Path FILE = Path.of("config", "keycps.json");
    private static final class_310 CLIENT = class_310.method_1551();
    private final class_437 parent = new class_437(class_2561.method_43470("Mods")) {};

    // The game's start registers the HUD, as Fabric runs the client entrypoint.
    @BeforeClass
    public static void start() {
        // This registers the render listener once; every test shares it and the static config.
        Main.main(new String[0]);
    }

    @Before
    public void openSettingsWithNoFile() throws Exception {
        // Deleting then loading gives defaults each test, since load swaps in a new instance.
        Files.deleteIfExists(FILE);
        KeyShowConfig.load();
        CLIENT.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(parent));
    }

    // Rows start at y=26, 24 apart; half buttons span x 220-319 and 322-421.
    private static void click(double x, int row) {
        // Clicks 10 pixels below a row's top, so row 12 is y 324.
        CLIENT.field_1755.method_25402(x, 36 + 24 * row, 0);
    }

    @Test
    public void editsSurviveAColourSwitchAndDoneSavesThemForTheNextStart() {
        assertTrue(KeyShowConfig.get().showWasd);
        click(230, 7);  // Show WASD: OFF
        click(320, 3);  // Text Colour
        click(220, 5);  // G slider at its left end
        click(390, 3);  // CPS Colour
        click(320, 0);  // Scale slider in the middle: 1.25x
        click(230, 12); // Done
        assertSame(parent, CLIENT.field_1755);

        KeyShowConfig.load();
        KeyShowConfig cfg = KeyShowConfig.get();
        assertFalse(cfg.showWasd);
        // White with green at 0 gives 0xFF00FF, and the CPS colour stays white.
        assertEquals(0xFF00FF, cfg.textColor);
        assertEquals(0xFFFFFF, cfg.cpsColor);
        // The stored scale is the shown one times 0.8, so 1.25x stores 1.0.
        assertEquals(1.25f * 0.8f, cfg.scale, 1e-6);
    }

    @Test
    public void cancelReturnsToTheParentAndSavesNothing() {
        click(230, 7);  // Show WASD: OFF
        click(420, 12); // Cancel
        assertSame(parent, CLIENT.field_1755);
        assertFalse(Files.exists(FILE));
    }

    @Test
    public void hudShowsHeldKeysClicksAndOnlyTheShownParts() {
        class_315 options = CLIENT.field_1690;
        KeyShowConfig.get().colorPressedText = true;
        KeyShowConfig.get().showJump = false;
        options.field_1894.method_23481(true);
        options.field_1904.method_23481(true);
        class_332 ctx = null;
        // Left goes down, up, down: two fresh presses, so left shows 2 and held right 1; each
        // frame gets a new context.
        for (boolean down : new boolean[] {true, false, true}) {
            options.field_1886.method_23481(down);
            ctx = new class_332();
            HudRenderCallback.EVENT.invoker().onHudRender(ctx, 0);
        }
        String drawn = String.join("\n", ctx.drawn);
        // Held W gets the half-white fill and pressed colour; A gets black at alpha 128 and the
        // text colour.
        assertTrue(drawn.contains("#80808080\ntext W 32,7 #55ff55") && drawn.contains("#80000000\ntext A 8,31 #ffffff"));
        assertTrue(drawn.contains("text 2 CPS ") && drawn.contains("text 1 CPS "));
        assertFalse(drawn.contains("Space"));
    }

    @Test
    public void moveHudDragsAndSavesAndResetPositionPutsItBack() {
        class_437 settings = CLIENT.field_1755;
        click(230, 11); // Move HUD
        class_437 drag = CLIENT.field_1755;
        drag.method_25403(40, 30, 0, 30, 20);
        class_332 ctx = new class_332();
        drag.method_25394(ctx, 40, 30, 0);
        assertTrue(ctx.drawn.contains("translate 30.0,20.0,0.0"));
        drag.method_25419();
        assertSame(settings, CLIENT.field_1755);
        KeyShowConfig.load();
        assertEquals(20, KeyShowConfig.get().offsetY);

        // Reset Position saves straight away: the reload sees 0 without Done.
        click(420, 11); // Reset Position
        KeyShowConfig.load();
        assertEquals(0, KeyShowConfig.get().offsetY);
    }
}
