/*
 * Shows a panel that lists Items in one horizontal row of icons, with a scrolled detail area below
 * that holds the selected item's name and description lines. activate sizes the panel, builds the
 * soft keys and registers the panel as the HUD's active panel. While the panel is open,
 * moveSelection turns key and pointer input into changes of GameState.selectedIndex and
 * GameState.detailIndex. handleEvent answers the soft-key commands by sending actions through
 * RequestSender or by closing the panel. All geometry and selection state lives in static
 * GameState fields, so draw reads whatever the last input pass or activate left there.
 */
package c;

public final class ItemPanel
{
    /**
     * Items in display order. Their positions are the values held by GameState.selectedIndex.
     */
    private ObjectList items;
    /**
     * Panel identifier sent with every action in handleEvent.
     */
    private int index;
    private String label;
    private String caption;
    private String leftText;
    private String rightText;
    private static int[] constants;

    static {
        Static.regClass(135);
        cinitclone();
    }

    /**
     * Does nothing unless a panel is open and no overlay is active. The key at constants[11] steps
     * the selection back and the key at constants[5] steps it forward, both wrapping. With 5
     * items, stepping back from 0 gives -1, which wraps to 4, and stepping forward from 4 wraps to
     * 0. Neither key is read while the key at constants[21] is held.
     */
    public final void moveSelection()
    {
        if (!GameState.panelOpen || GameCanvas.overlayState != 0) return;
        if (!GameCanvas.keys[constants[21]])
        {
            if (GameCanvas.keys[constants[11]])
            {
                GameState.detailIndex = constants[28];
                GameState.selectedIndex -= constants[10];
                if (GameState.selectedIndex < 0) {
                    GameState.selectedIndex = (this.items.size() - constants[10]);   //back
                }
                Hud slot = GameState.hud();
                GameState.hud().centerItem = null;
                slot.bottomItem = null;
                refreshViews();
                // Scrolls the row so that its offset equals the selected position times
                // itemList.itemStep. For example, position 3 with a step of 22 scrolls to 66.
                GameState.itemList.scrollTo(GameState.selectedIndex * GameState.itemList.itemStep);   //scroll
                // Any change of item resets the detail list and puts the detail cursor on its
                // first row, 0.
                GameState.detailList.reset();
                GameState.detailIndex = constants[9];
                "".length();
                if (-("   ".length()) > 0) return;
            }
            else if (GameCanvas.keys[constants[5]])
            {
                GameState.detailIndex = constants[28];
                GameState.selectedIndex += constants[10];
                if (GameState.selectedIndex >= this.items.size()) {
                    GameState.selectedIndex = constants[9];
                }
                Hud slot = GameState.hud();
                GameState.hud().centerItem = null;
                slot.bottomItem = null;
                refreshViews();
                GameState.itemList.scrollTo(GameState.selectedIndex * GameState.itemList.itemStep);
                GameState.detailList.reset();
                GameState.detailIndex = constants[9];
            }
        }
        // A press or release on the item row selects that cell. Otherwise a hit on the detail list
        // moves the detail cursor to the hit row.
        if (GameCanvas.pointerPressed)
        {
            PointerHit choice = GameState.itemList.hitTest();

            if (!choice.pressed && !choice.released)
            {
                PointerHit ch = GameState.detailList.hitTest();

                if ((ch.pressed || ch.released) && GameState.detailIndex != ch.index) {
                    GameState.detailIndex = ch.index;
                }
                "".length();
                if (null != null) return;
            }
            else if (GameState.selectedIndex != choice.index)
            {
                GameState.selectedIndex = choice.index;
                // A hit index past the end gives -1, so refreshViews finds no item and builds no
                // centre soft key.
                if (GameState.selectedIndex >= this.items.size()) {
                    GameState.selectedIndex = constants[28];
                }
                Hud slot = GameState.hud();
                GameState.hud().centerItem = null;
                slot.bottomItem = null;
                refreshViews();
                GameState.detailList.reset();
                GameState.detailIndex = constants[9];
            }
        }
        // Consumes this frame's key and pointer state, so the same input is not handled again on
        // the next call.
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
    }

    /**
     * Keeps the current GameState.selectedIndex. refreshViews needs it to be -1 or a valid
     * position before this runs.
     */
    public final void activate()
    {
        GameState.setPanelSize(constants[29], constants[27]);
        refreshViews();
        GameState.hud().activePanel = this;
        GameState.panelOpen = constants[10] != 0;
    }

    public final void addItem(Item item)
    {
        this.items.addElement(item);
    }

