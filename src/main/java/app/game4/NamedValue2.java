/*
 * Holds a name and a byte type tag, both public and set together by the constructor; loading the
 * class registers it with Static.
 */
package app.game4;

public final class NamedValue2 {
    public String name;
    public byte type;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public static void cinitclone() {}

    public NamedValue2(String name, byte type) {
        this.name = name;
        this.type = type;
    }

    public static void clears() {}
}
