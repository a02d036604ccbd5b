// Written from its callers in this package
package game4;

import javax.microedition.lcdui.*;

public class GameScene {
    public void onDrag(int p0, int p1) {
    }
    public void onKeyPressed(int p0) {
    }
    public void onKeyReleased(int p0) {
    }
    public void onPress(int p0, int p1) {
    }
    public void onRelease(int p0, int p1) {
    }
    public void paint(Graphics p0) {
    }
    public void update() {
    }
}
