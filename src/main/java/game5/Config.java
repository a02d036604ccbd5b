package game5;

public final class Config {
    public int version;
    public String label;
    public String value;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
