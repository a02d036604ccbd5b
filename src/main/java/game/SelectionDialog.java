/*
 * Shows a row of item icons with a detail panel for the selected item, and sends the player's
 * choice to the client. The dialog is built with a code and texts, is filled through addItem, and
 * is then shown by activate, which puts it on the screen and sets Ui.dialogOpen. From then on,
 * moveSelection turns key and touch input into changes of Ui.selectedIndex and Ui.detailCursor.
 * Each change rebuilds the soft keys through updateItemViews. draw paints from the same shared Ui
 * state, and onEvent reacts to the soft key ids. Items should be added before activate, because
 * updateItemViews looks up the item at Ui.selectedIndex.
 */
package game;

/**
 * Dialog showing a row of item icons under a title, with optional texts at
 * the left and right of the first row, and the title and text lines of the
 * selected item below the row.
 *
 * The left soft key sends the selected item's id, the center soft key sends
 * the code without an item, and the right soft key closes the dialog.
 */
public final class SelectionDialog {

    /**
     * Table of layout sizes, colors, key-state indices and soft key ids; initConstants fills it
     * when the class loads, clears drops it, and activate, moveSelection, onEvent and draw all
     * read it.
     */
    private static int[] constants;
    private String text;
    private String leftText;
    private String rightText;
    private String hintText;
    /**
     * Passed unchanged as the second argument of both Client.sendChoice calls in onEvent.
     */
    private int code;
    /**
     * OptionItem entries in display order; their positions match Ui.selectedIndex and the icon
     * order in draw.
     */
    private ElementList items;

    static {
        Static.regClass(135);
        cinitclone();
    }

    /**
     * Creates the dialog.
     *
     * @param code      code sent with every choice
     * @param text      the title text
     * @param leftText  text displayed at the left of the first row
     * @param rightText text displayed at the right of the first row
     * @param hintText  label of the center soft key
     */
    public SelectionDialog(final int code, final String text, final String leftText, final String rightText, final String hintText) {
        this.code = code;
        this.text = text;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintText = hintText;
        this.items = new ElementList();
    }

    /**
     * Adds an entry to the list.
     *
     * @param item the entry
     */
    public void addItem(final OptionItem item) {
        // An item added after activate shows up on the next draw, but the soft keys change only
        // when updateItemViews runs again.
        this.items.addElement(item);
    }

    /**
     * Opens this dialog: sets the dialog size, the soft keys and registers
     * the dialog with the screen.
     */
    public void activate() {
        // Sets the size, then the soft keys, then registers the dialog; moveSelection ignores
        // input until dialogOpen is set on the last line.
        Ui.setDialogSize(constants[29], constants[27]);
        this.updateItemViews();
        // The close case in onEvent clears this reference again.
        Ui.screen().selectionDialog = this;
        Ui.dialogOpen = ((constants[10] != 0));
    }

    /**
     * Rebuilds the soft keys from the current selection. Left and center are cleared first, so a
     * key left over from a previously selected item cannot remain. The center key needs a
     * non-empty hintText. The left key needs a selected item with a non-empty actionLabel, and the
     * right key is always created.
     */
    private void updateItemViews() {
        Ui.screen().softKeyLeft = null;
        Ui.screen().softKeyCenter = null;
        if (isNotNull(this.hintText) && isZero(this.hintText.equals("") ? 1 : 0)) {
            Ui.screen().softKeyCenter = new SoftKey(this.hintText, constants[30]);
        }
        // A negative Ui.selectedIndex means no item is selected, so no left key is created.
        final OptionItem item = isNonNegative(Ui.selectedIndex) ? (OptionItem) this.items.elementAt(Ui.selectedIndex) : null;
        if (isNotNull(item) && isNotNull(item.actionLabel)) {
            if (isZero(item.actionLabel.equals("") ? 1 : 0)) {
                // The item is handed to the SoftKey; the send case in onEvent casts its data
                // argument back to OptionItem.
                Ui.screen().softKeyLeft = new SoftKey(item.actionLabel, constants[31], item);
            }
        }
        Ui.screen().softKeyRight = new SoftKey(Texts.back, constants[32]);
    }

    /**
     * Close restores the screen's default center key, clears left and right, and sets dialogOpen
     * from constants[9]. Send and center only call Client and return, so the dialog stays open
     * after them.
     */
    public void onEvent(final int id, final Object data) {
        switch (id) {
            // right soft key: close
            case 990001: {
                Ui.dialogOpen = ((constants[9] != 0));
                Ui.screen().selectionDialog = null;
                Ui.screen().softKeyLeft = null;
                Ui.screen().softKeyCenter = Ui.screen().defaultCenterKey;
                Ui.screen().softKeyRight = null;
                break;
            }
            // left soft key: send the selected item
            case 990002: {
                // Relies on data being the OptionItem given to the left soft key; null would fail
                // when item.id is read.
                final OptionItem item = (OptionItem) data;
                // The center case calls the same method with constants[0] in place of
                // constants[10] and constants[28] in place of an item id.
                Client.getInstance().sendChoice(constants[10], this.code, item.id);
                return;
            }
            // center soft key
            case 990003: {
                Client.getInstance().sendChoice(constants[0], this.code, constants[28]);
                return;
            }
        }
    }

