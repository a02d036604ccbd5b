package game5;

/**
 * Header metadata for sprite pack entries.
 */
public final class SpriteHeader {

    public byte kind;

    public int size;

    public byte level;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    // Members written from their callers in this package.
    public int id;
    public int index;
    public int mode;
    // (end of members written from their callers)
}
