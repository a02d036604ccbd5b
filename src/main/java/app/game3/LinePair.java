/*
 * Holds two SyncVector references, first and second, that end up as the ones passed to the
 * constructor.
 */
package app.game3;

public final class LinePair {
    public SyncVector first;
    public SyncVector second;

    static {
        Static.regClass(93);

        cinitclone();

    }

    public LinePair(SyncVector first, SyncVector second) {
        this.first = new SyncVector();
        this.second = new SyncVector();
        this.first = first;
        this.second = second;
    }

    
    public static void cinitclone() {
    }


    public static void clears() {
    }

}
