// Stand-in for the game's Button, which here is its own builder: a label, bounds, an active flag and an action.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable {
    public boolean active = true;
    private final Component message;
    private final Consumer<Button> onPress;
    private int x, y, width, height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /**
     * Here the builder is the button itself, unlike the game, where builder returns a
     * Button.Builder whose build makes a new Button.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() { return this; }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void onPress() { onPress.accept(this); }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public String toString() {
        return "[" + message.getString() + "] x " + x + " y " + y + " " + width + "x" + height + (active ? "" : " disabled");
    }
}
