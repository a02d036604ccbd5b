/*
 * Modal item picker drawn over the game screen, sharing its selection state through GameScreen
 * statics: selectedIndex picks the item and detailRow the highlighted detail line. Items are added
 * with addItem, then activate sizes the dialog, builds the soft keys and registers the dialog on
 * the canvas with dialogOpen set. While it is open, moveSelection turns keys and touches into
 * selection changes, and paint draws a title, an icon strip of all items and a detail panel for
 * the selected one. The soft keys carry ids 990001 to 990003, which handleEvent turns into closing
 * the dialog or sending an action to the connection.
 */
package j;

public final class Class_ItemDialog {
  private static int[] constants;

  private Class_ItemList items;
  private int index;
  private String label, hint, subtitle, caption;

  static { Static.regClass(135); cinitclone(); }
  public static void clears() { constants = null; }
  public static void cinitclone() { initConstants(); }

  /**
   * 990001 closes the dialog, 990002 sends the action of the item carried by the soft key, and
   * 990003 sends the caption action; other ids do nothing.
   */
  public final void handleEvent(int recipient, Object content) {
    switch (recipient) {
      case 990001:
        // constants[9] is 0, so dialogOpen becomes false, and every canvas reference set by
        // activate and refreshSlots is dropped, with the main key restored to defaultItem.
        Class_GameScreen.dialogOpen = constants[9] != 0;

        Class_GameScreen.getCanvas().itemDialog = null;
        Class_GameScreen.getCanvas().downItem = null;
        Class_GameScreen.getCanvas().selectedItem = Class_GameScreen.getCanvas().defaultItem;
        Class_GameScreen.getCanvas().upItem = null;
        break;
      case 990002:
        Class_Item metadata = (Class_Item)content;
        // content is the Class_Item that refreshSlots attached to the action key; the request is
        // code 1 with this dialog's index and that item's id.
        Class_Connection.getInstance().sendAction(constants[10], this.index, metadata.id);
        return;
      case 990003:
        // The caption key sends code 2 with this dialog's index and -1 in place of an item id.
        Class_Connection.getInstance().sendAction(constants[0], this.index, constants[28]);
        return;
    }
  }

