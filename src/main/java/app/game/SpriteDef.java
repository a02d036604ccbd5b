package app.game;

public final class SpriteDef {

    public int iconIndex;
    public int value;
    public int id;
    public String name;
    public byte type;
    public String[] lines;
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