    /**
     * Handles the left/right keys and touch input while the dialog is open.
     */
    public void moveSelection() {
        // Returns before any input is cleared unless a dialog is open and MainCanvas.keyCode is
        // zero.
        if (!(isNonZero(Ui.dialogOpen ? 1 : 0) && isZero(MainCanvas.keyCode))) {
            return;
        }
        // Arrow handling is skipped while the key state at constants[21] is set. constants[11]
        // steps back and constants[5] steps forward.
        if (isZero(MainCanvas.keyStates[constants[21]] ? 1 : 0)) {
            if (isNonZero(MainCanvas.keyStates[constants[11]] ? 1 : 0)) {
                // detailCursor is parked at constants[28] while the selection changes and ends at
                // constants[9], the same value the touch branch leaves it at.
                Ui.detailCursor = constants[28];
                // Stepping back below zero wraps to size - constants[10].
                if (isNegative(Ui.selectedIndex -= constants[10])) {
                    Ui.selectedIndex = this.items.size() - constants[10];
                }
                final GameScreen screen = Ui.screen();
                final SoftKey noKey = null;
                // Left and center keys are cleared before updateItemViews rebuilds them for the
                // new item.
                Ui.screen().softKeyLeft = noKey;
                screen.softKeyCenter = noKey;
                this.updateItemViews();
                // The icon row scrolls by selectedIndex times the scroller's step, and the detail
                // scroller is reset because it held the previous item's text.
                Ui.itemScroller.scrollTo(Ui.selectedIndex * Ui.itemScroller.step);
                Ui.detailScroller.reset();
                Ui.detailCursor = constants[9];
            } else if (isNonZero(MainCanvas.keyStates[constants[5]] ? 1 : 0)) {
                Ui.detailCursor = constants[28];
                // Stepping forward to size or beyond wraps to constants[9].
                if (isAtLeast(Ui.selectedIndex += constants[10], this.items.size())) {
                    Ui.selectedIndex = constants[9];
                }
                final GameScreen screen = Ui.screen();
                final SoftKey noKey = null;
                Ui.screen().softKeyLeft = noKey;
                screen.softKeyCenter = noKey;
                this.updateItemViews();
                Ui.itemScroller.scrollTo(Ui.selectedIndex * Ui.itemScroller.step);
                Ui.detailScroller.reset();
                Ui.detailCursor = constants[9];
            }
        }
        // Touch on the icon row comes first; the detail scroller is polled only when the row
        // reports neither a press nor a drag.
        if (MainCanvas.touchEnabled) {
            final TouchState itemTouch = Ui.itemScroller.pollTouch();
            if (isZero(itemTouch.pressed ? 1 : 0) && isZero(itemTouch.dragged ? 1 : 0)) {
                final TouchState detailTouch = Ui.detailScroller.pollTouch();
                // A press or drag on the detail panel moves detailCursor to the touched index, but
                // only if that index differs.
                if ((!isZero(detailTouch.pressed ? 1 : 0) || isNonZero(detailTouch.dragged ? 1 : 0))
                        && isNotEqual(Ui.detailCursor, detailTouch.index)) {
                    Ui.detailCursor = detailTouch.index;
                }
            } else if (isNotEqual(Ui.selectedIndex, itemTouch.index)) {
                Ui.selectedIndex = itemTouch.index;
                if (isAtLeast(Ui.selectedIndex, this.items.size())) {
                    Ui.selectedIndex = constants[28];
                }
                final GameScreen screen = Ui.screen();
                final SoftKey noKey = null;
                Ui.screen().softKeyLeft = noKey;
                screen.softKeyCenter = noKey;
                this.updateItemViews();
                Ui.detailScroller.reset();
                Ui.detailCursor = constants[9];
            }
        }
        // Input is cleared at the end of each call that passes the opening check, and not on the
        // early return.
        MainCanvas.resetKeys();
        MainCanvas.resetTouch();
    }

    // Removes any translation and sets the clip for the dialog area.
    private void applyViewport(final Gfx g) {
        // Shifting back by the current origin removes any earlier translation, so later
        // coordinates are absolute.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(constants[9], constants[26], MainCanvas.screenWidth, MainCanvas.screenHeight + constants[27]);
    }

