/*
 * Shared fixture for the mod's client tests: launch starts the example game in a JUnit temporary
 * directory with explolib plus the given mod ids, and stores the client in the static minecraft
 * field that every other helper reads. button and click find a widget by the label that starts its
 * toString and press it through the current screen. shown collects the texts one render draws.
 * opened waits for lines in the file named by OPEN_LOG, which launch deletes first so that only
 * this run's lines count.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import example.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import org.junit.jupiter.api.io.TempDir;

abstract class Launch {
    /**
     * This is read once when the class loads; Path.of throws if the OPEN_LOG environment variable
     * is unset.
     */
    static final Path OPEN_LOG = Path.of(System.getenv("OPEN_LOG"));
    /**
     * Because the field is static, JUnit fills it before the BeforeAll methods run and each test
     * of a class shares the one directory.
     */
    @TempDir
    static File gameDirectory;
    static Minecraft minecraft;

    static void launch(String... otherModIds) throws Exception {
        Files.deleteIfExists(OPEN_LOG);
        minecraft = Start.launch(gameDirectory, List.of(otherModIds));
    }

    static Button button(String label) {
        // The closing bracket in the prefix makes the label match exactly, not as a prefix of a
        // longer label; get throws when no widget matches.
        return minecraft.screen.children().stream().filter(b -> b.toString().startsWith("[" + label + "]")).findFirst().get();
    }

    /** Clicks at the far corner inside the labelled button; the screen presses what is there. */
    static void click(String label) {
        // For "[Homepage] x 5 y 100 100x20", substring(11) leaves "x 5 y 100 100x20", so place[1]
        // is 5 and place[3] is 100, and the click lands at (104,119), still inside a 100x20
        // button.
        String[] place = button(label).toString().substring(label.length() + 3).split(" ");
        minecraft.screen.mouseClicked(Integer.parseInt(place[1]) + 99, Integer.parseInt(place[3]) + 19, 0);
    }

    static String shown() {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, 0, 0, 0);
        return graphics.texts.toString();
    }

    /** The six buttons, in order, each 100x20. */
    static void assertSixButtons() {
        // Each column keeps a 5 pixel margin, and the rows start 20 above the middle and step 25;
        // on the stub's 427x240 screen that gives right 322 and top 100.
        int right = minecraft.screen.width - 105, top = minecraft.screen.height / 2 - 20;
        assertEquals(List.of("[Homepage] x 5 y " + top, "[Mods Folder] x 5 y " + (top + 25), "[Sample_Dev] x 5 y " + (top + 50),
                        "[Reddit] x " + right + " y " + top, "[Youtube] x " + right + " y " + (top + 25),
                        "[Authors] x " + right + " y " + (top + 50)),
                minecraft.screen.children().stream().map(b -> b.toString().replace(" 100x20", "")).toList());
    }

    /** What was opened, once that many lines are there or five seconds have passed. */
    static List<String> opened(int lines) throws Exception {
        // This polls every 50 ms up to 100 times, so for five seconds at most; the final read
        // throws if the file never appeared.
        for (int i = 0; i < 100 && (!Files.exists(OPEN_LOG) || Files.readAllLines(OPEN_LOG).size() < lines); i++) {
            Thread.sleep(50);
        }
        return Files.readAllLines(OPEN_LOG);
    }
}
