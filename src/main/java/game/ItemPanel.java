/*
 * Shows a row of Item cells with a scrollable detail pane for the selected one, keeping the
 * selection in shared UiState fields. activate opens the panel, binds the soft keys and sets
 * dialogOpen, after which update moves the selection with keys or taps while Device.inputState is
 * 0. bindSelected rebuilds the left, right and down soft keys. Their event ids 990001, 990002 and
 * 990003 come back into handleEvent to close the panel or send a request to the Client. A
 * selectedIndex of -1 means no selection, and a detailIndex of -1 hides the detail arrow.
 */
package game;

public final class ItemPanel {
   private int kind;
   private String title;
   private String leftLabel;
   private String rightLabel;
   private String subLabel;
   /**
    * Items in the order addMessage appended them; a cell's position is the index stored in
    * selectedIndex.
    */
   private ItemVector messages;
   private static int[] constants;

   public final void update() {
      if (UiState.dialogOpen && Device.inputState == 0) {
         // While the key at constants[21] is held, left and right stepping is skipped for this
         // update, but taps are still handled.
         if (!Device.keys[constants[21]]) {
            if (Device.keys[constants[11]]) {
               UiState.detailIndex = constants[28];
               // Steps back by one and wraps: from index 0 with 4 items it goes to -1, then to 3.
               UiState.selectedIndex -= constants[10];
               if (UiState.selectedIndex < 0) {
                  UiState.selectedIndex = messages.size() - constants[10];
               }

               UiState.getScreen().rightTarget = null;
               UiState.getScreen().downTarget = null;
               this.bindSelected();
               // Scrolls by whole cells so the selected one stays in view, and the detail list
               // restarts at its first line.
               UiState.itemList.scrollTo(UiState.selectedIndex * UiState.itemList.step);
               UiState.detailList.reset();
               UiState.detailIndex = constants[9];
            } else if (Device.keys[constants[5]]) {
               UiState.detailIndex = constants[28];
               UiState.selectedIndex += constants[10];
               if (UiState.selectedIndex >= messages.size()) {
                  // A forward step past the last item wraps to index 0.
                  UiState.selectedIndex = constants[9];
               }

               UiState.getScreen().rightTarget = null;
               UiState.getScreen().downTarget = null;
               this.bindSelected();
               UiState.itemList.scrollTo(UiState.selectedIndex * UiState.itemList.step);
               UiState.detailList.reset();
               UiState.detailIndex = constants[9];
            }
         }

         if (Device.touchEnabled) {
            // a tap on the item list changes the selection; otherwise the detail list may pick a line
            PointerHit hit;
            if ((hit = UiState.itemList.pollPointer()).pressed || hit.released) {
               if (UiState.selectedIndex != hit.index) {
                  UiState.selectedIndex = hit.index;
                  // A tap past the last cell sets the selection to -1, so bindSelected adds no
                  // right key and paint draws no detail pane.
                  if (UiState.selectedIndex >= messages.size()) {
                     UiState.selectedIndex = constants[28];
                  }

                  UiState.getScreen().rightTarget = null;
                  UiState.getScreen().downTarget = null;
                  this.bindSelected();
                  UiState.detailList.reset();
                  UiState.detailIndex = constants[9];
               }
            } else if (((hit = UiState.detailList.pollPointer()).pressed || hit.released) && UiState.detailIndex != hit.index) {
               UiState.detailIndex = hit.index;
            }
         }

         Device.clearKeys();
         Device.clearPointer();
      }
   }

   public final void handleEvent(int eventId, Object arg) {
      Item item;
      switch(eventId) {
      case 990001:
         // constants[9] is 0, so this closes the panel; the screen gets back its default down key
         // and loses the dialog and the other keys.
         UiState.dialogOpen = constants[9] != 0;
         UiState.getScreen().dialog = null;
         UiState.getScreen().rightTarget = null;
         UiState.getScreen().downTarget = UiState.getScreen().defaultDownTarget;
         UiState.getScreen().leftTarget = null;
         return;
      case 990002:
         item = (Item)arg;
         // arg is the Item that bindSelected attached to the right soft key; the request carries
         // 1, the panel kind and that item's id.
         Client.getInstance().sendRequest(constants[10], this.kind, item.id);
         return;
      case 990003:
         // Sends 2 with the panel kind and -1 in place of an item id.
         Client.getInstance().sendRequest(constants[0], this.kind, constants[28]);
         return;
      default:
      }
   }

   public ItemPanel(int kind, String title, String leftLabel, String rightLabel, String subLabel) {
      this.kind = kind;
      this.title = title;
      this.leftLabel = leftLabel;
      this.rightLabel = rightLabel;
      this.subLabel = subLabel;
      this.messages = new ItemVector();
   }

