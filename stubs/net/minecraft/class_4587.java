// Stand-in for Minecraft's MatrixStack: writes down each push, pop, translate and scale.
package net.minecraft;

import java.util.List;

public class class_4587 {
    private final List<String> drawn;

    class_4587(List<String> drawn) { this.drawn = drawn; }

    public void method_22903() { drawn.add("push"); }

    public void method_22909() { drawn.add("pop"); }

    public void method_46416(float x, float y, float z) { drawn.add("translate " + x + "," + y + "," + z); }

    public void method_22905(float x, float y, float z) { drawn.add("scale " + x + "," + y + "," + z); }
}
