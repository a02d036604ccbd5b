/*
 * A Screen that shows a message wrapped into lines inside a bordered panel above the bottom edge,
 * with up to three optional UiElements placed in a row at the bottom. setup wraps the text, places
 * the elements and sizes the panel, and must run before paint, which reads the wrapped lines.
 * updateChildren counts closeTimer down and resets the menu state near its end, and visible adds
 * an animated sprite above the text.
 */
package game2;

public final class MessageBox2 extends Screen {

    /**
     * padding is the side margin of the panel; offset is the panel height, set by setup.
     */
    private int offset, padding = constants[0];
    public boolean visible;
    public int closeTimer;
    private String[] lines;
    static {
        Static.regClass(65);
        MessageBox2.initStatics();
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static void initStatics() {
        MessageBox2.initConstants();
    }
    
    public MessageBox2() {
        super();
        // narrow screens get a smaller side padding
        if (isLessOrEqual(GameScreen.screenWidth, constants[1])) {
            this.padding = constants[2];
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    // layout offsets in pixels
    private static void initConstants() {
        (constants = new int[16])[0] = 30;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = " ".length();
        constants[4] = 40;
        constants[5] = "  ".length();
        constants[6] = 27 + 51 - 33 + 140 ^ 51 + 6 - -86 + 11;
        constants[7] = 26;
        constants[8] = 115;
        constants[9] = 45;
        constants[10] = 80;
        constants[11] = 0;
        constants[12] = 5;
        constants[13] = 20;
        constants[14] = 38;
        constants[15] = 12;
    }

    private static int[] constants;
    
    public final void paint(final ScaledGraphics g) {
        // The panel top sits 38 pixels plus its own height above the bottom, so screenHeight 320
        // and offset 80 give y 202; its width is screenWidth minus twice the padding.
        int n = GameScreen.screenHeight - this.offset - MessageBox2.constants[14];
        WidgetPainter.drawBorderedPanel(this.padding, n, GameScreen.screenWidth - (this.padding << MessageBox2.constants[3]), this.offset, g);
        // Centres the text block in the panel and lifts it 2 pixels: with offset 80 and 3 lines of
        // height 14, n grows by (80 - 42) / 2 - 2 = 17, so the first line lands at 219.
        n += (this.offset - this.lines.length * BitmapFont.fontCompact.lastMetric) / MessageBox2.constants[5] - MessageBox2.constants[5];
        if (isNonZero(this.visible ? 1 : 0)) {
            n += 8;
            GameScreen.drawAnimatedSprite(GameScreen.halfWidth, n - MessageBox2.constants[15], g);
        }
        // Each line is drawn at the screen's horizontal middle, and n advances by the font's
        // lastMetric per line.
        for (int i = MessageBox2.constants[11]; isLess(i, this.lines.length); ++i) {
            BitmapFont.fontCompact.drawText(g, this.lines[i], GameScreen.halfWidth, n, MessageBox2.constants[5]);
            n += BitmapFont.fontCompact.lastMetric;
            "".length();
            if (((0x61 ^ 0x2A ^ (0xF2 ^ 0xB3)) & (0x74 ^ 0x18 ^ (0x4F ^ 0x1C) ^ -" ".length())) < 0) {
                return;
            }
        }
        super.paint(g);
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Shows CellKey.titleText with no elements and makes this the current screen.
     */
    public final void activate() {
        this.setup(CellKey.titleText, null, null, null);
        GameScreen.currentScreen = this;
    }
    
    @Override
    public final void updateChildren() {
        // The timer drops by 1 per call and the reset fires when it reaches 1, after which it is
        // set to 0; a start of 3 resets on the second call, while a start of 1 drops to 0 with no
        // reset.
        if (isPositive(this.closeTimer)) {
            this.closeTimer -= MessageBox2.constants[3];
            if (isEqual(this.closeTimer, MessageBox2.constants[3])) {
                GameScreen.resetMenuState();
                this.closeTimer = MessageBox2.constants[11];
            }
        }
        super.updateChildren();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void setup(final String s, final UiElement titlePanel, final UiElement menuPanel, final UiElement buttonPanel) {
        // The wrap width leaves the padding on both sides plus 40 pixels: a 240-wide screen with
        // padding 30 wraps at 140, a 176-wide one with padding 10 at 116.
        this.lines = BitmapFont.fontCompact.splitText(s, GameScreen.screenWidth - ((this.padding << MessageBox2.constants[3]) + MessageBox2.constants[4]));
        super.titlePanel = titlePanel;
        super.menuPanel = menuPanel;
        super.buttonPanel = buttonPanel;
        // Every placed element sits 26 pixels above the bottom; with a menuPanel the title goes
        // 115 left of centre and the button 45 right of it, otherwise the title goes 80 left and
        // the button 10 right.
        if (isNotNull(menuPanel)) {
            super.menuPanel.posX = GameScreen.screenWidth / MessageBox2.constants[5] - MessageBox2.constants[6];
            super.menuPanel.posY = GameScreen.screenHeight - MessageBox2.constants[7];
            if (isNotNull(titlePanel)) {
                super.titlePanel.posX = GameScreen.screenWidth / MessageBox2.constants[5] - MessageBox2.constants[8];
                super.titlePanel.posY = GameScreen.screenHeight - MessageBox2.constants[7];
            }
            if (isNotNull(buttonPanel)) {
                super.buttonPanel.posX = GameScreen.screenWidth / MessageBox2.constants[5] + MessageBox2.constants[9];
                super.buttonPanel.posY = GameScreen.screenHeight - MessageBox2.constants[7];
                "".length();
                if (((0x49 ^ 0x2) & ~(0x87 ^ 0xCC)) != 0x0) {
                    return;
                }
            }
        }
        else {
            if (isNotNull(titlePanel)) {
                super.titlePanel.posX = GameScreen.screenWidth / MessageBox2.constants[5] - MessageBox2.constants[10];
                super.titlePanel.posY = GameScreen.screenHeight - MessageBox2.constants[7];
            }
            if (isNotNull(buttonPanel)) {
                super.buttonPanel.posX = GameScreen.screenWidth / MessageBox2.constants[5] + MessageBox2.constants[2];
                super.buttonPanel.posY = GameScreen.screenHeight - MessageBox2.constants[7];
            }
        }
        // Each setup hides the sprite again and restores the default height of 80; five or more
        // lines switch to lines times lastMetric plus 20, so 6 lines of 14 give 104.
        this.visible = (MessageBox2.constants[11] != 0);
        this.offset = MessageBox2.constants[10];
        // tall messages grow the panel to fit all lines
        if (isGreaterOrEqual(this.lines.length, MessageBox2.constants[12])) {
            this.offset = this.lines.length * BitmapFont.fontCompact.lastMetric + MessageBox2.constants[13];
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public static void clears() {
    }
}
