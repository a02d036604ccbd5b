// Written from its callers in this package
package game4;

public class Behavior {
    public static SyncVector active = new SyncVector();
    public static SyncVector death = new SyncVector();
    public static SyncVector idle = new SyncVector();
    /** One tick of what is on the idle list (the canvas's loop runs it). */
    public void update() {
    }
}
