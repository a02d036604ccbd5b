// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class TileSheet {
    public TileSheet(Image p0, int p1, int p2) {
    }
    public int drawFrame(int p0, int p1, int p2, int p3, int p4, ScaledGraphics p5) {
        return 0;
    }
}
