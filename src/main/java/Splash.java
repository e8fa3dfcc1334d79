/*
 * Paints the splash image under a black band that covers the screen from the top down to
 * getHeight() minus Br's splashProgress. As WipeTask raises the progress, the image is uncovered
 * from the bottom upward.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Splash extends Canvas {

    Br midlet;
    Image background, splash;

    public Splash(Br midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        try {
            background = Image.createImage("/bg");
            splash = Image.createImage("/wa");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 240, 320);
        g.setColor(0);
        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(splash, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.fillRect(0, 0, getWidth(), getHeight() - midlet.splashProgress);
    }
}
