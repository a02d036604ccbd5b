/**
 * Holds two SyncVector references; the constructor replaces the empty vectors made by the field
 * initializers with its arguments, as passed.
 */
public final class VectorPair {
    public SyncVector first = new SyncVector();
    public SyncVector second = new SyncVector();

    public static void clears() {
    }

    public VectorPair(SyncVector first, SyncVector second) {
        this.first = first;
        this.second = second;
    }

    static {
        Static.regClass(93);
        VectorPair.cinitclone();
    }

    public static void cinitclone() {
    }
}
