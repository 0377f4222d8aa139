// Stand-in for the game's Screen: size, buttons, init (which posts NeoForge's init event), tick and clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class Screen {
    public int width, height;
    protected final Component title;
    protected final Font font = new Font();
    protected final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public List<Button> children() { return renderables; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, this::addRenderableWidget));
    }

    protected void init() {
    }

    protected Button addRenderableWidget(Button widget) {
        renderables.add(widget);
        return widget;
    }

    /**
     * Renders nothing, not even its buttons, unlike the game's Screen, which draws each
     * renderable.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void tick() {
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        for (Button b : renderables) {
            if (b.active && b.isMouseOver(mouseX, mouseY)) {
                b.onPress();
                return;
            }
        }
    }
}
