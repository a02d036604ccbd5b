/*
 * Pairs an item code with a prefix template that ItemLabel fills in.
 */
package app.game2;

public final class ItemInfo {
    public int code;
    public String prefix;

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
