/*
 * Adds six buttons to the title screen each time it initializes: three down the left edge and
 * three down the right. They open web pages through the system shell, open the game's mods
 * directory in the file explorer, or switch to a small credits screen. The handler receives every
 * screen's post-init event but returns early unless the screen is a TitleScreen. The credits
 * screen's Back button builds a new title screen, which fires the same event again and adds the
 * buttons back.
 */
package lib.explosive.net;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Registered for the client side only, so this static handler is not subscribed on a dedicated
 * server.
 */
@EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class AddButtons {

    private static final String HOMEPAGE = "https://mods.example/sample-lib";
    private static final String PROFILE = "https://profiles.example/members/sample_dev/projects";
    private static final String REDDIT = "https://forum.example/r/sample_group/";
    private static final String YOUTUBE = "https://video.example/@SampleDev";

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof TitleScreen)) return;

        Screen screen = event.getScreen();
        int width = screen.width;
        // Each column starts 20 pixels above the vertical middle and steps down by 25 for 20-high
        // buttons; on a 240-high screen the rows sit at y 100, 125 and 150.
        int centerY = screen.height / 2 - 20;

        // Sol blok
        event.addListener(Button.builder(Component.literal("Homepage"), b -> openURL(HOMEPAGE))
                .bounds(5, centerY, 100, 20).build());

        event.addListener(Button.builder(Component.literal("Mods Folder"), b -> openModsFolder())
                .bounds(5, centerY + 25, 100, 20).build());

        event.addListener(Button.builder(Component.literal("Sample_Dev"), b -> openURL(PROFILE))
                .bounds(5, centerY + 50, 100, 20).build());

        // Sağ blok
        event.addListener(Button.builder(Component.literal("Reddit"), b -> openURL(REDDIT))
                .bounds(width - 105, centerY, 100, 20).build());

        // The right column starts at width - 105, so a 100-wide button leaves the same 5-pixel
        // margin as the left column at x 5; at width 427 it starts at x 322.
        event.addListener(Button.builder(Component.literal("Youtube"), b -> openURL(YOUTUBE))
                .bounds(width - 105, centerY + 25, 100, 20).build());

        event.addListener(Button.builder(Component.literal("Authors"), b -> Minecraft.getInstance().setScreen(new AuthorsScreen()))
                .bounds(width - 105, centerY + 50, 100, 20).build());
    }

    /**
     * Starts the address through cmd's start command in a separate process without waiting for it;
     * any exception is printed and swallowed, so a failed launch leaves the screen unchanged.
     */
    private static void openURL(String url) {
        try {
            Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", url});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openModsFolder() {
        try {
            File modsDir = new File(Minecraft.getInstance().gameDirectory, "mods");
            // Creates the directory first so explorer is handed a path that exists; the result of
            // mkdirs is not checked before launching.
            if (!modsDir.exists()) modsDir.mkdirs();
            Runtime.getRuntime().exec(new String[]{"explorer.exe", modsDir.getAbsolutePath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class AuthorsScreen extends Screen {
        protected AuthorsScreen() { super(Component.literal("Authors")); }

        @Override
        protected void init() {
            this.addRenderableWidget(Button.builder(Component.literal("Back"),
                            b -> Minecraft.getInstance().setScreen(new TitleScreen()))
                    .bounds(width / 2 - 50, height / 2 + 30, 100, 20).build());
        }

        @Override
        public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // Paints an opaque black background, then the credit line, then each widget through
            // the loop below, which is how the Back button appears.
            graphics.fill(0, 0, width, height, 0xFF000000);
            graphics.drawCenteredString(font, Component.literal("Owner: Sample_Dev - Authors: Author One, Author Two"),
                    width / 2, height / 2 - 10, 0xFFFFFF);
            for (Renderable r : this.renderables) {
                r.render(graphics, mouseX, mouseY, partialTick);
            }
        }
    }
}
