package game2;

public final class Rect {
    
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect() {
    }

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
