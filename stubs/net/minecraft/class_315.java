// Stand-in for Minecraft's GameOptions: the key bindings the mod shows.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("W"), field_1913 = new class_304("A"),
            field_1881 = new class_304("S"), field_1849 = new class_304("D"), field_1903 = new class_304("Space"),
            field_1886 = new class_304("Left Button"), field_1904 = new class_304("Right Button");
}
