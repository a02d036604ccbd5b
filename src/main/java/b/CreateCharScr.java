/*
 * Character-creation screen, kept as one lazily created instance, with a name input box, a type
 * row and a style row stacked in a popup frame. Keys move focusIndex over the rows and cycle
 * typeIndex or styleIndex in the focused row, while taps on the two panels do the same through
 * handleEvent. The create command sends the name, typeIndex and the cellTable entry for the chosen
 * type and style to GameService. draw previews the choice with three sprite parts picked from
 * cellTable, colIndexes and cellOffsets. The indices and the name box are static, so they outlive
 * the instance until clears.
 */
package b;

public final class CreateCharScr extends BaseScreen implements EventHandler
{

    public CreateCharScr()
    {
        lastKey = 0;
        // A 128-pixel-wide screen gets a 128 by 120 frame at the top. Any other width gets 170 by
        // 190, centred horizontally and placed against a 220-pixel height, so a 240 by 320 screen
        // puts the frame at x 35, y 50.
        if(isEqual(MainCanvas.screenWidth, 128))
        {
            PopupFrame.setFrameSize(128, 120);
            PopupFrame.frameX = (MainCanvas.screenWidth - 128) / 2;
            PopupFrame.frameY = 0;
        } else
        {
            PopupFrame.setFrameSize(170, 190);
            PopupFrame.frameX = (MainCanvas.screenWidth - 170) / 2;
            PopupFrame.frameY = (MainCanvas.screenHeight - 220) / 2;
        }
        typeIndex = 1;
        charPanel = new TextInputBox();
        charPanel.title = Texts.charNameLabel;
        charPanel.width = 100;
        charPanel.x = PopupFrame.frameX + 45;
        // Centres the box in the frame. With frameX 35 and frameWidth 170, the box starts at 35 +
        // 85 - 50 = 70.
        charPanel.x = PopupFrame.frameX + PopupFrame.frameWidth / 2 - charPanel.width / 2;
        charPanel.y = PopupFrame.frameY + 62;
        // The narrower width is set after x was computed from a width of 100. draw recomputes x
        // every frame, so the box is centred for 60 once painted.
        if(isEqual(MainCanvas.screenWidth, 128))
            charPanel.width = 60;
        charPanel.maxLength = 26;
        charPanel.active = true;
        charPanel.setMode(0);
        typeIndex = 1;
        styleIndex = 0;
        upperItem = new ScreenCommand(Texts.createLabel, this, 8000, null);
        leftItem = new ScreenCommand(Texts.backLabel, this, 8001, null);
        // The two panels sit centred at frameY + 100 and frameY + 140. Their ids 8002 and 8003,
        // like 8000 and 8001 above, come back through handleEvent.
        infoPanel = new ScreenCommand("", this, 8002, PopupFrame.frameX + PopupFrame.frameWidth / 2 - BaseScreen.itemWidth / 2, PopupFrame.frameY + 70 + 30);
        levelPanel = new ScreenCommand("", this, 8003, PopupFrame.frameX + PopupFrame.frameWidth / 2 - BaseScreen.itemWidth / 2, PopupFrame.frameY + 70 + 70);
        lowerItem = charPanel.command;
    }

    public final void show()
    {
        // A fresh type and style are picked from the tick count each time the screen opens. For
        // example, tick 7 gives type 1 and style 3, within the 2 rows of cellTable and the 4
        // entries in each row.
        typeIndex = MainCanvas.tick % 2;
        styleIndex = MainCanvas.tick % 4;
        super.show();
    }

    public final void onKeyPressed(int i)
    {
        charPanel.keyPressed(i);
    }

    private static boolean isGreater(int i, int a)
    {
        return i > a;
    }

