package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class BaseScreen {
    public MenuItem left;
    public MenuItem right;
    public MenuItem up;

    public void accept(Packet a0) {
    }

    public void onExit() {
    }

    public void paint(ScaledGraphics a0) {
    }

    public void putEntry(String a0, String a1) {
    }

    public void putEntry(Object a0, Object a1, Object a2) {
    }

    public void reset() {
    }

    public void show() {
    }

    public void updateInput() {
    }
}
