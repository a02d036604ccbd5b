// Written from its callers in this package
package game4;

public class Painter {
    public void drawLine(int p0, int p1, int p2, int p3) {
    }
    public void setColor(int p0) {
    }
}
