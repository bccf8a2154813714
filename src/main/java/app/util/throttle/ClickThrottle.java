/*
 * Returns true when more than 500 ms have passed since the previous call; every call, passing or
 * not, restarts the interval, and the first call passes.
 */
package app.util.throttle;

public class ClickThrottle {
    private static long lastTime;

    public static boolean isIntervalElapsed() {
        long nextTime = System.currentTimeMillis();
        boolean elapsed = nextTime - lastTime > 500;
        lastTime = nextTime;
        return elapsed;
    }
}
