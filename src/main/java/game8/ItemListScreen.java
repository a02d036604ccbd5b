/*
 * Lays out a row of Button items side by side across the screen width and keeps the scroll state
 * for that row. layoutItems takes a non-empty list, wraps texts too wide for a cell, works out
 * spacing, the vertical band and the scroll bounds, and resets the selection. onEvent with event
 * 1000 rebuilds the list from the Registry after an entry is removed, then wraps texts and clamps
 * the scroll again. scrollOffset, anchorOffset, scrollLimit and cellSize are static, so every
 * instance shares them. The static initializer fills the constants table before any instance
 * exists, which the field initializers depend on.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class ItemListScreen implements EventListener {
    /**
     * Field initializers run inside the constructor, after the static block, so constants[0] (0)
     * is already set here.
     */
    public Button headerItem = new Button(StringPool.headerText, constants[0]);
    public Button footerItem;
    public Button cursorItem;
    public ObjectList items;
    public int mode;
    public int lineCount;
    public int itemHeight;
    public int gap;
    public boolean scrollable;
    public boolean wrap;
    public int topMargin;
    public int visibleHeight;
    public int bottomY;
    public int selectedIndex;
    public static int scrollOffset;
    public static int anchorOffset;
    public static int scrollLimit;
    public boolean needsRedraw;
    public boolean visible;
    public int columns;
    public int rows;
    public int pageCount;
    public int pageSize;
    public int[] pageIds;
    public static int cellSize;
    public int maxOffset;
    public static Image iconImage;
    public static Image arrowImage;
    private static int[] constants;
    // Frames until the item chosen fires, and the scroll's eased remainder.
    public int closeDelay;
    public int scrollRemainder;

    public ItemListScreen() {
        // On pointer devices there is no cursor button. Otherwise it sits at screenWidth - 71,
        // screenHeight - Screen.originY + 1.
        cursorItem = isNonZero((GameCanvas.hasPointer ? 1 : 0)) ? null : new Button(StringPool.text001, GameCanvas.screenWidth - constants[1], GameCanvas.screenHeight - Screen.originY + constants[2]);
        footerItem = null;
        // Holds 3 ints.
        pageIds = new int[constants[3]];
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    public final void reset() {
    }

    public final void layoutItems(ObjectList list) {
        // needsRedraw becomes false, because constants[0] is 0.
        this.needsRedraw = constants[0] != 0;
        TextPage.current = null;
        Steering.reset();
        // An empty list still clears needsRedraw, TextPage.current and Steering, but leaves items
        // and every layout field as the previous call set them.
        if (isNonZero(list.size())) {
            this.items = list;
            this.itemHeight = constants[4];
            this.topMargin = constants[4];

            // texts wider than a cell are broken into lines
            for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
                Button item = (Button)this.items.elementAt(index);
                // A cell's text limit is itemHeight - 8, which is 52 pixels. Only wider texts get
                // item.lines assigned; narrower ones keep whatever lines they already had.
                if (isGreater(BitmapFont.fontOverlay.measureWidth(item.text), this.itemHeight - constants[5])) {
                    item.lines = BitmapFont.fontOverlay.wrapLines(item.text, this.itemHeight - constants[5]);
                }
            }

            // Spare width is split between the two sides. For example, a 240-pixel screen with 3
            // items gives (240 - 180) / 2 = 30. With 4 or more items the result is 0 or negative,
            // and the next check forces it to 1.
            this.gap = (GameCanvas.screenWidth - this.items.size() * this.itemHeight) / constants[6];
            if (isNotPositive(this.gap)) {
                this.gap = constants[2];
            }

            // The band ends at screenHeight - 60 - (Screen.screenBase + 1). Pointer devices lose 3
            // more pixels.
            this.bottomY = GameCanvas.screenHeight - this.topMargin - (Screen.screenBase + constants[2]);
            if (isNonZero((GameCanvas.hasPointer ? 1 : 0))) {
                this.bottomY -= constants[3];
            }

            this.visibleHeight = this.bottomY;
            this.scrollable = constants[2] != 0;
            this.selectedIndex = constants[0];
            // This is how far the strip overhangs the screen. With 5 items on a 240-pixel screen
            // it is 300 - 240 = 60; with 3 items it would be -60, which is clamped to 0.
            scrollLimit = this.items.size() * this.itemHeight - GameCanvas.screenWidth;
            if (isNegative(scrollLimit)) scrollLimit = constants[0];
            scrollOffset = constants[0];
            anchorOffset = constants[0];
            cellSize = constants[7];
            // This is the strip width minus 1, capped at screenWidth - 2. For example, 5 items
            // give 299, which becomes 238 on a 240-pixel screen.
            this.maxOffset = this.items.size() * this.itemHeight - constants[2];
            if (isGreater(this.maxOffset, GameCanvas.screenWidth - constants[6])) this.maxOffset = GameCanvas.screenWidth - constants[6];
            // Pointer devices start with nothing selected (-1); other devices select the first
            // item.
            if (isNonZero((GameCanvas.hasPointer ? 1 : 0))) this.selectedIndex = constants[8];
        }

    }

    public final void accept(Packet packet) {
    }

    public final void setProperty(String key, String value) {
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Only event 1000 is handled. arg must be an Entry, and items must already be set by an
     * earlier layoutItems call with a non-empty list.
     */
    public final void onEvent(int event, Object arg) {
        if (isEqual(event, constants[9])) {
            Entry removed = (Entry)arg;
            this.items.removeAllElements();
            // The entry is removed from the Registry by name and then removed again as an object
            // from its entries list.
            Registry.getInstance().removeByName(removed.name);
            Registry.getInstance().entries.removeElement(removed);

            for(int index = constants[0]; isLess(index, Registry.getInstance().entries.size()); ++index) {
                Entry entry = (Entry)Registry.getInstance().entries.elementAt(index);
                // Every remaining entry becomes a button with id 12001, tagged with its index
                // after the removal, so the positions are renumbered.
                this.items.addElement(new Button(entry.name, null, constants[10], new Integer(index)));
            }

            // The rebuilt list always ends with two fixed buttons, ids 12006 and 12008.
            this.items.addElement(new Button(StringPool.text091, null, constants[11], null));
            this.items.addElement(new Button(StringPool.footerText, null, constants[12], null));

            for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
                Button item = (Button)this.items.elementAt(index);
                if (isGreater(BitmapFont.fontOverlay.measureWidth(item.text), this.itemHeight - constants[5])) {
                    item.lines = BitmapFont.fontOverlay.wrapLines(item.text, this.itemHeight - constants[5]);
                }
            }

            // Unlike layoutItems, this limit is not clamped at zero here.
            scrollLimit = this.items.size() * this.itemHeight - GameCanvas.screenWidth;
            // This centres the selected item. For example, selectedIndex 4 on a 240-pixel screen
            // gives 240 + 60 - 120 = 180. The upper clamp runs before the lower one, so a negative
            // limit still ends at 0.
            scrollOffset = this.selectedIndex * this.itemHeight + this.itemHeight - GameCanvas.screenWidth / constants[6];
            if (isGreater(scrollOffset, scrollLimit)) {
                scrollOffset = scrollLimit;
            }

            if (isNegative(scrollOffset)) {
                scrollOffset = constants[0];
            }

            // anchorOffset follows the new scroll only when the selection is the first or the last
            // item.
            if (!isNotEqual(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
                anchorOffset = scrollOffset;
            }
        }

    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    static {
        // Registers the class with id 150, then fills the constants and loads the shared images.
        Static.regClass(150);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 0;
        constants[1] = 71;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 60;
        constants[5] = 8;
        constants[6] = 2;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 1000;
        constants[10] = 12001;
        constants[11] = 12006;
        constants[12] = 12008;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
        // The two images are static, so they load once per class initialisation and all instances
        // share them.
        iconImage = GameCanvas.loadImage(StringDecoder.decode(""));
        arrowImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }
}
