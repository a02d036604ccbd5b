/*
 * Holds one ranking row's rank, level, score and slot as public mutable integers.
 */
package game;

public final class RankEntry {
    public int rank;
    public int level;
    public int score;
    public int slot;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(13);
        cinitclone();
    }
}
