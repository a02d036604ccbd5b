// Written from its callers in this package
package game4;

public class PathPoint {
    public int link;
    public int state;
    public int x;
    public int y;
    public PathPoint(int p0, int p1, int p2) {
    }
}
