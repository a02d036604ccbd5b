package app.game4;

public final class Sequence {
    public int width;
    public int height;
    public byte kind;
    public String title;
    public String[] labels;

    public int duration;
    public TimedEffect[] effects;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
