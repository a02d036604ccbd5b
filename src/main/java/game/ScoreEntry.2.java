/*
 * Plain record of a name, note and score; its static hooks register the class and do nothing else.
 */
package game;

public final class ScoreEntry {
    public String name;
    public String note;
    public int score;

    static {
        Static.regClass(161);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
