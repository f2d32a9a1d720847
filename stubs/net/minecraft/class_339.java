// Stand-in for Minecraft's ClickableWidget: a box with a message that takes clicks inside it.
package net.minecraft;

public abstract class class_339 implements class_364 {
    int x, y, width, height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    public void method_25348(double mouseX, double mouseY) {}

    /**
     * Any button clicks here; Minecraft also requires a valid button and an active, visible
     * widget.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
