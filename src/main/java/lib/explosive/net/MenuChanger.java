/*
 * Checks whether the mod with id explosive_utils is loaded, once per client session, the first
 * time a title screen initializes. If it is missing, the title screen is replaced with a warning
 * screen. Download disables both buttons and starts a three-tick countdown driven by tick(), then
 * opens a download page and stops the client. If the page cannot be opened, the buttons are
 * enabled again. Ignore opens a new title screen, and the static flag stops that screen from
 * triggering the check again.
 */
package lib.explosive.net;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class MenuChanger {

    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
    private static final String DOWNLOAD_URL = "https://mods.example/sample-lib/files/all?page=1&pageSize=20&showAlphaFiles=show";

    /**
     * Both flags are static and never reset, so the check and the warning each happen at most once
     * per game launch.
     */
    private static boolean checked = false;
    private static boolean warningShown = false;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {

        if (!(event.getScreen() instanceof TitleScreen)) return;
        if (checked) return;

        // Set before the loaded check, so every later title screen, including the one Ignore
        // opens, returns above without looking up the mod again.
        checked = true;

        if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {

            Minecraft minecraft = Minecraft.getInstance();

            // The screen switch is queued as a task on the client rather than done inside the
            // title screen's own init; warningShown keeps the queued task from opening a second
            // warning.
            minecraft.tell(() -> {
                if (!warningShown) {
                    warningShown = true;
                    minecraft.setScreen(new ExplosiveUtilsWarningScreen());
                }
            });
        }
    }

    private static class ExplosiveUtilsWarningScreen extends Screen {

        private Button downloadButton;
        private Button ignoreButton;

        /**
         * -1 means idle, 3 down to 1 means counting, and 0 triggers the page open; a click sets 3,
         * and the next three ticks take it to 2, 1 and 0, so the page opens on the third tick.
         */
        private int countdown = -1;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.literal("Explosive Utils not Installed"));
        }

        @Override
        protected void init() {

            int centerX = width / 2;
            int centerY = height / 2;

            downloadButton = addRenderableWidget(
                    Button.builder(
                                    Component.literal("Download"),
                                    b -> startCountdown()
                            )
                            .bounds(centerX - 105, centerY + 25, 100, 20)
                            .build()
            );

            ignoreButton = addRenderableWidget(
                    Button.builder(
                                    Component.literal("Ignore"),
                                    b -> Minecraft.getInstance().setScreen(new TitleScreen())
                            )
                            .bounds(centerX + 5, centerY + 25, 100, 20)
                            .build()
            );
        }

        private void startCountdown() {

            // Ignores further clicks while a countdown is already running.
            if (countdown != -1) return;

            countdown = 3;

            // Disabling both buttons stops the user from ignoring the warning or restarting the
            // countdown partway through.
            downloadButton.active = false;
            ignoreButton.active = false;
        }

        @Override
        public void tick() {

            super.tick();

            if (countdown > 0) {
                countdown--;

                // Opens the page before stopping the client so the browser launch is not lost; if it
                // cannot open, the warning comes back so the user can try again or ignore it.
                if (countdown == 0) {
                    if (openDownloadPage()) {
                        Minecraft.getInstance().stop();
                    } else {
                        // Going back to -1 lets startCountdown accept another click, and render
                        // shows the warning text again.
                        countdown = -1;
                        downloadButton.active = true;
                        ignoreButton.active = true;
                    }
                }
            }
        }

        @Override
        public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {

            graphics.fill(0, 0, width, height, 0xFF000000);

            // The countdown text shows only while the value is 1 to 3; a value of 0 exists only
            // inside tick, before the client stops or the value is reset.
            if (countdown > 0) {

                graphics.drawCenteredString(
                        font,
                        Component.literal("Game will be restarted..."),
                        width / 2,
                        height / 2 - 15,
                        0xFFFFFF
                );

                // The number shown is the count of remaining ticks, not seconds.
                graphics.drawCenteredString(
                        font,
                        Component.literal("Opening download page in " + countdown),
                        width / 2,
                        height / 2 + 5,
                        0xAAAAAA
                );

            } else {

                graphics.drawCenteredString(
                        font,
                        Component.literal("Explosive Utils not Installed"),
                        width / 2,
                        height / 2 - 35,
                        0xFFFFFF
                );

                graphics.drawCenteredString(
                        font,
                        Component.literal("Would you like to download it?"),
                        width / 2,
                        height / 2 - 10,
                        0xAAAAAA
                );
            }

            for (Renderable widget : this.renderables) {
                widget.render(graphics, mouseX, mouseY, partialTick);
            }
        }

        /**
         * Returns true once the launch call returns without throwing; this does not confirm that a
         * browser actually showed the page.
         */
        private boolean openDownloadPage() {
            try {

                // Falls back to the system's open command when the Desktop API is unavailable.
                if (Desktop.isDesktopSupported()) {
                    Desktop.getDesktop().browse(new URI(DOWNLOAD_URL));
                } else {
                    // The prefix of os.name picks the command: names starting with Windows use cmd
                    // start, names starting with Mac use open, and any other name uses xdg-open.
                    String os = System.getProperty("os.name");
                    Runtime.getRuntime().exec(os.startsWith("Windows") ? new String[]{
                            "cmd", "/c", "start", "", DOWNLOAD_URL
                    } : new String[]{os.startsWith("Mac") ? "open" : "xdg-open", DOWNLOAD_URL});
                }
                return true;

            } catch (Exception e) {
                System.err.println("[ExploLib] Could not open download page.");
                e.printStackTrace();
                // A false result makes tick re-enable both buttons instead of stopping the client.
                return false;
            }
        }
    }
}