    public final void handleEvent(int eventId, Object param)
    {
        switch (eventId)
        {
            case 990003:
            // Sends action code 2 with this panel's index and -1 as the item.
            RequestSender.getInstance().sendAction(constants[0], this.index, constants[28]);
            break;
            case 990002:
            // param must be an Item. refreshViews attaches the selected Item to the centre soft
            // key.
            int itemIndex = ((Item)param).id;

            RequestSender.getInstance().sendAction(constants[10], this.index, itemIndex);
            break;
            case 990001:
            GameState.panelOpen = (constants[9] != 0);
            GameState.hud().activePanel = null;
            GameState.hud().centerItem = null;
            // Closing puts back the HUD's default bottom key and removes the other two.
            GameState.hud().bottomItem = GameState.hud().defaultBottomItem;
            GameState.hud().topItem = null;
        }
    }

    public final void draw(ScaledGraphics g)
    {
        // Geometry is read from GameState, which setPanelSize in activate filled.
        int x = GameState.panelX;
        int y = GameState.panelY;
        int width = GameState.panelWidth;
        int height = GameState.panelHeight;
        int rowHeight = GameState.rowHeight;

        clipPanel(g);
        Frames.drawFrame(x, y, width, height, g);
        String value = this.caption;
        int valueWidth = Fonts.titleFont.stringWidth(value);
        // The title is centred on the whole canvas, not on the panel. Its rounded backing box is
        // the text width plus constants[3], shifted left by half the text width plus constants[1].
        int centerX = GameState.canvasWidth / constants[0];

        g.setColor(Frames.titleFill);
        g.fillRoundRectScaled(centerX - valueWidth / constants[0] - constants[1], GameState.panelY + constants[2], valueWidth + constants[3], constants[4], constants[5], constants[5]);
        g.setColor(Frames.titleBorder);
        g.drawRoundRectScaled(centerX - valueWidth / constants[0] - constants[1], GameState.panelY + constants[2], valueWidth + constants[3], constants[4], constants[5], constants[5]);

        Fonts.titleFont.drawString(g, value, centerX, GameState.panelY + constants[6], constants[0]);
        // A null or empty side label draws nothing.
        if ((this.leftText == null) || ((this.leftText.equals("") ? 1 : 0) != 0)) {
        }
        else
        {
            Fonts.labelFont.drawString(g, this.leftText, x + constants[7], y + constants[8], constants[9]);
        }

        if ((this.rightText == null) || ((this.rightText.equals("") ? 1 : 0) != 0)) {
        }
        else
        {
            Fonts.labelFont.drawString(g, this.rightText, x + width - constants[7], y + constants[8], constants[10]);
        }
        int i;
        
        
        g.setColor(constants[9]);
        g.fillRectScaled(x + constants[11], y + constants[12], width - constants[13], rowHeight + constants[14]);
        g.setColor(constants[15]);
        g.drawRectScaled(x + constants[2], y + constants[16], width - constants[7], rowHeight);
        g.setColor(Frames.contentBorder);
        g.drawRectScaled(x + constants[2], y + constants[17] + rowHeight, width - constants[7], height - constants[18] - rowHeight);

        // Each cell spans rowHeight + 2. With a rowHeight of 20, item 3 starts at listX + 66 and
        // its icon and count are centred at listX + 76.
        int count = this.items.size();

        // listX and listY are set afresh on each draw. That is why the later += adjustments move
        // the detail text without piling up across frames.
        GameState.listX = x + constants[2];
        GameState.listY = y + constants[16];

        GameState.itemList.layout(count, rowHeight + constants[0], GameState.listX + constants[10], GameState.listY, width - constants[1], rowHeight + constants[0], constants[9] != 0, constants[10]);
        GameState.itemList.paint(g);
        i = constants[9];
        while (i < count) {
            Item item = (Item)this.items.elementAt(i);

            Icons.draw(g, item.iconId, GameState.listX + i * (rowHeight + constants[0]) + rowHeight / constants[0], GameState.listY + rowHeight / constants[0], constants[9], ScaledGraphics.divisor | ScaledGraphics.unit);
            // A count badge is drawn only for counts from 1 to constants[19]. Other counts show
            // just the icon.
            if (item.count > 0 && item.count <= constants[19]) {
                GameState.hud().drawCount(GameState.listX + i * (rowHeight + constants[0]) + rowHeight / constants[0], GameState.listY + rowHeight / constants[0], item.count, g);
            }
            // The selected cell gets an inset outline in colour constants[20], drawn before
            // GameState.drawSelection adds its own marker.
            if (i == GameState.selectedIndex) {
                g.setColor(constants[20]);
                g.drawRectScaled(GameState.listX + i * (rowHeight + constants[0]) + constants[0], GameState.listY + constants[0], rowHeight - constants[11], rowHeight - constants[11]);
                GameState.drawSelection(GameState.listX + i * (rowHeight + constants[0]), GameState.listY, g);
            }
            ++i;
			"".length();
            if (4 == -1) return;
        }
        GameState.listX += constants[21];
        GameState.listY += constants[5];

        // With no selection there is no detail area, so draw stops after the item row.
        if (GameState.selectedIndex < 0)
        {
            return;
        }
        // Resets the translation and the clip again before the detail area is painted.
        clipPanel(g);

        Item item = (Item)this.items.elementAt(GameState.selectedIndex);

        // The detail list gets 4 rows plus one per description line. A 3-line description gives 7
        // rows.
        GameState.detailCount = (constants[11] + (item != null ? item.descriptionLines.length : constants[9]));

        int formHeight = GameState.listY + rowHeight + constants[0];

        // Narrows the detail area. height drops by constants[22] plus one row, which leaves room
        // for the item row above it.
        width -= 6;
        height = height - constants[22] - rowHeight;
        GameState.detailList.beginPaint(g, x, formHeight, width, height);

        // textY is a running baseline in the HUD. The name and each description line move it down
        // by constants[1], the same step given to detailList.layout below, so the marker row lines
        // up with the text.
        GameState.hud().textY = (GameState.listY + constants[23]);
        if (item != null)
        {
            GameState.hud().textY += constants[1];
            Fonts.labelFont.drawString(g, item.name, GameState.listX + constants[2], GameState.hud().textY, constants[9]);
            i = constants[9];
            while (i < item.descriptionLines.length)
            {
                GameState.hud().textY += constants[1];

                Fonts.textFont.drawString(g, item.descriptionLines[i], GameState.listX + constants[2], GameState.hud().textY, constants[9]);
                ++i;
				"".length();
                if (("   ".length() <= 0)) return;
            }
        }
        GameState.detailList.layout(GameState.detailCount, constants[1], x, formHeight, width, height, constants[10] != 0, constants[10]);
        // A negative detailIndex, as set while the selection is changing, hides the marker.
        if (GameState.detailIndex < 0) return;
        // The marker is drawn constants[1] pixels per row below the detail top, at row
        // detailIndex.
        Icons.draw(g, constants[24], GameState.listX + constants[0], GameState.listY + constants[25] + GameState.detailIndex * constants[1], constants[9], Layout.markerAnchor);
    }

