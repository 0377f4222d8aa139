// Stand-in for the Minecraft client: its game directory, the current screen, the tasks told to it and its tick.
package net.minecraft.client;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;

    public final File gameDirectory;
    public Screen screen;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private boolean running = true;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Every screen gets a fixed 427x240 size here, unlike the game, which uses the window's
        // scaled size.
        screen.init(this, 427, 240);
    }

    public void tell(Runnable task) { tasks.add(task); }

    public void stop() { running = false; }

    public boolean isRunning() { return running; }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        screen.tick();
    }
}
