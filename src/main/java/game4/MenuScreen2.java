/*
 * Manages a scrolling row of MenuItem entries. setItems installs a new list, splits captions that
 * are too wide into tooltip lines, and derives margins, bottom positions and scroll limits from
 * the screen size. sendIndexed with action 1000 deletes a MessageLog from MenuModel, rebuilds the
 * list from the model and scrolls to keep the selection in view. Scroll offset, content extent,
 * anchor and step are static, so all instances share them and each call overwrites them. The other
 * callback methods do nothing.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class MenuScreen2 implements Callback {
   public MenuItem header;
   public SyncVector items;
   public MenuItem cursor;
   public int selectedIndex;
   public MenuItem highlight;
   public static int scrollOffset;
   public int padding;
   public int leftMargin;
   public int itemHeight;
   public int footerY;
   public int bottomY;
   public static int contentHeight;
   public int menuItemCount;
   public boolean wrapped;
   public int maxScroll;
   public static int scrollStep;
   public static Image upArrow;
   public static Image downArrow;
   public int pageIndex;
   public boolean scrollable;
   public boolean hasFooter;
   public int touchStartY;
   public int touchStartX;
   public boolean needsLayout;
   public int visibleRows;
   public int listTop;
   public static int anchor;
   public int[] slots;
   private static int[] constants;

   public MenuScreen2() {
      this.header = new MenuItem(StringTable.bn, constants[0]);
      if(!GameScreen.isTouchDevice) {
         // Non-touch devices get a cursor item built with screenWidth - 71 and screenHeight -
         // GameScreen2.offsetY + 1; touch devices get none.
         this.cursor = new MenuItem(StringTable.I, GameScreen.screenWidth - constants[1], GameScreen.screenHeight - GameScreen2.offsetY + constants[2]);
      } else {
         this.cursor = null;
      }

      this.highlight = null;
      this.slots = new int[constants[3]];
   }

   public final void send() {
   }

   public final void sendItem(DataPacket packet) {
   }

   public final void sendPair(String first, String second) {
   }

   public final void sendIndexed(int action, Object arg) {
      // Removes the given log entry and rebuilds the list
      if(action == constants[9]) {
         MessageLog log = (MessageLog)arg;
         // The list is emptied first and then refilled from MenuModel, so it ends up matching the
         // model's remaining entries. Each entry is tagged 12001 with its model index, and two
         // fixed entries tagged 12006 and 12008 follow.
         this.items.removeAllElements();
         MenuModel.getInstance().removeHistory(log.title);
         MenuModel.getInstance().items.removeElement(log);
         int index = constants[0];

         while(index < MenuModel.getInstance().items.size()) {
            MessageLog entry = (MessageLog)MenuModel.getInstance().items.elementAt(index);
            this.items.addElement(new MenuItem(entry.title, (Image)null, constants[10], new Integer(index)));
            ++index;
         }

         this.items.addElement(new MenuItem(StringTable.fJ, (Image)null, constants[11], (Object)null));
         this.items.addElement(new MenuItem(StringTable.fK, (Image)null, constants[12], (Object)null));
         index = constants[0];

         while(index < this.items.size()) {
            MenuItem item = (MenuItem)this.items.elementAt(index);
            if(BitmapFont.fontJoin.measure(item.caption) > this.itemHeight - constants[5]) {
               item.tooltipLines = BitmapFont.fontJoin.splitLines(item.caption, this.itemHeight - constants[5]);
            }

            ++index;
         }

         // The extent is not clamped here, so with few items it is negative and the later check
         // forces the offset to 0.
         contentHeight = this.items.size() * this.itemHeight - GameScreen.screenWidth;
         // Centres the selection: with index 4 on a 240-wide screen, 5 * 60 - 120 = 180, which is
         // then capped at the extent.
         scrollOffset = (this.selectedIndex + 1) * this.itemHeight - GameScreen.screenWidth / constants[6];
         if(scrollOffset > contentHeight) {
            scrollOffset = contentHeight;
         }

         if(scrollOffset < 0) {
            scrollOffset = constants[0];
         }

         // anchor follows the offset only when the first or last item is selected.
         if(this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
            anchor = scrollOffset;
         }
      }

   }

   public final void setItems(SyncVector newItems) {
      this.needsLayout = false;
      TextBlock.current = null;
      PathFollower.resetState();
      // An empty list leaves the previous items and layout in place, although needsLayout,
      // TextBlock.current and PathFollower were already reset above.
      if(newItems.size() != 0) {
         this.items = newItems;
         this.itemHeight = constants[4];
         this.padding = constants[4];

         for(int index = constants[0]; index < newItems.size(); ++index) {
            MenuItem item = (MenuItem)newItems.elementAt(index);
            // Captions wider than 52 pixels (item height 60 minus 8) are split into lines of that
            // width.
            if(BitmapFont.fontJoin.measure(item.caption) > this.itemHeight - constants[5]) {
               item.tooltipLines = BitmapFont.fontJoin.splitLines(item.caption, this.itemHeight - constants[5]);
            }
         }

         // Centres the row: 3 items on a 240-wide screen give (240 - 180) / 2 = 30, while 5 items
         // give a negative value, which becomes 1.
         this.leftMargin = (GameScreen.screenWidth - newItems.size() * this.itemHeight) / constants[6];
         if(this.leftMargin <= 0) {
            this.leftMargin = constants[2];
         }

         // The bottom edge sits above the screen bottom by the padding plus the title bar height
         // plus 1, and 3 pixels higher on touch devices.
         this.bottomY = GameScreen.screenHeight - this.padding - (FrameDrawer.titleBarHeight + constants[2]);
         if(GameScreen.isTouchDevice) {
            this.bottomY -= constants[3];
         }

         this.footerY = this.bottomY;
         this.wrapped = true;
         this.selectedIndex = constants[0];
         contentHeight = this.items.size() * this.itemHeight - GameScreen.screenWidth;
         if(contentHeight < 0) {
            contentHeight = constants[0];
         }

         scrollOffset = constants[0];
         anchor = constants[0];
         scrollStep = constants[7];
         this.maxScroll = newItems.size() * this.itemHeight - constants[2];
         if(this.maxScroll > GameScreen.screenWidth - constants[6]) {
            this.maxScroll = GameScreen.screenWidth - constants[6];
         }

         // Touch devices start with no item selected
         if(GameScreen.isTouchDevice) {
            this.selectedIndex = constants[8];
         }
      }

   }

   public static void cinitclone() {
      initConstants();
      upArrow = ImageLoader.loadImage(StringDecryptor.decrypt(""));
      downArrow = ImageLoader.loadImage(StringDecryptor.decrypt(""));
   }

   static {
      Static.regClass(150);
      cinitclone();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = 0;
      constants[1] = 71;
      constants[2] = "  ".length() ^ "   ".length();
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
}
