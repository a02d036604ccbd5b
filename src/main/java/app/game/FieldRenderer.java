package app.game;

/**
 * Written from its callers: the members they use.
 */
public class FieldRenderer {
    public static void drawField(ScaledGraphics arg0, boolean arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, String arg8) {
    }
}
