package game5;

public final class Config {
    public int version;
    public String label;
    public String value;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public static int currentMap;
    public static int currentStage;

    public static int isLevelSaved(int a0) {
        return 0;
    }

    public static boolean isMapUnlocked(int a0) {
        return false;
    }

    /** The game's settings kept in its record store (Settings2.save, read back by Settings2.load). */
    public static void save() {
        Settings2.save();
    }
    // (end of members written from their callers)
}
