/*
 * Checks that the splash cover value grows while the splash shows and that home follows 5.2 to 8
 * seconds after launch. It also checks that, on a 600-high device, home arrives before the cover
 * ends and no thread fails afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class StartTest extends MidletTest {

    @Test
    public void splashCoverShrinksThenHomeAtFiveSeconds() throws Exception {
        waitFor("splash", () -> current() instanceof Splash);
        int progress = midlet.splashProgress;
        waitFor("the cover to shrink", () -> midlet.splashProgress > progress);
        assertTrue(current() instanceof Splash);
        waitFor(midlet.home);
        long elapsed = System.currentTimeMillis() - started;
        assertTrue("home after " + elapsed + " ms", elapsed >= 5200 && elapsed < 8000);
        assertTrue("cover gone", midlet.splashProgress > midlet.home.getHeight());
    }

    @Test
    public void splashTallerThanTheWipeInFiveSecondsStopsItsTimerAtHome() throws Exception {
        List<Throwable> failures = new Vector<>();
        // Collects uncaught exceptions from any thread, such as a timer still running after home,
        // so that they fail the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        try {
            launch("--resizableDevice", "240", "600");
            waitFor(midlet.home);
            assertTrue("cover still there", midlet.splashProgress < 600);
            // Gives a leftover timer time to run and fail.
            Thread.sleep(500);
            assertEquals(Collections.emptyList(), failures);
        } finally {
            // Restores the handler so that later tests are unaffected.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
