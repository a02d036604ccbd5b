/*
 * A plain holder for a URL, a title and a version number, with no behavior of its own.
 */
package game;

public final class VersionEntry {
    static {
        Static.regClass(161);
        cinitclone();
    }

    public String url;
    public String title;
    public int version;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
