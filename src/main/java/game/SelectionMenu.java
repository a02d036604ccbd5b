/*
 * Shows a dialog whose entries form a horizontal row of icons, with a detail pane listing the
 * selected entry's name and text lines. open shows the dialog, builds the panel's soft buttons and
 * marks the menu active. After that, draw paints each frame and moveSelection turns key and
 * pointer input into selection changes. Both share state through Game: selectedIndex picks the
 * entry, detailCursor marks a detail row, and cursorX/cursorY carry layout between drawing steps.
 * handleEvent sends a choice through Client with this menu's itemId, or closes the menu and
 * restores the panel's back button.
 */
package game;

public final class SelectionMenu {
    /**
     * Sent to Client with every choice made from this menu.
     */
    private int itemId;
    /**
     * Entry order fixes each entry's index, its icon column and its detail content.
     */
    private ItemList entries;
    private String title;
    /**
     * Corner captions, drawn only when non-null and non-empty.
     */
    private String leftLabel;
    private String rightLabel;
    /**
     * Caption for the panel's left soft button; a null or empty value leaves no button.
     */
    private String icon;

    public SelectionMenu(int itemId, String title, String leftLabel, String rightLabel, String icon) {
        this.itemId = itemId;
        this.title = title;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.icon = icon;
        this.entries = new ItemList();
    }

    /**
     * Entries are appended with no duplicate check, and the indexes of existing entries do not
     * shift.
     */
    public void addEntry(MenuEntry entry) {
        this.entries.addElement(entry);
    }

    /**
     * updateViews runs before activeMenu is set and reads Game.selectedIndex, which open does not
     * reset, so that index must be negative or within entries.
     */
    public void open() {
        Game.openDialog(constants[29], constants[27]);
        updateViews();
        Game.getPanel().activeMenu = this;
        Game.menuOpen = (constants[10] != 0);
    }