   public final void activate() {
      // bindSelected runs before dialog and dialogOpen are set, so the soft keys exist by the time
      // update first sees the panel open.
      UiState.openPanel(constants[29], constants[27]);
      this.bindSelected();
      UiState.getScreen().dialog = this;
      UiState.dialogOpen = constants[10] != 0;
   }

   public final void addMessage(Item item) {
      // There is no duplicate check, so the same Item added twice shows as two cells.
      this.messages.addElement(item);
   }

   /**
    * Right and down keys are cleared first, so an action from the previously selected item does
    * not survive a selection change.
    */
   private void bindSelected() {
      UiState.getScreen().rightTarget = null;
      UiState.getScreen().downTarget = null;
      if (this.subLabel != null && !this.subLabel.equals("")) {
         UiState.getScreen().downTarget = new SoftKey(this.subLabel, constants[30]);
      }

      Item selected;
      // The right key exists only for a selected item with a non-empty action label, and it passes
      // that Item as the event argument.
      if (UiState.selectedIndex >= 0 && (selected = (Item)this.messages.elementAt(UiState.selectedIndex)) != null && selected.actionLabel != null && !selected.actionLabel.equals("")) {
         UiState.getScreen().rightTarget = new SoftKey(selected.actionLabel, constants[31], selected);
      }

      UiState.getScreen().leftTarget = new SoftKey(Texts.back, constants[32]);
   }

   public final void paint(Painter painter) {
      int x = UiState.panelX;
      int y = UiState.panelY;
      int width = UiState.panelWidth;
      int height = UiState.panelHeight;
      int cellSize = UiState.cellSize;
      drawFrame(painter);
      Theme.drawPanel(x, y, width, height, painter);
      String title = this.title;
      int centerX = UiState.viewWidth / constants[0];
      painter.setColor(Theme.titleFill);
      // The title pill is centred on viewWidth / 2 and sized from the title's width in the title
      // font; the fill and the outline use the same rectangle.
      painter.fillRoundedRect(centerX - Fonts.title.stringWidth(title) / constants[0] - constants[1], UiState.panelY + constants[2], Fonts.title.stringWidth(title) + constants[3], constants[4], constants[5], constants[5]);
      painter.setColor(Theme.titleBorder);
      painter.drawRoundedRect(centerX - Fonts.title.stringWidth(title) / constants[0] - constants[1], UiState.panelY + constants[2], Fonts.title.stringWidth(title) + constants[3], constants[4], constants[5], constants[5]);
      Fonts.title.draw(painter, title, centerX, UiState.panelY + constants[6], constants[0]);
      if (this.leftLabel != null && !this.leftLabel.equals("")) {
         Fonts.normal.draw(painter, this.leftLabel, x + constants[7], y + constants[8], constants[9]);
      }

      if (this.rightLabel != null && !this.rightLabel.equals("")) {
         Fonts.normal.draw(painter, this.rightLabel, x + width - constants[7], y + constants[8], constants[10]);
      }

      painter.setColor(constants[9]);
      painter.fillRect(x + constants[11], y + constants[12], width - constants[13], cellSize + constants[14]);
      painter.setColor(constants[15]);
      painter.drawRect(x + constants[2], y + constants[16], width - constants[7], cellSize);
      painter.setColor(Theme.frameColor);
      painter.drawRect(x + constants[2], y + constants[17] + cellSize, width - constants[7], height - constants[18] - cellSize);
      int count = this.messages.size();
      // listX and listY are shared through UiState, so the cursor drawing and the detail pane
      // below start from the same origin.
      UiState.listX = x + constants[2];
      UiState.listY = y + constants[16];
      // Each cell takes cellSize + 2 pixels, the same spacing the icon loop below uses.
      UiState.itemList.layout(count, cellSize + constants[0], UiState.listX + constants[10], UiState.listY, width - constants[1], cellSize + constants[0], constants[9] != 0, constants[10]);
      UiState.itemList.paint(painter);

      int index;
      for(index = constants[9]; index < count; ++index) {
         Item item = (Item)this.messages.elementAt(index);
         // Icon centres step by cellSize + 2: with cellSize 20, item 3 sits at listX + 3 * 22 + 10
         // = listX + 76.
         Sprites.draw(painter, item.iconId, UiState.listX + index * (cellSize + constants[0]) + cellSize / constants[0], UiState.listY + cellSize / constants[0], constants[9], Painter.stepUnits | Painter.baseUnit);
         // Only positive counts up to the limit in constants[19] are drawn.
         if (item.count > 0 && item.count <= constants[19]) {
            UiState.getScreen().drawCount(UiState.listX + index * (cellSize + constants[0]) + cellSize / constants[0], UiState.listY + cellSize / constants[0], item.count, painter);
         }

         if (index == UiState.selectedIndex) {
            painter.setColor(constants[20]);
            painter.drawRect(UiState.listX + index * (cellSize + constants[0]) + constants[0], UiState.listY + constants[0], cellSize - constants[11], cellSize - constants[11]);
            UiState.drawCursor(UiState.listX + index * (cellSize + constants[0]), UiState.listY, painter);
         }
      }

      // Shifts the shared origin so the detail text and arrow are placed from the moved listX and
      // listY.
      UiState.listX += constants[21];
      UiState.listY += constants[5];
      if (UiState.selectedIndex >= 0) {
         // Restores the frame that drawFrame set at the start before the detail pane is clipped.
         drawFrame(painter);
         Item selected = (Item)this.messages.elementAt(UiState.selectedIndex);
         // With no selected item, only the fixed extra rows in constants[11] are counted.
         UiState.detailLineCount = constants[11] + (selected != null ? selected.lines.length : constants[9]);
         int detailY = UiState.listY + cellSize + constants[0];
         width -= 6;
         // The detail height leaves 70 pixels plus one cell: with height 200 and cellSize 20 it is
         // 110.
         int detailHeight = height - constants[22] - cellSize;
         UiState.detailList.applyClip(painter, x, detailY, width, detailHeight);
         UiState.getScreen().textY = UiState.listY + constants[23];
         if (selected != null) {
            Fonts.normal.draw(painter, selected.name, UiState.listX + constants[2], UiState.getScreen().textY += constants[1], constants[9]);

            for(int line = constants[9]; line < selected.lines.length; ++line) {
               Fonts.small.draw(painter, selected.lines[line], UiState.listX + constants[2], UiState.getScreen().textY += constants[1], constants[9]);
            }
         }

         UiState.detailList.layout(UiState.detailLineCount, constants[1], x, detailY, width, detailHeight, constants[10] != 0, constants[10]);
         if (UiState.detailIndex >= 0) {
            // The arrow uses the same 12-pixel step as the text lines, at listY + 32 + detailIndex
            // * 12.
            Sprites.draw(painter, constants[24], UiState.listX + constants[0], UiState.listY + constants[25] + UiState.detailIndex * constants[1], constants[9], Align.arrowAnchor);
         }
      }

   }

