/*
 * Shows a menu of EntryItem objects in a dialog: a horizontal row of item slots, with a scrollable
 * detail pane for the selected item. open shows the dialog, builds the soft keys through
 * refreshView, and registers itself as the view's current menu. onSelect is polled while the menu
 * is open and no modal is up. It moves GameState.selectedIndex by key or touch, wrapping at both
 * ends, then rebuilds the soft keys, scrolls the list and resets the detail scroll. draw reads the
 * same GameState fields to lay out slots, counts, the cursor and the detail lines. handleEvent
 * closes the menu or sends an action to Client, tagged with this menu's index.
 */
package i;

public final class MenuEntry {
  /**
   * Sent as the menu identifier with every action this menu reports to Client.
   */
  private int index;
  private String label;
  private String subtitle;
  private String caption;
  private String hint;
  /**
   * Holds EntryItem objects in display order; slot positions and selectedIndex both index into it.
   */
  private ItemList items;
  private static int[] constants;

  /**
   * Does nothing unless the menu is open and no modal dialog is showing; input is cleared at the
   * end either way.
   */
  public final void onSelect() {
    if (isNonZero(GameState.menuOpen? 1: 0) && isNull(MainCanvas.modal)) {
      // Key navigation is skipped while the key at constants[21] is held; touch handling below
      // still runs.
      if (isZero(MainCanvas.keys[constants[21]]? 1: 0)) {
        if (isNonZero(MainCanvas.keys[constants[11]]? 1: 0)) {
          GameState.highlightedLine= constants[28];
          // Stepping back below zero wraps to the last item, e.g. with five items and a one-step
          // move from index 0, the new index is 4.
          if (isNegative(GameState.selectedIndex= GameState.selectedIndex-constants[10])) { GameState.selectedIndex= this.items.size()-constants[10]; }
          GameView view= GameState.getView(); GameState.getView().rightItem= null; view.focusItem= null; this.refreshView();
          // Scrolls the slot row so the selection is in view: offset is index times item size,
          // e.g. index 3 with itemSize 20 scrolls to 60.
          GameState.itemList.scrollTo(GameState.selectedIndex* GameState.itemList.itemSize);
          // A new selection shows its detail text from the top, with the line highlight reset.
          GameState.detailScroll.reset(); GameState.highlightedLine= constants[9]; "".length(); if (-"   ".length() > 0)  { return; }
        }
        else {
          if (isNonZero(MainCanvas.keys[constants[5]]? 1: 0)) {
            GameState.highlightedLine= constants[28];
            // Stepping past the last item wraps back to the start of the list.
            if (isAtLeast(GameState.selectedIndex+= constants[10], this.items.size())) { GameState.selectedIndex= constants[9]; }
            GameView view= GameState.getView(); GameState.getView().rightItem= null; view.focusItem= null; this.refreshView();
            GameState.itemList.scrollTo(GameState.selectedIndex* GameState.itemList.itemSize);
            GameState.detailScroll.reset(); GameState.highlightedLine= constants[9];
          }
        }
      }
      if (isNonZero(MainCanvas.touchScreen? 1: 0)) {
        // A press or drag on the slot row takes priority; only when the row was untouched does a
        // touch on the detail pane move the highlighted line.
        TouchResult listTouch= GameState.itemList.pollTouch();
        if (isZero(listTouch.pressed? 1: 0) && isZero(listTouch.dragged? 1: 0)) {
          TouchResult detailTouch= GameState.detailScroll.pollTouch(); if ((!isZero(detailTouch.pressed? 1: 0) || isNonZero(detailTouch.dragged? 1: 0)) && notEqual(GameState.highlightedLine, detailTouch.index)) {
            GameState.highlightedLine= detailTouch.index;
          }
          "".length(); if (null != null) { return; }
        }
        else if (notEqual(GameState.selectedIndex, listTouch.index)) {
          // A touched slot beyond the last item is replaced by constants[28], the same value used
          // for the highlight while moving by key.
          if (isAtLeast(GameState.selectedIndex= listTouch.index,this.items.size())) { GameState.selectedIndex= constants[28]; }
          GameView view= GameState.getView(); GameState.getView().rightItem= null; view.focusItem= null; this.refreshView();
          GameState.detailScroll.reset(); GameState.highlightedLine= constants[9];
        }
      }
      // Keys and touches are consumed here so they are not seen again on the next poll.
      MainCanvas.clearKeys(); MainCanvas.clearTouch();
    }
  }
  
