package app.game;

/**
 * Written from its callers: the members they use.
 */
public class FieldRenderer {
    // A text field: its box, its border darker while it has the caret, and its text in the
    // fields' font, clipped to the box.
    public static void drawField(ScaledGraphics arg0, boolean arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, String arg8) {
        arg0.setColor(0xFFFFFF);
        arg0.fillRect(arg2, arg3, arg4, arg5);
        arg0.setColor(arg1 ? 0x000000 : 0x808080);
        arg0.drawRect(arg2, arg3, arg4 - 1, arg5 - 1);
        arg0.setClip(arg2 + 3, arg3 + 1, arg4 - 4, arg5 - 4);
        BitmapFont.fontHidden.drawText(arg0, arg8, arg6, arg7, 0);
    }
}
