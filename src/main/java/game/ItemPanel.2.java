/*
 * Shows one panel of PanelItem slots in a horizontal strip, with a detail text area for the
 * selected slot, all laid out from shared Hud geometry and selection state. focus sizes the panel,
 * installs soft buttons and makes this the HUD's active panel. select moves Hud.selectedIndex from
 * keys or touch and rebuilds the buttons, and paint draws the chrome, slots and details. The
 * buttons carry event codes 990001 to 990003 back to onEvent, which either closes the panel or
 * asks Session for an action carrying this panel's index.
 */
package game;

public final class ItemPanel {
    private int index;
    private String caption;
    private String label;
    private String icon;
    private String action;
    private ElementList items;
    private static int[] constants;
    
    public ItemPanel(final int index, final String caption, final String label, final String icon, final String action) {
        this.index = index;
        this.caption = caption;
        this.label = label;
        this.icon = icon;
        this.action = action;
        this.items = new ElementList();
    }
    
    public void addItem(final PanelItem item) {
        this.items.addElement(item);
    }
    
    public void focus() {
        // Sets the panel size to 175 by 200 and builds the buttons before publishing this panel
        // and setting panelOpen true.
        Hud.setPanelSize(constants[29], constants[27]);
        this.refreshButtons();
        Hud.getScreen().activePanel = this;
        Hud.panelOpen = (constants[10] != 0);
    }
    
    /**
     * Clears the up and left buttons, then sets left to the panel action (event 990003) when
     * action is non-empty. It sets up to the selected item's action (event 990002, carrying the
     * item) when that label is non-empty, and always sets down to Close (event 990001).
     */
    private void refreshButtons() {
        Hud.getScreen().upItem = null;
        Hud.getScreen().leftItem = null;
        if (this.action != null && !this.action.equals("")) {
            Hud.getScreen().leftItem = new SoftButton(this.action, constants[30]);
        }
        final PanelItem item;
        if (Hud.selectedIndex >= 0 && (item = (PanelItem)this.items.elementAt(Hud.selectedIndex)) != null && item.actionLabel != null && !item.actionLabel.equals("")) {
            Hud.getScreen().upItem = new SoftButton(item.actionLabel, constants[31], item);
        }
        Hud.getScreen().downItem = new SoftButton(Texts.closeLabel, constants[32]);
    }
    
    // resets the translation and clips to the whole screen
    private static void paintChrome(final Painter g) {
        // Undoing the current offset lets the chrome use absolute coordinates; the clip then spans
        // x 0 to screenWidth and runs from 200 above the top down to screenHeight.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setScaledClip(constants[9], constants[26], MainCanvas.screenWidth, constants[27] + MainCanvas.screenHeight);
    }
    
