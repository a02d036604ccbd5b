// Written from its callers in this package
package game4;

public class Position {
    public int height;
    public int limit;
    public int offset;
    public int width;
    public int x;
    public int y;
    public Position(int p0, int p1) {
    }
}
