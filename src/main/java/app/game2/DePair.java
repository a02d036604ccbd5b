/*
 * Holds a public pair of SyncVector references; after construction both fields point at the
 * argument objects themselves, so changes are shared with the caller.
 */
package app.game2;

public final class DePair {
    public SyncVector first;
    public SyncVector second;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public DePair(SyncVector first, SyncVector second) {
        this.first = new SyncVector();
        this.second = new SyncVector();
        this.first = first;
        this.second = second;
    }
    
    public static void cinitclone() { }

    public static void clears() {}
}
