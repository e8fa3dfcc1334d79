/*
 * Shows a three-item home menu whose selector moves in 39 px steps, plus a ticker strip at the top
 * that TickerTask scrolls by moving one image left in 150 px jumps. keyPressed changes menuOffset
 * and dispatches to Br on FIRE. The ticker timer starts in the constructor, six seconds after Home
 * is built, and keeps firing every 900 ms.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Home extends Canvas {

    Br midlet;
    /**
     * menuOffset holds only -39, 0 or 39, the selector's distance from the screen centre, and
     * starts on the top item; tickerOffset runs from 0 down to -1350.
     */
    int menuOffset = -39, tickerOffset;
    Image menuImage, tickerImage, background, selectorImage, bottomOverlay, bottomBackdrop, arrowUp, arrowDown;
    private Timer tickerTimer;
    private TickerTask tickerTask; 

    public Home(Br midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        tickerTimer = new Timer();
        tickerTask = new TickerTask(this);
        tickerTimer.schedule(tickerTask, 6000, 900);
        try {
            menuImage = Image.createImage("/fh");
            selectorImage = Image.createImage("/sefh");
            bottomOverlay = Image.createImage("/sal");
            bottomBackdrop = Image.createImage("/bgdse");
            background = Image.createImage("/bg");
            arrowUp = Image.createImage("/arru");
            arrowDown = Image.createImage("/arrd");
            tickerImage = Image.createImage("/aj");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 240, 320);
        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(selectorImage, getWidth() / 2, getHeight() / 2 + menuOffset, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(menuImage, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);

        g.drawImage(bottomBackdrop, getWidth() / 2, getHeight(), Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(bottomOverlay, getWidth() / 2, getHeight(), Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(arrowUp, 10, getHeight() - 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(arrowDown, 22, getHeight() - 2, Graphics.VCENTER | Graphics.HCENTER);

        // setClip comes after all other drawing, so only the ticker is cut to a 150 by 25 px
        // strip; with offset -600 the image centre sits at 740 - 600 = 140.
        if (getWidth() >= 240) {
            g.setClip(50, 0, 150, 25);
            g.drawImage(tickerImage, 740 + tickerOffset, 15, Graphics.VCENTER | Graphics.HCENTER);
        } else {
            g.setClip(10, 0, 150, 25);
            g.drawImage(tickerImage, 700 + tickerOffset, 15, Graphics.VCENTER | Graphics.HCENTER);
        }
    }

    public void keyPressed(int keyCode) {
        int gameAction = getGameAction(keyCode);

        switch (gameAction) {
            case Canvas.UP:
                // UP from -39 gives -78, which wraps to 39, the bottom item; DOWN mirrors this.
                menuOffset -= 39;
                if (menuOffset < -39) {
                    menuOffset = 39;
                }
                // The bottom 50 px are left out of the repaint because nothing drawn there depends
                // on the selection.
                repaint(0, 0, getWidth(), getHeight() - 50);
                break;
            case Canvas.DOWN:
                menuOffset += 39;
                if (menuOffset > 39) {
                    menuOffset = -39;
                }
                repaint(0, 0, getWidth(), getHeight() - 50);
                break;
            case Canvas.FIRE:
                if (menuOffset == -39) {
                    midlet.showMenu();
                }
                if (menuOffset == 0) {
                    midlet.showAbout();
                }
                if (menuOffset == 39) {
                    midlet.showExit();
                }
                repaint();
                break;
            default:
                break;
        }
    }

	private static class TickerTask extends TimerTask {

        private final Home home;

        private TickerTask(Home home) {
            this.home = home;
        }

        public void run() {
            // There are ten positions, from 0 to -1350, so the strip cycles every 9 s; the next
            // step to -1500 resets it to 0.
            home.tickerOffset -= 150;
            if (home.tickerOffset < -1350) {
                home.tickerOffset = 0;
            }
            if (home.getWidth() >= 240) {
                home.repaint(50, 0, 150, 25);
            } else {
                home.repaint(10, 0, 150, 25);
            }
        }
    }
}
