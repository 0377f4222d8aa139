/*
 * Follows the warning shown when explosive_utils is missing. The first tick after launch opens it.
 * Download starts a countdown that disables both buttons. Once opening the page fails, the buttons
 * come back and the game keeps running. A later countdown that does open the page stops the game
 * on its third tick.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;

class WarningDownloadTest extends Launch {
    @Test
    void downloadCountsDownThenOpensThePageAndStopsTheGame() throws Exception {
        launch();
        assertInstanceOf(TitleScreen.class, minecraft.screen);
        minecraft.tick();
        assertTrue(shown().contains("Explosive Utils not Installed"), shown());

        String os = System.getProperty("os.name");
        System.setProperty("os.name", "Mac OS X"); // its open command is missing here
        click("Download");
        assertTrue(shown().contains("Opening download page in 3"), shown());
        assertFalse(button("Download").active || button("Ignore").active);
        Screen warning = minecraft.screen;
        // Ignore is disabled during the countdown, so clicking it must leave the same warning
        // screen.
        click("Ignore");
        assertSame(warning, minecraft.screen);

        minecraft.tick();
        click("Download");
        minecraft.tick();
        minecraft.tick();
        assertTrue(minecraft.isRunning() && button("Download").active && button("Ignore").active);

        // With the real os.name back, this countdown opens the page and its third tick stops the
        // game.
        System.setProperty("os.name", os);
        click("Download");
        minecraft.tick();
        minecraft.tick();
        assertTrue(minecraft.isRunning());
        minecraft.tick();
        assertFalse(minecraft.isRunning());
        assertEquals(List.of("https://mods.example/sample-lib/files/all?page=1&pageSize=20&showAlphaFiles=show"), opened(1));
    }
}