  public final void paint(Class_Graphics stdGraphics) {
    int entryX = Class_GameScreen.dialogX;
    int entryY = Class_GameScreen.dialogY;
    int entryWidth = Class_GameScreen.dialogWidth;
    int entryHeight = Class_GameScreen.dialogHeight;
    int scrollHeight = Class_GameScreen.cellSize;
    // The origin and clip are reset before any drawing, so the panel is placed in absolute screen
    // coordinates.
    adjustBounds(stdGraphics);
    Class_Theme.drawPanel(entryX, entryY, entryWidth, entryHeight, stdGraphics);
    String text = this.label;
    int midX = Class_GameScreen.screenWidth / constants[0];
    stdGraphics.setColor(Class_Theme.titleFill);
    // The title pill is centred on midX and 22 pixels wider than the text; for a 100 pixel title
    // on a 240 pixel screen it spans x 58 to 180.
    stdGraphics.fillRoundRect(midX - Class_Fonts.title.width(text) / constants[0] - constants[1], Class_GameScreen.dialogY + constants[2], Class_Fonts.title.width(text) + constants[3], constants[4], constants[5], constants[5]);
    stdGraphics.setColor(Class_Theme.titleBorder);
    stdGraphics.drawRoundRect(midX - Class_Fonts.title.width(text) / constants[0] - constants[1], Class_GameScreen.dialogY + constants[2], Class_Fonts.title.width(text) + constants[3], constants[4], constants[5], constants[5]);
    Class_Fonts.title.draw(stdGraphics, text, midX, Class_GameScreen.dialogY + constants[6], constants[0]);

    // The hint is drawn only when it is non-null and non-empty, 10 pixels in from the left edge;
    // the subtitle below follows the same rule at the right edge.
    if (exists(this.hint) && isSet((this.hint.equals("") ? 1 : 0)) == false) {
      Class_Fonts.body.draw(stdGraphics, this.hint, entryX + constants[7], entryY + constants[8], constants[9]);
    }

    if (exists(this.subtitle) && isSet((this.subtitle.equals("") ? 1 : 0)) == false) {
      Class_Fonts.body.draw(stdGraphics, this.subtitle, entryX + entryWidth - constants[7], entryY + constants[8], constants[10]);
    }

    stdGraphics.setColor(constants[9]);
    // Fills the icon strip background with colour 0 and outlines it with colour 0xbb6611; the
    // larger border below frames the detail area.
    stdGraphics.fillRect(entryX + constants[11], entryY + constants[12], entryWidth - constants[13], scrollHeight + constants[14]);
    stdGraphics.setColor(constants[15]);
    stdGraphics.drawRect(entryX + constants[2], entryY + constants[16], entryWidth - constants[7], scrollHeight);
    stdGraphics.setColor(Class_Theme.panelBorder);
    stdGraphics.drawRect(entryX + constants[2], entryY + constants[17] + scrollHeight, entryWidth - constants[7], entryHeight - constants[18] - scrollHeight);
    int listSize = this.items.size();
    Class_GameScreen.drawX = entryX + constants[2];
    Class_GameScreen.drawY = entryY + constants[16];
    // Each cell in the strip is scrollHeight + 2 wide, the same pitch the icon loop below and the
    // key scrolling in moveSelection use.
    Class_GameScreen.itemList.layout(listSize, scrollHeight + constants[0], Class_GameScreen.drawX + constants[10], Class_GameScreen.drawY, entryWidth - constants[1], scrollHeight + constants[0], constants[9] != 0, constants[10]);
    Class_GameScreen.itemList.paint(stdGraphics);

    for (int i = constants[9]; i < listSize; i++) {
      Class_Item curItem = (Class_Item)this.items.elementAt(i);
      // Icons are centred in their cells; with a cell size of 20, item 3 is centred at drawX + 66
      // + 10.
      Class_Icons.draw(stdGraphics, curItem.iconId, Class_GameScreen.drawX + i * (scrollHeight + constants[0]) + scrollHeight / constants[0], Class_GameScreen.drawY + scrollHeight / constants[0], constants[9], Class_Graphics.baseSpacing | Class_Graphics.baseUnit);

      // A count badge appears only for counts from 1 to 16; a count of 0 or above 16 shows none.
      if (compare(curItem.count, constants[9]) > 0 && compare(curItem.count, constants[19]) <= 0) {
        Class_GameScreen.getCanvas().drawCount(Class_GameScreen.drawX + i * (scrollHeight + constants[0]) + scrollHeight / constants[0], Class_GameScreen.drawY + scrollHeight / constants[0], curItem.count, stdGraphics);
      }

      // The selected cell gets a white outline inset by 2 pixels and the cursor at the cell's
      // corner.
      if (compare(i, Class_GameScreen.selectedIndex) == 0) {
        stdGraphics.setColor(constants[20]);
        stdGraphics.drawRect(Class_GameScreen.drawX + i * (scrollHeight + constants[0]) + constants[0], Class_GameScreen.drawY + constants[0], scrollHeight - constants[11], scrollHeight - constants[11]);
        Class_GameScreen.drawCursor(Class_GameScreen.drawX + i * (scrollHeight + constants[0]), Class_GameScreen.drawY, stdGraphics);
      }
    }

    // The origin moves 8 right and 6 down for the detail text below the strip.
    Class_GameScreen.drawX += constants[21];
    Class_GameScreen.drawY += constants[5];
    // A negative selectedIndex, which a touch past the last item sets, skips the whole detail
    // panel.
    if (sign(Class_GameScreen.selectedIndex) >= 0) {
      adjustBounds(stdGraphics);
      Class_Item curItem = (Class_Item)this.items.elementAt(Class_GameScreen.selectedIndex);
      // Four rows are reserved in addition to the description lines; detailList uses this row
      // count.
      Class_GameScreen.detailLines = constants[11] + curItem.description.length;
      int listY = Class_GameScreen.drawY + scrollHeight + constants[0];
      int listWidth = entryWidth - 6;
      int listHeight = entryHeight - constants[22] - scrollHeight;
      Class_GameScreen.detailList.beginPaint(stdGraphics, entryX, listY, listWidth, listHeight);
      Class_GameScreen.getCanvas().textY = Class_GameScreen.drawY + constants[23];

      if (exists(curItem)) {
        Class_Fonts.body.draw(stdGraphics, curItem.name, Class_GameScreen.drawX + constants[2], Class_GameScreen.getCanvas().textY += constants[1], constants[9]);

        for (int i = constants[9]; i < curItem.description.length; i++) {
          Class_Fonts.small.draw(stdGraphics, curItem.description[i], Class_GameScreen.drawX + constants[2], Class_GameScreen.getCanvas().textY += constants[1], constants[9]);
        }
      }

      Class_GameScreen.detailList.layout(Class_GameScreen.detailLines, constants[1], entryX, listY, listWidth, listHeight, constants[10] != 0, constants[10]);
      // The cursor icon marks detailRow, drawn 12 pixels lower for each row below row 0 and
      // starting at drawY + 32.
      if (sign(Class_GameScreen.detailRow) >= 0) { Class_Icons.draw(stdGraphics, constants[24], Class_GameScreen.drawX + constants[0], Class_GameScreen.drawY + constants[25] + Class_GameScreen.detailRow * constants[1], constants[9], Class_Anchors.cursor); }
    }
  }

