package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Scene {
    public static int rowHeight;
    public int titleWidget;
    public static int touchedIndex;
    public static SyncVector units;
    public static int viewHeight;
    public static int viewWidth;
    public static int viewX;
    public static int viewY;

    public void animate() {
    }

    public static FrameSet2 init() {
        return null;
    }

    public static boolean isTapped(int arg0) {
        return false;
    }

    public void keyPressed(int arg0) {
    }

    public void logic() {
    }

    public void onExit() {
    }

    public void paint(ScaledGraphics arg0) {
    }
}
