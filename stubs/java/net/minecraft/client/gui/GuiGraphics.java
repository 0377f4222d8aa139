// Stand-in for the game's GUI renderer: it draws nothing and records each text drawn with its place.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        texts.add(text.getString() + " (centred at " + x + "," + y + ")");
    }
}
