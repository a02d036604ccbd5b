package game;

public final class TextEntry {


    public int value;
    public String name;
    public String text;

    static {
        Static.regClass(161);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
