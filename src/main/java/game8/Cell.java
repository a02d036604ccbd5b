package game8;

public final class Cell {
    public Item template;
    public int size;
    public int position;
    public int count;
    public byte kind;
    public byte weight;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
