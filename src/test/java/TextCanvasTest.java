/*
 * Checks that menu entries open their category text and that paging through it stays between the
 * first and last page. It also checks that reopening an entry starts at page 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextCanvasTest extends MidletTest {

    /**
     * Waiting on loadedCategory too ensures the text has been loaded, which happens when the
     * canvas paints.
     */
    void openEntry(int category) throws InterruptedException {
        press(FIRE);
        waitFor("text of category " + category,
                () -> current() == midlet.textCanvas && midlet.textCanvas.loadedCategory == category);
    }

    @Test
    public void menuEntriesOpenTheirCategoryText() throws Exception {
        waitFor(midlet.home);
        press(FIRE);
        waitFor(midlet.menu);
        openEntry(1);
        assertEquals("Category 1", midlet.textCanvas.lines.elementAt(0));
        press(SOFT_RIGHT);
        waitFor(midlet.menu);
        // UP from entry 1 wraps to entry 15.
        press(UP);
        openEntry(15);
        assertEquals("Category 15", midlet.textCanvas.lines.elementAt(0));
    }

    @Test
    public void pagesStayWithinTheTextAndRestartAtOne() throws Exception {
        TextCanvas text = midlet.textCanvas;
        waitFor(midlet.home);
        press(FIRE);
        waitFor(midlet.menu);
        openEntry(1);
        // Index of the last page: for example, 30 lines at 12 per page give (30 - 1) / 12 = 2.
        int last = (text.lines.size() - 1) / text.linesPerPage();
        assertTrue("the text needs several pages", last >= 1);
        // One press more than needed shows that DOWN stops at the last page.
        for (int i = 0; i <= last; i++) {
            press(DOWN);
        }
        settle();
        assertEquals(last, text.page);
        // Likewise, the extra UP must leave the page at 0.
        for (int i = 0; i <= last; i++) {
            press(UP);
        }
        settle();
        assertEquals(0, text.page);
        press(DOWN);
        settle();
        assertEquals(1, text.page);
        press(SOFT_RIGHT);
        waitFor(midlet.menu);
        // Back at the menu, the same entry must open on page 0 again.
        openEntry(1);
        assertEquals(0, text.page);
    }
}