  private static boolean isNotNull(Object value) {
    return (value != null);
  }
  /**
   * 990001 closes the menu and restores the view's default focus key. 990002 sends the id of the
   * EntryItem passed as source, so the source must be an EntryItem or the cast throws. 990003
   * sends a different action with no item id.
   */
  public final void handleEvent(int event, Object source) {
    switch (event) {
      case 990001:
        GameState.menuOpen= constants[9] != 0;
        GameState.getView().currentMenu= null; GameState.getView().rightItem= null; GameState.getView().focusItem= GameState.getView().defaultFocusItem; GameState.getView().leftItem= null; return;
      case 990002:
        EntryItem item;item= (EntryItem)source;
        Client.getInstance().sendMenuAction(constants[10], this.index, item.id); break;
      case 990003:
        Client.getInstance().sendMenuAction(constants[0], this.index, constants[28]); break;
    } }
  /**
   * The item list starts empty; addItem fills it in order.
   */
  public MenuEntry(int index, String label, String subtitle, String caption, String hint) { this.index= index; this.label= label; this.subtitle= subtitle; this.caption= caption; this.hint= hint;
    this.items= new ItemList();  }
  public final void addItem(EntryItem item) { this.items.addElement(item); }
  /**
   * Shows the dialog before building the soft keys, then marks this menu as current both on the
   * view and in GameState.
   */
  public final void open() { GameState.showDialog(constants[29], constants[27]); this.refreshView(); GameState.getView().currentMenu= this; GameState.menuOpen= (constants[10] != 0); }
  private static boolean isZero(int value) {
    return (value == 0);
  }
  private static boolean isNotNegative(int value) {
    return (value >= 0);
  }
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  private static boolean isLess(int value, int limit) {
    return (value < limit);
  }
  private static boolean isNegative(int value) {
    return (value < 0);
  }
  private static boolean isNull(Object value) {
    return (value == null);
  }
  private static boolean isPositive(int value) {
    return (value > 0);
  }
  private static boolean isAtLeast(int value, int limit) {
    return (value >= limit);
  }
  private static boolean isAtMost(int value, int limit) {
    return (value <= limit);
  }
  private static boolean isEqual(int value, int other) {
    return (value == other);
  }
  /**
   * The focus key appears only for a non-empty hint. The right key needs a non-negative selection
   * whose item has a non-empty action label, and it carries that item as its source for
   * handleEvent. The left back key is always built.
   */
  private void refreshView() { GameState.getView().rightItem= null; GameState.getView().focusItem= null;
    if (isNotNull(this.hint) && isZero(this.hint.equals("")? 1: 0)) { GameState.getView().focusItem= new SoftKey(this.hint, constants[30]); }
    EntryItem current;
    if (isNotNegative(GameState.selectedIndex) && isNotNull((current= (EntryItem)this.items.elementAt( GameState.selectedIndex))) && isNotNull(current.actionLabel) && isZero(current.actionLabel.equals("")? 1: 0)) {
      GameState.getView().rightItem= new SoftKey(current.actionLabel, constants[31], current);
    }
    GameState.getView().leftItem= new SoftKey(Texts.backLabel, constants[32]); 
    
    }
  private static boolean notEqual(int value, int other) {
    return (value != other);
  }
  /**
   * Undoes any translation so later drawing uses screen coordinates, then clips to the full screen
   * width with an offset top edge.
   */
  private static void drawFrame(Painter painter)  {
    try {
       painter.translate(-painter.getOriginX(), -painter.getOriginY()); painter.setClip(constants[9], constants[26], MainCanvas.screenWidth, constants[27]+ MainCanvas.screenHeight);
    }
    finally {;}
  }
  private static void initConstants()  {
    try {
      constants= new int[33];
      constants[0]= 0 +"  ".length();
      constants[1]= 0x83 ^ 0xac ^ (0x8f ^ 0xac);
      constants[2]= 0x6a ^ 0x7e ^ (0x5f ^ 0x4e);
      constants[3]= 0x19 ^ 0x47 ^ (1 ^ 0x49);
      constants[4]= 73 + 61 - 87 + 112 ^ 92 + 104 - 159 + 98;
      constants[5]= 1 ^ 0x33 ^ (0x97 ^ 0xa3);
      constants[6]= 0x21 ^ 0x3c ^ (8 ^ 0x1c);
      constants[7]= 150 + 4 - -18 + 3 ^ 95 + 3 - -18 + 49;
      constants[8]= 0x66 ^ 0x22 ^ (0xef ^ 0xb5);
      constants[9]= "  ".length() & ("  ".length() ^ -" ".length());
      constants[10]= " ".length();
      constants[11]= 0xba ^ 0xbe;
      constants[12]= 0xc7 ^ 0xbe ^ (0x52 ^ 7);
      constants[13]= 111 + 74 - 179 + 125 ^ 4 + 128 - 16 + 16;
      constants[14]= "   ".length();
      constants[15]= ~0x1924 & 0xbb7f35;
      constants[16]= 0xa2 ^ 0x8f;
      constants[17]= 0x60 ^ 0x3e ^ (0x39 ^ 0x57);
      constants[18]= 0xfb ^ 0xbb;
      constants[19]= 0x72 ^ 1 ^ (0xde ^ 0xbd);
      constants[20]= ~0 & 0xffffff;
      constants[21]= 0x19 ^ 0x47 ^ (0xde ^ 0x88);
      constants[22]= 0x7e ^ 0x1a ^ (0x97 ^ 0xb5);
      constants[23]= 0xf ^ 0x1d;
      constants[24]= ~0x4c40 & 0x4fee;
      constants[25]= 0x4e ^ 0x6e;
      constants[26]= -((0x97 ^ 0xaf) + (0x16 ^ 0x3f) - -(0xcc ^ 0x97) + (0x80 ^ 0x8c));
      constants[27]= (0x43 ^ 0x4b) + (1 ^ 0x3e) - -(0x54 ^ 0x79) + (0x53 ^ 7);
      constants[28]= -" ".length();
      constants[29]= 113 + 161 - 107 + 8;
      constants[30]= -(~0xb0a & 0x6f8b) & (~0x40 & 0xf7ff3);
      constants[31]= ~0x401 & 0xf1f33;
      constants[32]= -(0x20 ^ 0x27) & (~0x400 & 0xf1f37);
    }
    finally {;} }
  public static void initStatics()  { initConstants(); }
  public final void draw (Painter painter) {
    int x= GameState.dialogX; int y= GameState.dialogY; int width= GameState.dialogWidth;
    int height= GameState.dialogHeight; int slot= GameState.slotSize;
    drawFrame(painter); Theme.drawPanel(x, y, width,height,painter);
    // The title box's left edge and width come from centerX and the title width; fill and border
    // use identical numbers so they line up exactly.
    int centerX= GameState.viewWidth/constants[0];
    painter.setColor(Theme.fillColor);
    painter.fillRoundRect(centerX- Fonts.title.stringWidth(this.label)/constants[0]-constants[1],
       GameState.dialogY+constants[2], Fonts.title.stringWidth(this.label)+constants[3], constants[4], constants[5],constants[5]);
    painter.setColor(Theme.borderColor);
    painter.drawRoundRect(centerX - Fonts.title.stringWidth(this.label)/constants[0]-constants[1], GameState.dialogY+constants[2],
       Fonts.title.stringWidth(this.label)+constants[3], constants[4], constants[5],constants[5]);
    Fonts.title.drawString(painter, this.label, centerX,GameState.dialogY+ constants[6], constants[0]);
    // The subtitle is drawn at the left and the caption at the right edge, each only when
    // non-empty.
    if (isNotNull(this.subtitle) && isZero(this.subtitle.equals("")? 1: 0)) { Fonts.small.drawString(painter, this.subtitle,
       x+constants[7], y+constants[8], constants[9]); }
    if (isNotNull(this.caption) && isZero(this.caption.equals("")? 1: 0)) { Fonts.small.drawString(painter, this.caption,
       x+width- constants[7], y+constants[8], constants[10]); }
    painter.setColor( constants[9]);
    painter.fillRect(x + constants[11], y + constants[12], width - constants[13], slot +
       constants[14]);
    painter.setColor( constants[15]);
    painter.drawRect(x+ constants[2], y+ constants[16], width- constants[7], slot);
    painter.setColor(Theme.lineColor);
    painter.drawRect(x+ constants[2], y+ constants[17]+ slot, width- constants[7], height
       - constants[18]- slot);
    // Slot i is drawn at cursorX + i*(slot+constants[0]), e.g. with slot 20, slot 3 is three full
    // steps of 20 plus the gap to the right.
    int count= this.items.size();
    GameState.cursorX= x+constants[2]; GameState.cursorY= y+ constants[16];
    GameState.itemList.layout(count, slot+constants[0], GameState.cursorX+ constants[10], GameState.cursorY,
       width- constants[1], slot+ constants[0], constants[9] != 0, constants[10]);
    GameState.itemList.draw(painter);
    int slotIndex;slotIndex= constants[9];while(isLess(slotIndex, count)) { EntryItem item= (EntryItem)this.items.elementAt(slotIndex);
      Images.draw(painter, item.iconId, GameState.cursorX+ slotIndex* (slot+constants[0])+ slot/constants[0], GameState.cursorY+ slot/constants[0], constants[9],
              Painter.margin| Painter.zoom);
      // A count badge appears only for counts above zero and no greater than constants[19].
      if (isPositive(item.count) && isAtMost(item.count, constants[19])) {
        GameState.getView().drawCount(GameState.cursorX+ slotIndex* (slot+constants[0])+ slot/constants[0], GameState.cursorY+ slot/constants[0],
           item.count, painter); }
      // Only the selected slot gets the inner frame and the cursor.
      if (isEqual(slotIndex, GameState.selectedIndex)) { painter.setColor(constants[20]);
        painter.drawRect(GameState.cursorX+ slotIndex* (slot+constants[0])+constants[0], GameState.cursorY+constants[0],
           slot- constants[11], slot- constants[11]); GameState.drawCursor(GameState.cursorX+ slotIndex*
              (slot+constants[0]), GameState.cursorY, painter); }
    // The cursor moves down to the detail area. Details are drawn only for a non-negative
    // selection, and the scroll covers the item's lines plus constants[11] extra rows.
    slotIndex++;"".length(); if (null != null) { return; } } GameState.cursorX= GameState.cursorX+ constants[21]; GameState.cursorY=
       GameState.cursorY+ constants[5]; if (isNotNegative(GameState.selectedIndex)) { drawFrame(painter); EntryItem selected=
          (EntryItem)this.items.elementAt(GameState.selectedIndex); GameState.detailLineCount= constants[11]+ selected.lines.length;
      // textY is advanced before each line is drawn, by the same step later given to
      // detailScroll.layout as the row height, so scrolling and text stay in step.
      int detailY= GameState.cursorY+ slot+constants[0]; int detailWidth= width- 6; int detailHeight= height-
         constants[22]- slot; GameState.detailScroll.clip(painter, x, detailY, detailWidth, detailHeight); GameState.getView().textY=
            GameState.cursorY+ constants[23]; if (isNotNull(selected)) { Fonts.small.drawString(painter, selected.title,
               GameState.cursorX+constants[2], GameState.getView().textY+= constants[1], constants[9]); 
      int line;line= constants[9];while(isLess(line, selected.lines.length)) { Fonts.normal.drawString(painter,
      selected.lines[line], GameState.cursorX+ constants[2], GameState.getView().textY+=
         constants[1], constants[9]); line++;
        "".length(); if ("   ".length() <= 0)  { return; } } } GameState.detailScroll.layout(GameState.detailLineCount, constants[1], x, detailY, detailWidth, detailHeight,
        constants[10] != 0, constants[10]); if (isNotNegative(GameState.highlightedLine)) {
      // The marker's height is the highlighted line times that same row step, so it sits beside
      // the matching text line.
      Images.draw(painter, constants[24], GameState.cursorX+ constants[0], GameState.cursorY+
         constants[25]+ GameState.highlightedLine* constants[1], constants[9], Align.leftMiddle); } } }
  public static void clearStatics() {
    constants= null;
  }
  static { Static.regClass(135); initStatics(); }
}
