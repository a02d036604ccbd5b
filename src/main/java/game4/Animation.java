// Written from its callers in this package
package game4;

public class Animation {
    public int frame;
    public Animation(int p0, int p1, int p2) {
    }
    public int advance() {
        return 0;
    }
    public void render(ScaledGraphics p0) {
    }
}
