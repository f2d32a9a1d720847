// Stand-in for Minecraft's Screen: keeps its widgets, draws them and hands them clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final List<class_339> children = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height;
        method_41843();
    }

    protected void method_25426() {}

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    public void method_25419() { field_22787.method_1507(null); }

    protected <T extends class_364> T method_37063(T child) {
        children.add((class_339) child);
        return child;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) child.method_25394(ctx, mouseX, mouseY, delta);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) if (child.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }

    /**
     * Always false here, unlike Minecraft, whose screen passes a left-button drag to its focused
     * child while dragging.
     */
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
}
