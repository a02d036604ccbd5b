/*
 * Bundles one message entry: sender, kind, coordinates, value, text, child list, count and extra,
 * stamped with its creation time in milliseconds.
 */
package game;

public final class Message {

    /**
     * The y argument comes before x. The default values set first are always overwritten by the
     * arguments below, so a null sender, text or children list passes straight through.
     */
    public Message(String sender, byte kind, short y, short x, int value, String text, ObjectVector children, int count, int extra) {
        this.sender = "";
        this.value = -" ".length();
        this.text = "";
        this.children = new ObjectVector();
        this.count = -" ".length();
        this.extra = -" ".length();
        this.sender = sender;
        this.y = y;
        this.x = x;
        this.value = value;
        this.text = text;
        this.children = children;
        this.count = count;
        this.extra = extra;
        timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

    public String sender;
    public byte kind;
    public short y;
    public short x;
    public int value;
    public String text;
    public ObjectVector children;
    public int count;

    public long timestamp;
    public int extra;

    static {
        Static.regClass(168);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
