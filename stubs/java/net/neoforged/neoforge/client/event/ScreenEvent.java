// Stand-in for NeoForge's ScreenEvent: Init.Post, fired after a screen's own init.
package net.neoforged.neoforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public abstract class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public abstract static class Init extends ScreenEvent {
        private final Consumer<Button> add;

        protected Init(Screen screen, Consumer<Button> add) {
            super(screen);
            this.add = add;
        }

        /** Adds the widget to the screen, where it renders and takes clicks like the screen's own. */
        public void addListener(Button listener) { add.accept(listener); }

        public static class Post extends Init {
            public Post(Screen screen, Consumer<Button> add) { super(screen, add); }
        }
    }
}
