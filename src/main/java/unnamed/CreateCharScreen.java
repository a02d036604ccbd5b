/*
 * Runs the character-creation popup, which has a name input row, a row stepping pageIndex over
 * Texts.genders and a row stepping colIndex over Texts.hairStyles, above a preview drawn from
 * three part sets. updateSoftKeys turns key presses into changes of rowIndex, pageIndex and
 * colIndex. onMessage applies button and soft-key ids to the same static fields, and render draws
 * from them. The selection is static and shared by every instance. cinitclone must fill constTable
 * and the lookup tables before the constructor or render runs.
 */
package unnamed;

public final class CreateCharScreen extends BaseScreen implements ActionHandler
{
    static
    {
        Static.regClass(92);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
        // frameTable holds the first preview layer's part-set index per page row and column:
        // {11,26,27,28} for page 0 and {2,23,24,25} for page 1. slotFrames {9,0} and rowOffsets
        // {10,1} give the second and third layers' part sets per page.
        frameTable = new int[][] {
            { constTable[40], constTable[12], constTable[41], constTable[42] },
            { constTable[3], constTable[43], constTable[44], constTable[45] }
        };
        slotFrames = new int[] { constTable[46], constTable[0] };
        rowOffsets = new int[] { constTable[34], constTable[7] };
    }

    /**
     * Builds one shared instance on first use. clears resets it to null, so the next call builds a
     * new one.
     */
    public static CreateCharScreen getInstance() {
        if (instance == null)
            instance = new CreateCharScreen();
        return instance;
    }

    public CreateCharScreen()
    {
        // A 128-pixel-wide screen gets a 128x120 popup at the top-left corner. Any other width
        // gets 170x190, centered horizontally with y=(screenHeight-220)/2, so a 240x320 screen
        // gives x=35, y=50.
        if( GameCanvas.screenWidth == constTable[1] )
        {
            PopupLayout.setSize( constTable[1], constTable[2] );
            PopupLayout.x = (GameCanvas.screenWidth-constTable[1])/constTable[3];
            PopupLayout.y = constTable[0];
        }
        else
        {
            PopupLayout.setSize( constTable[4], constTable[5] );
            PopupLayout.x = (GameCanvas.screenWidth-constTable[4])/constTable[3];
            PopupLayout.y = (GameCanvas.screenHeight-constTable[6])/constTable[3];
        }

        pageIndex = constTable[7];

        //重置角色菜单面板
        menuPanel = new TextInput();
        menuPanel.label = Texts.textName;
        menuPanel.width = constTable[8];
        menuPanel.x = PopupLayout.x+constTable[9];
        // Centers the name field on the popup's horizontal middle. render recomputes this position
        // every frame.
        menuPanel.x = (PopupLayout.x+(PopupLayout.width/constTable[3])-(menuPanel.width/constTable[3]));
        menuPanel.y = PopupLayout.y+constTable[10];
        if( GameCanvas.screenWidth == constTable[1] )
            menuPanel.width = constTable[11];
        menuPanel.height = constTable[12];
        menuPanel.focused = !(false);
        menuPanel.setMode(constTable[0]);

        //重置页面角色
        pageIndex = constTable[7];
        colIndex = constTable[0];

        //初始化软键
        rightSoftKey = new Button(Texts.textCreate, this, constTable[13], null);
        middleSoftKey = new Button(Texts.textBack, this, constTable[14], null);
        prevButton = new Button("", this, constTable[15], PopupLayout.x+(PopupLayout.width/constTable[3])-(itemWidth/constTable[3]), PopupLayout.y+constTable[16]+constTable[17]);
        nextButton = new Button("", this, constTable[18], PopupLayout.x+(PopupLayout.width/constTable[3])-(itemWidth/constTable[3]), PopupLayout.y+constTable[16]+constTable[16]);
        // The left soft key is the name field's delete key, and updateSoftKeys replaces it with
        // null on rows 1 and 2.
        leftSoftKey = menuPanel.deleteKey;
    }

    public void onSelect( int i )
    {
        menuPanel.keyPressed( i );
    }

    public void show()
    {
        // Picks the starting look from the frame counter. For example, tick 13 gives pageIndex
        // 13%2=1 and colIndex 13%4=1.
        pageIndex = GameCanvas.tick%constTable[3];
        colIndex = GameCanvas.tick%constTable[19];

        super.show();
    }

