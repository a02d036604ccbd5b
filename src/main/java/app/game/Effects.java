package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Effects {
    public static void drawPanel(int arg0, int arg1, int arg2, int arg3, ScaledGraphics arg4) {
    }
}
