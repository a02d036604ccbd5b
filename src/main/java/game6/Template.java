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
}
