package app.game2;

public final class Modifier {
    public byte kind;
    public byte level;
    public int value;

    public static void cinitclone() {
    }

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void clears() {
    }

}