    public void paint(final Painter g) {
        final int panelX = Hud.panelX;
        final int panelY = Hud.panelY;
        int panelWidth = Hud.panelWidth;
        final int panelHeight = Hud.panelHeight;
        final int slotSize = Hud.slotSize;
        paintChrome(g);
        Theme.drawPanel(panelX, panelY, panelWidth, panelHeight, g);
        final String caption = this.caption;
        // The title pill is centred on half the view width. For example, viewWidth 240 and a title
        // 60 wide give centerX 120 and a rect starting at x 78 that is 82 wide and 24 tall, at
        // panelY + 5.
        final int centerX = Hud.viewWidth / constants[0];
        g.setColor(Theme.titleFill);
        g.fillScaledRoundRect(centerX - Fonts.title.stringWidth(caption) / constants[0] - constants[1], Hud.panelY + constants[2], Fonts.title.stringWidth(caption) + constants[3], constants[4], constants[5], constants[5]);
        g.setColor(Theme.titleBorder);
        g.drawScaledRoundRect(centerX - Fonts.title.stringWidth(caption) / constants[0] - constants[1], Hud.panelY + constants[2], Fonts.title.stringWidth(caption) + constants[3], constants[4], constants[5], constants[5]);
        Fonts.title.drawString(g, caption, centerX, Hud.panelY + constants[6], constants[0]);
        if (this.label != null && !this.label.equals("")) {
            Fonts.bold.drawString(g, this.label, panelX + constants[7], panelY + constants[8], constants[9]);
        }
        if (this.icon != null && !this.icon.equals("")) {
            Fonts.bold.drawString(g, this.icon, panelX + panelWidth - constants[7], panelY + constants[8], constants[10]);
        }
        // A strip background in colour 0 with a 0xbb6611 border goes behind the slots, then the
        // frame is drawn around the detail area below it.
        g.setColor(constants[9]);
        g.fillScaledRect(panelX + constants[11], panelY + constants[12], panelWidth - constants[13], slotSize + constants[14]);
        g.setColor(constants[15]);
        g.drawScaledRect(panelX + constants[2], panelY + constants[16], panelWidth - constants[7], slotSize);
        g.setColor(Theme.frameColor);
        g.drawScaledRect(panelX + constants[2], panelY + constants[17] + slotSize, panelWidth - constants[7], panelHeight - constants[18] - slotSize);
        final int size = this.items.size();
        // listX and listY mark the strip's top left corner, and slots are slotSize + 2 apart; with
        // slotSize 20, slot 3 is centred at listX + 76.
        Hud.listX = panelX + constants[2];
        Hud.listY = panelY + constants[16];
        Hud.itemList.layout(size, slotSize + constants[0], Hud.listX + constants[10], Hud.listY, panelWidth - constants[1], slotSize + constants[0], constants[9] != 0, constants[10]);
        Hud.itemList.paint(g);
        for (int j = constants[9]; j < size; ++j) {
            final PanelItem item = (PanelItem)this.items.elementAt(j);
            ImageDrawer.draw(g, item.iconId, Hud.listX + j * (slotSize + constants[0]) + slotSize / constants[0], Hud.listY + slotSize / constants[0], constants[9], Painter.HCENTER | Painter.VCENTER);
            // Counts show only from 1 to 16; zero, negative or larger counts are not drawn.
            if (item.count > 0 && item.count <= constants[19]) {
                Hud.getScreen().drawCount(Hud.listX + j * (slotSize + constants[0]) + slotSize / constants[0], Hud.listY + slotSize / constants[0], item.count, g);
            }
            if (j == Hud.selectedIndex) {
                g.setColor(constants[20]);
                g.drawScaledRect(Hud.listX + j * (slotSize + constants[0]) + constants[0], Hud.listY + constants[0], slotSize - constants[11], slotSize - constants[11]);
                Hud.drawCursor(Hud.listX + j * (slotSize + constants[0]), Hud.listY, g);
            }
        }
        // Shifting listX by 8 and listY by 6 after the strip is what places the detail text and
        // cursor below it.
        Hud.listX += constants[21];
        Hud.listY += constants[5];
        if (Hud.selectedIndex >= 0) {
            paintChrome(g);
            final PanelItem selected = (PanelItem)this.items.elementAt(Hud.selectedIndex);
            // The detail scroll length is the item's line count plus 4, or 4 with no item; for
            // example, 3 lines give 7 rows of 12.
            Hud.detailLines = constants[11] + (selected != null ? selected.lines.length : constants[9]);
            // detailTop uses the shifted listY, so it is panelY + 53 + slotSize; the width shrinks
            // by 6 and the height is panelHeight - 70 - slotSize.
            final int detailTop = Hud.listY + slotSize + constants[0];
            panelWidth -= 6;
            final int detailHeight = panelHeight - constants[22] - slotSize;
            Hud.detailList.beginPaint(g, panelX, detailTop, panelWidth, detailHeight);
            // textY starts 18 below listY and each string first adds 12, so the title lands at
            // listY + 30 and line k lands at listY + 42 + 12k.
            Hud.getScreen().textY = Hud.listY + constants[23];
            if (selected != null) {
                Fonts.bold.drawString(g, selected.title, Hud.listX + constants[2], Hud.getScreen().textY += constants[1], constants[9]);
                for (int k = constants[9]; k < selected.lines.length; ++k) {
                    Fonts.plain.drawString(g, selected.lines[k], Hud.listX + constants[2], Hud.getScreen().textY += constants[1], constants[9]);
                }
            }
            Hud.detailList.layout(Hud.detailLines, constants[1], panelX, detailTop, panelWidth, detailHeight, constants[10] != 0, constants[10]);
            // A negative detailCursor hides the marker; otherwise the marker is drawn 12 per row,
            // starting from listY + 32.
            if (Hud.detailCursor >= 0) {
                ImageDrawer.draw(g, constants[24], Hud.listX + constants[0], Hud.listY + constants[25] + Hud.detailCursor * constants[1], constants[9], Anchors.LEFT);
            }
        }
    }
    
