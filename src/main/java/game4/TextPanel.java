/*
 * Shows a one-field input dialog: wrapped message text in a fixed-height box, a single TextEditor
 * below it and softkey entries along the bottom. The constructor lays out the editor from the
 * screen size. setContent, or showDialog through it, then fills the text, builds the right entry,
 * positions the entries and makes the panel the active menu. Keys and frame ticks reach the editor
 * first, then the base controller.
 */
package game4;

public final class TextPanel extends Controller {

    private static int[] constants;
    private int column;
    private String[] lines;
    public TextEditor item;
    /** The editor, under the names the login screen (input) and the options (dialogQueue) read it by. */
    public TextEditor input;
    public TextEditor dialogQueue;


    public final void handleKey( int key )
        {
        item.handleKey(key);
        super.handleKey(key);
        }


    public final void updateChildren()
        {
        item.tick();
        super.updateChildren();
        }


    public TextPanel()
        {
        super();
        // Margin is 40, or 10 on screens at most 176 wide. The static initializer runs before the
        // first instance is built, so constants is already filled.
        column = constants[0x0];
        if (GameScreen.screenWidth <= constants[0x1])
            {
            column = constants[0x2];
            }
        item = new TextEditor();
        input = dialogQueue = item;
        item.originX = column + constants[0x2];
        // One layout row plus 43 above the bottom, the same height as ChoicePanel's second field.
        item.originY = GameScreen.screenHeight - GameScreen2.layoutHeight - constants[0x3];
        // Indented 10 past the margin with the same gap on the right: on a 240-wide screen the
        // editor starts at x 50 and is 240 - 100 = 140 wide.
        item.availableWidth = GameScreen.screenWidth -
                constants[0x4] * (column + constants[0x2]);
        item.height = GameScreen2.layoutHeight + constants[0x4];
        item.active = constants[0x5] != 0;
        super.topChild = item.menuSlot;
        }


    public final static void cinitclone()
        {
        initConstants();
        }


    static {
        Static.regClass(26);
        cinitclone() ;
    }


    public final void setContent( String text, MenuItem leftItem, int inputMode )
        {
        try
            {
            item.setText("");
            item.inputMode = inputMode;
            // Wraps to the screen width less both margins, the width the box is drawn at.
            lines = BitmapFont.fontOffset.splitLines(text,
                    GameScreen.screenWidth - (column << 1));
            super.rightChild = new MenuItem(StringTable.textPanelLabel,
                    GameScreen.getInstance(), constants[0x6], null);
            super.leftChild = leftItem;
            // Entries are placed once here, on the same bottom row and centre offsets that
            // ChoicePanel reapplies each frame.
            if (super.rightChild != null)
                {
                super.rightChild.x = (GameScreen.screenWidth /
                        constants[0x4]) - constants[0x7];
                super.rightChild.y = (GameScreen.screenHeight - constants[0x8]);
                }
            if (super.leftChild != null)
                {
                super.leftChild.x = (GameScreen.screenWidth /
                        constants[0x4]) - constants[0x9];
                super.leftChild.y = (GameScreen.screenHeight - constants[0x8]);
                }
            if (super.topChild != null)
                {
                super.topChild.x = (GameScreen.screenWidth /
                        constants[0x4]) + constants[0xa];
                super.topChild.y = (GameScreen.screenHeight - constants[0x8]);
                }
            // Set last, so if any earlier step throws, the panel is not made active; the exception
            // is only printed.
            GameScreen.activeMenu = (Controller)this;
            }
                    catch (Exception ex)
            {
            ex.printStackTrace();
            }
        }


    /** Opens the panel over the screen: the text, the editor emptied, the entry its OK activates. */
    public final void showDialog( String text, MenuItem okItem, int inputMode )
        {
        setContent(text, okItem, inputMode);
        }


    public final void draw( ScaledGraphics g )
        {
        // Unlike ChoicePanel's box, this one has a fixed height of 69 with its top 77 above the
        // bottom, whatever the line count.
        FrameDrawer.drawStringList(g, column,
                (GameScreen.screenHeight - constants[0xb]) -
                GameScreen2.offsetY, GameScreen.screenWidth - (column << 1),
                constants[0xc] , lines);
        item.paint(g);
        super.draw(g);
        }


    public final static void clears()
        {
        }


    private final static void initConstants()
        {
        constants = new int[0xd];
        constants[(0x0)] = 40;
        constants[(0x1)] = 176;
        constants[(0x2)] = 10;
        constants[(0x3)] = 43;
        constants[(0x4)] = 2;
        constants[(0x5)] = 1;
        constants[(0x6)] = -(~0x6162 & 0x7d6f) & (~0x141 & 0x3fff);
        constants[(0x7)] = 160;
        constants[(0x8)] = 26;
        constants[(0x9)] = 35;
        constants[(0xa)] = 88;
        constants[(0xb)] = 77;
        constants[(0xc)] = 69;
        }
}
