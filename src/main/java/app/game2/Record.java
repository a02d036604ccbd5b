/*
 * Plain data holder: text starts as an empty string, while target and the int fields keep their
 * defaults.
 */
package app.game2;

public final class Record {
    public Post target;
    public int extra;
    public int position;
    public String text;
    public int flag;

    static {
        Static.regClass(108);
        Record.cinitclone();
    }

    public Record() {
        this.text = "";
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
