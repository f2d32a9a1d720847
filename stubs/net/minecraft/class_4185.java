// Stand-in for Minecraft's ButtonWidget: runs its press action when clicked.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 action;

    class_4185(class_2561 message, class_4241 action) {
        // Size starts at zero, so unclickable until set; Minecraft's builder defaults to 150 by
        // 20.
        super(0, 0, 0, 0, message);
        this.action = action;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) { action.onPress(this); }

    public static class_7840 method_46430(class_2561 message, class_4241 action) { return new class_7840(new class_4185(message, action)); }

    public interface class_4241 { void onPress(class_4185 button); }

    public static class class_7840 {
        private final class_4185 button;

        class_7840(class_4185 button) { this.button = button; }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x; button.y = y; button.width = width; button.height = height;
            return this;
        }

        public class_4185 method_46431() { return button; }
    }
}
