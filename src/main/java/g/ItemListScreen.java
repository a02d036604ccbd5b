/*
 * A list screen for one code. enter sizes the shared Game panel, builds the soft-key commands and
 * hooks itself into the canvas. drawEntries paints a title, a horizontal row of entry icons and a
 * detail pane for the selected entry. onSelect turns key and pointer input into changes to
 * Game.selectedIndex and Game.detailIndex. handleEvent either closes the screen or sends
 * Controller requests tagged with the code. All selection and geometry state lives in static Game
 * fields that enter does not reset. Game.selectedIndex must therefore be negative or below the
 * entry count whenever refreshEntries or drawEntries reads it.
 */
package g;

public final class ItemListScreen {

    /**
     * Sent as the second argument of every Controller request this screen makes.
     */
    private int code;

    private String title;
    private String leftLabel;
    private String rightLabel;
    private String subtitle;

    /**
     * Insertion order gives each entry the index used by Game.selectedIndex and by the icon
     * position.
     */
    private EntryList entries;

    public ItemListScreen(int code, String title, String leftLabel,
                    String rightLabel, String subtitle) {
        this.code = code;
        this.title = title;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.subtitle = subtitle;

        entries = new EntryList();
    }

    /**
     * Soft keys are rebuilt for whatever entry Game.selectedIndex already points at. After that
     * the canvas is given this screen and listOpen is set to true, which enables onSelect.
     */
    public void enter() {
        Game.setPanelSize(constants[29],constants[27]);

        refreshEntries();

        Game.getCanvas().itemListScreen = this;
        Game.listOpen = constants[10] != 0;
    }

    /**
     * Appends to the end without checking for duplicates, so the entry's index equals the list
     * size before the call.
     */
    public void addEntry(ListEntry entry) {
        entries.addElement(entry);
    }

    public void handleEvent(int type, Object data) {
        switch (type) {
            // The data is cast to ListEntry, so the sender must pass one. The right soft key built
            // in refreshEntries carries the selected entry as its data. The request carries 1, the
            // screen code and the entry id.
            case 990002: {
                ListEntry entry = (ListEntry) data;

                Controller.getInstance().request(constants[10],
                        code, entry.id);
                return;
            }

            case 990003:
                // Requests with 2, the screen code and -1, with no entry involved.
                Controller.getInstance().request(constants[0],
                        code,constants[28]);
                return;

            case 990001:
                // Closing removes the canvas hooks this screen installed and restores the canvas's
                // default top item.
                Game.listOpen = constants[9] != 0;

                Game.getCanvas().itemListScreen = null;
                Game.getCanvas().rightItem = null;
                Game.getCanvas().topItem = Game.getCanvas().defaultTopItem;
                Game.getCanvas().leftItem = null;
                return;
        }
    }

