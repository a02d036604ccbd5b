/*
 * Holds one record's ints (id, type, value, count, limit) and its title and text strings, all set
 * by the constructor and publicly writable afterwards.
 */
package game;

public final class DataRecord {
    public int id;
    public int limit;
    public int count;
    public int type;
    public int value;
    public String title;
    public String text;
    /**
     * The byte type is widened to int, so a negative byte stays negative.
     */
    public DataRecord(byte type, int id, int value, String title, String text, int count, int limit) {
        this.id = id;
        this.value = value;
        this.type = type;
        this.title = title;
        this.text = text;
        this.count = count;
        this.limit = limit;
    }
    static {
        Static.regClass(98);
        cinitclone();
    }
    public static void clears() {
    }
    public static void cinitclone() {
    }
}
