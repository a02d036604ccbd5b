/*
 * Plain record of a name, a date string and an integer score; it has no logic.
 */
package d;

public final class ScoreEntry {
    public String name;
    public String date;
    public int score;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
}
