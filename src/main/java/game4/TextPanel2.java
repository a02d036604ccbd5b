/*
 * Message panel drawn near the bottom of the screen, with up to three menu items in a row under
 * its text. init wraps the text, places the items and sizes the panel, and it must run before
 * draw, which reads the wrapped lines; open uses a default text and makes the panel the active
 * menu.
 */
package game4;

public final class TextPanel2
extends Controller {
    private String[] lines;
    public int countdown;
    public boolean hasHeader;
    private int offset;
    /**
     * Inset on each side of the panel, picked once from screenWidth against a fixed threshold;
     * shifting it left by one doubles it so both sides are covered.
     */
    private int anchorX = !(GameScreen.screenWidth > 126 + 43 - 47 + 15 + (0xb ^ 0x28) - (5 + 5 - -88 + 50) + (117 + 46 - 80 + 69)) ? 0x53 ^ 0 ^ 0xdc ^ 0x85 : 0x35 ^ 0x2b;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        int n = GameScreen.screenHeight - this.offset - 38;
        FrameDrawer.drawHighlightedPanel(this.anchorX, n, GameScreen.screenWidth - (this.anchorX << " ".length()), this.offset, scaledGraphics);
        // Centres the text block vertically: with offset 80, three lines and lineHeight 12, the
        // text starts (80 - 36) / 2 - 2 = 20 below the panel top.
        int n2 = n + (this.offset - this.lines.length * BitmapFont.fontOffset.lineHeight) / "  ".length() - "  ".length();
        // A header moves the text 8 pixels down and puts a tile 12 pixels above the first line.
        if (this.hasHeader) {
            n2 += 8;
            GameScreen.drawTileAt(GameScreen.centerX, n2 - 12, scaledGraphics);
        }
        int n3 = 0 & (0xce ^ 0xae ^ (0x8b ^ 0xb0));
        while (n3 < this.lines.length) {
            BitmapFont.fontOffset.drawText(scaledGraphics, this.lines[n3], GameScreen.centerX, n2, "  ".length());
            ++n3;
            n2 += BitmapFont.fontOffset.lineHeight;
        }
        // The parent draws after the text, so the menu items are painted over the panel.
        super.draw(scaledGraphics);
    }

    public final void updateChildren() {
        // Setting countdown to k closes the menu after k - 1 updates, at the moment it drops to 1;
        // a value of 1 only drops to 0 and does not close the menu.
        if (this.countdown > 0) {
            --this.countdown;
            if (this.countdown == " ".length()) {
                GameScreen.closeMenu();
                this.countdown = 0 & (0x87 ^ 0xaf ^ (0x4e ^ 0x60));
            }
        }
        super.updateChildren();
    }

    public final void init(String string, MenuItem menuItem, MenuItem menuItem2, MenuItem menuItem3) {
        // The width leaves 20 pixels inside the panel on each side.
        this.lines = BitmapFont.fontOffset.splitLines(string, GameScreen.screenWidth - ((this.anchorX << " ".length()) + 40));
        super.rightChild = menuItem;
        super.leftChild = menuItem2;
        super.topChild = menuItem3;
        // The items sit on one row 26 pixels above the bottom: with a left item, the three are 80
        // apart around the centre; without one, the other two are 90 apart.
        if (menuItem2 != null) {
            super.leftChild.x = GameScreen.screenWidth / "  ".length() - 35;
            super.leftChild.y = GameScreen.screenHeight - 26;
            if (menuItem != null) {
                super.rightChild.x = GameScreen.screenWidth / "  ".length() - 115;
                super.rightChild.y = GameScreen.screenHeight - 26;
            }
            if (menuItem3 != null) {
                super.topChild.x = GameScreen.screenWidth / "  ".length() + 45;
                super.topChild.y = GameScreen.screenHeight - 26;
            }
        } else {
            if (menuItem != null) {
                super.rightChild.x = GameScreen.screenWidth / "  ".length() - 80;
                super.rightChild.y = GameScreen.screenHeight - 26;
            }
            if (menuItem3 != null) {
                super.topChild.x = GameScreen.screenWidth / "  ".length() + 10;
                super.topChild.y = GameScreen.screenHeight - 26;
            }
        }
        this.hasHeader = false;
        this.offset = 80;
        // The panel height stays 80 for up to four lines; from five lines on it grows to fit, so
        // six lines at lineHeight 12 give 92.
        if (this.lines.length >= 5) {
            this.offset = this.lines.length * BitmapFont.fontOffset.lineHeight + 20;
        }
    }

    public final void open() {
        this.init(StringTable.DEFAULT_TEXT, null, null, null);
        GameScreen.activeMenu = this;
    }

    public static void clears() {
    }
}
