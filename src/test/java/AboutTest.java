/*
 * Checks which keys leave the about screen showing and which one returns to the home screen.
 */
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class AboutTest extends MidletTest {

    @Test
    public void leftSoftAndKnownKeysStayUnknownKeyGoesHome() throws Exception {
        waitFor(midlet.home);
        press(DOWN);
        press(FIRE);
        waitFor(midlet.aboutScreen);
        press(SOFT_LEFT);
        press(Canvas.KEY_NUM5);
        press(FIRE);
        // Lets the three presses be handled before asserting nothing changed.
        settle();
        assertSame(midlet.aboutScreen, current());
        press(SOFT_RIGHT);
        waitFor(midlet.home);
    }
}
