package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BaseTask {
    public static TimedEffect activeBlinker;
    public static SyncVector candidates;
    public static TimedEffect currentEffect;
    public static SyncVector hoveredCreatures;
    public static boolean paused;
    public static TimedEffect pendingEffect;
    public static SyncVector primaryTargets;
    public static RecordEntry roster;
    public static SyncVector secondaryTargets;
    public static SyncVector selected;
    public static SyncVector selectedCreatures;
    public static SyncVector selectedList;
    public static SyncVector selectedUnits;
    public static Skill skillState;
    public static SyncVector targetList;

    public static boolean canSelectBetween(Unit arg0, Unit arg1) {
        return false;
    }

    public static void detach(Creature arg0) {
    }

    public static Unit findNearest(Unit arg0) {
        return null;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static boolean isBusy() {
        return false;
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean isRunning() {
        return false;
    }

    public static boolean isSelectable(Unit arg0) {
        return false;
    }

    public static boolean isStalled() {
        return false;
    }

    public static boolean isWaiting() {
        return false;
    }

    public static void pause(long arg0) {
    }

    public static void resetState() {
    }

    public static void resume(boolean arg0) {
    }

    public static void returnToTown() {
    }

    public static void selectTarget(Unit arg0) {
    }

    public static void setActive(boolean arg0) {
    }

    public static void setAwake(boolean arg0) {
    }

    public static void setBlocked(boolean arg0) {
    }

    public static void setBusy(boolean arg0) {
    }

    public static void setEnabled(boolean arg0) {
    }

    public static void setPaused(boolean arg0) {
    }

    public static void setWaiting(boolean arg0) {
    }

    public static void sleep(int arg0) {
    }

    public static void sleep(long arg0) {
    }

    public static void switchTo(int arg0) {
    }

    public static void waitBriefly() {
    }

    public static void waitMillis(long arg0) {
    }
}
