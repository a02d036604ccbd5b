/*
 * Runs a form screen of stacked text input fields inside a framed, scrollable panel and sends
 * their texts out as one packet. The constructor lays out one InputField per row from the static
 * constants table and publishes itself as instance; paint draws the panel, row captions, fields
 * and a blinking caret. updateInput and onExit move the selected row from keys, pointer release or
 * scroll steps, and key moves show the cursor only on the selected field. onKey passes keys to
 * fields whose cursor is shown, and notify with code 1 packs the field texts into a Packet, sends
 * it, then updates the pause flag and refreshes the world.
 */
package game7;

public final class MenuScreen extends Screen implements Listener {

    /**
     * Points at the most recently constructed screen; only the constructor assigns it, so it stays
     * null until one is built.
     */
    public static MenuScreen instance;
    // Integer constants used throughout this screen
    private static int[] constants;
    private int itemX;
    private int itemWidth;
    private int boxX;
    public SwipeScroller selection;
    /**
     * One field per form row; the size is read from constants, which the static block fills before
     * any instance exists, so this initializer can rely on it.
     */
    private InputField[] items = new InputField[constants[0]];
    private String[] labels;
    /**
     * Row captions indexed like items, so the array must be at least as long as items; paint draws
     * every entry, the last one in the footer font.
     */
    private String[] titles;
    /**
     * Current row. Key moves wrap it between constants[2] and titles.length inclusive, values at
     * or past items.length select no field, and onExit hides every cursor when it is -1.
     */
    private int selectedIndex;
    private int boxY;
    private int boxWidth;
    private int boxHeight;

    static {
        Static.regClass(24);
        // Fills the constants table; this must happen before any constructor runs, since the items
        // initializer and the layout both read it.
        cinitclone();
    }

    public final void putEntry(String s, String s1) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void accept(Packet packet) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static void initConstants() {
        constants = new int[19];
        constants[0] = 0x28 ^ 0x2f;
        constants[1] = 0x59 ^ 0x51;
        constants[2] = (124 + 114 - 65 + 12 ^ 77 + 105 - 169 + 120)
                & (133 + 104 - 125 + 51 ^ 153 + 122 - 151 + 35 ^ -" ".length());
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = 0xfa ^ 0xaf ^ (0x68 ^ 0x39);
        constants[7] = 0xb4 ^ 0xb1;
        constants[8] = 0x90 ^ 0x96;
        constants[9] = 8 + 76 - 23 + 157 ^ 189 + 95 - 125 + 31;
        constants[10] = 0x53 ^ 0x4e ^ (0xb3 ^ 0xa4);
        constants[11] = (0x13 ^ 0x36) + (0xf5 ^ 0xb0) - (0xf9 ^ 0xab) + (164 + 75 - 71 + 8);
        constants[12] = 42 + 12 - -75 + 31 ^ 63 + 76 - 19 + 16;
        constants[13] = 0xd5 ^ 0xa7 ^ (0xe1 ^ 0xa1);
        constants[14] = -" ".length();
        constants[15] = 0x2c ^ 0x35;
        constants[16] = 122 + 159 - 167 + 76 ^ 80 + 64 - 131 + 166;
        constants[17] = -(~0x6029 & 0x703b) & (~0x4004 & 0xaafabf);
        constants[18] = 0x7e ^ 5;
    }

