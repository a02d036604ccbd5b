package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Screen {
    public static int barHeight;
    public static int baseY;
    public static int lastAction;
    public MenuItem left;
    public static int lineHeight;
    public static int originX;
    public static int originY;
    public MenuItem right;
    public static int touchIndex;
    public MenuItem up;
    public MenuItem upItem;

    public void accept(Packet a0) {
    }

    /** Each frame, after update: the screen's own animation step. */
    public void animate() {
        onExit();
    }

    public static boolean canMove(Object a0) {
        return false;
    }

    public static void init() {
    }

    public static boolean isTriggered(Object a0) {
        return false;
    }

    public void keyPressed(int keyCode) {
        onKey(keyCode);
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public void onKey(int a0) {
    }

    public void open(Object a0) {
    }

    public void paint(ScaledGraphics a0) {
    }

    public void putEntry(String a0, String a1) {
    }

    public void rebuild() {
    }

    public void refresh() {
    }

    public void refreshLayout() {
    }

    public void reset() {
    }

    /** Makes this the screen the game's loop runs and paints, with no key left over from the last one. */
    public void show() {
        GameScreen2.clearPressedKeys();
        GameScreen2.clearHeldKeys();
        if (GameScreen2.currentScreen != null) {
            // the screen being replaced lets go of what it holds
            GameScreen2.currentScreen.onEnter();
        }
        GameScreen2.currentScreen = this;
    }

    /** Each frame, unless the game is suspended: the screen reads its input. */
    public void update() {
        updateInput();
    }

    /**
     * Each frame, after the screen's own keys: fire fires its middle item, the soft keys its left
     * and right ones, as a dialog's keys fire its answers.
     */
    public void updateInput() {
        fire(up, 5);
        fire(left, 12);
        fire(right, 13);
    }

    protected static void fire(MenuItem item, int key) {
        if (item != null && GameScreen2.keysPressed[key]) {
            GameScreen2.keysPressed[key] = false;
            item.fire();
        }
    }
}
