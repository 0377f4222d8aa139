// Stand-in for the game's font: the stand-in renderer measures nothing.
package net.minecraft.client.gui;

public class Font {
}
