package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Painter {

    public void drawRect(Object a0, Object a1, Object a2, Object a3) {
    }

    public void drawRoundRect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

    public void fillRect(Object a0, Object a1, Object a2, Object a3) {
    }

    public void fillRoundRect(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

    public void setColor(Object a0) {
    }
}