  /**
   * Items are shown in the order they were added, and selectedIndex refers to this order.
   */
  public final void addItem(Class_Item item) {
    this.items.addElement(item);
  }

  /**
   * Runs only while the dialog is open and no text entry is active; when keys[8] is set, the key
   * navigation below is skipped.
   */
  public final void moveSelection() {
    if (isSet(Class_GameScreen.dialogOpen ? 1 : 0) && !isSet(Class_Device.inputState)) {
      if (!isSet(Class_Device.keys[constants[21]] ? 1 : 0)) {
        // keys[4] moves left and wraps from the first item to the last, and keys[6] moves right
        // and wraps past the last item back to 0.
        if (isSet(Class_Device.keys[constants[11]] ? 1 : 0)) {
          Class_GameScreen.detailRow = constants[28];
          Class_GameScreen.selectedIndex -= constants[10];

          if (sign(Class_GameScreen.selectedIndex) < 0) {
            Class_GameScreen.selectedIndex = items.size() - constants[10];
          }

          // The soft keys are cleared before refreshSlots rebuilds them for the newly selected
          // item.
          Class_GameScreen.getCanvas().selectedItem = Class_GameScreen.getCanvas().downItem = null;

          this.refreshSlots();
          // The strip scrolls to the new item at selectedIndex * itemHeight, and the detail view
          // returns to its top row.
          Class_GameScreen.itemList.onKey(Class_GameScreen.selectedIndex * Class_GameScreen.itemList.itemHeight);
          Class_GameScreen.detailList.reset();
          Class_GameScreen.detailRow = constants[9];
        }
        else if (isSet(Class_Device.keys[constants[5]] ? 1 : 0)) {
          Class_GameScreen.detailRow = constants[28];
          Class_GameScreen.selectedIndex += constants[10];
          // For example, with 5 items, moving right from index 4 gives 5, which wraps to 0.
          if (atLeast(Class_GameScreen.selectedIndex, this.items.size())) {
            Class_GameScreen.selectedIndex = constants[9];
          }

          Class_GameScreen.getCanvas().selectedItem = Class_GameScreen.getCanvas().downItem = null;

          this.refreshSlots();
          Class_GameScreen.itemList.onKey(Class_GameScreen.selectedIndex * Class_GameScreen.itemList.itemHeight);
          Class_GameScreen.detailList.reset();
          Class_GameScreen.detailRow = constants[9];
        }
      }

      // A touch goes to the icon strip first; only when the strip reports no press or release does
      // the detail list get the touch.
      if (isSet(Class_Device.pointerPressed ? 1 : 0)) {
        Class_Touch dragRange = Class_GameScreen.itemList.show();

        if (isSet(dragRange.released ? 1 : 0) || isSet(dragRange.pressed ? 1 : 0)) {
          // The difference is non-zero only when a different cell was touched, so touching the
          // current item changes nothing.
          if (isSet(Class_GameScreen.selectedIndex - dragRange.index)) {
            Class_GameScreen.selectedIndex = dragRange.index;

            if (atLeast(Class_GameScreen.selectedIndex, this.items.size())) {
              // A cell past the last item sets the selection to -1, which paint treats as no
              // selection.
              Class_GameScreen.selectedIndex = constants[28];
            }

            Class_GameScreen.getCanvas().selectedItem = Class_GameScreen.getCanvas().downItem = null;

            this.refreshSlots();
            Class_GameScreen.detailList.reset();
            Class_GameScreen.detailRow = constants[9];
          }

        } else {
          Class_Touch dragArea = Class_GameScreen.detailList.show();

          if (isSet(dragArea.released ? 1 : 0) || isSet(dragArea.pressed ? 1 : 0)) {
            if (isSet(Class_GameScreen.detailRow - dragArea.index)) {
              Class_GameScreen.detailRow = dragArea.index;
            }
          }
        }
      }

      // Key and pointer state are reset at the end of every call made while the dialog is open,
      // whichever branch ran.
      Class_Device.resetKeys();
      Class_Device.resetPointer();
    }
  }

