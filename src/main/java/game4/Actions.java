// Written from its callers in this package
package game4;

public class Actions {
    public static void cancel() {
    }
    public static boolean check(int p0) {
        return false;
    }
    public static boolean check(long p0) {
        return false;
    }
    public static void complete() {
    }
    public static void endSession() {
    }
    public static void finish() {
    }
    public static void flush() {
    }
    public static boolean isDone() {
        return false;
    }
    public static boolean isRunning() {
        return false;
    }
    public static void next() {
    }
    public static void notifyUpdate() {
    }
    public static void record() {
    }
    public static void refreshView() {
    }
    public static void reload() {
    }
    public static void reset() {
    }
    public static void restart() {
    }
    public static void setDelay(long p0) {
    }
    public static void setTimer(long p0) {
    }
    public static void start() {
    }
    public static void stop() {
    }
    public static void sync() {
    }
}
