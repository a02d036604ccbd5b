/*
 * Keeps one quest entry's kind, progress counts, text and two size values, all set by the
 * constructor; the static block registers the class, while cinitclone and clears do nothing.
 */
package game5;

public final class QuestEntry {

    public String label;
    public String hint;
    public int kind;
    public int doneCount;
    public int neededCount;
    public int sizeX;
    public int sizeY;

    /**
     * The title becomes label, the description becomes hint, and count and limit become sizeX and
     * sizeY.
     */
    public QuestEntry(byte kind, int doneCount, int neededCount, String title, String description, int count, int limit) {
        this.doneCount = doneCount;
        this.neededCount = neededCount;
        this.kind = kind;
        this.label = title;
        this.hint = description;
        this.sizeX = count;
        this.sizeY = limit;
    }

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