    /**
     * Rebuilds the three soft keys. GameState.selectedIndex must be a valid item index or -1.
     */
    private void refreshViews()
    {
        // Both keys are cleared first, so an empty label or an item without an action leaves no
        // stale command.
        GameState.hud().bottomItem = (GameState.hud().centerItem = null);

        if (this.label != null) {
            if (this.label.equals("")) {
            }
            else {
                GameState.hud().bottomItem = new MenuCommand(this.label, constants[30]);
            }
        }
        // -1 means no item, so no centre key is built. Any other value must be within items or
        // elementAt fails.
        Item item = GameState.selectedIndex < 0 ? null : (Item)this.items.elementAt(GameState.selectedIndex);

        if ((item != null) && (item.actionLabel != null) && ((item.actionLabel.equals("") ? 1 : 0) == 0)) {
            GameState.hud().centerItem = new MenuCommand(item.actionLabel, constants[31], item);
        }

        // The top key is always Back, so the panel can be closed even when empty.
        GameState.hud().topItem = new MenuCommand(Texts.back, constants[32]);
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The list starts empty. Items must be added with addItem before activate and draw are useful.
     */
    public ItemPanel(int index, String caption, String leftText, String rightText, String label) {
        this.index = index;
        this.caption = caption;
        this.leftText = leftText;
        this.rightText = rightText;
        this.label = label;
        this.items = new ObjectList();
    }

    /**
     * Undoes any translation by moving back by the current origin. It then clips to the full
     * screen width, from y = constants[26] (a negative value, so above the screen top) down
     * constants[27] pixels past the screen bottom.
     */
    private static void clipPanel(ScaledGraphics g) {
        g.translateScaled(-g.getOriginX(), -g.getOriginY());
        g.setClipScaled(constants[9], constants[26], GameCanvas.screenWidth, constants[27] + GameCanvas.screenHeight);
    }

    /**
     * Every method indexes this table. After clears sets it to null, the panel cannot run until
     * cinitclone refills it.
     */
    private static void initConstants() {
        constants = new int[33];
        constants[0] = ("  ".length());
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
        constants[14] = ("   ".length());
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
        constants[28] = (-" ".length());
        constants[29] = 113 + 161 - 107 + 8;
        // command ids handled in handleEvent
        constants[30] = -(~0xb0a & 0x6f8b) & (~0x40 & 0xf7ff3);
        constants[31] = ~0x401 & 0xf1f33;
        constants[32] = -(0x20 ^ 0x27) & (~0x400 & 0xf1f37);
    }
}
