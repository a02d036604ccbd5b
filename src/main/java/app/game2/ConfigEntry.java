/*
 * Plain holder of a level, label and description; loading the class registers it with Static.
 */
package app.game2;

public final class ConfigEntry {
    public int level;
    public String label;
    public String description;
    static {
        Static.regClass(28);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
