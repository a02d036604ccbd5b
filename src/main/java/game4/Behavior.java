// Written from its callers in this package
package game4;

public class Behavior {
    public static SyncVector active = new SyncVector();
    public static SyncVector death = new SyncVector();
    public static SyncVector idle = new SyncVector();
}
