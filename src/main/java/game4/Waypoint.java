// Written from its callers in this package
package game4;

public class Waypoint {
    public boolean reached;
    public int x;
    public int y;
}
