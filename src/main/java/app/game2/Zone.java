package app.game2;

public final class Zone {
    public int width;
    public int height;
    public byte flags;
    public String name;
    public String[] messages;
    public int level;
    public Buff[] buffs;

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
