// Stand-in for Minecraft's KeyBinding: the bound key's name and whether it is held.
package net.minecraft;

public class class_304 {
    private final String key;
    private boolean pressed;

    public class_304(String key) { this.key = key; }

    public boolean method_1434() { return pressed; }

    public void method_23481(boolean pressed) { this.pressed = pressed; }

    public class_2561 method_16007() { return class_2561.method_43470(key); }
}
