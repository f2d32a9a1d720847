// Stand-in for Minecraft's SliderWidget: a click sets its value from where along it the mouse is.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        field_22753 = (mouseX - x) / width;
        method_25346();
        method_25344();
    }
}