    /**
     * Paints in layers: frame, title box, side texts, icon band, icons, then the detail panel. On
     * the way it writes Ui.cursorX, Ui.cursorY and Ui.detailLineCount, and sets up both scrollers
     * that moveSelection polls.
     */
    public void draw(final Gfx g) {
        final int x = Ui.dialogX;
        final int y = Ui.dialogY;
        int width = Ui.dialogWidth;
        final int height = Ui.dialogHeight;
        final int cellSize = Ui.cellSize;
        this.applyViewport(g);
        DialogStyle.drawFrame(x, y, width, height, g);
        final String text = this.text;
        // The title is centered on Ui.viewWidth / constants[0]. Its box starts half the text width
        // plus constants[1] left of center and is constants[3] wider than the text, and fill and
        // border use the same geometry.
        final int centerX = Ui.viewWidth / constants[0];
        g.setColor(DialogStyle.fillColor);
        g.fillRoundedRect(centerX - Fonts.large.stringWidth(text) / constants[0] - constants[1], Ui.dialogY + constants[2], Fonts.large.stringWidth(text) + constants[3], constants[4], constants[5], constants[5]);
        g.setColor(DialogStyle.borderColor);
        g.drawRoundedRect(centerX - Fonts.large.stringWidth(text) / constants[0] - constants[1], Ui.dialogY + constants[2], Fonts.large.stringWidth(text) + constants[3], constants[4], constants[5], constants[5]);
        Fonts.large.drawString(g, text, centerX, Ui.dialogY + constants[6], constants[0]);
        // Each side text is drawn only when non-null and non-empty. The right one is placed
        // constants[7] in from the right edge, with constants[10] as its anchor instead of
        // constants[9].
        if (isNotNull(this.leftText) && isZero(this.leftText.equals("") ? 1 : 0)) {
            Fonts.medium.drawString(g, this.leftText, x + constants[7], y + constants[8], constants[9]);
        }
        if (isNotNull(this.rightText) && isZero(this.rightText.equals("") ? 1 : 0)) {
            Fonts.medium.drawString(g, this.rightText, x + width - constants[7], y + constants[8], constants[10]);
        }
        g.setColor(constants[9]);
        g.fillRect(x + constants[11], y + constants[12], width - constants[13], cellSize + constants[14]);
        g.setColor(constants[15]);
        g.drawRect(x + constants[2], y + constants[16], width - constants[7], cellSize);
        g.setColor(DialogStyle.panelColor);
        g.drawRect(x + constants[2], y + constants[17] + cellSize, width - constants[7], height - constants[18] - cellSize);
        // Each icon takes cellSize + constants[0] across, the same figure passed to
        // itemScroller.setup.
        final int size = this.items.size();
        Ui.cursorX = x + constants[2];
        Ui.cursorY = y + constants[16];
        Ui.itemScroller.setup(size, cellSize + constants[0], Ui.cursorX + constants[10], Ui.cursorY, width - constants[1], cellSize + constants[0], (constants[9] != 0), constants[10]);
        Ui.itemScroller.paint(g);
        // Icon centers advance by one cell plus spacing; with cellSize 24, index 2 is centered at
        // cursorX + 2 * (24 + constants[0]) + 24 / constants[0].
        for (int index = constants[9]; isLessThan(index, size); ++index) {
            final OptionItem item = (OptionItem) this.items.elementAt(index);
            Images.draw(g, item.iconId, Ui.cursorX + index * (cellSize + constants[0]) + cellSize / constants[0], Ui.cursorY + cellSize / constants[0], constants[9], Gfx.gridSize | Gfx.baseScale);
            // A badge is drawn only for counts above zero and at most constants[19].
            if (isPositive(item.count) && isAtMost(item.count, constants[19])) {
                Ui.screen().drawBadge(Ui.cursorX + index * (cellSize + constants[0]) + cellSize / constants[0], Ui.cursorY + cellSize / constants[0], item.count, g);
            }
            // The selected icon gets an outline in color constants[20] and Ui.drawSelection at its
            // cell origin.
            if (isEqual(index, Ui.selectedIndex)) {
                g.setColor(constants[20]);
                g.drawRect(Ui.cursorX + index * (cellSize + constants[0]) + constants[0], Ui.cursorY + constants[0], cellSize - constants[11], cellSize - constants[11]);
                Ui.drawSelection(Ui.cursorX + index * (cellSize + constants[0]), Ui.cursorY, g);
            }
        }
        // Moves the shared cursor from the icon row to the detail panel origin; the values stay in
        // Ui after draw returns.
        Ui.cursorX += constants[21];
        Ui.cursorY += constants[5];
        // The detail panel is drawn only when an item is selected, and the viewport is applied
        // again before the detail clip is set.
        if (isNonNegative(Ui.selectedIndex)) {
            this.applyViewport(g);
            final OptionItem selected = (OptionItem) this.items.elementAt(Ui.selectedIndex);
            // The line count is constants[11] plus one per text line of the item, and it is given
            // to detailScroller.setup below.
            Ui.detailLineCount = constants[11] + (isNotNull(selected) ? selected.lines.length : 0);
            final int detailY = Ui.cursorY + cellSize + constants[0];
            // The narrower width is used only by the detail clip and the detail scroller.
            width -= 6;
            final int detailHeight = height - constants[22] - cellSize;
            Ui.detailScroller.applyClip(g, x, detailY, width, detailHeight);
            // textY starts constants[23] below cursorY, and each drawString first adds
            // constants[1]. The title and the lines are therefore spaced by the row height that
            // detailScroller.setup receives.
            Ui.screen().textY = Ui.cursorY + constants[23];
            if (isNotNull(selected)) {
                Fonts.medium.drawString(g, selected.title, Ui.cursorX + constants[2], Ui.screen().textY += constants[1], constants[9]);
                for (int line = constants[9]; isLessThan(line, selected.lines.length); ++line) {
                    Fonts.small.drawString(g, selected.lines[line], Ui.cursorX + constants[2], Ui.screen().textY += constants[1], constants[9]);
                }
            }
            Ui.detailScroller.setup(Ui.detailLineCount, constants[1], x, detailY, width, detailHeight, (constants[10] != 0), constants[10]);
            if (isNonNegative(Ui.detailCursor)) {
                // The cursor image sits detailCursor rows of constants[1] below cursorY +
                // constants[25].
                Images.draw(g, constants[24], Ui.cursorX + constants[0], Ui.cursorY + constants[25] + Ui.detailCursor * constants[1], constants[9], Align.leftMiddle);
            }
        }
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Called from the static block; after clears, the methods that read constants need cinitclone
     * to run again.
     */
    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    // constants[30], constants[31] and constants[32] are the soft key ids 990003, 990002 and 990001
    private static void initConstants() {
        // Each entry is a fixed integer expression evaluated once, so the table is the same on
        // every run.
        constants = new int[33];
        constants[0] = "  ".length();
        constants[1] = 0x83 ^ 0xac ^ (0x8f ^ 0xac);
        constants[2] = 0x6a ^ 0x7e ^ (0x5f ^ 0x4e);
        constants[3] = 0x19 ^ 0x47 ^ (1 ^ 0x49);
        constants[4] = 73 + 61 - 87 + 112 ^ 92 + 104 - 159 + 98;
        constants[5] = 1 ^ 0x33 ^ (0x97 ^ 0xa3);
        constants[6] = 0x21 ^ 0x3c ^ (8 ^ 0x1c);
        constants[7] = 150 + 4 - -18 + 3 ^ 95 + 3 - -18 + 49;
        constants[8] = 0x66 ^ 0x22 ^ (0xef ^ 0xb5);
        constants[9] = "  ".length() & ("  ".length() ^ -" ".length());
        constants[10] = " ".length();
        constants[11] = 0xba ^ 0xbe;
        constants[12] = 0xc7 ^ 0xbe ^ (0x52 ^ 7);
        constants[13] = 111 + 74 - 179 + 125 ^ 4 + 128 - 16 + 16;
        constants[14] = "   ".length();
        constants[15] = ~0x1924 & 0xbb7f35;
        constants[16] = 0xa2 ^ 0x8f;
        constants[17] = 0x60 ^ 0x3e ^ (0x39 ^ 0x57);
        constants[18] = 0xfb ^ 0xbb;
        constants[19] = 0x72 ^ 1 ^ (0xde ^ 0xbd);
        constants[20] = ~0 & 0xffffff;
        constants[21] = 0x19 ^ 0x47 ^ (0xde ^ 0x88);
        constants[22] = 0x7e ^ 0x1a ^ (0x97 ^ 0xb5);
        constants[23] = 0xf ^ 0x1d;
        constants[24] = ~0x4c40 & 0x4fee;
        constants[25] = 0x4e ^ 0x6e;
        constants[26] = -((0x97 ^ 0xaf) + (0x16 ^ 0x3f) - -(0xcc ^ 0x97) + (0x80 ^ 0x8c));
        constants[27] = (0x43 ^ 0x4b) + (1 ^ 0x3e) - -(0x54 ^ 0x79) + (0x53 ^ 7);
        constants[28] = -" ".length();
        constants[29] = 113 + 161 - 107 + 8;
        constants[30] = -(~0xb0a & 0x6f8b) & (~0x40 & 0xf7ff3);
        constants[31] = ~0x401 & 0xf1f33;
        constants[32] = -(0x20 ^ 0x27) & (~0x400 & 0xf1f37);
    }
}
