/*
 * Holds one dialog line: its text, the BitmapFont it is drawn with and how long it stays. The
 * one-argument constructor uses BitmapFont.iconFont and a duration of 20.
 */
package game5;

public final class DialogLine {
    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public String text;
    BitmapFont style;
    public int duration;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 20;
    }

    public DialogLine() {
    }

    public DialogLine(String text) {
        style = BitmapFont.iconFont;
        this.text = text;
        // The static block fills the table before any constructor runs, so this default is 20.
        duration = constants[0];
    }

    public DialogLine(String text, BitmapFont style, int duration) {
        {
            this.style = style;
            this.text = text;
            this.duration = duration;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
