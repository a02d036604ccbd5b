// Written from its callers in this package
package game4;

public class Behavior {
    public static SyncVector active;
    public static SyncVector death;
    public static SyncVector idle;
}
