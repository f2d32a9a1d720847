// Stand-in for Minecraft's Element: something on a screen that takes the mouse.
package net.minecraft;

public interface class_364 {
}
