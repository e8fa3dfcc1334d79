/*
 * Draws a fixed, layered screen and returns to the home screen on any key that is not a digit,
 * star, pound or game-action key, except KEY_SOFT_LEFT, which is ignored. The images load once in
 * the constructor, and Br supplies showHome.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AboutScreen extends Canvas {

    Br midlet;
    Image background, bottomImage, cornerImage, logoImage;
    public static int KEY_SOFT_LEFT = -6;

    public AboutScreen(Br midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        try {
            bottomImage = Image.createImage("/bgdse");
            background = Image.createImage("/bg");
            cornerImage = Image.createImage("/kab");
            logoImage = Image.createImage("/aba");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layers are drawn in order, each over the last; bottomImage is centred on the bottom edge, so
     * only its upper half is visible.
     */
    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 240, 320);
        g.drawImage(background, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(logoImage, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(bottomImage, getWidth() / 2, getHeight(), Graphics.VCENTER | Graphics.HCENTER);
        g.drawImage(cornerImage, getWidth() - 14, getHeight() - 2, Graphics.VCENTER | Graphics.HCENTER);
    }

    public static boolean isKnownKey(Canvas canvas, int keyCode) {
        return
                (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)
                || (keyCode == Canvas.KEY_POUND)
                || (keyCode == Canvas.KEY_STAR)
                || (canvas.getGameAction(keyCode) != 0);
    }

    /**
     * Known keys go to Canvas.keyPressed, which does nothing by default, so digits and arrows
     * leave this screen unchanged.
     */
    public void keyPressed(int keyCode) {
        if (!isKnownKey(this, keyCode)) {
            if (keyCode != KEY_SOFT_LEFT) {
                midlet.showHome();
            }
        } else {
            super.keyPressed(keyCode);
        }
    }
}