  /**
   * The dialog size is set to 175 by 200; selectedIndex is not reset, so it must already be valid
   * for this dialog's items.
   */
  public final void activate() {
    Class_GameScreen.setDialogSize(constants[29], constants[27]);
    this.refreshSlots();
    Class_GameScreen.getCanvas().itemDialog = this;
    Class_GameScreen.dialogOpen = constants[10] != 0;
  }

  /**
   * The caption key (990003) is built only for a non-empty caption, and the action key (990002)
   * only when the selected item has a non-empty action label; the back key (990001) is always
   * built.
   */
  private void refreshSlots() {
    Class_GameScreen.getCanvas().downItem = null;
    Class_GameScreen.getCanvas().selectedItem = null;

    if (exists(this.caption) && isSet((this.caption.equals("") ? 1 : 0)) == false) {
      Class_GameScreen.getCanvas().selectedItem = new Class_SoftKey(this.caption, constants[30]);
    }

    Class_Item curItem;
    if (exists((curItem = (Class_Item)items.elementAt(Class_GameScreen.selectedIndex))) && exists(curItem.actionLabel) && isSet((curItem.actionLabel.equals("") ? 1 : 0)) == false) {
      // The item is attached to the key and comes back as content in handleEvent.
      Class_GameScreen.getCanvas().downItem = new Class_SoftKey(curItem.actionLabel, constants[31], curItem);
    }

    Class_GameScreen.getCanvas().upItem = new Class_SoftKey(Class_Strings.backLabel, constants[32]);
  }

  private static void adjustBounds(Class_Graphics stdGraphics) {
    stdGraphics.translate(-stdGraphics.getOffsetX(), -stdGraphics.getOffsetY());
    // The clip starts 200 pixels above the screen top and is 200 pixels taller than the display,
    // so content above the top is not clipped away.
    stdGraphics.setClip(constants[9], constants[26], Class_Device.displayWidth, constants[27] + Class_Device.displayHeight);
  }

  private static boolean isSet(int flags) { return flags != 0; }
  private static boolean exists(Object ofile) { return ofile != null; }

  private static boolean atLeast(int flags, int rightHand) {
    return (flags >= rightHand);
  }

  private static int compare(long hardware, long ver) {
    return (hardware < ver ? -1 : (hardware == ver ? 0 : 1));
  }

  private static int sign(int fixedPoint) {
    return (fixedPoint < 0 ? -1 : (fixedPoint == 0 ? 0 : 1));
  }

  /**
   * The dialog starts with no items; index is sent with every action request.
   */
  public Class_ItemDialog(int index, String label, String hint, String subtitle, String caption) {
    this.index = index;
    this.label = label;
    this.hint = hint;
    this.subtitle = subtitle;
    this.caption = caption;
    this.items = new Class_ItemList();
  }

  private static void initConstants() {
    constants = new int[33];
    // Some entries serve several roles; for example, 2 is both the halving divisor in paint and
    // the caption action code.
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
}
