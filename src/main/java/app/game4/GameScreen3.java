package app.game4;

public final class GameScreen3 extends Board2 implements EventSink
{
    private String[] labels;
    private String[] values;
    private TextEditor[] items;
    private int  selectedIndex;
    public SpriteAnimator cursor;
    
    private int        left;
    private int        top;
    private int        width;
    private int        bottom;
    private int        innerWidth;
    private int        originX;
    public static GameScreen3 instance;    
    
    public GameScreen3(){
        items = new TextEditor[7];
        labels= new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        values= new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "" };
        cursor= new SpriteAnimator();
        instance = this;
        
        left=GameScreen.halfWidth-100;
        top=10;
        width=200;
        bottom=GameScreen.screenHeight-40;
        innerWidth=width-40;
        originX=GameScreen.halfWidth-innerWidth/2;
        for(int i=0;i<items.length;i++){
        	items[i] = new TextEditor();
        	items[i].label=labels[i];
        	items[i].left=originX;
        	items[i].top=(i+1)*50;
        	items[i].width=innerWidth;
        	items[i].height=Board2.baseHeight+2;
        	items[i].cursorOn=false;
        	
        	items[i].inputMode=3;
        	items[i].setText(values[i]);
        				
        	if (i==0)
        		items[i].cursorOn=true;
        }    
        leftSprite = new UiElement(StringTable.title,this,1,null);
    }    

    public final void render(ScaledGraphics g0)
    {
        g0.setColor(0);
        g0.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(g0);
        Hud.drawPanel(left, top, width, bottom, g0);
        BitmapFont.fontB.drawText(g0, StringTable.title, GameScreen.halfWidth, top+10, 2);
        cursor.configure(labels.length, 50, left, top+25, width, bottom-25, true, 0);
        cursor.drawAt(g0, left, top+25, width, bottom-25);
        for (int i0 = 0; i0 < labels.length; i0++){
            if(i0 != labels.length-1)
                BitmapFont.fontF.drawText(g0, labels[i0], GameScreen.halfWidth, (1 + i0) * 50 - 13, 2);
            else
                 BitmapFont.fontC.drawText(g0, labels[i0], GameScreen.halfWidth, (1 + i0) * 50 - 13, 2);
        }
        for (int i0 = 0; i0 < items.length; i0++){
            TextEditor item = items[i0];
            boolean isFocused = item.cursorOn;
            if (item.inputMode == 2)
                item.shownText = item.lineBuffer;
            else
                item.shownText = item.text;
            if (item.shownText.equals(""))
                item.shownText = item.emptyText;
            
            Hud.drawToggle(g0, isFocused, item.left, item.top, item.width, 4 + item.scroll + item.left, item.top + (item.height - BitmapFont.fontQ.lastMetric)/2, item.shownText);
            
            g0.setColor(0);
            if (item.cursorOn && item.pendingKeyTicks == 0 && (item.holdTicks > 0 || item.blinkTicks / 5 % 2 == 0))
            {
                g0.setColor(0xAAAAAA);
                g0.fillRect(5 + item.scroll + item.left + BitmapFont.fontQ.textWidth(item.shownText.substring(0, item.caretPos)) - 1, item.top
                        + (item.height - TextEditor.fontHeight) / 2 + 1, 1, TextEditor.fontHeight);
            }
        }
        super.render(g0);
    }
    
    public final void updateInput()
    {
        if (GameScreen.keysPressed[2])
        {
            // MOVE CURSOR
            selectedIndex--;
            if (selectedIndex < 0)
                selectedIndex = labels.length;
            cursor.updateTarget(selectedIndex * cursor.cellSize);
        }
        else if (GameScreen.keysPressed[8])
        {
            selectedIndex++ ;
            if (selectedIndex > labels.length)
                selectedIndex = 0;
            cursor.updateTarget(selectedIndex * cursor.cellSize);
        }
        if (GameScreen.keysPressed[2] || GameScreen.keysPressed[8])
        {
            // move the focus to the selected row
            GameScreen.clearFlags();
            for (int k1 = 0; k1 < items.length; k1++)
                items[k1].cursorOn = false;

            if(selectedIndex < items.length)
                items[selectedIndex].cursorOn = true;
            cursor.updateTarget(selectedIndex * cursor.cellSize);
        }
        if ((GameScreen.isInside(left, top, width, bottom) && GameScreen.paintEnabled))
        {
            for (int i = 0; i < items.length; i++)
                if (GameScreen.isInside(items[i].left, items[i].top, items[i].width, items[i].height))
                    selectedIndex = i;
        }
        super.updateInput();
        GameScreen.clearFlags();
    }

    public final void onKey(int k0)
    {
        super.onKey(k0);
        for (int i0 = 0; i0 < items.length; i0++)
        {
            if (items[i0].cursorOn)
                items[i0].keyPressed(k0);
        }
    }

    public final void show()
    {
        super.show();
        cursor.resetState();
    }

    public final void onEvent(int event, Object arg)
    {
        switch (event)
        {
            case 1:
                Client v = Client.getInstance();
                String fname = items[6].text;
                String lname = items[5].text;
                String y = items[4].text;
                String d = items[3].text;
                String m = items[2].text;
                String username = items[1].text;
                String password = items[0].text;
                try 
                { 
                    Packet c = new Packet((byte) 123);
                    c.output.writeUTF(password); 
                    c.output.writeUTF(username); 
                    c.output.writeUTF(m); 
                    c.output.writeUTF(d); 
                    c.output.writeUTF(y); 
                    c.output.writeUTF(lname); 
                    c.output.writeUTF(fname); 
                    v.connection.send(c);
                    c.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                
                GameScreen.paused = false;
                Board.getInstance().activate();
                break;
            default:
                break;
        }
    }
    
    public final void reset()
    {
        super.reset();
        Board.tickCount++;
        if (Board.tickCount > GameScreen.screenWidth * 3 + 100)
            Board.tickCount = 100;
    
        for (int i0 = 0; i0 < items.length; i0++){
            items[i0].tick();
        }
        AnimationFrame frame = new AnimationFrame();
        frame = cursor.nextFrame();
        if (frame.complete || frame.flipped)
            selectedIndex = (byte)frame.frameIndex;
        cursor.advance();
        
        // no row selected: clear the focus of all fields
        if (selectedIndex == -1)
            for (int i = 0; i < items.length; i++)
                items[i].cursorOn = false;
    }
    
    public final void onPair(String s0, String s1)
    {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void onMessage(Packet c0)
    {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void onStart()
    {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		
	}

	static {
		Static.regClass(24);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[19];
		constants[0] = 7;
		constants[1] = 8;
		constants[2] = 0;
		constants[3] = 1;
		constants[4] = 2;
		constants[5] = 3;
		constants[6] = 4;
		constants[7] = 5;
		constants[8] = 6;
		constants[9] = 100;
		constants[10] = 10;
		constants[11] = 200;
		constants[12] = 40;
		constants[13] = 50;
		constants[14] = -1;
		constants[15] = 25;
		constants[16] = 13;
		constants[17] = 0xAAAAAA;
		constants[18] = 123;
	}
	
	private static int[] constants;
}