    /**
     * Everything is laid out from the Game dialog bounds read here, so those must describe the
     * open dialog.
     */
    public void draw(final Painter g) {
        final int originalStartX = Game.dialogX;
        final int originalStartY = Game.dialogY;
        final int width = Game.dialogWidth;
        final int height = Game.dialogHeight;
        final int itemHeight = Game.cellSize;
        // Removes any translation and resets the clip before the frame is drawn.
        prepareCanvas(g);
        Theme.drawFrame(originalStartX, originalStartY, width, height, g);

        final String displayText = this.title;
        // The rounded title box starts at centerX minus the text width divided by constants[0],
        // minus constants[1], and is the text width plus constants[3] wide; the same box is filled
        // and then outlined.
        final int centerX = Game.viewWidth / constants[0];
        g.setColor(Theme.titleFill);
        g.fillRoundRect(
                centerX - Fonts.title.stringWidth(displayText) / constants[0] - constants[1],
                Game.dialogY + constants[2],
                Fonts.title.stringWidth(displayText) + constants[3],
                constants[4], constants[5], constants[5]);
        g.setColor(Theme.titleBorder);
        g.drawRoundRect(
                centerX - Fonts.title.stringWidth(displayText) / constants[0] - constants[1],
                Game.dialogY + constants[2],
                Fonts.title.stringWidth(displayText) + constants[3],
                constants[4], constants[5], constants[5]);
        Fonts.title.drawString(g, displayText, centerX, Game.dialogY + constants[6], constants[0]);

        if (isNotNull(this.leftLabel) && (isZero(this.leftLabel.equals("") ? 1 : 0))) { //$NON-NLS-1$
            Fonts.normal.drawString(g, this.leftLabel, originalStartX + constants[7], originalStartY + constants[8], constants[9]);
        }

        if (isNotNull(this.rightLabel) && (isZero(this.rightLabel.equals("") ? 1 : 0))) { //$NON-NLS-1$
            Fonts.normal.drawString(g, this.rightLabel, originalStartX + width - constants[7], originalStartY + constants[8], constants[10]);
        }

        // Draws the header strip, the list frame and the detail frame; the detail frame's height
        // subtracts itemHeight so it sits below the icon row.
        g.setColor(constants[9]);
        g.fillRect(originalStartX + constants[11], originalStartY + constants[12], width - constants[13], itemHeight + constants[14]);
        g.setColor(constants[15]);
        g.drawRect(originalStartX + constants[2], originalStartY + constants[16], width - constants[7], itemHeight);
        g.setColor(Theme.panelBorder);
        g.drawRect(originalStartX + constants[2], originalStartY + constants[17] + itemHeight, width - constants[7], height - constants[18] - itemHeight);

        final int itemCount = this.entries.size();
        // cursorX/cursorY mark the icon row's origin; the loop below uses them, and they are
        // shifted afterwards to position the detail text.
        Game.cursorX = originalStartX + constants[2];
        Game.cursorY = originalStartY + constants[16];
        // The item size passed here is itemHeight + constants[0], the same stride used to place
        // icons below, so the list's hit indexes line up with the drawn columns.
        Game.listView.configure(itemCount, itemHeight + constants[0], Game.cursorX + constants[10],
                Game.cursorY, width - constants[1], itemHeight + constants[0], (constants[9] != 0), constants[10]);
        Game.listView.paint(g);

        int entryIndex = constants[9];
        while (isLess(entryIndex, itemCount)) {
            final MenuEntry entry = (MenuEntry) this.entries.elementAt(entryIndex);
            // Entry i is drawn at cursorX + i * (itemHeight + constants[0]) + itemHeight /
            // constants[0]; for i = 3 that is three strides right of the first icon.
            Icons.draw(g, entry.iconId, Game.cursorX + entryIndex * (itemHeight + constants[0]) +
                    itemHeight / constants[0], Game.cursorY + itemHeight / constants[0], constants[9],
                    (Painter.lineWidth | Painter.spacing));

            // Counts are drawn only when greater than zero and not above constants[19].
            if (isPositive(entry.count) && isAtMost(entry.count, constants[19])) {
                Game.getPanel().drawCount(Game.cursorX + entryIndex * (itemHeight + constants[0]) + itemHeight / constants[0],
                        Game.cursorY + itemHeight / constants[0], entry.count, g);
            }

            // Only the entry at Game.selectedIndex gets the outline and highlight; with a negative
            // index, none does.
            if (isEqual(entryIndex, Game.selectedIndex)) {
                g.setColor(constants[20]);
                g.drawRect(Game.cursorX + entryIndex * (itemHeight + constants[0]) + constants[0],
                        Game.cursorY + constants[0], itemHeight - constants[11], itemHeight - constants[11]);
                Game.drawHighlight(Game.cursorX + entryIndex * (itemHeight + constants[0]),
                        Game.cursorY, g);
            }

            ++entryIndex;
        }

        Game.cursorX += constants[21];
        Game.cursorY += constants[5];

        // The detail pane is skipped entirely while nothing is selected.
        if (isNonNegative(Game.selectedIndex)) {
            prepareCanvas(g);
            final MenuEntry selectedEntry = (MenuEntry) this.entries.elementAt(Game.selectedIndex);
            // The row count for the detail view is constants[11] more than the entry's text lines.
            Game.detailLines = constants[11] + selectedEntry.lines.length;
            final int tileRow = Game.cursorY + itemHeight + constants[0];
            final int tileWidth = width - 6;
            final int tileHeight = height - constants[22] - itemHeight;
            // The viewport is set before the text is drawn and the view is configured after, with
            // row height constants[1], the same step textY advances per line.
            Game.detailView.setViewport(g, originalStartX, tileRow, tileWidth, tileHeight);
            Game.getPanel().textY = Game.cursorY + constants[23];

            if (isNotNull(selectedEntry)) {
                // textY is advanced before each draw, so the name lands one constants[1] step
                // below its start and each following line one step lower.
                Fonts.normal.drawString(g, selectedEntry.name, Game.cursorX + constants[2], (Game.getPanel().textY += constants[1]), constants[9]);

                int lineIndex = constants[9];
                while (isLess(lineIndex, selectedEntry.lines.length)) {
                    Fonts.small.drawString(g, selectedEntry.lines[lineIndex], Game.cursorX + constants[2], (Game.getPanel().textY += constants[1]), constants[9]);
                    ++lineIndex;
                }
            }

            Game.detailView.configure(Game.detailLines, constants[1], originalStartX, tileRow, tileWidth, tileHeight, (constants[10] != 0), constants[10]);

            // The cursor's y is cursorY + constants[25] + detailCursor * constants[1], so it
            // follows the same row step as the text; a negative cursor draws nothing.
            if (isNonNegative(Game.detailCursor)) {
                Icons.draw(g, constants[24], Game.cursorX + constants[0], Game.cursorY + constants[25] + Game.detailCursor * constants[1], constants[9], Anchors.cursor);
            }
        }
    }

    /**
     * Event 990003 sends a reply with constants[0], and constants[28] in place of an entry id.
     * Event 990002 sends the id of the MenuEntry passed as data, which must be one. Event 990001
     * closes the menu.
     */
    public void handleEvent(int eventType, Object data) {
        switch (eventType) {
        case 990003:
            Client.getInstance().sendChoice(constants[0], this.itemId, constants[28]);
            break;

        case 990002:
            final MenuEntry selectedEntry = (MenuEntry) data;
            Client.getInstance().sendChoice(constants[10], this.itemId, selectedEntry.id);
            break;

        case 990001:
            Game.menuOpen = (constants[9] != 0);
            Game.getPanel().activeMenu = null;
            Game.getPanel().upperItem = null;
            // The back button returns to the left slot while the other soft buttons are cleared.
            Game.getPanel().leftItem = Game.getPanel().backItem;
            Game.getPanel().lowerItem = null;
            break;
        }
    }

