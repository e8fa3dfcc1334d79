import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows the text of one menu category, a page at a time. Br sets category after setCurrent, so
 * the text is loaded when the canvas paints. The text of category N is the UTF-8 resource
 * /categoryN.txt, broken into lines that fit the width.
 */
class TextCanvas extends Canvas {

    Br midlet;
    Image background;
    Font font = Font.getDefaultFont();
    int category, page;
    /**
     * The category whose text is in lines; 0 before the first paint.
     */
    int loadedCategory;
    Vector lines = new Vector();

    public TextCanvas(Br midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        try {
            background = Image.createImage("/bg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetPaging() {
        page = 0;
    }

    int linesPerPage() {
        return getHeight() / font.getHeight();
    }

    public void paint(Graphics g) {
        if (category != loadedCategory) {
            load();
        }
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.setColor(0);
        g.setFont(font);
        int first = page * linesPerPage();
        for (int i = first; i < lines.size() && i < first + linesPerPage(); i++) {
            g.drawString((String) lines.elementAt(i), 2, (i - first) * font.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    private void load() {
        lines.removeAllElements();
        StringBuffer text = new StringBuffer();
        try {
            InputStream in = getClass().getResourceAsStream("/category" + category + ".txt");
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            char[] buffer = new char[256];
            for (int n = reader.read(buffer); n > 0; n = reader.read(buffer)) {
                text.append(buffer, 0, n);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String all = text.toString();
        int start = 0;
        while (start < all.length()) {
            int end = all.indexOf('\n', start);
            if (end < 0) {
                end = all.length();
            }
            wrap(all.substring(start, end).trim());
            start = end + 1;
        }
        loadedCategory = category;
    }

    /**
     * Adds one paragraph to lines, word by word, starting a new line when the next word would pass
     * the width. A single word wider than the screen stands on a line of its own.
     */
    private void wrap(String paragraph) {
        String line = "";
        int pos = 0;
        while (pos < paragraph.length()) {
            int space = paragraph.indexOf(' ', pos);
            if (space < 0) {
                space = paragraph.length();
            }
            String word = paragraph.substring(pos, space);
            if (line.length() > 0 && font.stringWidth(line + " " + word) > getWidth() - 4) {
                lines.addElement(line);
                line = word;
            } else {
                line = line.length() > 0 ? line + " " + word : word;
            }
            pos = space + 1;
        }
        lines.addElement(line);
    }

    /**
     * DOWN and UP turn the page within the text. Unknown keys other than the left soft key go back
     * to the menu.
     */
    public void keyPressed(int keyCode) {
        if (!MenuScreen.isKnownKey(this, keyCode)) {
            if (keyCode != MenuScreen.KEY_SOFT_LEFT) {
                midlet.showMenu();
            }
        } else {
            super.keyPressed(keyCode);
        }
        switch (getGameAction(keyCode)) {
            case Canvas.UP:
                if (page > 0) {
                    page--;
                }
                repaint();
                break;
            case Canvas.DOWN:
                if ((page + 1) * linesPerPage() < lines.size()) {
                    page++;
                }
                repaint();
                break;
            default:
                break;
        }
    }
}