    public final void refreshFocus()
    {
        // keyHit[2] moves focus to the previous row and keyHit[8] to the next, wrapping over
        // Texts.createRows. With three rows, stepping back from row 0 lands on row 2.
        if(MainCanvas.keyHit[2])
        {
            focusIndex--;
            if(focusIndex < 0)
                focusIndex = Texts.createRows.length - 1;
        }
        if(MainCanvas.keyHit[8])
        {
            focusIndex++;
            if(focusIndex >= Texts.createRows.length)
                focusIndex = 0;
        }
        // Only the name row updates the input box and offers its command. The other two rows clear
        // the lower soft slot.
        if(focusIndex == 0)
        {
            lowerItem = charPanel.command;
            charPanel.update();
        }
        if(focusIndex == 1)
        {
            // keyHit[4] and keyHit[6] step the type down and up, wrapping at both ends of
            // Texts.typeNames.
            if(MainCanvas.keyHit[4])
            {
                typeIndex--;
                if(typeIndex < 0)
                    typeIndex = Texts.typeNames.length - 1;
            }
            if(MainCanvas.keyHit[6])
            {
                typeIndex++;
                if(typeIndex > Texts.typeNames.length - 1)
                    typeIndex = 0;
            }
            lowerItem = null;
        }
        if(focusIndex == 2)
        {
            if(MainCanvas.keyHit[4])
            {
                styleIndex--;
                // Style wraps at the length of styleNames[0]. This relies on every type having as
                // many style names as the first, and on each cellTable row holding that many
                // entries.
                if(styleIndex < 0)
                    styleIndex = Texts.styleNames[0].length - 1;
            }
            if(MainCanvas.keyHit[6])
            {
                styleIndex++;
                if(styleIndex > Texts.styleNames[0].length - 1)
                    styleIndex = 0;
            }
            lowerItem = null;
        }
        // Releasing the pointer over the name row's band, which starts 65 pixels into the frame,
        // returns focus to the name box.
        if(MainCanvas.pointerReleased && MainCanvas.pointerIn(PopupFrame.frameX + 5, PopupFrame.frameY + 65, PopupFrame.frameWidth - 5, BaseScreen.itemHeight))
            focusIndex = 0;
        // The base class runs before the key and pointer state is reset, so it sees the same
        // presses handled above.
        super.refreshFocus();
        MainCanvas.resetKeys();
        MainCanvas.resetPointer();
    }

