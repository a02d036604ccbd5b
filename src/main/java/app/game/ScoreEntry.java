/*
 * Plain holder that pairs a name and a label with an integer score and has no behavior.
 */
package app.game;

public final class ScoreEntry {
    public String name;
    public int score;
    public String label;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {

    }
    public static void clears() {

    }
}
