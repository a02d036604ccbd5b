package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BotTask {
    public static SyncVector charTargets;
    public static SyncVector mobTargets;
    public static Skill skill;

    public static void approach(GameCharacter arg0) {
    }

    public static void changeZone(int arg0) {
    }

    public static void handleBlocked(boolean arg0) {
    }

    public static boolean isBlocked() {
        return false;
    }

    public static void recover() {
    }

    public long lastActionTime;

    public void resetTask() {
    }

    public void tick() {
    }
}
