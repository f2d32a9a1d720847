/*
 * Lets the player edit the key/CPS overlay settings on a screen that works on private copies of
 * the KeyShowConfig values. The constructor copies the values in, and the widgets built in
 * method_25426 change only those copies. applyAndSave writes them back and saves; it runs from
 * "Done" and "Move HUD", so "Cancel" discards unsaved edits. One shared set of R/G/B sliders edits
 * whichever of four colours activeColor selects: loadRgb fills the sliders from that colour and
 * saveRgb writes them back. method_25394 draws a swatch showing the chosen colour.
 */
package com.telbetra;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class KeyShowConfigScreen extends class_437 {

    /**
     * The screen that method_25419 returns to when this one closes.
     */
    private final class_437 parent;

    private float scale;
    private int   bgAlpha;
    private boolean showWasd, showJump, showCps, showBg, useColorBg, compactLayout, combineCps, showDivider;
    private boolean colorPressedText;
    /**
     * Picks which colour the R/G/B sliders edit: 0 background, 1 text, 2 CPS, and any other value
     * the pressed colour.
     */
    private int bgColor, textColor, cpsColor, pressedColor, activeColor = 0; // 0=bg,1=text,2=cps,3=pressed
    private int colR, colG, colB;

    public KeyShowConfigScreen(class_437 parent) {
        super(class_2561.method_43470("KeyCPS Settings"));
        this.parent = parent;
        KeyShowConfig cfg = KeyShowConfig.get();
        scale      = cfg.scale;
        bgAlpha    = cfg.bgAlpha;
        showWasd   = cfg.showWasd;
        showJump   = cfg.showJump;
        showCps    = cfg.showCps;
        showBg     = cfg.showBg;
        useColorBg = cfg.useColorBg;
        bgColor    = cfg.bgColor;
        textColor  = cfg.textColor;
        cpsColor   = cfg.cpsColor;
        compactLayout  = cfg.compactLayout;
        combineCps     = cfg.combineCps;
        showDivider       = cfg.showDivider;
        colorPressedText  = cfg.colorPressedText;
        pressedColor      = cfg.pressedColor;
        // activeColor is still 0 here, so the sliders start on the background colour.
        loadRgb();
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        int W  = 200;
        // Two half-width buttons with a 2px gap: 99px each when W is 200.
        int hW = (W - 2) / 2;
        // Three buttons with 2px gaps: 65px each when W is 200.
        int tW = (W - 4) / 3;
        int g  = 24;

        // Row 0 – Scale
        int y = 26;
        // The stored scale is the displayed scale times 0.8, and the slider covers displayed
        // values 0.5 to 2.0. For example, a stored 0.8 shows as 1.0x at position (1.0-0.5)/1.5 ≈
        // 0.333, and position 1 stores 2.0*0.8 = 1.6.
        float scalePosition = (scale / 0.8f - 0.5f) / 1.5f;
        slider(cx - W/2, y, W, "Scale: " + fmt(scale / 0.8f) + "x",
                scalePosition,
                v -> scale = (0.5f + v.floatValue() * 1.5f) * 0.8f,
                v -> "Scale: " + fmt(0.5f + v.floatValue() * 1.5f) + "x");

        // Row 1 – BG Opacity
        y += g;
        // The cast truncates, so a position of 0.5 gives an alpha of 127.
        slider(cx - W/2, y, W, "BG Opacity: " + bgAlpha,
                bgAlpha / 255.0,
                v -> bgAlpha = (int)(v * 255),
                v -> "BG Opacity: " + (int)(v * 255));

        // Row 2 – Background toggle + coloured bg toggle
        y += g;
        btn(cx - W/2,      y, hW, "Background: "   + on(showBg),     b -> { showBg     = !showBg;     b.method_25355(class_2561.method_43470("Background: "   + on(showBg)));     });
        btn(cx + 2,        y, hW, "Coloured BG: " + on(useColorBg), b -> { useColorBg = !useColorBg; b.method_25355(class_2561.method_43470("Coloured BG: " + on(useColorBg))); });

        // Row 3 – Colour target selector
        y += g;
        btn(cx - W/2,           y, tW, "§7BG Colour",   b -> pickColor(0));
        btn(cx - W/2 + tW + 2,  y, tW, "§7Text Colour", b -> pickColor(1));
        btn(cx - W/2 + (tW+2)*2,y, tW, "§7CPS Colour",  b -> pickColor(2));

        // Row 4 – R slider
        y += g;
        // Each RGB slider calls saveRgb right away, so the colour chosen by activeColor follows
        // the slider live.
        slider(cx - W/2, y, W, "§cR: " + colR, colR / 255.0,
                v -> { colR = (int)(v * 255); saveRgb(); },
                v -> "§cR: " + (int)(v * 255));

        // Row 5 – G slider
        y += g;
        slider(cx - W/2, y, W, "§aG: " + colG, colG / 255.0,
                v -> { colG = (int)(v * 255); saveRgb(); },
                v -> "§aG: " + (int)(v * 255));

        // Row 6 – B slider
        y += g;
        slider(cx - W/2, y, W, "§9B: " + colB, colB / 255.0,
                v -> { colB = (int)(v * 255); saveRgb(); },
                v -> "§9B: " + (int)(v * 255));

        // Row 7 – WASD + Jump
        y += g;
        btn(cx - W/2, y, hW, "Show WASD: " + on(showWasd), b -> { showWasd = !showWasd; b.method_25355(class_2561.method_43470("Show WASD: " + on(showWasd))); });
        btn(cx + 2,   y, hW, "Show Jump: " + on(showJump), b -> { showJump = !showJump; b.method_25355(class_2561.method_43470("Show Jump: " + on(showJump))); });

        // Row 8 – Compact + Divider
        y += g;
        btn(cx - W/2, y, hW, "Compact Layout: " + on(compactLayout), b -> { compactLayout = !compactLayout; b.method_25355(class_2561.method_43470("Compact Layout: " + on(compactLayout))); });
        btn(cx + 2,   y, hW, "Divider Line: "   + on(showDivider),   b -> { showDivider   = !showDivider;   b.method_25355(class_2561.method_43470("Divider Line: "   + on(showDivider)));   });

        // Row 9 – CPS + Combined
        y += g;
        btn(cx - W/2, y, hW, "Show CPS: "     + on(showCps),    b -> { showCps    = !showCps;    b.method_25355(class_2561.method_43470("Show CPS: "     + on(showCps)));    });
        btn(cx + 2,   y, hW, "Combined CPS: " + on(combineCps), b -> { combineCps = !combineCps; b.method_25355(class_2561.method_43470("Combined CPS: " + on(combineCps))); });

        // Row 10 – Pressed colour toggle + pick pressed colour
        y += g;
        btn(cx - W/2, y, hW, "Colour Press Text: " + on(colorPressedText),
                b -> { colorPressedText = !colorPressedText; b.method_25355(class_2561.method_43470("Colour Press Text: " + on(colorPressedText))); });
        btn(cx + 2,   y, hW, "§dPress Colour", b -> pickColor(3));

        // Row 11 – Move + Reset
        y += g;
        // The settings are saved first, so the drag begins with the current edits rather than the
        // last saved values.
        btn(cx - W/2, y, hW, "Move HUD",       b -> { applyAndSave(); KeyShowHud.startDrag(this.field_22787); });
        // Writes straight to the config and saves, so Cancel does not undo a position reset.
        btn(cx + 2,   y, hW, "Reset Position", b -> { KeyShowConfig.get().offsetX = 0; KeyShowConfig.get().offsetY = 0; KeyShowConfig.save(); });

        // Row 12 – Done + Cancel
        y += g;
        btn(cx - W/2, y, hW, "Done",   b -> { applyAndSave(); method_25419(); });
        btn(cx + 2,   y, hW, "Cancel", b -> method_25419());
    }

    private void pickColor(int which) {
        // saveRgb runs before activeColor changes so edits to the old colour are kept.
        // method_41843 then rebuilds the widgets, because the sliders read colR/colG/colB only
        // when they are created.
        saveRgb(); activeColor = which; loadRgb(); method_41843();
    }

    private void loadRgb() {
        int c = activeColor == 0 ? bgColor : activeColor == 1 ? textColor : activeColor == 2 ? cpsColor : pressedColor;
        // Splits a packed colour into 0–255 parts and ignores any bits above 24. For example,
        // 0xFF8000 gives R 255, G 128, B 0.
        colR = (c >> 16) & 0xFF; colG = (c >> 8) & 0xFF; colB = c & 0xFF;
    }

    private void saveRgb() {
        // Packs the parts back with no alpha: R 255, G 128, B 0 gives 0xFF8000.
        int c = (colR << 16) | (colG << 8) | colB;
        if (activeColor == 0) bgColor = c; else if (activeColor == 1) textColor = c; else if (activeColor == 2) cpsColor = c; else pressedColor = c;
    }

    private void applyAndSave() {
        // Pulls the slider values into the active colour field first; without this, the latest RGB
        // edit would not be saved.
        saveRgb();
        KeyShowConfig cfg = KeyShowConfig.get();
        cfg.scale = scale; cfg.bgAlpha = bgAlpha; cfg.showBg = showBg;
        cfg.showWasd = showWasd; cfg.showJump = showJump; cfg.showCps = showCps;
        cfg.useColorBg = useColorBg;
        cfg.bgColor = bgColor; cfg.textColor = textColor; cfg.cpsColor = cpsColor;
        cfg.compactLayout = compactLayout; cfg.combineCps = combineCps; cfg.showDivider = showDivider;
        cfg.colorPressedText = colorPressedText; cfg.pressedColor = pressedColor;
        KeyShowConfig.save();
    }

    private void btn(int x, int y, int w, String label, class_4185.class_4241 action) {
        // Every button is 20px high, which fits the 24px row step with 4px to spare.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(label), action)
                .method_46434(x, y, w, 20).method_46431());
    }

    private void slider(int x, int y, int w, String label, double initVal,
                        Consumer<Double> onApply,
                        Function<Double, String> msgFn) {
        // The slider value is a fraction from 0 to 1. method_25346 relabels it with msgFn, and
        // method_25344 passes it to onApply, which turns it into the stored setting.
        this.method_37063(new class_357(x, y, w, 20, class_2561.method_43470(label), initVal) {
            @Override protected void method_25346() { this.method_25355(class_2561.method_43470(msgFn.apply(this.field_22753))); }
            @Override protected void method_25344() { onApply.accept(this.field_22753); }
        });
    }

    /**
     * The result starts with formatting codes that colour the word.
     */
    private static String on(boolean b)      { return b ? "§aON" : "§cOFF"; }
    /**
     * Rounds to one decimal place, so 1.25 prints as "1.3" or "1.2" depending on the rounding of
     * %.1f.
     */
    private static String fmt(float f)       { return String.format("%.1f", f); }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        // The translucent dark backdrop is drawn before super so the widgets paint on top of it.
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
        super.method_25394(ctx, mx, my, delta);

        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF);

        // Colour preview swatch — anchored to the right of the buttons
        int cx = this.field_22789 / 2;
        int W  = 200;
        int previewColor = activeColor == 0 ? bgColor : activeColor == 1 ? textColor : activeColor == 2 ? cpsColor : pressedColor;
        // Only the background colour uses alpha in the preview, so its swatch reflects the opacity
        // slider. With bgAlpha 128 and bgColor 0x202020 the fill is 0x80202020.
        int previewAlpha = activeColor == 0 ? bgAlpha : 255;
        // A fixed y that puts the swatch roughly beside the R/G/B rows, which start at y 122.
        int py = 128;
        int px = cx + W / 2 + 6; // just right of the right-hand buttons
        int swatchW = 20, swatchH = 72;
        ctx.method_25294(px,   py,   px + swatchW,   py + swatchH,   0xFF303030);
        // Inset by 1px inside the grey border rectangle so the border stays visible as a frame.
        ctx.method_25294(px+1, py+1, px + swatchW-1, py + swatchH-1, (previewAlpha << 24) | (previewColor & 0xFFFFFF));
        // Label above swatch
        String label = activeColor == 0 ? "BG" : activeColor == 1 ? "Txt" : activeColor == 2 ? "CPS" : "Press";
        ctx.method_27535(this.field_22793, class_2561.method_43470("§7" + label), px + 1, py - 10, 0xFFFFFF);
    }

    @Override
    public void method_25419() { this.field_22787.method_1507(parent); }
}
