/*
 * Shows a wrapped prompt above a single text field and a row of menu items, and becomes the
 * current screen when opened. The constructor fixes the margin and the field's geometry from the
 * screen size at that moment. open clears the field, wraps the prompt, builds a fresh side item
 * and positions the side, top and bottom items around the horizontal centre. update, handleKey and
 * paint pass frames, keys and drawing to the field and then to the base screen.
 */
package app.game4;

public final class MessageDialog extends MenuScreen
{
    private static int[] constants;
    private int margin;
    private String[] lines;
    public TextEditor label;
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initConstants() {
        (MessageDialog.constants = new int[13])[0] = 235 ^ 195;
        MessageDialog.constants[1] = 99 + 117 - 62 + 22;
        MessageDialog.constants[2] = 20 ^ 125 ^ (72 ^ 43);
        MessageDialog.constants[3] = 235 ^ 192;
        MessageDialog.constants[4] = "  ".length();
        MessageDialog.constants[5] = " ".length();
        MessageDialog.constants[6] = -(~24930 & 32111) & (~321 & 16383);
        MessageDialog.constants[7] = (31 ^ 77) + (102 ^ 53) - (91 ^ 28) + (70 ^ 4);
        MessageDialog.constants[8] = 55 ^ 45;
        MessageDialog.constants[9] = 58 + 121 - 100 + 60 ^ 142 + 48 - 167 + 145;
        MessageDialog.constants[10] = 99 ^ 59;
        MessageDialog.constants[11] = 138 + 138 - 131 + 49 ^ 64 + 37 - 17 + 59;
        MessageDialog.constants[12] = 39 ^ 98;
    }
    
    /**
     * The prompt box keeps a fixed height of constants[12] whatever the number of lines, and is
     * inset by margin on each side (margin << 1 is twice the margin).
     */
    @Override
    public final void paint(final ScaledGraphics graphics) {
        Hud.drawTextLines(graphics, this.margin, GameScreen.screenHeight - MessageDialog.constants[11] - Board2.offsetY, GameScreen.screenWidth - (this.margin << MessageDialog.constants[5]), MessageDialog.constants[12], this.lines);
        this.label.paint(graphics);
        super.paint(graphics);
    }
    
    @Override
    public final void update() {
        this.label.tick();
        super.update();
    }
    
    /**
     * Any exception while opening is printed and swallowed; if it is thrown before the last step,
     * the current screen stays unchanged.
     */
    public final void open(final String s, final UiElement leftChild, final int inputMode) {
        try {
            this.label.setText("");
            this.label.inputMode = inputMode;
            this.lines = BitmapFont.fontQ.splitLines(s, GameScreen.screenWidth - (this.margin << " ".length()));
            // A new sideItem is created on every open, replacing the previous one; bottomItem
            // remains the field's menu set in the constructor.
            super.sideItem = new UiElement(StringTable.I, GameScreen.getInstance(), MessageDialog.constants[6], null);
            super.topItem = leftChild;
            if (isNotNull(super.sideItem)) {
                // Side and top items go left of centre and the bottom item to the right, all
                // constants[8] above the bottom edge.
                super.sideItem.x = GameScreen.screenWidth / MessageDialog.constants[4] - MessageDialog.constants[7];
                super.sideItem.y = GameScreen.screenHeight - MessageDialog.constants[8];
            }
            if (isNotNull(super.topItem)) {
                super.topItem.x = GameScreen.screenWidth / MessageDialog.constants[4] - MessageDialog.constants[9];
                super.topItem.y = GameScreen.screenHeight - MessageDialog.constants[8];
            }
            if (isNotNull(super.bottomItem)) {
                super.bottomItem.x = GameScreen.screenWidth / MessageDialog.constants[4] + MessageDialog.constants[10];
                super.bottomItem.y = GameScreen.screenHeight - MessageDialog.constants[8];
            }
            GameScreen.currentScreen = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Layout is computed once here; screens no wider than constants[1] get the narrower
     * constants[2] margin. The field is inset by margin + constants[2] on both sides, which is why
     * its width subtracts twice that sum.
     */
    public MessageDialog() {
        this.margin = MessageDialog.constants[0];
        if (isLessOrEqual(GameScreen.screenWidth, MessageDialog.constants[1])) {
            this.margin = MessageDialog.constants[2];
        }
        this.label = new TextEditor();
        this.label.left = this.margin + MessageDialog.constants[2];
        this.label.top = GameScreen.screenHeight - Board2.baseHeight - MessageDialog.constants[3];
        this.label.width = GameScreen.screenWidth - MessageDialog.constants[4] * (this.margin + MessageDialog.constants[2]);
        this.label.height = Board2.baseHeight + MessageDialog.constants[4];
        this.label.cursorOn = (MessageDialog.constants[5] != 0);
        super.bottomItem = this.label.menu;
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    /**
     * Every key goes to the field first, then to the base screen.
     */
    @Override
    public final void handleKey(final int n) {
        this.label.keyPressed(n);
        "".length();
        super.handleKey(n);
    }
    
    public static void clears() {
    }
    
    static {
        // Builds constants before any constructor runs, since the constructor reads them.
        Static.regClass(26);
        initStatics();
    }
}
