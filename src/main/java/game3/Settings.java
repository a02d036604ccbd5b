/*
 * Static text fields and counts are filled by cinitclone when the class is first initialised.
 * minCount and maxCount both start at 14444, and the second decodeString result is not stored.
 */
package game3;

public final class Settings {

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void cinitclone() {
        Settings.prefix = StringDecoder.decodeString("");
        StringDecoder.decodeString("");
        Settings.title = StringDecoder.decodeString("");
        Settings.minCount = 14444;
        Settings.maxCount = 14444;
    }

    public static void clears() {}

    public static String prefix;
    public static int minCount;
    public static int maxCount;
    public static String title;
}
