package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameGraphics {

    public void drawImage(Object a0, Object a1, Object a2, Object a3) {
    }

    public void fillRect(Object a0, Object a1, Object a2, Object a3) {
    }

    public void setColor(Object a0) {
    }
}
