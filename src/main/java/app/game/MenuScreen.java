/*
 * Holds the state of a menu of buttons that sit in slots rowHeight wide across the screen, with
 * the total slot width compared against the screen width to get scroll bounds. setItems takes a
 * button list, wraps long labels, and derives the gap, the vertical bounds and the scroll limits.
 * notify with command 1000 deletes one ItemMenu entry, rebuilds the buttons with the same sizing,
 * and positions the scroll around pageIndex. The scroll values are static fields, so every
 * instance shares them.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class MenuScreen
implements Listener {
    public Button titleItem = new Button(StringTable.menuTitle, constants[0]);
    public SyncVector items;
    public boolean hasBorder;
    public int[] slotIds;
    public int selected;
    public int rowCount;
    public int pageIndex;
    public int lastIndex;
    public boolean changed;
    public int cursorIndex;
    public boolean visible;
    public Button cursorItem;
    public int fieldO;
    public int fieldP;
    public int gap;
    public int topY;
    public int footerY;
    public boolean scrollable;
    public int rowHeight;
    public int bottomY;
    public Button backItem;
    public static Image bgImage;
    public int maxScroll;
    public static Image iconImage;
    public static int scrollPos;
    /**
     * Table of the small integers used throughout, for example 0 and 1 as false, true, start index
     * and step, 60 as the row height, 8 as the label margin, and 1000, 12001, 12006 and 12008 as
     * command and button ids.
     */
    private static int[] constants;
    public static int scrollCap;
    public static int scrollLimit;
    public static int itemWidth;

    static {
        Static.regClass(150);
        cinitclone();
    }

    /**
     * Runs from the static initializer, so the table is filled before any instance's titleItem
     * initializer reads constants[0].
     */
    public static void cinitclone() {
        MenuScreen.initValues();
        iconImage = GameScreen.loadImage(StringDecryptor.decode(""));
        bgImage = GameScreen.loadImage(StringDecryptor.decode(""));
    }

    private static void initValues() {
        MenuScreen.constants = new int[13];
        MenuScreen.constants[0] = 0;
        MenuScreen.constants[1] = 71;
        MenuScreen.constants[2] = 1;
        MenuScreen.constants[3] = 3;
        MenuScreen.constants[4] = 60;
        MenuScreen.constants[5] = 8;
        MenuScreen.constants[6] = 2;
        MenuScreen.constants[7] = 50;
        MenuScreen.constants[8] = -1;
        MenuScreen.constants[9] = 1000;
        MenuScreen.constants[10] = 12001;
        MenuScreen.constants[11] = 12006;
        MenuScreen.constants[12] = 12008;
    }

    public final void setItems(SyncVector syncVector) {
        // constants[0] is 0, so changed is always cleared. The resets up to AimController.reset
        // also run for an empty list, which otherwise leaves every layout field as it was.
        this.changed = constants[0] != 0;
        TextPage.current = null;
        AimController.reset();
        if (0 != syncVector.size()) {
            this.items = syncVector;
            this.rowHeight = constants[4];
            this.topY = constants[4];
            int index = constants[0];
            while (index < syncVector.size()) {
                Button uiWidget = (Button)syncVector.elementAt(index);
                // wrap labels that do not fit into a row
                if (BitmapFont.fontJ.measureWidth(uiWidget.text) > this.rowHeight - constants[5]) {
                    // Labels wider than rowHeight minus 8, which is 52 at height 60, are split
                    // into lines no wider than that.
                    uiWidget.lines = BitmapFont.fontJ.splitLines(uiWidget.text, this.rowHeight - constants[5]);
                }
                index += constants[2];
            }
            // Half the width left over after all slots. With 5 items on a 240-wide screen, (240 -
            // 300) / 2 is -30, so the gap falls back to 1.
            this.gap = (GameScreen.screenWidth - syncVector.size() * this.rowHeight) / constants[6];
            if (this.gap <= 0) {
                this.gap = constants[2];
            }
            // bottomY sits topY plus the panel inset plus one above the screen bottom, and three
            // more on touch screens. footerY starts equal to it.
            this.bottomY = GameScreen.screenHeight - this.topY - (PanelPainter.topInset + constants[2]);
            if (0 != (GameScreen.touchEnabled ? 1 : 0)) {
                this.bottomY -= constants[3];
            }
            this.footerY = this.bottomY;
            this.scrollable = constants[2] != 0;
            this.pageIndex = constants[0];
            // Scroll range is the slot strip's width beyond the screen, never below zero. For
            // example, 5 items on width 240 give 60.
            MenuScreen.scrollCap = this.items.size() * this.rowHeight - GameScreen.screenWidth;
            if (MenuScreen.scrollCap < 0) {
                MenuScreen.scrollCap = constants[0];
            }
            MenuScreen.scrollPos = constants[0];
            MenuScreen.scrollLimit = constants[0];
            MenuScreen.itemWidth = constants[7];
            // With 5 items the last strip coordinate is 299, which is capped to 238 on a 240-wide
            // screen.
            this.maxScroll = this.items.size() * this.rowHeight - constants[2];
            if (this.maxScroll > GameScreen.screenWidth - constants[6]) {
                this.maxScroll = GameScreen.screenWidth - constants[6];
            }
            if (0 != (GameScreen.touchEnabled ? 1 : 0)) {
                this.pageIndex = constants[8];
            }
        }
    }

    public final void notify(int command, Object object) {
        // removes the given entry and rebuilds the list
        if (command == constants[9]) {
            // The object must be the TextBuffer being deleted. Both its name and the entry itself
            // leave the ItemMenu singleton before the list is rebuilt from what remains.
            TextBuffer textBuffer = (TextBuffer)object;
            this.items.removeAllElements();
            ItemMenu.getInstance().removeName(textBuffer.title);
            ItemMenu.getInstance().entries.removeElement(textBuffer);
            int index = constants[0];
            while (index < ItemMenu.getInstance().entries.size()) {
                TextBuffer entry = (TextBuffer)ItemMenu.getInstance().entries.elementAt(index);
                // Each remaining entry becomes a button with id 12001 that carries its new
                // position in entries, so the entries after the removed one shift down by one.
                this.items.addElement(new Button(entry.title, null, constants[10], new Integer(index)));
                index += constants[2];
            }
            this.items.addElement(new Button(StringTable.extraItemLabel, null, constants[11], null));
            this.items.addElement(new Button(StringTable.finalItemLabel, null, constants[12], null));
            index = constants[0];
            while (index < this.items.size()) {
                Button uiWidget = (Button)this.items.elementAt(index);
                if (BitmapFont.fontJ.measureWidth(uiWidget.text) > this.rowHeight - constants[5]) {
                    uiWidget.lines = BitmapFont.fontJ.splitLines(uiWidget.text, this.rowHeight - constants[5]);
                }
                index += constants[2];
            }
            // Unlike in setItems, scrollCap is not clamped here. A list narrower than the screen
            // gives a negative cap, and the checks below then turn scrollPos into 0.
            MenuScreen.scrollCap = this.items.size() * this.rowHeight - GameScreen.screenWidth;
            // Puts the selected slot's right edge at mid-screen. With pageIndex 3, height 60 and
            // width 240, this gives 180 + 60 - 120 = 120, which is then kept between 0 and
            // scrollCap.
            MenuScreen.scrollPos = this.pageIndex * this.rowHeight + this.rowHeight - GameScreen.screenWidth / constants[6];
            if (MenuScreen.scrollPos > MenuScreen.scrollCap) {
                MenuScreen.scrollPos = MenuScreen.scrollCap;
            }
            if (MenuScreen.scrollPos < 0) {
                MenuScreen.scrollPos = constants[0];
            }
            if (this.pageIndex == this.items.size() - constants[2] || 0 == this.pageIndex) {
                MenuScreen.scrollLimit = MenuScreen.scrollPos;
            }
        }
    }

    public final void accept(DataMessage dataMessage) {
    }

    public final void setProperty(String key, String value) {
    }

    public MenuScreen() {
        // Only non-touch screens get a back button, at x screenWidth minus 71 and y screenHeight
        // minus MenuScreen3.offsetY plus 1.
        this.backItem = 0 != (GameScreen.touchEnabled ? 1 : 0) ? null : new Button(StringTable.backLabel, GameScreen.screenWidth - constants[1], GameScreen.screenHeight - MenuScreen3.offsetY + constants[2]);
        this.cursorItem = null;
        this.slotIds = new int[constants[3]];
    }

    public final void dispose() {
    }

    public static void clears() {
    }

    public Object centerItem;
    public int closeDelay;
    public int closeRegion;
    public int dragFrames;
    public int dragStartX;
    public boolean dragging;
    public boolean flung;
    public Object headerItem;
    public Object iconWidget;
    public boolean persistent;
    public int scrollRemainder;
    public int scrollStep;
    public Button titleWidget;
    public int velocity;

    public void rebuild() {
    }

    public void refresh() {
    }

    public void resetView() {
    }
}