    public void onMessage( int i, Object obj )
    {
        switch(i)
        {
        // Sends the typed name, pageIndex and the first-layer part-set index
        // frameTable[pageIndex][colIndex].
        case 8000:
            //创建角色
            GameService.getInstance().createChar(menuPanel.getText(), pageIndex, frameTable[pageIndex][colIndex]);
            break;

        case 8003:
            // The column button moves the selection to row 2 and advances colIndex, wrapping to 0
            // after Texts.hairStyles[0].length-1. colIndex also indexes frameTable rows of four
            // entries, so that list must hold at most four items.
            actionCode = rowIndex = constTable[3];
            if( actionCode == rowIndex )
            {
                //更新列
                colIndex++;
                if( colIndex > Texts.hairStyles[constTable[0]].length-constTable[7] )
                    colIndex = constTable[0];
            }
            break;

        case 8002:
            // The page button selects row 1 and steps pageIndex back, wrapping from 0 to the last
            // index of Texts.genders. frameTable has two rows, so Texts.genders must not be longer
            // than two.
            actionCode = rowIndex = constTable[7];
            if( actionCode == rowIndex )
            {
                //更新页面
                pageIndex--;
                if( pageIndex < 0 )
                    pageIndex = Texts.genders.length-constTable[7];
            }
            break;
        case 8001:
            // Back shows the character list, or the login screen if the list reports closed.
            if( CharListScreen.getInstance().closed )
                GameCanvas.loginScreen.show();
            else
                CharListScreen.getInstance().show();

            break;
        }
    }

    public void updateSoftKeys()
    {
        //按方向角色处理
        if( GameCanvas.keyPressed[constTable[3]] )
        {
            rowIndex--;
            if( rowIndex < constTable[0] )
                rowIndex = Texts.createRows.length-constTable[7];
        }
        if( GameCanvas.keyPressed[constTable[25]] )
        {
            rowIndex++;
            if( rowIndex >= Texts.createRows.length )
                rowIndex = constTable[0];
        }
        // Only row 0 passes updates to the name field. On rows 1 and 2, slots 4 and 6 step
        // pageIndex or colIndex with wraparound.
        if( rowIndex == constTable[0] )
        {
            leftSoftKey = menuPanel.deleteKey;
            menuPanel.update();
        }
        if( rowIndex == constTable[7] )
        {
            //更新页面
            if( GameCanvas.keyPressed[constTable[19]] )
            {
                pageIndex--;
                if( pageIndex < 0 )
                    pageIndex = Texts.genders.length-constTable[7];
            }
            if( GameCanvas.keyPressed[constTable[26]] )
            {
                pageIndex++;
                if( pageIndex > Texts.genders.length-constTable[7] )
                    pageIndex = constTable[0];
            }
            leftSoftKey = null;
        }
        if( rowIndex == constTable[3] )
        {
            if( GameCanvas.keyPressed[constTable[19]] )
            {
                colIndex--;
                if( colIndex < 0 )
                    colIndex = Texts.hairStyles[constTable[0]].length-constTable[7];
            }
            if( GameCanvas.keyPressed[constTable[26]] )
            {
                colIndex++;
                if( colIndex > Texts.hairStyles[constTable[0]].length-constTable[7] )
                    colIndex = constTable[0];
            }
            leftSoftKey = null;
        }
        // A click in the name strip selects row 0. The strip starts 5 pixels in and 65 pixels down
        // the popup and is itemHeight tall.
        if( GameCanvas.pointerClicked &&
            GameCanvas.isPointerIn( PopupLayout.x+constTable[27], PopupLayout.y+constTable[28], PopupLayout.width-constTable[27], itemHeight) )
        {
            rowIndex = constTable[0];
        }

        // Keys and the pointer are reset after the base class has seen them, so each press acts
        // only once.
        super.updateSoftKeys();
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
    }

    public void onEnter()
    {
        // scrollX advances one pixel per call and returns to 100 once it passes 100+3*screenWidth.
        // At 240 pixels wide it wraps after 820.
        PopupLayout.scrollX += constTable[7];
        if( PopupLayout.scrollX > constTable[8]+GameCanvas.screenWidth*constTable[20] )
            PopupLayout.scrollX = constTable[8];

        // On touch screens at least 320 wide, the soft keys sit in a row 26 pixels above the
        // bottom. At width 320 the middle key goes to x=0, the right key to x=125 and the left key
        // to x=248.
        if( GameCanvas.isTouch && GameCanvas.screenWidth >= constTable[21] )
        {
            if( middleSoftKey != null )
            {
                middleSoftKey.x = GameCanvas.screenWidth/constTable[3]-constTable[22];
                middleSoftKey.y = GameCanvas.screenHeight-constTable[12];
            }
            if( rightSoftKey != null )
            {
                rightSoftKey.x = GameCanvas.screenWidth/constTable[3]-constTable[23];
                rightSoftKey.y = GameCanvas.screenHeight-constTable[12];
            }
            if( leftSoftKey != null )
            {
                leftSoftKey.x = GameCanvas.screenWidth/constTable[3]+constTable[24];
                leftSoftKey.y = GameCanvas.screenHeight-constTable[12];
            }
        }

        if( nextButton != null ){
            nextButton.update();
        }
        if( prevButton != null ){
            prevButton.update();
        }
    }

