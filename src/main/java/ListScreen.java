/*
 * Holds a scrolling list of UiWidget rows and the scroll state used to draw it. setItemList must
 * first be called with a non-empty SyncVector: it stores the rows, wraps long labels, sets row
 * height and padding, and resets scroll and selection. When send receives a removal message, it
 * rebuilds the rows from ItemMenu's entries plus two fixed navigation rows and recomputes the
 * scroll position around the current selection. The scroll offsets and the cursor and background
 * images are static, so every ListScreen shares them.
 */
import javax.microedition.lcdui.Image;

public final class ListScreen implements MessageSink {
   private static int[] constants;
    public SyncVector items;
    public int itemCount;
    public int selectedIndex;
    public int rowHeight;
    public int topMargin;
    public int bottomY;
    public int listBottom;
    public int initialListBottom;
    public int verticalPad;
    public static Image cursorImage;
    public static Image backgroundImage;
    public boolean animating;
    public int pointerDownY;
    public int lastPointerY;
    public static int scrollY;
    public static int savedScrollY;
    public static int focusIndex;
    public static int scrollMax;
    public boolean flag;
    public boolean redraw;
    public int pendingSelect;
    public int[] slots;
    public int pageSize;
    public int scrollLimit;
    public boolean wrapAround;
    public UiWidget backButton;
    public UiWidget titleItem;
    public UiWidget softKeyItem;

    public ListScreen() {
      super();
        this.softKeyItem = new UiWidget(StringTable.softKeyLabel, constants[0]);
        // touch devices get no back button
        if(!GameScreen.hasPointer) {
         this.backButton = new UiWidget(StringTable.itemLabel, GameScreen.screenWidth - constants[1], GameScreen.screenHeight - Screen.offsetY + constants[2]);
      } else {
         this.backButton = null;
      }

        this.titleItem = null;
        this.slots = new int[constants[3]];
    }

   public final void activate() {
   }



   public static void clears() {
   }

   public final void send(int messageId, Object payload) {
      // an entry was removed: rebuild the list from the remaining entries
      if(messageId == constants[9]) {
         // The payload must be the TextBuffer being deleted, and items must already be set by
         // setItemList. The entry is dropped from ItemMenu's names and entries before the rebuild,
         // so the loop below no longer sees it.
         TextBuffer removed = (TextBuffer)payload;
         this.items.removeAllElements();
         ItemMenu.getInstance().removeName(removed.title);
         ItemMenu.getInstance().entries.removeElement(removed);

         int itemIndex;
         for(int entryIndex = constants[0]; entryIndex < ItemMenu.getInstance().entries.size(); ++entryIndex) {
            TextBuffer entry = (TextBuffer)ItemMenu.getInstance().entries.elementAt(entryIndex);
            // Each entry row carries action id 12001 and its index in entries as payload, so the
            // indexes after the removed entry shift down by one.
            this.items.addElement(new UiWidget(entry.title, (Image)null, constants[10], new Integer(entryIndex)));
         }

         // The two navigation rows always follow the entries, so they sit at the last two indexes.
         this.items.addElement(new UiWidget(StringTable.prevLabel, (Image)null, constants[11], (Object)null));
         this.items.addElement(new UiWidget(StringTable.nextLabel, (Image)null, constants[12], (Object)null));

         // wrap labels that are wider than a row
         for(itemIndex = constants[0]; itemIndex < this.items.size(); ++itemIndex) {
            UiWidget item = (UiWidget)this.items.elementAt(itemIndex);
            if(BitmapFont.fontJ.textWidth(item.label) > this.rowHeight - constants[5]) {
               item.lines = BitmapFont.fontJ.splitLines(item.label, this.rowHeight - constants[5]);
            }
         }

         scrollMax = this.items.size() * this.rowHeight - GameScreen.screenWidth;
         // Centres the selected row: with rowHeight 60, selectedIndex 3 and screenWidth 240,
         // scrollY is 180 + 60 - 120 = 120. It is then clamped to scrollMax and to zero, so it
         // never ends negative even though scrollMax is not clamped here.
         scrollY = this.selectedIndex * this.rowHeight + this.rowHeight - GameScreen.screenWidth / constants[6];
         if(scrollY > scrollMax) {
            scrollY = scrollMax;
         }

         if(scrollY < 0) {
            scrollY = constants[0];
         }

         // The position is remembered only when the selection is on the first row or the last row.
         if(this.selectedIndex == this.items.size() - constants[2] || this.selectedIndex == 0) {
            savedScrollY = scrollY;
         }
      }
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

   public final void setItemList(SyncVector newItems) {
      // Clears redraw and any open TextBubble and search state even when the new list is empty. An
      // empty list leaves the previous rows, selection and scroll untouched.
      this.redraw = constants[0] != 0;
      TextBubble.current = null;
      SearchController.reset();
      if(newItems.size() != 0) {
         this.items = newItems;
         this.rowHeight = constants[4];
         this.bottomY = constants[4];

         for(int index = constants[0]; index < newItems.size(); ++index) {
            UiWidget item = (UiWidget)newItems.elementAt(index);
            if(BitmapFont.fontJ.textWidth(item.label) > this.rowHeight - constants[5]) {
               item.lines = BitmapFont.fontJ.splitLines(item.label, this.rowHeight - constants[5]);
            }
         }

         // Splits the unused width evenly. Three rows on a 240-wide screen give (240 - 180) / 2 =
         // 30, while five rows would give -30, which becomes 1.
         this.verticalPad = (GameScreen.screenWidth - newItems.size() * this.rowHeight) / constants[6];
         if(this.verticalPad <= 0) {
            this.verticalPad = constants[2];
         }

         // The list area is the screen height less bottomY and the header plus one pixel, and
         // touch devices lose a further 3 pixels. initialListBottom keeps this starting value.
         this.listBottom = GameScreen.screenHeight - this.bottomY - (Painter.headerHeight + constants[2]);
         if(GameScreen.hasPointer) {
            this.listBottom -= constants[3];
         }

         this.initialListBottom = this.listBottom;
         this.flag = constants[2] != 0;
         this.selectedIndex = constants[0];
         scrollMax = this.items.size() * this.rowHeight - GameScreen.screenWidth;
         if(scrollMax < 0) {
            scrollMax = constants[0];
         }

         scrollY = constants[0];
         savedScrollY = constants[0];
         focusIndex = constants[7];
         // Gives the last reachable offset. Three rows give 179, but five rows (299) are capped at
         // screenWidth - 2, which is 238 on a 240-wide screen.
         this.scrollLimit = newItems.size() * this.rowHeight - constants[2];
         if(this.scrollLimit > GameScreen.screenWidth - constants[6]) {
            this.scrollLimit = GameScreen.screenWidth - constants[6];
         }

         // touch devices start with nothing selected
         if(GameScreen.hasPointer) {
            this.selectedIndex = constants[8];
         }
      }

   }

   public final void post(Message packet) {
   }

   public final void sendText(String title, String text) {
   }

   static {
      // Registers the class under id 150, then fills constants and loads both images, so constants
      // is ready before any constructor reads it.
      Static.regClass(150);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      cursorImage = GameScreen.loadImage(StringDecryptor.decode(""));
      backgroundImage = GameScreen.loadImage(StringDecryptor.decode(""));
   }
}
