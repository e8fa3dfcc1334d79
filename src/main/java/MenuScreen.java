/*
 * Lists fifteen items on three pages of five and tracks the choice both as selectedIndex and as a
 * pair of draw offsets. selectorOffsetY moves the highlight down the page, and scrollOffsetX
 * slides one wide page image left by 240 px per page. UP and DOWN move all three together with
 * wraparound, and FIRE opens the matching category through Br. Keys that are not digits, star,
 * pound or game actions return home.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class MenuScreen extends Canvas {

    Br midlet;
    Image menuImage, background, selectorImage, bottomOverlay, bottomBackdrop, 
            arrowUp, arrowDown, cornerImage, pageContent, pageHeader,
            pageIndicator1, pageIndicator2, pageIndicator3;
    public static int KEY_SOFT_LEFT = -6;
    /**
     * selectorOffsetY runs from 0 to 120 in steps of 30, scrollOffsetX is 0, -240 or -480, and
     * selectedIndex runs from 1 to 15. They stay in step, so selectedIndex = page*5 +
     * selectorOffsetY/30 + 1 with page = -scrollOffsetX/240; for example, scroll -240 and offset
     * 60 give 5 + 2 + 1 = 8.
     */
    int selectorOffsetY;
    int scrollOffsetX;
    int selectedIndex = 1;

    public MenuScreen(Br midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        try {
            menuImage = Image.createImage("/fh");
            selectorImage = Image.createImage("/sefh");
            bottomOverlay = Image.createImage("/sal");
            bottomBackdrop = Image.createImage("/bgdse");
            background = Image.createImage("/bg");
            arrowUp = Image.createImage("/arru");
            arrowDown = Image.createImage("/arrd");
            pageContent = Image.createImage("/afmh");
            cornerImage = Image.createImage("/kab");
            pageHeader = Image.createImage("/pn");
            pageIndicator1 = Image.createImage("/ttt");
            pageIndicator2 = Image.createImage("/tt");
            pageIndicator3 = Image.createImage("/t");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void paint(Graphics g) {

        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 240, 320);
        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);

        g.drawImage(pageHeader, getWidth() / 2, 11, Graphics.VCENTER | Graphics.HCENTER);
        if (getWidth() >= 240) {
            g.drawImage(selectorImage, getWidth() / 2, 100 + selectorOffsetY, Graphics.VCENTER | Graphics.HCENTER);
            // The page image centre x is 359, 119 or -121 on the three pages, so each page step
            // shifts the image 240 px left.
            g.drawImage(pageContent, 359 + scrollOffsetX, 160, Graphics.VCENTER | Graphics.HCENTER);
            // Only one indicator matches each of the three scroll values, and it is drawn over the
            // header.
            if (scrollOffsetX == 0) {
                g.drawImage(pageIndicator1, 81, 11, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (scrollOffsetX == -240) {
                g.drawImage(pageIndicator2, 82, 11, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (scrollOffsetX == -480) {
                g.drawImage(pageIndicator3, 82, 11, Graphics.VCENTER | Graphics.HCENTER);
            }

        } else {
            // Narrow screens use the same steps from smaller origins.
            g.drawImage(selectorImage, getWidth() / 2, 42 + selectorOffsetY, Graphics.VCENTER | Graphics.HCENTER);
            g.drawImage(pageContent, 327 + scrollOffsetX, 102, Graphics.VCENTER | Graphics.HCENTER);
            if (scrollOffsetX == 0) {
                g.drawImage(pageIndicator1, 49, 11, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (scrollOffsetX == -240) {
                g.drawImage(pageIndicator2, 50, 11, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (scrollOffsetX == -480) {
                g.drawImage(pageIndicator3, 50, 11, Graphics.VCENTER | Graphics.HCENTER);
            }
        }
        g.drawImage(bottomBackdrop, getWidth() / 2, getHeight(), Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(arrowUp, 10, getHeight() - 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(arrowDown, 22, getHeight() - 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(bottomOverlay, getWidth() / 2, getHeight(), Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(cornerImage, getWidth() - 14, getHeight() - 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    public static boolean isKnownKey(Canvas canvas, int keyCode) {
        return
                (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)
                || (keyCode == Canvas.KEY_POUND)
                || (keyCode == Canvas.KEY_STAR)
                || (canvas.getGameAction(keyCode) != 0);
    }

    public void keyPressed(int keyCode) {
        if (!isKnownKey(this, keyCode)) {
            if (keyCode != KEY_SOFT_LEFT) {
                midlet.showHome();
            }
        } else {
            super.keyPressed(keyCode);
        }
        // When isKnownKey is false, getGameAction has already returned 0, so the switch falls to
        // default and a return-home key changes nothing further.
        int gameAction = getGameAction(keyCode);

        // tiap halaman berisi 5 item (geser 30 px), total 3 halaman
        switch (gameAction) {
            case Canvas.UP:
                selectedIndex--;
                if (selectedIndex < 1) {
                    selectedIndex = 15;
                }

                // Moving above a page's first item (offset -30) turns back one page and lands on
                // its last item at 120. From the first page the scroll becomes 240, past 0, and
                // wraps to -480, so item 1 goes to item 15.
                selectorOffsetY -= 30;
                if (selectorOffsetY == -30) {
                    scrollOffsetX += 240;
                    if (scrollOffsetX > 0) {
                        scrollOffsetX = -480;
                    }
                    selectorOffsetY = 120;
                }

                repaint();
                break;
            case Canvas.DOWN:
                selectedIndex++;
                if (selectedIndex > 15) {
                    selectedIndex = 1;
                }

                // Moving below a page's fifth item (offset 150) advances one page and lands on its
                // first item; a scroll of -720 wraps to 0, so item 15 goes to item 1.
                selectorOffsetY += 30;
                if (selectorOffsetY == 150) {
                    scrollOffsetX -= 240;
                    if (scrollOffsetX < -480) {
                        scrollOffsetX = 0;
                    }
                    selectorOffsetY = 0;
                }

                repaint();
                break;
            case Canvas.FIRE:
                // Selections 1 to 15 map one-to-one onto showCategory1 to showCategory15.
                if (selectedIndex == 1) {
                    midlet.showCategory1();
                }
                if (selectedIndex == 2) {
                    midlet.showCategory2();
                }
                if (selectedIndex == 3) {
                    midlet.showCategory3();
                }
                if (selectedIndex == 4) {
                    midlet.showCategory4();
                }
                if (selectedIndex == 5) {
                    midlet.showCategory5();
                }
                if (selectedIndex == 6) {
                    midlet.showCategory6();
                }
                if (selectedIndex == 7) {
                    midlet.showCategory7();
                }
                if (selectedIndex == 8) {
                    midlet.showCategory8();
                }
                if (selectedIndex == 9) {
                    midlet.showCategory9();
                }
                if (selectedIndex == 10) {
                    midlet.showCategory10();
                }
                if (selectedIndex == 11) {
                    midlet.showCategory11();
                }
                if (selectedIndex == 12) {
                    midlet.showCategory12();
                }
                if (selectedIndex == 13) {
                    midlet.showCategory13();
                }
                if (selectedIndex == 14) {
                    midlet.showCategory14();
                }
                if (selectedIndex == 15) {
                    midlet.showCategory15();
                }
                repaint();
                break;
            default:
                break;
        }
    }
}
