/*
 * Paints the exit screen and covers it from the top with a black band whose height is Br's
 * exitProgress. ExitProgressTask raises that value by 10 px per tick until the band passes the
 * screen height.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Iext extends Canvas {

    Br midlet;
    Image background, exitImage;

    public Iext(Br midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        try {
            exitImage = Image.createImage("/iex");
            background = Image.createImage("/bg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 240, 320);
        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(exitImage, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        // tirai hitam turun dari atas sesuai progres exit
        g.setColor(0);
        // At exitProgress 0 the height is zero, so nothing is drawn.
        g.fillRect(0, 0, getWidth(), midlet.exitProgress);
    }
}
