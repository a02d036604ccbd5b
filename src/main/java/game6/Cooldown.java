package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Cooldown {

    public static void cancel() {
    }

    public static void clear() {
    }

    public static void clearCooldown() {
    }

    public static void finish() {
    }

    public static boolean isDone() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static void reset() {
    }

    public static void start() {
    }

    public static void start(long a0) {
    }

    public static void startCooldown() {
    }

    public static void stop() {
    }

    public static void stopCooldown() {
    }
}
