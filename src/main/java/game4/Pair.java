// Written from its callers in this package
package game4;

public class Pair {
    public SyncVector first = new SyncVector();
    public SyncVector second = new SyncVector();
    public Pair(SyncVector p0, SyncVector p1) {
    }
}
