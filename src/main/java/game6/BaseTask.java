package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class BaseTask {
    public static Proximity config;
    public static Effect2 currentEffect;
    public static int delay;
    public static boolean dirtyFlag;
    public static SyncVector highlighted;
    public static SyncVector mobTargets;
    public static boolean paused;
    public static SyncVector playerTargets;
    public static SyncVector selectedActors;
    public static Settings settings;

    public static void abort() {
    }

    public static Actor findActor(boolean a0, boolean a1) {
        return null;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isBusy() {
        return false;
    }

    public static boolean isIdle() {
        return false;
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean isSuspended() {
        return false;
    }

    public static void pause(long a0) {
    }

    public static void setActive(boolean a0) {
    }

    public static void setBusy(boolean a0) {
    }

    public static void setDelay(int a0) {
    }

    public static void setPaused(boolean a0) {
    }

    public static void setSuspended(boolean a0) {
    }

    public static void sleep(long a0) {
    }

    public static void switchMode(int a0) {
    }

    public static void waitFor(int a0) {
    }

    public static void waitOneTick() {
    }
}
