// Written from its callers in this package
package game4;

public class Pair {
    public SyncVector first;
    public SyncVector second;
    public Pair(SyncVector p0, SyncVector p1) {
    }
}
