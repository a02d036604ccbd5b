package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ListenerGroup {

    public void drawBody(ScaledGraphics a0, int a1, int a2) {
    }

    public void drawOverlay(ScaledGraphics a0, int a1, int a2) {
    }
}
