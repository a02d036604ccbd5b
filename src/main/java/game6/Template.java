package game6;

public final class Template
{
    public String title;
    public int width;
    public int height;
    public int level;
    public String[] descriptions;
    public byte kind;
    public Effect2[] effects;
    public static void cinitclone() {
    }
    public static void clears() {
    }
    static {
        Static.regClass(39);
        cinitclone();
    }

    // Members its callers use (written from those callers).
    public int category;
    public int code;
    public int group;
    public short id;
    public int itemId;
    // End of the members written from callers.
}
