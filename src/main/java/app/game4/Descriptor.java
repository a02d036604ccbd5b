/*
 * Pairs a numeric code with a name template; TextKey reads both to build its display string.
 */
package app.game4;

public final class Descriptor {

    public int code;
    public String name;

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
