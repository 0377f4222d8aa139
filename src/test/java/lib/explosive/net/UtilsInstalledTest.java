/*
 * Tests the title screen when explosive_utils is loaded as well. The whole class shares one
 * launch, and before each test a fresh TitleScreen is set and the open log is deleted, so each
 * test starts with six buttons and an empty log. Clicks are checked against what lands in the open
 * log, and the mods folder against the temporary game directory.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UtilsInstalledTest extends Launch {
    @BeforeAll
    static void launchWithUtils() throws Exception {
        launch("explosive_utils");
    }

    @BeforeEach
    void titleScreen() throws Exception {
        // Setting the screen runs init again, which posts the init event that gives the listeners
        // the chance to add their buttons once more.
        minecraft.setScreen(new TitleScreen());
        Files.deleteIfExists(OPEN_LOG);
    }

    @Test
    void titleScreenAloneGetsSixButtonsThatOpenTheirAddresses() throws Exception {
        assertSixButtons();
        // With explosive_utils present, a tick must leave the title screen in place, whereas
        // without it the first tick opens the warning.
        minecraft.tick();
        assertInstanceOf(TitleScreen.class, minecraft.screen);

        click("Homepage");
        assertEquals(List.of("https://mods.example/sample-lib"), opened(1));
        click("Youtube");
        // The log keeps earlier lines, so the second address opened is at index 1.
        assertEquals("https://video.example/@SampleDev", opened(2).get(1));

        // A screen other than the title screen must get no buttons from the init event.
        minecraft.setScreen(new Screen(Component.literal("Other")) { });
        assertEquals(List.of(), minecraft.screen.children());
    }

    @Test
    void modsFolderIsCreatedThenOpenedOnEachClick() throws Exception {
        File mods = new File(gameDirectory, "mods");
        click("Mods Folder");
        assertTrue(mods.isDirectory());
        click("Mods Folder");
        assertEquals(List.of(mods.getAbsolutePath(), mods.getAbsolutePath()), opened(2));
    }

    @Test
    void authorsScreenNamesTheAuthorsAndBackOpensANewTitleScreen() {
        Screen title = minecraft.screen;
        click("Authors");
        assertTrue(shown().contains("Owner: Sample_Dev - Authors: Author One, Author Two"), shown());
        click("Back");
        // Back sets a new title screen rather than going back to the old object.
        assertNotSame(title, minecraft.screen);
        assertSixButtons();
    }
}
