package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Waits for the app's own threads the way a phone lets time pass. */
public final class Phone {

    private Phone() {
    }

    /** Joins the start-up thread that AppBootstrap.init started, if it still runs. */
    public static void awaitStartUp() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("app.boot.AppInitThread")) {
                thread.join(10_000);
            }
        }
    }

    /** A 64x64 PNG picture on this machine, to put on the phone. */
    public static File picture(String name) throws Exception {
        File file = new File(Files.createTempDirectory("pictures").toFile(), name);
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Lets main-thread time pass in 10 ms steps until the condition holds, for at most 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
