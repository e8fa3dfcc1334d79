import static org.junit.Assert.assertTrue;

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
}