    /**
     * Runs only while Game.menuOpen is set and Device.inputMode is zero; key input is ignored
     * while the key at constants[21] is down, but pointer input is still handled.
     */
    public void moveSelection() {
        if (isNonZero(Game.menuOpen ? 1 : 0) && isZero(Device.inputMode)) {
            if (isZero(Device.keys[constants[21]] ? 1 : 0)) {
                if (isNonZero(Device.keys[constants[11]] ? 1 : 0)) {
                    Game.detailCursor = constants[28];
                    Game.selectedIndex -= constants[10];

                    // Wraps around: with 4 entries and index 0, stepping back gives a negative
                    // index, which becomes 4 minus constants[10].
                    if (isNegative(Game.selectedIndex)) {
                        Game.selectedIndex = this.entries.size() - constants[10];
                    }

                    Game.getPanel().upperItem = null;
                    Game.getPanel().leftItem = null;
                    updateViews();
                    // Scrolls the list to the new entry's offset, index times item size, then
                    // resets the detail view and cursor for the new entry.
                    Game.listView.scrollTo(Game.selectedIndex * Game.listView.itemSize);
                    Game.detailView.reset();
                    Game.detailCursor = constants[9];
                } else if (isNonZero(0 ^ (Device.keys[constants[5]] ? 1 : 0))) {
                    Game.detailCursor = constants[28];
                    Game.selectedIndex += constants[10];

                    // Moving forward past the last entry wraps back to index constants[9].
                    if (isAtLeast(Game.selectedIndex, this.entries.size())) {
                        Game.selectedIndex = constants[9];
                    }

                    Game.getPanel().upperItem = null;
                    Game.getPanel().leftItem = null;
                    updateViews();
                    Game.listView.scrollTo(Game.selectedIndex * Game.listView.itemSize);
                    Game.detailView.reset();
                    Game.detailCursor = constants[9];
                }
            }

            if (isNonZero(0 ^ (Device.pointerPressed ? 1 : 0))) {
                final PointerHit buttonBinding = Game.listView.getPointerHit();

                if (isZero(buttonBinding.pressed ? 1 : 0) && isZero(buttonBinding.dragged ? 1 : 0)) {
                    // no hit on the list: the pointer may move the cursor in the detail view
                    final PointerHit scrollBinding = Game.detailView.getPointerHit();

                    // The detail cursor moves only on a press or drag that lands on a different
                    // row.
                    if ((!isZero(scrollBinding.pressed ? 1 : 0) || isNonZero(scrollBinding.dragged ? 1 : 0))
                            && notEquals(Game.detailCursor, scrollBinding.index)) {
                        Game.detailCursor = scrollBinding.index;
                    }
                } else if (notEquals(Game.selectedIndex, buttonBinding.index)) {
                    Game.selectedIndex = buttonBinding.index;

                    // A hit beyond the last entry sets the selection to constants[28] instead of
                    // indexing past the entries.
                    if (isAtLeast(Game.selectedIndex, this.entries.size())) {
                        Game.selectedIndex = constants[28];
                    }

                    Game.getPanel().upperItem = null;
                    Game.getPanel().leftItem = null;
                    updateViews();
                    Game.detailView.reset();
                    Game.detailCursor = constants[9];
                }
            }

            // Key and pointer state is cleared after each pass while the menu is open, so the next
            // call sees only new input.
            Device.clearKeys();
            Device.clearPointer();
        }
    }

    /**
     * Clearing both slots first stops a button from a previous selection from lingering when the
     * new one has no icon or action.
     */
    private void updateViews() {
        Game.getPanel().upperItem = null;
        Game.getPanel().leftItem = null;

        if (isNotNull(this.icon) && isZero(this.icon.equals("") ? 1 : 0)) {
            Game.getPanel().leftItem = new UiButton(this.icon, constants[30]);
        }

        // A negative selection yields no entry, so no action button is made.
        final MenuEntry selectedEntry = isNonNegative(Game.selectedIndex) ? (MenuEntry) this.entries.elementAt(Game.selectedIndex) : null;

        if (isNotNull(selectedEntry) && (isNotNull(selectedEntry.actionLabel)) && isZero(selectedEntry.actionLabel.equals("") ? 1 : 0)) { //$NON-NLS-1$
            Game.getPanel().upperItem = new UiButton(selectedEntry.actionLabel, constants[31], selectedEntry);
        }

        // The close button is always rebuilt, whatever the selection.
        Game.getPanel().lowerItem = new UiButton(Texts.closeLabel, constants[32]);
    }

    /**
     * Translating by the negated current offset puts drawing back at the canvas origin; the clip
     * then spans the screen width and the screen height plus constants[27], starting from y
     * constants[26].
     */
    private static void prepareCanvas(final Painter g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[9], constants[26], Device.screenWidth, constants[27] + Device.screenHeight);
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonNegative(int value) {
        return !isNegative(value);
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Holds every numeric value the class uses; it is filled at class load and nulled by clears,
     * after which cinitclone must run before any other use.
     */
    private static void initConstants() {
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

    private static int[] constants;

    static {
        Static.regClass(135);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
