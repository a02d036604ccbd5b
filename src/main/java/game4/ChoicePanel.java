/*
 * Shows a two-field input dialog: a block of wrapped message text above two labelled TextEditor
 * fields, with softkey entries along the bottom. sendPair lays out both fields from the wider of
 * the two labels. setLines then empties the editors, wraps the text using the column sendPair
 * chose and makes this panel the active menu. Each frame, updateChildren picks the focused field
 * from held keys or touch, ticks only that field and positions the softkey entries; handleKey
 * forwards keys to the same field. Sizes and offsets come from the constants table, filled once
 * when the class loads.
 */
package game4;

public final class ChoicePanel extends Controller implements Callback {

    public TextEditor firstItem;
    public TextEditor secondItem;
    /**
     * Layout numbers read by index throughout the class, filled by initConstants from the static
     * initializer so they are ready before any constructor or method runs.
     */
    private static int[] constants;
    private int textWidth;
    /**
     * Left margin: 40, or 10 on screens at most 176 wide. The text box is the screen width less
     * twice this.
     */
    private int column;
    private String[] lines;
    private int selected;
    /**
     * Taken from wrapText rather than from lines.length. It sets both the text box height and how
     * far the box rises in draw.
     */
    private int lineCount;


    private final static void initConstants()
        {
        constants = new int[0x14];
        constants[(0x0)] = 1000;
        constants[(0x1)] = 40;
        constants[(0x2)] = 0;
        constants[(0x3)] = 176;
        constants[(0x4)] = 10;
        constants[(0x5)] = 2;
        constants[(0x6)] = 50;
        constants[(0x7)] = 20;
        constants[(0x8)] = 1;
        constants[(0x9)] = 43;
        constants[(0xa)] = 3;
        constants[(0xb)] = 85;
        constants[(0xc)] = 13;
        constants[(0xd)] = 80;
        constants[(0xe)] = 5;
        constants[0xf] = 8;
        constants[0x10] = 160;
        constants[0x11] = 26;
        constants[0x12] = 35;
        constants[0x13] = 88;
        }


    public final static void cinitclone()
        {
        initConstants();
        }


    public ChoicePanel()
        {
        super();
        new MenuItem("", constants[0], null);
        firstItem = new TextEditor();
        secondItem = new TextEditor();
        }


    static {
        // Runs once when the class loads, so constants is filled before the constructor or any
        // method indexes it.
        Static.regClass(94);
        cinitclone() ;
    }


    public final void send()
        {

        }


    public final void sendItem( DataPacket packet )
        {

        }


    public final void sendIndexed( int index, Object value )
        {

        }


    public final void sendPair( String firstLabel, String secondLabel )
        {
        // Measures both labels in the shared font and keeps the wider width, so both fields line
        // up. For example, labels 30 and 50 wide give textWidth 50.
        if (BitmapFont.fontOffset.measure(firstLabel) >
                BitmapFont.fontOffset.measure(secondLabel))
            {
            textWidth = BitmapFont.fontOffset.measure(firstLabel);
            }
        else
            {
            textWidth = BitmapFont.fontOffset.measure(secondLabel);
            }
        // Focus returns to the first field each time the pair is laid out.
        column = constants[0x1];
        selected = constants[0x2];
        if (GameScreen.screenWidth <= constants[0x3])
            {
            column = constants[0x4];
            }
        // With screen width 240 and textWidth 50, column is 40, so both fields start at x 100 and
        // are 240 - 80 - 50 - 20 = 90 wide.
        firstItem.originX = ((column + textWidth) + constants[0x4]);
        // The first field sits one layout row plus 7 above the second: 2 * layoutHeight + 50 above
        // the bottom edge, against layoutHeight + 43.
        firstItem.originY = GameScreen.screenHeight -
                constants[0x5] * GameScreen2.layoutHeight - constants[0x6];
        firstItem.availableWidth = (GameScreen.screenWidth -
                constants[0x5] * column - textWidth - constants[0x7]);
        firstItem.height = GameScreen2.layoutHeight + constants[0x5];
        firstItem.active = constants[0x8] != 0;
        firstItem.label = firstLabel;
        secondItem.originX = ((column + textWidth) + constants[0x4]);
        secondItem.originY = GameScreen.screenHeight -
                GameScreen2.layoutHeight - constants[0x9];
        secondItem.availableWidth = (GameScreen.screenWidth -
                constants[0x5] * column - textWidth - constants[0x7]);
        secondItem.height = GameScreen2.layoutHeight + constants[0x5];
        secondItem.label = secondLabel;
        super.topChild = firstItem.menuSlot;
        }


