/*
 * Checks that the home offset wraps as keys move the selection, then which screens FIRE opens from
 * two entries.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HomeTest extends MidletTest {

    @Test
    public void entriesWrapAndFireOpensMenuAndAbout() throws Exception {
        waitFor(midlet.home);
        int[] keys = {DOWN, DOWN, DOWN, UP, UP, UP};
        // The wrap shows as 39 jumping to -39 on the third DOWN and -39 jumping to 39 on the first
        // UP.
        int[] offsets = {0, 39, -39, 39, 0, -39};
        for (int i = 0; i < keys.length; i++) {
            press(keys[i]);
            settle();
            assertEquals("after key " + i, offsets[i], midlet.home.menuOffset);
        }
        press(FIRE);
        waitFor(midlet.menu);
        press(SOFT_RIGHT);
        waitFor(midlet.home);
        press(DOWN);
        press(FIRE);
        waitFor(midlet.aboutScreen);
    }
}