    public void render( GameGraphics g )
    {
        try
        {
            GameCanvas.paintBackground(g);
            FramePainter.paintFrame(PopupLayout.x, PopupLayout.y, PopupLayout.width, PopupLayout.height, g);

            // Row spacing is 40 pixels, or 20 on 128-wide screens, and it places the arrows and
            // the page and column labels.
            int lineHeight = constTable[29];
            if( GameCanvas.screenWidth == constTable[1] )
                lineHeight = constTable[30];

            //渲染表现图像
            int i = frameTable[pageIndex][colIndex];
            int j = slotFrames[pageIndex];
            int k = rowOffsets[pageIndex];
            PartSet s1 = PopupLayout.partSets[i];
            PartSet s2 = PopupLayout.partSets[j];
            PartSet s3 = PopupLayout.partSets[k];
            ImagePainter.drawImage(
                g,
                s1.parts[GameData.partInfo[constTable[0]][constTable[0]][constTable[0]]].imageId,
                GameCanvas.screenWidth/constTable[3]+GameData.partInfo[constTable[0]][constTable[0]][constTable[7]]+s1.parts[GameData.partInfo[constTable[0]][constTable[0]][constTable[0]]].dx,
                PopupLayout.y+constTable[31]-GameData.partInfo[constTable[0]][constTable[0]][constTable[3]]+s1.parts[GameData.partInfo[constTable[0]][constTable[0]][constTable[0]]].dy,
                constTable[0],
                constTable[0]
            );
            ImagePainter.drawImage(
                g,
                s2.parts[GameData.partInfo[constTable[0]][constTable[7]][constTable[0]]].imageId,
                GameCanvas.screenWidth/constTable[3]+GameData.partInfo[constTable[0]][constTable[7]][constTable[7]]+s2.parts[GameData.partInfo[constTable[0]][constTable[7]][constTable[0]]].dx,
                PopupLayout.y+constTable[31]-GameData.partInfo[constTable[0]][constTable[7]][constTable[3]]+s2.parts[GameData.partInfo[constTable[0]][constTable[7]][constTable[0]]].dy,
                constTable[0],
                constTable[0]
             );
             ImagePainter.drawImage(
                g,
                s3.parts[GameData.partInfo[constTable[0]][constTable[3]][constTable[0]]].imageId,
                GameCanvas.screenWidth/constTable[3]+GameData.partInfo[constTable[0]][constTable[3]][constTable[7]]+s3.parts[GameData.partInfo[constTable[0]][constTable[3]][constTable[0]]].dx,
                PopupLayout.y+constTable[31]-GameData.partInfo[constTable[0]][constTable[3]][constTable[3]]+s3.parts[GameData.partInfo[constTable[0]][constTable[3]][constTable[0]]].dy,
                constTable[0],
                constTable[0]
            );

            //选中行两侧的箭头
            if( !(GameCanvas.isTouch) )
            {
                for( int row = constTable[0]; row < Texts.createRows.length; row++ )
                {
                    if( rowIndex == row )
                    {
                        // Arrows flank only the selected row, and rows after 0 rise 5 pixels. Both
                        // arrows shift 1 pixel inward when tick%7 is above 3, which is 3 of every
                        // 7 ticks. Row 2 at 40-pixel spacing sits at popup.y+76+80-5, which is
                        // popup.y+151.
                        int offset = row>0?constTable[32]:constTable[0];
                        ImagePainter.drawImage(
                            g, constTable[33], PopupLayout.x+constTable[34]+(GameCanvas.tick%constTable[35] > constTable[20]?constTable[7]:constTable[0]),
                            PopupLayout.y+constTable[36]+row*lineHeight+offset,
                            constTable[3], Anchors.center
                        );
                        ImagePainter.drawImage(
                            g, constTable[33], PopupLayout.x+PopupLayout.width-constTable[37]-(GameCanvas.tick%constTable[35] > constTable[20]?constTable[7]:constTable[0]),
                            PopupLayout.y+constTable[36]+row*lineHeight+offset,
                            constTable[0],
                            Anchors.center
                        );
                    }
                }
            }

            if( !(GameCanvas.isTouch) )
            {
                // The button for the selected row is filled with the highlight color. The labels
                // sit at popup.y+66 plus one and two line heights (lineHeight<<1).
                FramePainter.paintBox(prevButton.x, prevButton.y, prevButton.width, prevButton.height, g);

                if( rowIndex == constTable[7] )
                {
                    g.setColor(FramePainter.highlightColor);
                    g.fillRect(prevButton.x, prevButton.y, prevButton.width, prevButton.height);
                    FramePainter.paintBox(prevButton.x, prevButton.y, prevButton.width, prevButton.height, g);
                }
                FramePainter.paintBox(nextButton.x, nextButton.y, nextButton.width, nextButton.height, g);

                if( rowIndex == constTable[3] )
                {
					g.setColor(FramePainter.highlightColor);
                    g.fillRect(nextButton.x, nextButton.y, nextButton.width, nextButton.height);
                    FramePainter.paintBox(nextButton.x, nextButton.y, nextButton.width, nextButton.height, g);
                }

                GameFont.normal.drawString(g, Texts.genders[pageIndex], PopupLayout.x+constTable[38], PopupLayout.y+constTable[39]+lineHeight, constTable[3]);
                // hairStyles is read at [pageIndex][colIndex], but colIndex wraps by page 0's list
                // length, so every page's list needs at least that many entries.
                GameFont.normal.drawString(g, Texts.hairStyles[pageIndex][colIndex], PopupLayout.x+constTable[38], PopupLayout.y+constTable[39]+(lineHeight<<constTable[7]), constTable[3]);

            }
            else
            {
                prevButton.text = Texts.genders[pageIndex];
				prevButton.paint(g);
                nextButton.text = Texts.hairStyles[pageIndex][colIndex];
                nextButton.paint(g);
            }

            menuPanel.x = (PopupLayout.x+(PopupLayout.width/constTable[3])-(menuPanel.width/constTable[3]));
            menuPanel.y = PopupLayout.y+constTable[10];
            menuPanel.hint = Texts.textName;
            menuPanel.paint(g);

            super.render(g);
            g.setColor(constTable[0]);
        }
        catch( Exception e )
        {
            System.out.println("CreateCharScr.paint(): 0" );
            e.printStackTrace();
        }
    }

