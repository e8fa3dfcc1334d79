/*
 * Walks the main menu through all fifteen entries and back, checking the selected index against
 * the scroll and selector positions.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest extends MidletTest {

    /**
     * Pages are 240 wide with rows 30 high and five entries per page, so scroll -240 and selector
     * 30 give 1*5 + 1 + 1 = 7.
     */
    void assertInStep(int index) {
        MenuScreen menu = midlet.menu;
        assertEquals(index, menu.selectedIndex);
        assertEquals(index, menu.scrollOffsetX / -240 * 5 + menu.selectorOffsetY / 30 + 1);
    }

    @Test
    public void fifteenEntriesOnThreePagesWrapBothWays() throws Exception {
        waitFor(midlet.home);
        press(FIRE);
        waitFor(midlet.menu);
        assertInStep(1);
        for (int i = 2; i <= 16; i++) {
            press(DOWN);
            settle();
            assertInStep(i > 15 ? 1 : i);
        }
        // The sixteenth press wrapped to entry 1, on the first page again.
        assertEquals(0, midlet.menu.scrollOffsetX);
        press(UP);
        settle();
        assertInStep(15);
        assertEquals(-480, midlet.menu.scrollOffsetX);
        assertEquals(120, midlet.menu.selectorOffsetY);
        press(SOFT_RIGHT);
        waitFor(midlet.home);
    }
}
