/*
 * GameObject that draws wrapped text in a framed panel above the bottom edge, with up to three
 * child widgets in a row, an optional arrow graphic and a countdown timer. setup wraps the text,
 * places the children and sizes the panel. It must run before paint, which reads the lines array;
 * show calls it with Record2.message and makes the panel the current screen.
 */
package game3;

public final class TextPanel extends GameObject
{
    private int offsetY;
    public boolean showArrow;
    public int timer;
    private String[] lines;
    /**
     * Horizontal margin on each side of the panel; the initializer runs after the static block, so
     * constants is already filled.
     */
    private int column = constants[0];
    
    private static int[] constants;
    
    public TextPanel() {
        super();
        // Screens no wider than constants[1] use the narrower margin constants[2].
        if (isAtMost(GameCanvas.screenWidth, this.constants[1])) {
            this.column = this.constants[2];
        }
    }
    
    private static void initConstants() {
        (constants = new int[16])[0] = (0x35 ^ 0x2B);
        constants[1] = 126 + 43 - 47 + 15 + (0xB ^ 0x28) - (5 + 5 - -88 + 50) + (117 + 46 - 80 + 69);
        constants[2] = (0x53 ^ 0x0 ^ (0xDC ^ 0x85));
        constants[3] = " ".length();
        constants[4] = (0x92 ^ 0x8F ^ (0x2B ^ 0x1E));
        constants[5] = "  ".length();
        constants[6] = (27 + 51 - 33 + 140 ^ 51 + 6 - -86 + 11);
        constants[7] = (0x5D ^ 0x48 ^ (0x37 ^ 0x38));
        constants[8] = (0xD9 ^ 0x9E ^ (0x16 ^ 0x22));
        constants[9] = (0xDB ^ 0xBE ^ (0x8A ^ 0xC2));
        constants[10] = (0xB3 ^ 0xAA ^ (0xCA ^ 0x83));
        constants[11] = ((151 + 59 - 167 + 144 ^ 43 + 106 - 42 + 25) & (0x21 ^ 0x25 ^ (0xA6 ^ 0x9D) ^ -" ".length()));
        constants[12] = (0xAA ^ 0xA4 ^ (0x7A ^ 0x71));
        constants[13] = (0xB9 ^ 0xAD);
        constants[14] = (0xB1 ^ 0x97);
        constants[15] = (0x63 ^ 0x59 ^ (0x29 ^ 0x1F));
    }
    
    @Override
    public void paint(final ScaledGraphics scaledGraphics) {
        // The panel top sits offsetY plus constants[14] above the screen bottom, and its width
        // removes the margin shifted left by constants[3].
        final int n = GameCanvas.screenHeight - this.offsetY - this.constants[14];
        WindowFrame.drawPanel(this.column, n, GameCanvas.screenWidth - (this.column << this.constants[3]), this.offsetY, scaledGraphics);
        // Centers the text block vertically: the height left over after the lines is divided by
        // constants[5], then constants[5] is subtracted.
        int n2 = n + (this.offsetY - this.lines.length * BitmapFont.fontOutline.lastGlyphHeight) / this.constants[5] - this.constants[5];
        if (isNonZero(this.showArrow ? 1 : 0)) {
            // With the arrow on, the text moves down 8 pixels and the background is drawn at the
            // screen center, above the first line.
            n2 += 8;
            GameCanvas.drawBackground(GameCanvas.centerX, n2 - this.constants[15], scaledGraphics);
        }
        for (int n3 = this.constants[11]; isLess(n3, this.lines.length); ++n3, n2 += BitmapFont.fontOutline.lastGlyphHeight, "".length()) {
            BitmapFont.fontOutline.drawText(scaledGraphics, this.lines[n3], GameCanvas.centerX, n2, this.constants[5]);
        }
        super.paint(scaledGraphics);
    }
    
    @Override
    public void update() {
        // The timer counts down only while positive; when it reaches constants[3], the screen is
        // cleared and the timer resets to constants[11], so it stops.
        if (isPositive(this.timer)) {
            this.timer -= this.constants[3];
            if (isEqual(this.timer, this.constants[3])) {
                GameCanvas.clearScreen();
                this.timer = this.constants[11];
            }
        }
        super.update();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public void setup(final String s, final Widget firstChild, final Widget secondChild, final Widget thirdChild) {
        // The wrap width is the screen width minus the margin shifted by constants[3] and a
        // further constants[4].
        this.lines = BitmapFont.fontOutline.wrapTextArray(s, GameCanvas.screenWidth - ((this.column << this.constants[3]) + this.constants[4]));
        super.firstChild = firstChild;
        super.secondChild = secondChild;
        super.thirdChild = thirdChild;
        // With a second child, that child sits left of center and the first and third children go
        // to either side using constants[8] and constants[9]. Without it, constants[10] and
        // constants[2] place them. Every child gets the same y, constants[7] above the bottom.
        if (isNotNull(secondChild)) {
            super.secondChild.x = GameCanvas.screenWidth / this.constants[5] - this.constants[6];
            super.secondChild.y = GameCanvas.screenHeight - this.constants[7];
            if (isNotNull(firstChild)) {
                super.firstChild.x = GameCanvas.screenWidth / this.constants[5] - this.constants[8];
                super.firstChild.y = GameCanvas.screenHeight - this.constants[7];
            }
            if (isNotNull(thirdChild)) {
                super.thirdChild.x = GameCanvas.screenWidth / this.constants[5] + this.constants[9];
                super.thirdChild.y = GameCanvas.screenHeight - this.constants[7];
                "".length();
                if (((0x42 ^ 0xB) & ~(0xC ^ 0x45)) != 0x0) {
                    return;
                }
            }
        }
        else {
            if (isNotNull(firstChild)) {
                super.firstChild.x = GameCanvas.screenWidth / this.constants[5] - this.constants[10];
                super.firstChild.y = GameCanvas.screenHeight - this.constants[7];
            }
            if (isNotNull(thirdChild)) {
                super.thirdChild.x = GameCanvas.screenWidth / this.constants[5] + this.constants[2];
                super.thirdChild.y = GameCanvas.screenHeight - this.constants[7];
            }
        }
        // Each setup turns the arrow off. offsetY takes the default height and grows to fit the
        // lines once their count reaches constants[12].
        this.showArrow = (this.constants[11] != 0);
        this.offsetY = this.constants[10];
        if (isAtLeast(this.lines.length, this.constants[12])) {
            this.offsetY = this.lines.length * BitmapFont.fontOutline.lastGlyphHeight + this.constants[13];
        }
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    public void show() {
        this.setup(Record2.message, null, null, null);
        GameCanvas.currentScreen = this;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(65);
        cinitclone();
    }
}