   /**
    * Undoes any translation to put the origin back at the screen corner, then clips from 200
    * pixels above the top edge down to the screen's bottom.
    */
   private static void drawFrame(Painter painter) {
      painter.translate(-painter.getOffsetX(), -painter.getOffsetY());
      painter.setClip(constants[9], constants[26], Device.screenWidth, constants[27] + Device.screenHeight);
   }

   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      constants = new int[33];
      constants[1] = 12;
      constants[2] = 106 ^ 126 ^ 95 ^ 78;
      constants[3] = 25 ^ 71 ^ 1 ^ 73;
      constants[4] = 73 + 61 - 87 + 112 ^ 92 + 104 - 159 + 98;
      constants[5] = 6;
      constants[0] = 2;
      constants[6] = 33 ^ 60 ^ 8 ^ 28;
      constants[7] = 10;
      constants[8] = 102 ^ 34 ^ 239 ^ 181;
      constants[9] = 0;
      constants[10] = 1;
      constants[11] = 186 ^ 190;
      constants[12] = 199 ^ 190 ^ 82 ^ 7;
      constants[13] = 111 + 74 - 179 + 125 ^ 4 + 128 - 16 + 16;
      constants[14] = 3;
      constants[15] = 12281361;
      constants[16] = 162 ^ 143;
      constants[17] = 96 ^ 62 ^ 57 ^ 87;
      constants[18] = 251 ^ 187;
      constants[19] = 114 ^ 1 ^ 222 ^ 189;
      constants[20] = 0 ^ 0 ^ 16777215;
      constants[21] = 25 ^ 71 ^ 222 ^ 136;
      constants[22] = 70;
      constants[26] = -200;
      constants[23] = 18;
      constants[29] = 113 + 161 - 107 + 8;
      constants[24] = 942;
      constants[27] = 200;
      constants[25] = 32;
      constants[28] = 1;
      // Index 28 ends as -1, the value used for no selection and as the step when moving back.
      constants[28] = -constants[28];
      constants[30] = 990003;
      constants[31] = 990002;
      constants[32] = 990001;
   }

   static {
      Static.regClass(135);
      cinitclone();
   }
}
