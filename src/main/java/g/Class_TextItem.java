package g;

/**
 * Holds a text and a byte type tag, both set at construction.
 */
public final class Class_TextItem {

    public String text;
    public byte type;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Class_TextItem(final String text, final byte type) {
        super();
        this.text = text;
        this.type = type;
    }

    public static void clears() {
    }
}