    public void onEvent(final int n, final Object o) {
        switch (n) {
            // Close clears the open flag and the active panel, drops the up and down buttons, and
            // restores the screen's default left button.
            case 990001: {
                Hud.panelOpen = (constants[9] != 0);
                Hud.getScreen().activePanel = null;
                Hud.getScreen().upItem = null;
                Hud.getScreen().leftItem = Hud.getScreen().defaultLeftItem;
                Hud.getScreen().downItem = null;
                break;
            }
            case 990002: {
                final PanelItem item = (PanelItem)o;
                // Sends 1, this panel's index and the id of the item that the up button carried.
                Session.getInstance().requestPanelAction(constants[10], this.index, item.id);
                return;
            }
            case 990003: {
                // Sends the same request with 2 and -1 in place of an item id.
                Session.getInstance().requestPanelAction(constants[0], this.index, constants[28]);
                return;
            }
            default: {
            }
        }
    }
    
    public void select() {
        // Runs only while this panel is open and no modal dialog is showing; key and pointer state
        // are cleared only on this path.
        if (Hud.panelOpen && MainCanvas.modalDialog == null) {
            // Key moves are skipped while key state 8 is set; otherwise key state 4 steps back and
            // key state 6 steps forward, each wrapping around the list.
            if (!MainCanvas.keyStates[constants[21]]) {
                if (MainCanvas.keyStates[constants[11]]) {
                    Hud.detailCursor = constants[28];
                    Hud.selectedIndex -= constants[10];
                    if (Hud.selectedIndex < 0) {
                        Hud.selectedIndex = this.items.size() - constants[10];
                    }
                    Hud.getScreen().upItem = (Hud.getScreen().leftItem = null);
                    this.refreshButtons();
                    // Each change scrolls the strip to the slot, resets the detail list, and puts
                    // its cursor back on row 0.
                    Hud.itemList.scrollTo(Hud.selectedIndex * Hud.itemList.itemSize);
                    Hud.detailList.reset();
                    Hud.detailCursor = constants[9];
                }
                else if (MainCanvas.keyStates[constants[5]]) {
                    Hud.detailCursor = constants[28];
                    Hud.selectedIndex += constants[10];
                    if (Hud.selectedIndex >= this.items.size()) {
                        Hud.selectedIndex = constants[9];
                    }
                    Hud.getScreen().upItem = (Hud.getScreen().leftItem = null);
                    this.refreshButtons();
                    Hud.itemList.scrollTo(Hud.selectedIndex * Hud.itemList.itemSize);
                    Hud.detailList.reset();
                    Hud.detailCursor = constants[9];
                }
            }
            if (MainCanvas.touchEnabled) {
                final PointerHit hit;
                // A press or release on the strip takes priority; only when the strip is untouched
                // can a hit on the detail list move detailCursor.
                if (!(hit = Hud.itemList.pollPointer()).pressed && !hit.released) {
                    final PointerHit detailHit;
                    if (((detailHit = Hud.detailList.pollPointer()).pressed || detailHit.released) && Hud.detailCursor != detailHit.index) {
                        Hud.detailCursor = detailHit.index;
                    }
                }
                else if (Hud.selectedIndex != hit.index) {
                    // A hit past the last item sets the selection to -1, which hides both the
                    // detail section and the item action button.
                    if ((Hud.selectedIndex = hit.index) >= this.items.size()) {
                        Hud.selectedIndex = constants[28];
                    }
                    Hud.getScreen().upItem = (Hud.getScreen().leftItem = null);
                    this.refreshButtons();
                    Hud.detailList.reset();
                    Hud.detailCursor = constants[9];
                }
            }
            // Clearing keys and pointer here keeps one press from moving the selection again on
            // later calls.
            MainCanvas.clearKeys();
            MainCanvas.clearPointer();
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[33];
        constants[0] = 2;
        constants[1] = 12;
        constants[2] = 5;
        constants[3] = 22;
        constants[4] = 24;
        constants[5] = 6;
        constants[6] = 9;
        constants[7] = 10;
        constants[8] = 30;
        constants[9] = 0;
        constants[10] = 1;
        constants[11] = 4;
        constants[12] = 44;
        constants[13] = 7;
        constants[14] = 3;
        constants[15] = 0xbb6611;
        constants[16] = 45;
        constants[17] = 48;
        constants[18] = 64;
        constants[19] = 16;
        constants[20] = 0xffffff;
        constants[21] = 8;
        constants[22] = 70;
        constants[23] = 18;
        constants[24] = 942;
        constants[25] = 32;
        constants[26] = -200;
        constants[27] = 200;
        constants[28] = -1;
        constants[29] = 175;
        constants[30] = 990003;
        constants[31] = 990002;
        constants[32] = 990001;
    }
    
    public static void clears() {
        ItemPanel.constants = null;
    }
    
    static {
        Static.regClass(135);
        cinitclone();
    }
}
