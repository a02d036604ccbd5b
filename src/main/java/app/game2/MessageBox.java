/*
 * Text box screen. load wraps the text to the box's inner width, places up to three Action buttons
 * along the bottom and sizes the box to the line count. draw paints the box, an optional panel and
 * the lines, and update counts down a timeout. The constructor sets top, which load needs for the
 * wrap width.
 */
package app.game2;

public final class MessageBox extends Screen
{
    private static int[] constants;
    public boolean indented;
    public int timeout;
    private String[] lines;
    /**
     * Inset on each side: load and draw both subtract top << 1, twice its value, from screenWidth.
     */
    private int top;
    /**
     * Vertical extent of the box: draw puts the box's y at screenHeight - width - constants[14].
     */
    private int width;
    
    public MessageBox() {
        this.top = MessageBox.constants[0];
        // Screens at most constants[1] wide get the inset constants[2] instead of constants[0].
        if (lessOrEqual(GameScreen.screenWidth, MessageBox.constants[1])) {
            this.top = MessageBox.constants[2];
        }
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    @Override
    public void draw(final ScaledGraphics graphics) {
        // n starts as the box's y and is then moved down so the text block sits in the middle of
        // the box height.
        int n = GameScreen.screenHeight - this.width - MessageBox.constants[14];
        WidgetRenderer.drawBox(this.top, n, GameScreen.screenWidth - (this.top << MessageBox.constants[3]), this.width, graphics);
        // This is half the spare height minus 2, since constants[5] is 2: width 60 with 3 lines of
        // glyphExtra 12 gives (60 - 36) / 2 - 2 = 10.
        n += (this.width - this.lines.length * BitmapFont.condensedFont.glyphExtra) / MessageBox.constants[5] - MessageBox.constants[5];
        if (isNonZero(this.indented ? 1 : 0)) {
            // The indented variant moves the text 8 lower and draws the panel constants[15] above
            // the new n.
            GameScreen.drawPanel(GameScreen.halfWidth, (n += 8) - MessageBox.constants[15], graphics);
        }
        for (int i = MessageBox.constants[11]; less(i, this.lines.length); ++i, n += BitmapFont.condensedFont.glyphExtra) {
            BitmapFont.condensedFont.drawString(graphics, this.lines[i], GameScreen.halfWidth, n, MessageBox.constants[5]);
        }
        super.draw(graphics);
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static void initConstants() {
        (MessageBox.constants = new int[16])[0] = (0x35 ^ 0x2B);
        MessageBox.constants[1] = 126 + 43 - 47 + 15 + (0 ^ 0xB ^ 0x28) - (5 + 5 - -88 + 50) + (117 + 46 - 80 + 69);
        MessageBox.constants[2] = (0x53 ^ 0) ^ (0xDC ^ 0x85);
        MessageBox.constants[3] = " ".length();
        MessageBox.constants[4] = 0x92 ^ 0x8F ^ (0x2B ^ 0x1E);
        MessageBox.constants[5] = "  ".length();
        MessageBox.constants[6] = 27 + 51 - 33 + 140 ^ 51 + 6 - -86 + 11;
        MessageBox.constants[7] = 0x5D ^ 0x48 ^ (0x37 ^ 0x38);
        MessageBox.constants[8] = 0xD9 ^ 0x9E ^ (0x16 ^ 0x22);
        MessageBox.constants[9] = (0x59 ^ 0x66) ^ (0x1D ^ 0xF);
        MessageBox.constants[10] = 0xB3 ^ 0xAA ^ (0xCA ^ 0x83);
        MessageBox.constants[11] = (151 + 59 - 167 + 144 ^ 43 + 106 - 42 + 25) & (0x21 ^ 0x25 ^ (0xA6 ^ 0x9D) ^ -" ".length());
        MessageBox.constants[12] = 0xAA ^ 0xA4 ^ (0x7A ^ 0x71);
        MessageBox.constants[13] = 0xB9 ^ 0xAD;
        MessageBox.constants[14] = 0xB1 ^ 0x97;
        MessageBox.constants[15] = 0x63 ^ 0x59 ^ (0x29 ^ 0x1F);
    }
    
    private static boolean less(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    public void show() {
        this.load(CompositeKey.A, null, null, null);
        GameScreen.activeMenu = this;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public void load(final String s, final Action primary, final Action secondary, final Action tertiary) {
        // The wrap width is the screen width minus both insets and a further constants[4].
        this.lines = BitmapFont.condensedFont.splitLines(s, GameScreen.screenWidth - ((this.top << MessageBox.constants[3]) + MessageBox.constants[4]));
        super.secondary = secondary;
        super.primary = primary;
        this.tertiary = tertiary;
        // With a secondary action, all three buttons use one set of x offsets around screenWidth /
        // 2. Without it, primary and tertiary use another set, so their spacing depends on whether
        // secondary is null. Every button sits constants[7] above the bottom.
        if (isNotNull(secondary)) {
            super.secondary.x = GameScreen.screenWidth / MessageBox.constants[5] - MessageBox.constants[6];
            super.secondary.y = GameScreen.screenHeight - MessageBox.constants[7];
            if (isNotNull(super.primary)) {
                super.primary.x = GameScreen.screenWidth / MessageBox.constants[5] - MessageBox.constants[8];
                super.primary.y = GameScreen.screenHeight - MessageBox.constants[7];
            }
            if (isNotNull(this.tertiary)) {
                this.tertiary.x = GameScreen.screenWidth / MessageBox.constants[5] + MessageBox.constants[9];
                this.tertiary.y = GameScreen.screenHeight - MessageBox.constants[7];
            }
        }
        else {
            if (isNotNull(super.primary)) {
                super.primary.x = GameScreen.screenWidth / MessageBox.constants[5] - MessageBox.constants[10];
                super.primary.y = GameScreen.screenHeight - MessageBox.constants[7];
            }
            if (isNotNull(this.tertiary)) {
                this.tertiary.x = GameScreen.screenWidth / MessageBox.constants[5] + MessageBox.constants[2];
                this.tertiary.y = GameScreen.screenHeight - MessageBox.constants[7];
            }
        }
        this.indented = (MessageBox.constants[11] != 0);
        this.width = MessageBox.constants[10];
        // Short texts keep the fixed height constants[10]; from constants[12] lines upward, the
        // height is glyphExtra per line plus constants[13].
        if (greaterOrEqual(this.lines.length, MessageBox.constants[12])) {
            this.width = this.lines.length * BitmapFont.condensedFont.glyphExtra + MessageBox.constants[13];
        }
    }
    
    @Override
    public void update() {
        // The timeout is counted in update calls: starting at 5, it drops to 1 on the fourth call,
        // which resets the cursor and sets timeout to constants[11].
        if (isPositive(this.timeout)) {
            this.timeout -= MessageBox.constants[3];
            if (equal(this.timeout, MessageBox.constants[3])) {
                GameScreen.resetCursor();
                this.timeout = MessageBox.constants[11];
            }
        }
        super.update();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    static {
        Static.regClass(65);
        cinitclone();
    }
    
    public static void clears() {
    }

	// Written from its callers in this package: a text with its buttons, as load shows them.
	public void addOption(String text, Action primary, Object secondary, Action tertiary) {
		// The cast throws ClassCastException for a non-null secondary that is not an Action; null
		// selects the layout without a secondary button.
		load(text, primary, (Action) secondary, tertiary);
	}
}
