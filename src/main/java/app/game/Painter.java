package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Painter {
    public static int midColor;
    public static int padding;

    public static void drawBevelBox(int arg0, int arg1, int arg2, int arg3, ScaledGraphics arg4) {
    }

    public static int drawFrame(int arg0, int arg1, int arg2, int arg3, ScaledGraphics arg4) {
        return 0;
    }

    public static void drawPanel(int arg0, int arg1, int arg2, int arg3, ScaledGraphics arg4) {
    }

    public void fillRect(int arg0, int arg1, int arg2, int arg3) {
    }

    public void setClip(int arg0, int arg1, int arg2, int arg3) {
    }

    public int setColor(int arg0) {
        return 0;
    }
}
