// Stand-in for Minecraft's MutableText: plain text.
package net.minecraft;

public record class_5250(String getString) implements class_2561 {
}
