/**
 * Pairs an item code with a format string whose # marks the value.
 */
public final class ItemInfo {

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int code;

    public String format;
}
