/*
 * Checks that Ignore leads back to a title screen with six buttons, and that a later title screen
 * and tick bring no second warning.
 */
package lib.explosive.net;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.TitleScreen;

class WarningIgnoreTest extends Launch {
    @Test
    void ignoreReturnsToTheTitleScreenAndTheWarningComesOnce() throws Exception {
        launch();
        minecraft.tick();
        click("Ignore");
        assertSixButtons();
        minecraft.tick();
        minecraft.setScreen(new TitleScreen());
        minecraft.tick();
        assertSixButtons();
    }
}