    /**
     * Cancels any translation by moving back by the current offset, then clips to a region that is
     * taller than the screen.
     */
    private static void setupClip(Painter g) {
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants[9],constants[26],
                Device.screenWidth, constants[27] + Device.screenHeight);
    }

    /**
     * Uses the panel geometry that Game.setPanelSize produced. As side effects it rewrites
     * Game.listX, Game.listY, Game.detailLineCount and the canvas textY, and it sets up both list
     * views, which onSelect then queries for touches.
     */
    public void drawEntries(Painter g) {

        int x = Game.panelX;
        int y = Game.panelY;
        int w = Game.panelWidth;
        int h = Game.panelHeight;
        int itemHeight = Game.itemSize;

        setupClip(g);

        PanelRenderer.drawPanel(x, y, w, h, g);

        String titleString = title;
        // Example: a viewWidth of 240 centres the title at x = 120.
        int titleCenterX = Game.viewWidth / constants[0];
        g.setColor(PanelRenderer.fillColor);
        // The box is filled and then outlined with the same rectangle. Its width follows the
        // title's string width, and its left edge is the centre minus half that width minus
        // padding.
        g.fillRoundRect(titleCenterX - Fonts.titleFont.stringWidth(titleString)
                / constants[0] - constants[1], Game.panelY + constants[2], Fonts.titleFont.stringWidth(
                titleString) + constants[3], constants[4], constants[5], constants[5]);
        g.setColor(PanelRenderer.outlineColor);
        g.drawRoundRect(titleCenterX - Fonts.titleFont.stringWidth(titleString)
                / constants[0] - constants[1], Game.panelY + constants[2], Fonts.titleFont.stringWidth(
                titleString) + constants[3], constants[4], constants[5], constants[5]);
        Fonts.titleFont.drawString(g, titleString, titleCenterX, Game.panelY + constants[6], constants[0]);

        // Each corner label is drawn only when it is both non-null and non-empty.
        if (isNotNull(leftLabel) && isZero(leftLabel.equals("") ? 1 : 0)) {

            Fonts.labelFont.drawString(g, leftLabel, x
                    + constants[7], y+ constants[8], constants[9]);
        }
        if (isNotNull(rightLabel) && isZero(rightLabel.equals("") ? 1 : 0)) {
            Fonts.labelFont.drawString(g, rightLabel, x
                    + w - constants[7], y+ constants[8], constants[10]);

        }

        // Background strip and frames, first for the icon row and then for the detail area below
        // it, sized from itemHeight.
        g.setColor(constants[9]);
        g.fillRect(x + constants[11],y + constants[12],w
                - constants[13], itemHeight
                + constants[14]);
        g.setColor(constants[15]);
        g.drawRect(x+ constants[2],y + constants[16], w - constants[7], itemHeight);
        g.setColor(PanelRenderer.bodyColor);
        g.drawRect(x+ constants[2],y + constants[17] + itemHeight, w
                - constants[7], h - constants[18] - itemHeight);

        int itemCount = entries.size();

        // Stored in Game so that the selection drawing and the later detail layout work from the
        // same origin.
        Game.listX = x + constants[2];
        Game.listY = y+ constants[16];

        // The step of itemHeight + 2 is the spacing the loop below uses to place icons. onSelect
        // multiplies the selected index by listView.itemStep to scroll.
        Game.listView.setup(itemCount,
                itemHeight + constants[0], Game.listX
                + constants[10], Game.listY, w
                - constants[1], itemHeight
                + constants[0], constants[9] != 0, constants[10]);
        Game.listView.draw(g);

        for (int i = constants[9]; isLessThan(i, itemCount); i++) {
            ListEntry entry = (ListEntry) entries.elementAt(i);
            // Icons run horizontally. Example: with itemHeight 20 the step is 22, so icon 3 is
            // centred at listX + 66 + 10 = listX + 76, at listY + 10.
            Sprites.draw(g, entry.iconId, Game.listX
                            + i * (itemHeight + constants[0]) + itemHeight
                            / constants[0],
                    Game.listY + itemHeight / constants[0],
                    constants[9],Painter.HCENTER | Painter.VCENTER);

            // A count badge is drawn only when the count is positive and not above a fixed limit.
            if (isPositive(entry.count) && isAtMost(entry.count, constants[19])) {
                Game.getCanvas().drawLevel(Game.listX
                        + i * (itemHeight + constants[0]) + itemHeight / constants[0],
                        Game.listY + itemHeight / constants[0], entry.count, g);
            }

            // The selected icon gets an inset white outline and the selection marker.
            if (isEqual(i, Game.selectedIndex)) {
                g.setColor(constants[20]);
                g.drawRect(Game.listX
                        + i * (itemHeight + constants[0]) + constants[0], Game.listY + constants[0],
                        itemHeight - constants[11], itemHeight - constants[11]);
                Game.drawSelection(Game.listX
                        + i * (itemHeight + constants[0]), Game.listY, g);
            }
        }

        // The origin is shifted only after the row is drawn, so the icons use the unshifted
        // position and the detail text uses the shifted one.
        Game.listX += constants[21];
        Game.listY += constants[5];

        // A negative selectedIndex hides the detail pane. Any other value must be a valid entry
        // index.
        if (isNonNegative(Game.selectedIndex)) {
            setupClip(g);

            ListEntry entry = (ListEntry) entries.elementAt(Game.selectedIndex);
            // The count of extra header lines plus one per description line becomes the detail
            // view's scroll length.
            Game.detailLineCount = constants[11] + (isNotNull(entry) ? entry.lines.length : constants[9]);

            Game.detailView.drawFrame(g,x, Game.listY
                    + itemHeight + constants[0], w
                    - 6, h
                    - constants[22] - itemHeight);

            // Each draw adds the line step to textY first. The name therefore lands one step below
            // this base, and description line i lands i + 2 steps below it.
            Game.getCanvas().textY = Game.listY + constants[23];

            if (isNotNull(entry)) {
                Fonts.labelFont.drawString(g, entry.name, Game.listX
                        + constants[2], Game.getCanvas().textY += constants[1], constants[9]);

                for (int i = constants[9]; isLessThan(i, entry.lines.length); i++) {
                    Fonts.textFont.drawString(g, entry.lines[i],  Game.listX
                            + constants[2], Game.getCanvas().textY += constants[1], constants[9]);
                }
            }

            // Set up with the same line step used for the text above, so detailIndex rows match
            // the drawn lines.
            Game.detailView.setup(Game.detailLineCount, constants[1], x, Game.listY 
                    + itemHeight + constants[0], w
                    - 6, h
                    - constants[22] - itemHeight, constants[10] != 0, constants[10]);

            // The arrow marks detail row detailIndex, one line step per row. A negative index
            // hides it.
            if (isNonNegative(Game.detailIndex)) {
                Sprites.draw(g, constants[24], Game.listX
                        + constants[0], Game.listY + constants[25] + Game.detailIndex
                        * constants[1], constants[9], Layout.arrowAnchor);
            }
        }
    }

    /**
     * Acts only while the list is open and no popup is showing. Pressing a certain key suppresses
     * the stepping keys. Keys and pointer state are cleared at the end, so each press is handled
     * once.
     */
    public void onSelect() {
        if (isNonZero(Game.listOpen ? 1
                : 0) && isNull(Device.activePopup)) {
            if (isZero(Device.keyPressed[constants[21]] ? 1 : 0)) {
                // key 4 steps to the previous entry, key 6 to the next one, both wrapping around
                if (isNonZero(Device.keyPressed[constants[11]
                        ] ? 1 : 0)) {
                    // The detail marker is hidden while the selection changes, then placed again
                    // after the detail view is reset.
                    Game.detailIndex = constants[28];

                    // Wraps around. Example: with 5 entries, stepping back from index 0 gives -1,
                    // which becomes 4.
                    if (isNegative(Game.selectedIndex -= constants[10])) {
                        Game.selectedIndex = entries.size()
                                - constants[10];
                    }

                    // Soft keys are rebuilt for the new entry, and the row scrolls by
                    // selectedIndex times the item step. With a step of 22, index 4 scrolls to 88.
                    Game.getCanvas().rightItem = null; Game.getCanvas().topItem = null; refreshEntries();
                    Game.listView.scrollTo(Game.selectedIndex
                            * Game.listView.itemStep);
                    Game.detailView.reset();

                    Game.detailIndex = constants[9];
                    "".length();
                    if (-"   ".length() > 0)
                        return;
                } else if (isNonZero(Device.keyPressed[constants[5]] ? 1
                        : 0)) {
                    Game.detailIndex = constants[28];

                    // Wraps forward. Example: with 5 entries, index 4 becomes 5, which is not
                    // below the size, so it returns to the start.
                    if (isAtLeast(Game.selectedIndex += constants[10],
                            entries.size())) {
                        Game.selectedIndex = constants[9];
                    }

                    Game.getCanvas().rightItem = null; Game.getCanvas().topItem = null; refreshEntries();
                    Game.listView.scrollTo(Game.selectedIndex
                            * Game.listView.itemStep);
                    Game.detailView.reset();

                    Game.detailIndex = constants[9];
                }
            }

            if (isNonZero(Device.pointerPressed ? 1
                    : 0)) {
                TouchResult touch = Game.listView.getTouch();

                // While the icon row is neither scrolling nor being dragged, the touch goes to the
                // detail pane. There it moves detailIndex only when it lands on a different row.
                if (isZero(touch.scrolling ? 1
                        : 0)
                        && isZero(touch.dragging ? 1
                        : 0)) {
                    TouchResult touch2 = Game.detailView.getTouch();
                    if ((isNonZero(touch2.scrolling ? 1
                            : 0) || isNonZero(
                            touch2.dragging ? 1 : 0))
                            && isNotEqual(Game.detailIndex,
                                touch2.index)) {
                        Game.detailIndex = touch2.index;
                    }
                    "".length();
                    if (null != null)
                        return;
                } else if (isNotEqual(Game.selectedIndex,
                        touch.index)) {
                    // A tap on a different icon selects it.
                    Game.selectedIndex = touch.index;

                    // A touch index past the last entry becomes -1, which clears the selection and
                    // hides the detail pane.
                    if (isAtLeast(Game.selectedIndex, entries.size())) {
                        Game.selectedIndex = constants[28];
                    }

                    Game.getCanvas().rightItem = null; Game.getCanvas().topItem = null; refreshEntries();
                    Game.detailView.reset();

                    Game.detailIndex = constants[9];
                }
            }

            Device.resetKeys();
            Device.resetPointer();
        }
    }

    /**
     * Clears the right and top soft keys before rebuilding them. The top key appears only for a
     * non-empty subtitle. The right key appears only when an entry is selected and has a non-empty
     * action label, and it carries that entry as data. The close key is always set.
     */
    private void refreshEntries() {
        Game.getCanvas().rightItem = null; Game.getCanvas().topItem = null;

        if (isNotNull(subtitle) && isZero(subtitle.equals("") ? 1
                : 0)) {
            Game.getCanvas().topItem = new MenuCommand(
                    subtitle, constants[30]);
        }

        ListEntry entry = isNegative(Game.selectedIndex) ? null : (ListEntry) entries
                .elementAt(Game.selectedIndex);

        if (isNotNull(entry) && isNotNull(entry.actionLabel) && isZero(entry.actionLabel.equals("") ? 1
                : 0)) {
            Game.getCanvas().rightItem = new MenuCommand(
                    entry.actionLabel, constants[31], entry);
        }

        Game.getCanvas().leftItem = new MenuCommand(Texts.closeText, constants[32]);
    }
	/**
	 * Until cinitclone runs again, any method that reads the table fails.
	 */
	public static void clears() { constants = null; }

private static int[] constants;
	public static void cinitclone() { initConstants(); }
	static { Static.regClass(135); cinitclone(); }

	/**
	 * Thirty-three values hold the layout offsets, colours, sprite ids and command codes that the
	 * methods above read.
	 */
	private static void initConstants() {
		constants = new int[INIT_CONSTANTS_SIZE];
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
	private static final int INIT_CONSTANTS_SIZE = 33;

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
