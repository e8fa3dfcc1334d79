import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Br under MicroEmulator's Headless and presses keys through its display, as the device
 * does. Key codes are those of MicroEmulator's default device.
 */
abstract class MidletTest {

    static final int UP = -1, DOWN = -2, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
    Br midlet;
    long started;

    @Before
    public void start() {
        launch("--device", "org/microemu/device/default/device.xml");
    }

    /** Starts Br again, on a device given by MicroEmulator options such as --resizableDevice. */
    void launch(String... device) {
        started = System.currentTimeMillis();
        List<String> args = new ArrayList<>(Arrays.asList(device));
        args.addAll(Arrays.asList("--rms", "memory", "--appclassloader", "system", "Br"));
        Headless.main(args.toArray(new String[0]));
        midlet = (Br) MIDletBridge.getCurrentMIDlet();
    }

    Displayable current() {
        return midlet.display.getCurrent();
    }

    void press(int keyCode) {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
    }

    void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * Returns once the keys pressed so far, and the screen changes they asked for, are handled.
     */
    void settle() throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            midlet.display.callSerially(done::countDown);
            done.await();
        }
    }

    void waitFor(Displayable screen) throws InterruptedException {
        waitFor(screen.getClass().getName(), () -> current() == screen);
    }
}
