package game5;

public final class QuestEntry {

    public String label;
    public String hint;
    public int kind;
    public int col;
    public int row;
    public int sizeX;
    public int sizeY;

    public QuestEntry(byte kind, int row, int col, String title, String description, int count, int limit) {
        this.col = row;
        this.row = col;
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