    public final void onHide()
    {
        // The counter grows by one per call and drops back to 100 once it passes three screen
        // widths plus 100. For example, on a 240-pixel screen it drops back after passing 820.
        PopupFrame.tickCounter += 1;
        if(PopupFrame.tickCounter > MainCanvas.screenWidth * 3 + 100)
            PopupFrame.tickCounter = 100;
        // On touch screens at least 320 pixels wide, the three soft commands sit 26 pixels above
        // the bottom edge. At width 320 they land at x 0, 125 and 248.
        if(MainCanvas.touchScreen && MainCanvas.screenWidth >= 320)
        {
            if(leftItem != null)
            {
                leftItem.posX = MainCanvas.screenWidth / 2 - 160;
                leftItem.posY = MainCanvas.screenHeight - 26;
            }
            if(upperItem != null)
            {
                upperItem.posX = MainCanvas.screenWidth / 2 - 35;
                upperItem.posY = MainCanvas.screenHeight - 26;
            }
            if(lowerItem != null)
            {
                lowerItem.posX = MainCanvas.screenWidth / 2 + 88;
                lowerItem.posY = MainCanvas.screenHeight - 26;
            }
        }
        if(levelPanel != null)
            levelPanel.update();
        if(infoPanel != null)
            infoPanel.update();
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    public final void handleEvent(int i, Object obj)
    {
        switch(i)
        {
        default:
            break;

        // Sends the typed name, the type and the cellTable entry for the chosen type and style.
        // For example, type 1 with style 2 sends 24.
        case 8000: 
            GameService.getInstance().createCharacter(charPanel.getText(), typeIndex, cellTable[typeIndex][styleIndex]);
            break;

        // Back goes to the main screen when the character select screen reports ready, and
        // otherwise to that screen.
        case 8001: 
            if(CharSelectScreen.getInstance().ready)
                MainCanvas.mainScreen.show();
            else
                CharSelectScreen.getInstance().show();
            break;

        // A tap on the type panel focuses its row and steps the type back one, with wraparound. A
        // tap on the style panel below steps the style forward instead.
        case 8002: 
            lastKey = 1;
            focusIndex = 1;
            if(1 == lastKey && --typeIndex < 0)
                typeIndex = Texts.typeNames.length - 1;
            break;

        case 8003: 
            lastKey = 2;
            focusIndex = 2;
            if(2 == lastKey && ++styleIndex > Texts.styleNames[0].length - 1)
                styleIndex = 0;
            break;
        }
    }

    private static boolean isEqual(int i, int a)
    {
        return i == a;
    }

    public final void draw(GameGraphics g)
    {
        try
        {
            MainCanvas.paintBackground(g);
            UiPainter.drawPanel(PopupFrame.frameX, PopupFrame.frameY, PopupFrame.frameWidth, PopupFrame.frameHeight, g);
            // Row spacing for the arrows and labels: 40 pixels, or 20 on a 128-pixel-wide screen.
            int rowHeight = 40;
            if(isEqual(MainCanvas.screenWidth, 128))
                rowHeight = 20;
            // All three preview parts depend on typeIndex, but only the first also depends on
            // styleIndex. Each value indexes PopupFrame.partSprites.
            int cellId = cellTable[typeIndex][styleIndex];
            int colId = colIndexes[typeIndex];
            int offsetId = cellOffsets[typeIndex];
            PartSprite cellSprite = PopupFrame.partSprites[cellId];
            PartSprite colSprite = PopupFrame.partSprites[colId];
            PartSprite offsetSprite = PopupFrame.partSprites[offsetId];
            int centerX = MainCanvas.screenWidth / 2;
            int baseY = PopupFrame.frameY + 50;
            // Each part k takes frame partLayout[0][k][0] of its sprite. For x it adds
            // partLayout[0][k][1] and the frame's offsetX to the screen centre; for y it subtracts
            // partLayout[0][k][2] from baseY and then adds offsetY.
            ImageDrawer.drawImage(g, cellSprite.frames[GameData.partLayout[0][0][0]].imageId, centerX + GameData.partLayout[0][0][1] + cellSprite.frames[GameData.partLayout[0][0][0]].offsetX, baseY - GameData.partLayout[0][0][2] + cellSprite.frames[GameData.partLayout[0][0][0]].offsetY, 0, 0);
            ImageDrawer.drawImage(g, colSprite.frames[GameData.partLayout[0][1][0]].imageId, centerX + GameData.partLayout[0][1][1] + colSprite.frames[GameData.partLayout[0][1][0]].offsetX, baseY - GameData.partLayout[0][1][2] + colSprite.frames[GameData.partLayout[0][1][0]].offsetY, 0, 0);
            ImageDrawer.drawImage(g, offsetSprite.frames[GameData.partLayout[0][2][0]].imageId, centerX + GameData.partLayout[0][2][1] + offsetSprite.frames[GameData.partLayout[0][2][0]].offsetX, baseY - GameData.partLayout[0][2][2] + offsetSprite.frames[GameData.partLayout[0][2][0]].offsetY, 0, 0);
            if(!MainCanvas.touchScreen)
            {
                // blinking arrows on both sides of the focused row
                for(int row = 0; row < Texts.createRows.length; row++)
                    if(isEqual(focusIndex, row))
                    {
                        // Rows after the first are drawn 5 pixels higher, so row 2 at row height
                        // 40 sits at frameY + 76 + 80 - 5.
                        int rowShift = 0;
                        if(isGreater(row, 0))
                            rowShift = -5;
                        int arrowSprite = 989;
                        int arrowX = PopupFrame.frameX + 10;
                        // The arrows move one pixel inward on ticks whose remainder by 7 is 4, 5
                        // or 6, giving a three-in-seven pulse.
                        if(MainCanvas.tick % 7 > 3)
                           arrowX++;
                        ImageDrawer.drawImage(g, arrowSprite, arrowX, PopupFrame.frameY + 76 + row * rowHeight + rowShift, 2, Anchors.center);
                        arrowSprite = 989;
                        arrowX = PopupFrame.frameX + PopupFrame.frameWidth - 15;
                        if(MainCanvas.tick % 7 > 3)
                            arrowX--;
                        ImageDrawer.drawImage(g, arrowSprite, arrowX, PopupFrame.frameY + 76 + row * rowHeight + rowShift, 0, Anchors.center);
                    }

            }
            // Touch screens show the names on the tappable panels. Key screens draw bordered
            // boxes, fill the focused one with focusColor and write the names at frameX + 85.
            if(MainCanvas.touchScreen)
            {
                infoPanel.text = Texts.typeNames[typeIndex];
                infoPanel.paint(g);
                levelPanel.text = Texts.styleNames[typeIndex][styleIndex];
                levelPanel.paint(g);
            } else
            {
                UiPainter.drawBorder(infoPanel.posX, infoPanel.posY, infoPanel.width, infoPanel.height, g);
                if(isEqual(focusIndex, 1))
                {
                    g.setColor(UiPainter.focusColor);
                    g.fillRect(infoPanel.posX, infoPanel.posY, infoPanel.width, infoPanel.height);
                    UiPainter.drawBorder(infoPanel.posX, infoPanel.posY, infoPanel.width, infoPanel.height, g);
                }
                UiPainter.drawBorder(levelPanel.posX, levelPanel.posY, levelPanel.width, levelPanel.height, g);
                if(isEqual(focusIndex, 2))
                {
                    g.setColor(UiPainter.focusColor);
                    g.fillRect(levelPanel.posX, levelPanel.posY, levelPanel.width, levelPanel.height);
                    UiPainter.drawBorder(levelPanel.posX, levelPanel.posY, levelPanel.width, levelPanel.height, g);
                }
                GameFont typeFont = GameFont.normal;
                String typeName = Texts.typeNames[typeIndex];
                int typeX = PopupFrame.frameX + 85;
                int typeY = PopupFrame.frameY + 66 + rowHeight;
                typeFont.drawString(g, typeName, typeX, typeY, 2);
                GameFont styleFont = GameFont.normal;
                String styleName = Texts.styleNames[typeIndex][styleIndex];
                int styleX = PopupFrame.frameX + 85;
                // The style label sits one row below the type label, at frameY + 66 + 2 ×
                // rowHeight, which is 146 below frameY at row height 40.
                int styleY = PopupFrame.frameY + 66 + (rowHeight << 1);
                styleFont.drawString(g, styleName, styleX, styleY, 2);
            }
            // Position and hint are set again on every frame, so a change to the width or the
            // frame placement shows on the next paint.
            charPanel.x = PopupFrame.frameX + PopupFrame.frameWidth / 2 - charPanel.width / 2;
            charPanel.y = PopupFrame.frameY + 62;
            charPanel.hint = Texts.charNameLabel;
            charPanel.paint(g);
            super.draw(g);
            g.setColor(0);
        }
        catch(Exception exception)
        {
            // Any exception while painting is printed, and the rest of the frame is skipped
            // instead of reaching the caller.
            System.out.println("CreateCharScr.paint(): 0");
            exception.printStackTrace();
        }
    }

    public static CreateCharScr getInstance()
    {
        // Created on the first call. Later calls return the same screen until clears drops it.
        if(isNull(instance))
            instance = new CreateCharScr();
        return instance;
    }

    public static void clears()
    {
        // Resets the shared indices and drops the tables, the name box and the instance.
        // cinitclone must run again before draw or the create command can read the tables.
        focusIndex = 0;
        colIndexes = null;
        styleIndex = 0;
        cellTable = null;
        charPanel = null;
        typeIndex = 0;
        cellOffsets = null;
        instance = null;
    }

    private int lastKey;
    /**
     * Shared by all instances: 0 is the name row, 1 the type row and 2 the style row.
     */
    private static int focusIndex;
    private static int typeIndex;
    private static int styleIndex;
    private ScreenCommand levelPanel;
    private ScreenCommand infoPanel;
    private static int colIndexes[];
    private static int cellTable[][];
    private static int cellOffsets[];
    private static CreateCharScr instance;
    private static TextInputBox charPanel;

    static
    {
        Static.regClass(92);
        cinitclone();
    }

    public static void cinitclone()
    {
        // sprite indices per type, the first table also per style
        cellTable = new int[2][];
        int row[] = new int[4];
        row[0] = 11;
        row[1] = 26;
        row[2] = 27;
        row[3] = 28;
        cellTable[0] = row;
        row = new int[4];
        row[0] = 2;
        row[1] = 23;
        row[2] = 24;
        row[3] = 25;
        cellTable[1] = row;
        // One entry per type, so typeIndex must stay 0 or 1 to match these tables and cellTable.
        colIndexes = new int[2];
        colIndexes[0] = 9;
        colIndexes[1] = 0;
        cellOffsets = new int[2];
        cellOffsets[0] = 10;
        cellOffsets[1] = 1;
    }

}
