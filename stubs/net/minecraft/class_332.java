// Stand-in for Minecraft's DrawContext: writes down each thing drawn, in order, instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587(drawn);

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " #" + Integer.toHexString(color));
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_27535(renderer, text, centerX - renderer.method_1727(text.getString()) / 2, y, color);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        drawn.add("text " + text.getString() + " " + x + "," + y + " #" + Integer.toHexString(color));
        return x + renderer.method_1727(text.getString());
    }

    /**
     * Draws are logged untransformed; in Minecraft this stack's translate and scale move later
     * draws.
     */
    public class_4587 method_51448() { return matrices; }
}