    public static void clears()
    {
        // Clears the selection, the tables and the shared instance. Because constTable becomes
        // null, cinitclone must run again before getInstance, since the constructor and the field
        // initializers read it.
        rowIndex = 0;
        slotFrames = null;
        colIndex = 0;
        frameTable = null;
        menuPanel = null;
        pageIndex = 0;
        rowOffsets = null;
		constTable = null;
        instance = null;
    }

    private static void initConstants() {
        constTable = new int[47];
        constTable[0] = 0;
        constTable[1] = 128;
        constTable[2] = 120;
        constTable[3] = 2;
        constTable[4] = 170;
        constTable[5] = 190;
        constTable[6] = 220;
        constTable[7] = 1;
        constTable[8] = 100;
        constTable[9] = 45;
        constTable[10] = 62;
        constTable[11] = 60;
        constTable[12] = 26;
        constTable[13] = 8000;
        constTable[14] = 8001;
        constTable[15] = 8002;
        constTable[16] = 70;
        constTable[17] = 30;
        constTable[18] = 8003;
        constTable[19] = 4;
        constTable[20] = 3;
        constTable[21] = 320;
        constTable[22] = 160;
        constTable[23] = 35;
        constTable[24] = 88;
        constTable[25] = 8;
        constTable[26] = 6;
        constTable[27] = 5;
        constTable[28] = 65;
        constTable[29] = 40;
        constTable[30] = 20;
        constTable[31] = 50;
        constTable[32] = -5;
        constTable[33] = 989;
        constTable[34] = 10;
        constTable[35] = 7;
        constTable[36] = 76;
        constTable[37] = 15;
        constTable[38] = 85;
        constTable[39] = 66;
        constTable[40] = 11;
        constTable[41] = 27;
        constTable[42] = 28;
        constTable[43] = 23;
		constTable[44] = 24;
        constTable[45] = 25;
        constTable[46] = 9;
    }

    private static CreateCharScreen instance;

    private Button nextButton;
    private Button prevButton;
    private static int[][] frameTable;
    private static int[] slotFrames;
    private static int[] rowOffsets;
    private int actionCode = constTable[0];
    private static int[] constTable;
    /**
     * Selection state survives across getInstance calls until clears. rowIndex is the focused row
     * (0 name, 1 page, 2 column), and pageIndex and colIndex index frameTable.
     */
    private static int rowIndex;
    private static int pageIndex;
    private static int colIndex;
    private static TextInput menuPanel;

} // ****** end CreateCharScreen class ******
