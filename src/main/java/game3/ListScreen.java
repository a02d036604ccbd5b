/*
 * Lays out Widget items measured along the screen width and tracks which one is selected and how
 * far the row is scrolled. setItems installs a new item vector and derives item size, margins,
 * vertical positions and scroll bounds from the screen size. handleMessage rebuilds the vector
 * from MenuModel entries after one entry is removed and moves the scroll to the selection. The
 * scroll position, its limit, its saved copy and the images are static, so every ListScreen
 * instance shares them. The static block must run first because the field initializer and both
 * methods read the constants table it fills.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ListScreen implements Listener {
    public SyncVector items;
    public boolean dirty;
    public int selectedIndex;
    public int offset;
    /**
     * Built with each instance, after the static block has filled constants, so its second
     * argument is 0.
     */
    public Widget backItem = new Widget(Record2.backLabel, constants[0]);
    public static int scrollPos;
    public static int scrollLimit;
    public int itemHeight;
    public int bottomY;
    public int leftMargin;
    public static Image arrowImage;
    public static Image scrollImage;
    public static int scrollSpeed;
    public boolean active;
    public int pageCount;
    public int pageSize;
    public int topRow;
    public int maxScroll;
    public int cursor;
    public int headerHeight;
    public int footerY;
    public static int savedScroll;
    public int rowCount;
    public boolean wrapped;
    public int[] slots;
    public boolean locked;
    public Widget titleItem;
    public Widget footerItem;

    public void reset() {
    }

    /**
     * Reacts only to message type constants[9]. The value must then be a MessageLog: its source
     * name is dropped from MenuModel and it is removed from the entries before the item vector is
     * rebuilt. Other types are ignored.
     */
    public void handleMessage(int messageType, Object value) {
        if (messageType == constants[9]) {
            MessageLog message = (MessageLog) value;
            items.removeAllElements();
            MenuModel.getInstance().removeName(message.source);
            MenuModel.getInstance().entries.removeElement(message);
            for (int index = constants[0]; index < MenuModel.getInstance().entries.size(); ++index) {
                MessageLog entry = (MessageLog) MenuModel.getInstance().entries.elementAt(index);
                // Each remaining entry becomes a widget tagged with its position in the entries
                // vector, so the tag matches the entry's index after the removal.
                items.addElement(new Widget(entry.source, null, constants[10], new Integer(index)));
            }
            // The two navigation widgets always come after every entry widget and carry no tag.
            items.addElement(new Widget(Record2.prevLabel, null, constants[11], null));
            items.addElement(new Widget(Record2.nextLabel, null, constants[12], null));
            // Wrap labels that do not fit into a single row
            for (int index = constants[0]; index < items.size(); ++index) {
                Widget item = (Widget) items.elementAt(index);
                // The wrap width is itemHeight minus 8, for example 60 - 8 = 52 pixels after
                // setItems. The two navigation labels are checked too.
                if (BitmapFont.fontJumbo.measureWidth(item.text) > itemHeight - constants[5]) {
                    item.lines = BitmapFont.fontJumbo.wrapTextArray(item.text, itemHeight - constants[5]);
                }
            }
            // Unlike setItems, this limit is not clamped at zero. A negative value is absorbed by
            // the two checks below, which then leave scrollPos at 0.
            scrollLimit = items.size() * itemHeight - GameCanvas.screenWidth;
            // Centres the selected item. With itemHeight 60, screen width 240, selection 2 and 5
            // items: scrollPos = 120 + 60 - 120 = 60 and scrollLimit = 300 - 240 = 60, so it stays
            // 60.
            scrollPos = (selectedIndex) * itemHeight + itemHeight - (GameCanvas.screenWidth / constants[6]);
            if (scrollPos > scrollLimit) {
                scrollPos = scrollLimit;
            }
            if (scrollPos < constants[0]) {
                scrollPos = constants[0];
            }
            // The saved copy is refreshed only when the selection is the first or the last item.
            if (selectedIndex == (items.size() - 1) || selectedIndex == 0) {
                savedScroll = scrollPos;
            }
        }
    }

    public void setOption(String key, String value) {
    }

    /**
     * Pointer devices get no title widget. Otherwise it is placed 71 pixels from the right edge
     * and one pixel below screenHeight minus BaseScreen.screenOffsetY. slots holds 3 values.
     */
    public ListScreen() {
        titleItem = (GameCanvas.hasPointer) ? null : new Widget(Record2.titleLabel, GameCanvas.screenWidth - constants[1], GameCanvas.screenHeight - BaseScreen.screenOffsetY + constants[2]);
        footerItem = null;
        slots = new int[constants[3]];
    }

    public void handleEvent(Packet message) {
    }

    /**
     * An empty vector leaves the layout fields as they were, and only dirty, LineView.current and
     * Chaser are reset.
     */
    public void setItems(SyncVector values) {
        // Evaluates to false.
        dirty = (constants[0] != 0);
        LineView.current = null;
        Chaser.reset();
        if (values.size() != 0) {
            items = values;
            itemHeight = constants[4];
            headerHeight = constants[4];
            // Wrap labels that do not fit into a single row
            for (int index = constants[0]; index < items.size(); ++index) {
                Widget item = (Widget) items.elementAt(index);
                if (BitmapFont.fontJumbo.measureWidth(item.text) > itemHeight - constants[5]) {
                    item.lines = BitmapFont.fontJumbo.wrapTextArray(item.text, itemHeight - constants[5]);
                }
            }
            // Centres the row horizontally. For example, 3 items of 60 on a 240-wide screen give
            // (240 - 180) / 2 = 30. When the items fill or overflow the width, the margin falls
            // back to 1.
            leftMargin = (GameCanvas.screenWidth - (items.size() * itemHeight)) / constants[6];
            if (leftMargin <= 0) {
                leftMargin = constants[2];
            }
            // The bottom edge sits above the header height and above the window title plus one
            // pixel. On pointer devices it is a further 3 pixels higher.
            bottomY = GameCanvas.screenHeight - headerHeight - (WindowFrame.titleHeight + constants[2]);
            if (GameCanvas.hasPointer) {
                bottomY -= constants[3];
            }
            footerY = bottomY;
            // Evaluates to true.
            wrapped = constants[2] != 0;
            selectedIndex = constants[0];
            scrollLimit = items.size() * itemHeight - GameCanvas.screenWidth;
            if (scrollLimit < 0) {
                scrollLimit = constants[0];
            }
            scrollPos = constants[0];
            savedScroll = constants[0];
            scrollSpeed = constants[7];
            // The full item span minus one, capped at screen width minus 2.
            maxScroll = items.size() * itemHeight - constants[2];
            if (maxScroll > GameCanvas.screenWidth - constants[6]) {
                maxScroll = GameCanvas.screenWidth - constants[6];
            }
            if (GameCanvas.hasPointer) {
                // With -1, no item starts selected on pointer devices.
                selectedIndex = constants[8];
            }
        }
    }

    /**
     * constants[0] evaluates to 0 and serves as the zero start value throughout the class.
     */
    private static void initTable() {
        constants = new int[13];
        constants[0] = (0xc7 ^ 0x8d) & ~(0x4c ^ 6);
        constants[1] = 0x7d ^ 0x3a;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 0x69 ^ 0x55;
        constants[5] = 0x93 ^ 0x9b;
        constants[6] = 2;
        constants[7] = 0x3f ^ 0xd;
        constants[8] = -1;
        constants[9] = ~0x5003 & 0x53eb;
        constants[10] = ~0x500e & 0x7eef;
        constants[11] = ~0x4109 & 0x6fef;
        constants[12] = ~0x12 & 0x2efa;
    }

    private static int[] constants;

    public static void clears() {
    }

    static {
        // Registers the class, then fills the table and loads both images. The table must exist
        // before any instance is built.
        Static.regClass(150);
        ListScreen.cinitclone();
    }

    public static void cinitclone() {
        initTable();
        // Both image names come from StringDecoder.
        arrowImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
        scrollImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
    }
}