    /**
     * Code 1 reads the text of each listed field, writes them as UTF strings in the order
     * items[constants[2]], items[1], items[2], items[3], items[constants[6]], items[constants[7]],
     * items[constants[8]], and hands the packet to the dispatcher's target; any other code returns
     * without touching the pause flag.
     */
    public final void notify(int i, Object o) {
        label0:
        {
            switch (i) {
                case 1:
                    Dispatcher dispatcher = Dispatcher.getInstance();
                    String s = items[constants[8]].text;
                    String s1 = items[constants[7]].text;
                    String s2 = items[constants[6]].text;
                    String s3 = items[constants[5]].text;
                    String s4 = items[constants[4]].text;
                    String s5 = items[constants[3]].text;
                    String s6 = items[constants[2]].text;
                    Dispatcher dispatcher2 = dispatcher;
                    try {
                        Packet packet;
                        (packet = new Packet((byte) constants[18])).out.writeUTF(s6);
                        packet.out.writeUTF(s5);
                        packet.out.writeUTF(s4);
                        packet.out.writeUTF(s3);
                        packet.out.writeUTF(s2);
                        packet.out.writeUTF(s1);
                        packet.out.writeUTF(s);
                        dispatcher2.target.accept(packet);
                        // Close runs only after accept returns; an exception from a write or from
                        // accept skips close and is just printed, and the pause and refresh steps
                        // below still run.
                        packet.close();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                default:
                    break label0;
            }
            // Reached only through case 1's break, which leaves the switch but not label0; the
            // default branch breaks label0 and skips both lines.
            GameScreen2.isPaused = constants[2] != 0;
            World.getCurrent().refresh();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Forwards the key to every field whose cursor is shown, after the base screen has handled it.
     */
    public final void onKey(int i) {
        super.onKey(i);
        int i1 = constants[2];
        while (lessThan(i1, items.length)) {
            if (isNonZero(items[i1].cursorVisible ? 1 : 0)) {
                items[i1].handleKey(i);
            }
            i1++;
        }
    }

    /**
     * Resets the scroller each time the screen is shown; the next paint configures it again.
     */
    public final void show() {
        super.show();
        selection.reset();
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    public MenuScreen() {
        String[] titleArr = new String[constants[1]];
        titleArr[constants[2]] = StringDecoder.decode("");
        titleArr[constants[3]] = StringDecoder.decode("");
        titleArr[constants[4]] = StringDecoder.decode("");
        titleArr[constants[5]] = StringDecoder.decode("");
        titleArr[constants[6]] = StringDecoder.decode("");
        titleArr[constants[7]] = StringDecoder.decode("");
        titleArr[constants[8]] = StringDecoder.decode("");
        titleArr[constants[0]] = StringDecoder.decode("");
        titles = titleArr;
        String[] labelArr = new String[constants[1]];
        labelArr[constants[2]] = StringDecoder.decode("");
        labelArr[constants[3]] = StringDecoder.decode("");
        labelArr[constants[4]] = StringDecoder.decode("");
        labelArr[constants[5]] = StringDecoder.decode("");
        labelArr[constants[6]] = StringDecoder.decode("");
        labelArr[constants[7]] = StringDecoder.decode("");
        labelArr[constants[8]] = StringDecoder.decode("");
        labelArr[constants[0]] = "";
        labels = labelArr;
        selection = new SwipeScroller();
        instance = this;
        // Panel placement: boxX lies constants[9] left of the horizontal center, and fields are
        // constants[12] narrower than the panel.
        boxX = GameScreen2.halfWidth - constants[9];
        boxY = constants[10];
        boxWidth = constants[11];
        boxHeight = GameScreen2.screenHeight - constants[12];
        itemWidth = boxWidth - constants[12];
        // Centers each field: with halfWidth 120 and itemWidth 100, itemX is 120 - 100 / 2 = 70.
        itemX = GameScreen2.halfWidth - itemWidth / constants[4];
        int i = constants[2];
        while (lessThan(i, items.length)) {
            items[i] = new InputField();
            items[i].title = titles[i];
            items[i].x = itemX;
            // Rows start one step down: field i sits at (i + 1) * constants[13], the same pitch
            // paint uses for captions and scroller cells.
            items[i].y = (i + constants[3]) * constants[13];
            items[i].width = itemWidth;
            items[i].height = Screen.baseY + constants[4];
            // Every field starts with its cursor hidden and input mode 3; the check below then
            // shows the cursor on field 0 only, matching selectedIndex's default of 0.
            items[i].cursorVisible = constants[2] != 0;
            items[i].inputMode = constants[5];
            items[i].setText(labels[i]);
            if (isZero(i)) {
                items[i].cursorVisible = constants[3] != 0;
            }
            i++;
        }
        // Registers this screen as the listener of the left menu item with code 1, the only code
        // notify acts on.
        super.left = new MenuItem(StringTable.titleText, this, constants[3], null);
    }

    /**
     * Draws back to front: cleared background, overlay, panel, heading, scroller, row captions,
     * fields with caret, then the base screen's layers on top.
     */
    public final void paint(ScaledGraphics g) {
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.paintOverlay(g);
        FrameRenderer.drawPanel(boxX, boxY, boxWidth, boxHeight, g);
        BitmapFont.titleFont.drawText(g, StringTable.titleText, GameScreen2.halfWidth, boxY + constants[10], constants[4]);
        // The scroller is reconfigured every frame with one cell of height constants[13] per
        // caption, so changes to titles or the box take effect on the next paint.
        this.selection.configure(titles.length, constants[13], boxX, boxY + constants[15], boxWidth, boxHeight - constants[15], constants[3] != 0, constants[2]);
        this.selection.drawAt(g, boxX, boxY + constants[15], boxWidth, boxHeight - constants[15]);
        int i = constants[2];
        while (lessThan(i, titles.length)) {
            // The last caption uses the footer font and all others the label font, each centered
            // at (i + 1) * constants[13] - constants[16].
            if (notEqual(i, titles.length - constants[3])) {
                BitmapFont.labelFont.drawText(
                    g,
                    titles[i],
                    GameScreen2.halfWidth,
                    (i + constants[3]) * constants[13] - constants[16],
                    constants[4]
                );
            } else {
                BitmapFont.footerFont.drawText(
                    g,
                    titles[i],
                    GameScreen2.halfWidth,
                    (i + constants[3]) * constants[13] - constants[16],
                    constants[4]
                );
            }
            i++;
        }
        int i1 = constants[2];
        while (lessThan(i1, items.length)) {
            InputField inputField;
            boolean flag = (inputField = items[i1]).cursorVisible;
            // Mode 2 shows measuredText instead of the raw text; other modes, including the 3 set
            // by the constructor, show text itself, and an empty result falls back to the
            // placeholder.
            if (isEqual(inputField.inputMode, constants[4])) {
                inputField.shownText = inputField.measuredText;
            } else {
                inputField.shownText = inputField.text;
            }
            if (isNonZero(inputField.shownText.equals("") ? 1 : 0)) {
                inputField.shownText = inputField.placeholder;
            }
            FrameRenderer.drawToggleLabel(g, flag, inputField.x, inputField.y, inputField.width, constants[6] + inputField.scrollOffset + inputField.x, inputField.y + (inputField.height - BitmapFont.inputFont.glyphHeight) / constants[4], inputField.shownText);
            g.setColor(constants[2]);
            // The caret shows only on a field with its cursor shown and holdTicks at 0; while
            // cooldown is positive it stays solid, otherwise it blinks, visible whenever tickCount
            // / constants[7] is even.
            if (isNonZero(inputField.cursorVisible ? 1 : 0) && isZero(inputField.holdTicks) && (!isNonPositive(inputField.cooldown) || isZero(inputField.tickCount / constants[7] % constants[4]))) {
                g.setColor(constants[17]);
                // The caret is a bar one unit wide, placed after the measured width of shownText
                // up to caret and shifted left by one; caret must not exceed shownText's length,
                // including when the placeholder is shown, or substring throws.
                g.fillRect(constants[7] + inputField.scrollOffset + inputField.x + BitmapFont.inputFont.measure(inputField.shownText.substring(constants[2], inputField.caret)) - constants[3], inputField.y + (inputField.height - InputField.cursorWidth) / constants[4] + constants[3], constants[3], InputField.cursorWidth);
            }
            i1++;
        }
        super.paint(g);
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * The key at index 2 decrements the row and the key at constants[1] increments it, wrapping at
     * both ends: with 8 captions, 0 minus one gives -1, wrapped to 8, and 8 plus one gives 9,
     * wrapped to constants[2].
     */
    public final void updateInput() {
        if (isNonZero(GameScreen2.keysPressed[constants[4]] ? 1 : 0)) {
            selectedIndex -= constants[3];
            if (isNegative(selectedIndex)) {
                selectedIndex = titles.length;
            }
            selection.setTarget(selectedIndex * selection.cellSize);
        } else if (isNonZero(GameScreen2.keysPressed[constants[1]] ? 1 : 0)) {
            selectedIndex += constants[3];
            if (greaterThan(selectedIndex, titles.length)) {
                selectedIndex = constants[2];
            }
            selection.setTarget(selectedIndex * selection.cellSize);
        }
        // After either key, pressed keys are cleared and every cursor hidden, then only the new
        // row's field shows its cursor; a row at or past items.length leaves all cursors hidden.
        if (!isZero(GameScreen2.keysPressed[constants[4]] ? 1 : 0) || isNonZero(GameScreen2.keysPressed[constants[1]] ? 1 : 0)) {
            GameScreen2.clearPressedKeys();
            int i = constants[2];
            while (lessThan(i, items.length)) {
                items[i].cursorVisible = constants[2] != 0;
                i++;
            }
            if (lessThan(selectedIndex, items.length)) {
                items[selectedIndex].cursorVisible = constants[3] != 0;
            }
            selection.setTarget(selectedIndex * selection.cellSize);
        }
        // A pointer release inside the panel selects the field under the pointer, the highest
        // index winning if fields overlap; cursors are not moved here.
        if (isNonZero(GameScreen2.isPointerOver(boxX, boxY, boxWidth, boxHeight) ? 1 : 0) && isNonZero(GameScreen2.pointerUp ? 1 : 0)) {
            int i = constants[2];
            while (lessThan(i, items.length)) {
                if (isNonZero(GameScreen2.isPointerOver(items[i].x, items[i].y, items[i].width, items[i].height) ? 1 : 0)) {
                    selectedIndex = i;
                }
                i++;
            }
        }
        // Keys are cleared again after the base handler so no press carries over into the next
        // call's checks.
        super.updateInput();
        GameScreen2.clearPressedKeys();
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void reset() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    /**
     * Advances the shared World.tickCounter, ticks every field, then lets the scroller step and
     * feed its position back into selectedIndex.
     */
    public final void onExit() {
        super.onExit();
        // The counter wraps back to constants[9] once it exceeds three screen widths plus
        // constants[9].
        if (greaterThan(World.tickCounter += constants[3], GameScreen2.screenWidth * constants[5] + constants[9])) {
            World.tickCounter = constants[9];
        }
        int i = constants[2];
        while (lessThan(i, items.length)) {
            items[i].tick();
            i++;
        }
        new ScrollStep();
        ScrollStep scrollStep;
        // An active or flipped scroll step overrides selectedIndex with its offset cast to byte,
        // so offsets outside -128..127 wrap around.
        if (!isZero((scrollStep = selection.advance()).active ? 1 : 0) || isNonZero(scrollStep.flipped ? 1 : 0)) {
            selectedIndex = (byte)scrollStep.offset;
        }
        selection.animate();
        // A selection of -1 hides the cursor of every field.
        if (isEqual(selectedIndex, constants[14])) {
            int i1 = constants[2];
            while (lessThan(i1, items.length)) {
                items[i1].cursorVisible = constants[2] != 0;
                i1++;
            }
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    public static void clears() {
    }
}