    public final void setLines( String text, MenuItem rightItem, MenuItem leftItem,
                                int firstMode, int secondMode )
        {
        firstItem.setText("");
        firstItem.inputMode = firstMode;
        secondItem.setText("");
        secondItem.inputMode = secondMode;
        // Wraps to the screen width less three columns. The column is the one sendPair set, and it
        // stays 0 until sendPair has run.
        lines = BitmapFont.fontOffset.splitLines(text,
                GameScreen.screenWidth - column * constants[0xa]);
        lineCount = BitmapFont.fontOffset.wrapText(text,
                GameScreen.screenWidth - column * constants[0xa]).size();
        super.rightChild = rightItem;
        super.leftChild = leftItem;
        // This is the last step; installing the panel as the active menu is what routes keys and
        // frames to it.
        GameScreen.activeMenu = (Controller)this;
        }


    public final void handleKey( int key )
        {
        if (selected == 0)
            {
            firstItem.handleKey(key);
            }
                    else
            {
            secondItem.handleKey(key);
            }
        super.handleKey(key);
        }


    public final void updateChildren()
        {
        // Held key 2 selects the first field and key 8 the second. Key 8 is tested last, so it
        // wins when both are held.
        if (GameScreen.keyHeld[constants[(0x5)]])
            {
            selected = constants[(0x2)];
            }
        if (GameScreen.keyHeld[constants[(0xf)]])
            {
            selected = constants[0x8];
            }
        // Only one field is active and ticked per frame, and its menu slot becomes the top entry.
        if (selected == 0)
            {
            firstItem.active = constants[0x8] != 0;
            secondItem.active = constants[0x2] != 0;
            super.topChild = firstItem.menuSlot;
            firstItem.tick();
            }
                    else
            {
            firstItem.active = constants[0x2] != 0;
            secondItem.active = constants[0x8] != 0;
            super.topChild = secondItem.menuSlot;
            secondItem.tick();
            }
        // On touch input with a moved cursor, focus goes to the field whose rectangle
        // GameScreen.isAreaFreeAt accepts. The second field is tested last and wins if both pass.
        if (GameScreen.isTouchDevice && GameScreen.inputPending &&
                GameScreen.cursorMoved)
            {
            if (GameScreen.isAreaFreeAt(firstItem.originX,
                    firstItem.originY, firstItem.availableWidth,
                    firstItem.height))
                {
                selected = constants[(0x2)];
                }
            if (GameScreen.isAreaFreeAt(secondItem.originX,
                    secondItem.originY, secondItem.availableWidth,
                    secondItem.height))
                {
                selected = constants[0x8];
                }
            }
        // The entries share the row 26 above the bottom, offset from the screen centre by -160,
        // -35 and +88. They are re-placed every frame before the base update.
        if (super.rightChild != null)
            {
            super.rightChild.x = (GameScreen.screenWidth / constants[0x5]) -
                    constants[0x10];
            super.rightChild.y = (GameScreen.screenHeight - constants[0x11]);
            }
        if (super.leftChild != null)
            {
            super.leftChild.x = (GameScreen.screenWidth / constants[0x5]) -
                    constants[0x12];
            super.leftChild.y = (GameScreen.screenHeight - constants[0x11]);
            }
        if (super.topChild != null)
            {
            super.topChild.x = (GameScreen.screenWidth / constants[0x5]) +
                    constants[0x13];
            super.topChild.y = (GameScreen.screenHeight - constants[0x11]);
            }
        super.updateChildren();
        }


    public final void draw( ScaledGraphics g )
        {
        // The box grows upward by 13 per wrapped line. With screen height 320, offsetY 0 and 3
        // lines, it starts at 320 - 85 - 39 = 196 and is 80 + 39 = 119 tall.
        FrameDrawer.drawStringList(g, column,
                (GameScreen.screenHeight - constants[0xb]) -
                GameScreen2.offsetY - lineCount * constants[0xc],
                GameScreen.screenWidth - (column << 1),
                constants[0xd] + lineCount * constants[0xc], lines);
        // Each label gets ": " appended and is drawn ending 5 left of its field, 5 below the
        // field's top.
        BitmapFont.fontOffset.drawText(g,
                new StringBuffer().append(firstItem.label).append(": ").toString() ,
                ((firstItem.originX - textWidth) - constants[0xe]),
                firstItem.originY + constants[0xe], constants[0x2]);
        firstItem.paint(g);
        // Resets a full-screen clip between the two fields, so the second label and field are
        // drawn with it whatever clip the first field's painting leaves.
        g.setClip(constants[(0x2)], constants[(0x2)],
                GameScreen.screenWidth, GameScreen.screenHeight);
        BitmapFont.fontOffset.drawText(g,
                new StringBuffer().append(secondItem.label).append(": ").toString() ,
                ((secondItem.originX - textWidth) - constants[0xe]),
                secondItem.originY + constants[0xe], constants[0x2]);
        secondItem.paint(g);
        super.draw(g);
        }


    public final static void clears()
        {
        }
}
