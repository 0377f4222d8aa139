// The example start: does the game's and the NeoForge loader's part on the stand-ins, then reads commands.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import lib.explosive.net.AddButtons;
import lib.explosive.net.MenuChanger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;

public class Start {
    /** Loads explolib and the other mod ids, registers the mod's client subscribers and opens the title screen. */
    public static Minecraft launch(File gameDirectory, List<String> otherModIds) {
        System.setProperty("java.awt.headless", "true");
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Set<String> modIds = new HashSet<>(otherModIds);
        modIds.add("explolib");
        new ModList(modIds);
        // Here the subscriber classes are registered by hand, whereas NeoForge's loader finds
        // classes marked EventBusSubscriber and registers them itself.
        NeoForge.EVENT_BUS.register(AddButtons.class);
        NeoForge.EVENT_BUS.register(MenuChanger.class);
        Minecraft minecraft = new Minecraft(gameDirectory);
        minecraft.setScreen(new TitleScreen());
        return minecraft;
    }

    public static void main(String[] args) {
        Minecraft minecraft = launch(new File("run"), Arrays.asList(args));
        Scanner in = new Scanner(System.in);
        for (String[] command = {""}; ; command = in.nextLine().trim().split("\\s+")) {
            switch (command[0]) {
                case "click" -> minecraft.screen.mouseClicked(Double.parseDouble(command[1]), Double.parseDouble(command[2]), 0);
                case "tick" -> {
                    for (int i = command.length > 1 ? Integer.parseInt(command[1]) : 1; i > 0; i--) minecraft.tick();
                }
                case "quit" -> minecraft.stop();
            }
            GuiGraphics graphics = new GuiGraphics();
            minecraft.screen.render(graphics, 0, 0, 0);
            System.out.println("== " + minecraft.screen.getTitle().getString() + (minecraft.isRunning() ? "" : ", game stopped"));
            graphics.texts.forEach(System.out::println);
            minecraft.screen.children().forEach(System.out::println);
            if (!minecraft.isRunning() || !in.hasNextLine()) return;
        }
    }
}
