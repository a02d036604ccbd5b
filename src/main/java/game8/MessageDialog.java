package game8;

/**
 * The dialog GameCanvas shows for a message: the wrapped text in a box above the soft-key row,
 * with up to three buttons (left, centre, right).
 */
public final class MessageDialog extends Entity {
    private String[] lines;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public final void show(String text, Button left, Button center, Button right) {
        this.lines = BitmapFont.fontOverlay.wrapLines(text, GameCanvas.screenWidth - 20);
        this.first = left;
        this.second = center;
        this.third = right;
    }

    public final void draw(ScaledGraphics g) {
        int height = 20 + this.lines.length * Screen.screenBase;
        BevelPainter.drawLines(g, 5, GameCanvas.screenHeight - Screen.originY - height - 5, GameCanvas.screenWidth - 10, height, this.lines);
        super.draw(g);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
