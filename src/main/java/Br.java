/*
 * Runs the application as a MIDlet that builds every screen when it is created and switches the
 * Display between them. The constructor starts two timers at once: WipeTask advances
 * splashProgress every 100 ms for the splash reveal, and ToHomeTask replaces the splash with the
 * home screen at 5200 ms. The screens call back into the show methods to navigate. showExit starts
 * ExitProgressTask, whose growing exitProgress the exit screen paints; that task then hands off to
 * ExitTask, which ends the application.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Br extends MIDlet {

    public Display display = Display.getDisplay(this);
    Splash splash = new Splash(this);
    Iext iext = new Iext(this);
    Home home = new Home(this);
    MenuScreen menu = new MenuScreen(this);
    TextCanvas textCanvas = new TextCanvas(this);
    /**
     * Each counter rises by 10 per tick and is read during paint by the screen it animates.
     */
    int splashProgress, exitProgress;
    AboutScreen aboutScreen = new AboutScreen(this);

    /*
     * timer untuk splash screen.
     */
    private Timer wipeTimer;
    private WipeTask wipeTask;
    /*
     * timer untuk exit screen.
     */
    private Timer exitProgressTimer;
    private ExitProgressTask exitProgressTask;
    private Timer exitTimer;
    private ExitTask exitTask;

    private Timer transitionTimer = new Timer();
    private ToHomeTask toHomeTask = new ToHomeTask(this);
    

    public Br() {
        // Both timers count from construction, not from startApp, so the 5200 ms splash period
        // starts when the MIDlet object is built.
        transitionTimer.schedule(toHomeTask, 5200);
        wipeTimer = new Timer();
        wipeTask = new WipeTask(this);
        wipeTimer.schedule(wipeTask, 1, 100);
    }

    /**
     * Called from Home when its top item is fired; resetPaging runs on every entry to the menu.
     */
    public void showMenu() {
        display.setCurrent(menu);
        textCanvas.resetPaging();
    }

    public void showExit() {
        exitProgressTimer = new Timer();
        exitProgressTask = new ExitProgressTask(this);
        // The first tick comes after 1000 ms, then one every 100 ms; on a 320 px tall exit screen
        // exitProgress first passes the height at 330, on the 33rd tick, about 4200 ms after the
        // call.
        exitProgressTimer.schedule(exitProgressTask, 1000, 100);
        display.setCurrent(iext);
    }

    public void showAbout() {
        display.setCurrent(aboutScreen);
    }

    public void showHome() {
        display.setCurrent(home);
    }

    public void startApp() {
        display.setCurrent(splash);
    }

    /**
     * Each showCategoryN shows the text canvas with category N. The menu maps selections 1 to 15
     * onto these.
     */
    public void showCategory1() {
        display.setCurrent(textCanvas);
        textCanvas.category = 1;
    }

    public void showCategory2() {
        display.setCurrent(textCanvas);
        textCanvas.category = 2;
    }

    public void showCategory3() {
        display.setCurrent(textCanvas);
        textCanvas.category = 3;
    }

    public void showCategory4() {
        display.setCurrent(textCanvas);
        textCanvas.category = 4;
    }

    public void showCategory5() {
        display.setCurrent(textCanvas);
        textCanvas.category = 5;
    }

    public void showCategory6() {
        display.setCurrent(textCanvas);
        textCanvas.category = 6;
    }

    public void showCategory7() {
        display.setCurrent(textCanvas);
        textCanvas.category = 7;
    }

    public void showCategory8() {
        display.setCurrent(textCanvas);
        textCanvas.category = 8;
    }

    public void showCategory9() {
        display.setCurrent(textCanvas);
        textCanvas.category = 9;
    }

    public void showCategory10() {
        display.setCurrent(textCanvas);
        textCanvas.category = 10;
    }

    public void showCategory11() {
        display.setCurrent(textCanvas);
        textCanvas.category = 11;
    }

    public void showCategory12() {
        display.setCurrent(textCanvas);
        textCanvas.category = 12;
    }

    public void showCategory13() {
        display.setCurrent(textCanvas);
        textCanvas.category = 13;
    }

    public void showCategory14() {
        display.setCurrent(textCanvas);
        textCanvas.category = 14;
    }

    public void showCategory15() {
        display.setCurrent(textCanvas);
        textCanvas.category = 15;
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    private static class WipeTask extends TimerTask {

        private final Br app;

        private WipeTask(Br app) {
            this.app = app;
        }

        /**
         * The wipe stops once splashProgress exceeds the splash height, for example at 330 on a
         * 320 px screen; that last tick still repaints, so the fully revealed frame is drawn.
         */
        public void run() {
            app.splashProgress += 10;
            if (app.splashProgress > app.splash.getHeight()) {

                app.wipeTimer.cancel();
            }
            app.splash.repaint();
        }
    }

    private static class ToHomeTask extends TimerTask {

        private final Br app;

        private ToHomeTask(Br app) {
            this.app = app;
        }

        public void run() {
            // WipeTask reads app.splash on every tick. On a splash too tall to wipe in 5200 ms it
            // is still running, so it is cancelled before the splash goes.
            app.wipeTimer.cancel();
            app.splash = null; // hapus image
            app.display.setCurrent(app.home);
        }

    }

    private static class ExitProgressTask extends TimerTask {

        private final Br app;

        private ExitProgressTask(Br app) {
            this.app = app;
        }

        public void run() {
            app.exitProgress += 10;
            if (app.exitProgress > app.iext.getHeight()) {
                app.exitProgressTimer.cancel();
                // A fresh Timer is needed because a cancelled java.util.Timer refuses any further
                // schedule calls.
                app.exitTimer = new Timer();
                app.exitTask = new ExitTask(app);
                app.exitTimer.schedule(app.exitTask, 10);
            }
            app.iext.repaint();
        }

    }

    private static class ExitTask extends TimerTask {

        private final Br app;

        private ExitTask(Br app) {
            this.app = app;
        }

        public void run() {
            app.home = null; // hapus image
            app.menu = null;
            app.aboutScreen = null;
            app.iext = null;
            // destroyApp is called by hand because notifyDestroyed does not make the platform call
            // it.
            app.destroyApp(false);
            app.notifyDestroyed();
        }

    }
}
