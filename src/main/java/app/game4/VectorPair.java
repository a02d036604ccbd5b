package app.game4;

/**
 * Holds two public SyncVector references. The field initializers make fresh vectors, and the
 * constructor then replaces both with its arguments, even null ones.
 */
public final class VectorPair {
    public SyncVector first = new SyncVector();
    public SyncVector second = new SyncVector();

    static {
        Static.regClass(93);
        cinitclone();
    }

    public VectorPair(SyncVector first, SyncVector second) {
        this.first = first;
        this.second = second;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
