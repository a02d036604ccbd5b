package app.game;

/**
 * Written from its callers: the members they use.
 */
public class UiWidget {
    public int height;
    public String label;
    public int lines;
    public int width;
    public int x;
    public int y;

    public void activate() {
    }

    public void draw(ScaledGraphics arg0) {
    }

    public void tryActivate() {
    }
}
