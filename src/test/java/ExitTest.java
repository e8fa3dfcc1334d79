/*
 * Opens the exit screen from home and checks that its curtain value rises over time before the
 * launcher takes over from the midlet.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class ExitTest extends MidletTest {

    @Test
    public void curtainGrowsThenMidletEnds() throws Exception {
        waitFor(midlet.home);
        press(DOWN);
        press(DOWN);
        press(FIRE);
        waitFor(midlet.iext);
        waitFor("the curtain to grow", () -> midlet.exitProgress > 0);
        // Captured so that the next wait proves the value keeps growing.
        int progress = midlet.exitProgress;
        waitFor("the curtain to grow on", () -> midlet.exitProgress > progress);
        waitFor("the launcher", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
        assertTrue(midlet.exitProgress > 220);
    }
}
