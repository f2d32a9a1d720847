/*
 * Draws the key display each HUD frame, stacking keys, jump bar, divider and click rates down a
 * running y, so hidden parts leave no gap. Everything sits in one push and pop, translated by the
 * offset and then scaled. Each render call updates the two static click counters. startDrag opens
 * a screen that moves the offset live and saves it on close.
 */
package com.telbetra;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class KeyShowHud {

    private static final Clicks LEFT = new Clicks(), RIGHT = new Clicks();

    public static void render(class_332 ctx, float tickDelta) {
        KeyShowConfig cfg = KeyShowConfig.get();
        class_315 options = class_310.method_1551().field_1690;
        // Counted before drawing and even with CPS hidden, so every frame updates the press
        // history.
        int left = LEFT.count(options.field_1886), right = RIGHT.count(options.field_1904);
        // s: key size, g: gap, p: key pitch, w: width of the bottom row, h: height of a bar
        int s = cfg.compactLayout ? 16 : 22, g = cfg.compactLayout ? 1 : 2, p = s + g, w = 3 * p - g, h = s - 6, y = 0;

        class_4587 m = ctx.method_51448();
        m.method_22903();
        // Translated before scaling, so the offset is not multiplied by the scale.
        m.method_46416(cfg.offsetX, cfg.offsetY, 0);
        m.method_22905(cfg.scale, cfg.scale, 1);
        // Normal sizes give p 24: W at 24,0, A, S and D on y 24, and the next part at y 48.
        if (cfg.showWasd) {
            key(ctx, options.field_1894, p, 0, s, s);
            key(ctx, options.field_1913, 0, p, s, s);
            key(ctx, options.field_1881, p, p, s, s);
            key(ctx, options.field_1849, 2 * p, p, s, s);
            y = 2 * p;
        }
        if (cfg.showJump) {
            key(ctx, options.field_1903, 0, y, w, h);
            y += h + g;
        }
        if (cfg.showCps) {
            if (cfg.showDivider && y > 0) {
                ctx.method_25294(0, y, w, y + 1, 0xFF000000 | cfg.textColor);
                y += 1 + g;
            }
            if (cfg.combineCps) {
                box(ctx, left + " | " + right + " CPS", 0, y, w, h, false, cfg.cpsColor);
            } else {
                // Normal: half is 34 and the right box starts at 36; compact: half rounds down to
                // 24 and the right box starts at 26.
                int half = (w - g) / 2;
                box(ctx, left + " CPS", 0, y, half, h, false, cfg.cpsColor);
                box(ctx, right + " CPS", w - half, y, half, h, false, cfg.cpsColor);
            }
        }
        m.method_22909();
    }

    private static void key(class_332 ctx, class_304 key, int x, int y, int w, int h) {
        KeyShowConfig cfg = KeyShowConfig.get();
        boolean held = key.method_1434();
        box(ctx, key.method_16007().getString(), x, y, w, h, held, held && cfg.colorPressedText ? cfg.pressedColor : cfg.textColor);
    }

    private static void box(class_332 ctx, String label, int x, int y, int w, int h, boolean held, int color) {
        KeyShowConfig cfg = KeyShowConfig.get();
        if (cfg.showBg) {
            int bg = cfg.useColorBg ? cfg.bgColor & 0xFFFFFF : 0;
            // A held key's background is halfway to white.
            if (held) bg = (bg >> 1 & 0x7F7F7F) + 0x808080;
            ctx.method_25294(x, y, x + w, y + h, cfg.bgAlpha << 24 | bg);
        }
        // A 22-high key puts the text 7 down, taking text as 8 high.
        ctx.method_27534(class_310.method_1551().field_1772, class_2561.method_43470(label), x + w / 2, y + (h - 8) / 2, color);
    }

    // Dragging on this screen moves the HUD; closing it saves and goes back to the open screen.
    public static void startDrag(class_310 client) {
        class_437 parent = client.field_1755;
        client.method_1507(new class_437(class_2561.method_43470("Move HUD")) {
            // Summed as doubles: the mouse moves by fractions of a scaled pixel.
            private double x = KeyShowConfig.get().offsetX, y = KeyShowConfig.get().offsetY;

            @Override
            public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
                // The cast truncates, but the doubles keep fractions, so three 0.4 moves give
                // offset 1.
                KeyShowConfig.get().offsetX = (int) (x += deltaX);
                KeyShowConfig.get().offsetY = (int) (y += deltaY);
                return true;
            }

            @Override
            public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) { render(ctx, delta); }

            @Override
            public void method_25419() {
                // Only closing writes the file; drags change the offset in memory.
                KeyShowConfig.save();
                client.method_1507(parent);
            }
        });
    }

    // A click is a press seen after a release; it counts for one second.
    private static class Clicks {
        private final Deque<Long> times = new ArrayDeque<>();
        private boolean wasHeld;

        int count(class_304 button) {
            long now = System.currentTimeMillis();
            boolean held = button.method_1434();
            // Only a press that was up on the previous call is added, so holding counts once.
            if (held && !wasHeld) times.addLast(now);
            wasHeld = held;
            while (!times.isEmpty() && now - times.peekFirst() >= 1000) times.removeFirst();
            return times.size();
        }
    }
}
