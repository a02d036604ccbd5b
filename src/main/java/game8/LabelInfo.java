/*
 * Holds label text and an id; TimedLabel replaces the text's "#" and picks seconds or milliseconds
 * by the id.
 */
package game8;

public final class LabelInfo {
    public String baseName;
    public int id;

    static {
        Static.regClass(76);
        cinitclone();
    }

    public LabelInfo() {
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }


}
