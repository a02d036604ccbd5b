/*
 * Shows a horizontal row of Widget cells near the bottom of the screen. setItems takes a
 * SyncVector, fixes each cell at 60 by 60, wraps long captions, centres the row and resets the
 * scroll state. That state sits in static fields (targetScroll, scroll, contentHeight,
 * focusIndex), so all instances share it. onEventData with id 1000 drops one MessageLog from Menu,
 * rebuilds the cells from Menu's remaining items plus two fixed ones, and recomputes the scroll
 * bounds. showMenu lays the row out through setItems and then marks it visible.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class ItemListScreen implements EventSink
{
    private static int[] constantTable;
    /**
     * The static block fills constantTable before any instance is built, so this reads 0 from the
     * table.
     */
    public Widget titleBar = new Widget(Keys.titleText, ItemListScreen.constantTable[0]);
    public Widget cursor;
    public Widget pointer;
    public SyncVector items;
    public int lineCount;
    public int rowCount;
    public int height;
    public int itemWidth;
    public int itemCount;
    public int itemOffsets[];
    public int x;
    /**
     * Static, so every ItemListScreen instance reads and writes the same scroll target.
     */
    public static int targetScroll;
    public static int contentHeight;
    public boolean dirty;
    public int selectedIndex;
    public boolean hasMore;
    public int listTop;
    public int targetY;
    public int y;
    public static int focusIndex;
    public int maxScroll;
    public int pageSize;
    public int pageIndex;
    public static Image highlightImage;
    public static int scroll;
    public boolean isActive;
    public boolean visible;
    public static Image iconImage;
    
    static {
        Static.regClass(150);
        cinitclone();
    }
    
    public static void cinitclone() {
        initTable();
        ItemListScreen.highlightImage = GameCanvas.loadImage(StringDecoder.decode(""));
        ItemListScreen.iconImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }
    
    private static void initTable() {
        (ItemListScreen.constantTable = new int[13])[0] = 0;
        ItemListScreen.constantTable[1] = 0x47;
        ItemListScreen.constantTable[2] = 1;
        ItemListScreen.constantTable[3] = 3;
        ItemListScreen.constantTable[4] = 0x3c;
        ItemListScreen.constantTable[5] = 8;
        ItemListScreen.constantTable[6] = 2;
        ItemListScreen.constantTable[7] = 0x32;
        ItemListScreen.constantTable[8] = -1;
        ItemListScreen.constantTable[9] = 1000;
        ItemListScreen.constantTable[10] = 12001;
        ItemListScreen.constantTable[11] = 12006;
        ItemListScreen.constantTable[12] = 12008;
    }
    
    public ItemListScreen() {
        if (GameCanvas.hasPointer) {
            this.cursor = null;
        }
        else {
            // Only devices without a pointer get a cursor, placed 71 px left of the right edge and
            // 1 px below screenHeight minus GameView.offsetY.
            this.cursor = new Widget(Keys.infoLabel, GameCanvas.screenWidth - ItemListScreen.constantTable[1], GameCanvas.screenHeight - GameView.offsetY + ItemListScreen.constantTable[2]);
        }
        this.pointer = null;
        // Three offset slots are created here; nothing in this class fills them.
        this.itemOffsets = new int[ItemListScreen.constantTable[3]];
    }
    
    public final void onEventData(final int id, final Object o) {
        // Only event id 1000 is handled; any other id leaves the list untouched.
        if (id == ItemListScreen.constantTable[9]) {
            // o must be a MessageLog, or the cast below throws ClassCastException. Its tag is
            // dropped from Menu's history and the object from Menu's items before the rebuild.
            this.items.removeAllElements();
            Menu.getInstance().removeFromHistory(((MessageLog)o).tag);
            Menu.getInstance().items.removeElement(o);
            for (int n = ItemListScreen.constantTable[0]; n < Menu.getInstance().items.size(); ++n) {
                // Each remaining menu item becomes a cell with code 12001 and its new position as
                // an Integer payload, so indices close up after the removal.
                this.items.addElement(new Widget(((MessageLog)Menu.getInstance().items.elementAt(n)).tag, null, ItemListScreen.constantTable[10], new Integer(n)));
            }
            // Two fixed cells, codes 12006 and 12008, always come last after the menu entries.
            this.items.addElement(new Widget(Keys.closeLabel, null, ItemListScreen.constantTable[11], null));
            this.items.addElement(new Widget(Keys.okLabel, null, ItemListScreen.constantTable[12], null));
            for (int n2 = ItemListScreen.constantTable[0]; n2 < this.items.size(); ++n2) {
                final Widget widget = (Widget)this.items.elementAt(n2);
                // A caption wider than the cell minus 8 px is split into lines; with itemWidth 60,
                // anything over 52 px wraps.
                if (BitmapFont.captionFont.measure(widget.text) > this.itemWidth - ItemListScreen.constantTable[5]) {
                    widget.lines = BitmapFont.captionFont.splitToArray(widget.text, this.itemWidth - ItemListScreen.constantTable[5]);
                }
            }
            // Width of the row beyond the screen; unlike setItems this is not clamped here, but
            // the checks below still keep targetScroll at 0 or above.
            ItemListScreen.contentHeight = this.items.size() * this.itemWidth - GameCanvas.screenWidth;
            // Puts the selected cell's right edge at mid-screen; with selectedIndex 2, itemWidth
            // 60 and screenWidth 240 this gives 120 + 60 - 120 = 60, then capped at contentHeight.
            if ((ItemListScreen.targetScroll = this.selectedIndex * this.itemWidth + this.itemWidth - GameCanvas.screenWidth / ItemListScreen.constantTable[6]) > ItemListScreen.contentHeight) {
                ItemListScreen.targetScroll = ItemListScreen.contentHeight;
            }
            if (ItemListScreen.targetScroll < 0) {
                ItemListScreen.targetScroll = ItemListScreen.constantTable[0];
            }
            // On the first or last cell the current scroll is set straight to the target;
            // otherwise only targetScroll changes here.
            if (this.selectedIndex == this.items.size() - ItemListScreen.constantTable[2] || this.selectedIndex == 0) {
                ItemListScreen.scroll = ItemListScreen.targetScroll;
            }
        }
    }
    
    public final void onEventText(final String s, final String s2) {
    }
    
    public final void onEventObject(final Packet packet) {
    }
    
    public final void onEvent() {
    }
    
    public final void setItems(final SyncVector items) {
        // 0 != 0 is false, so the list starts clean.
        this.dirty = (ItemListScreen.constantTable[0] != 0);
        // The page and path walker are reset even when the new list turns out to be empty.
        Page.current = null;
        PathWalker2.reset();
        // An empty list returns here, keeping the previous items and layout.
        if (items.size() == 0) {
            return;
        }
        this.items = items;
        this.itemWidth = ItemListScreen.constantTable[4];
        this.height = ItemListScreen.constantTable[4];
        for (int n = ItemListScreen.constantTable[0]; n < items.size(); ++n) {
            final Widget widget = (Widget)items.elementAt(n);
            // Same wrapping rule as in onEventData: captions over itemWidth minus 8 px are split.
            if (BitmapFont.captionFont.measure(widget.text) > this.itemWidth - ItemListScreen.constantTable[5]) {
                widget.lines = BitmapFont.captionFont.splitToArray(widget.text, this.itemWidth - ItemListScreen.constantTable[5]);
            }
        }
        // Centres the row; 3 cells on a 240 px screen give (240 - 180) / 2 = 30, while a row wider
        // than the screen falls back to x = 1.
        if ((this.x = (GameCanvas.screenWidth - items.size() * this.itemWidth) / ItemListScreen.constantTable[6]) <= 0) {
            this.x = ItemListScreen.constantTable[2];
        }
        // The row sits above the bottom inset with 1 px spare; pointer devices lift it 3 px more.
        this.y = GameCanvas.screenHeight - this.height - (WindowPainter.insetSize + ItemListScreen.constantTable[2]);
        if (GameCanvas.hasPointer) {
            this.y -= ItemListScreen.constantTable[3];
        }
        this.targetY = this.y;
        this.hasMore = (ItemListScreen.constantTable[2] != 0);
        this.selectedIndex = ItemListScreen.constantTable[0];
        // Scrollable overflow, clamped to 0 when the row fits on screen.
        ItemListScreen.contentHeight = this.items.size() * this.itemWidth - GameCanvas.screenWidth;
        if (ItemListScreen.contentHeight < 0) {
            ItemListScreen.contentHeight = ItemListScreen.constantTable[0];
        }
        ItemListScreen.targetScroll = ItemListScreen.constantTable[0];
        ItemListScreen.scroll = ItemListScreen.constantTable[0];
        ItemListScreen.focusIndex = ItemListScreen.constantTable[7];
        // One less than the row's width, capped at screenWidth - 2; 3 cells give 179, 5 cells on a
        // 240 px screen give 238.
        this.maxScroll = this.items.size() * this.itemWidth - ItemListScreen.constantTable[2];
        if (this.maxScroll > GameCanvas.screenWidth - ItemListScreen.constantTable[6]) {
            this.maxScroll = GameCanvas.screenWidth - ItemListScreen.constantTable[6];
        }
        if (GameCanvas.hasPointer) {
            // Pointer devices start with no cell selected (-1); key devices start on the first.
            this.selectedIndex = ItemListScreen.constantTable[8];
        }
    }
    
    public static void clears() {
    }

    // Members written from their callers in this package.
    public static int bounce;
    public int closeKey;
    public int closeTimer;
    public int[] dragHistory;
    public int dragTicks;
    public boolean dragging;
    public boolean modal;
    public boolean multiSelect;
    public int pressX;
    public int scrollRemainder;
    public int scrollStep;
    public int selected;
    public Widget useItem;
    public int velocity;
    public boolean wasScrolling;
    public int width;

    public void performAction(int a0, Object a1) {
    }

    /** The items shown as a list over the screen; the one chosen is activated as the list closes. */
    public void showMenu(SyncVector items) {
        setItems(items);
        // Resets the close timer each time the menu is shown again.
        this.closeTimer = 0;
        this.visible = true;
    }
    // (end of members written from their callers)
}
