/*
 * Implements a single-line text field for a game screen: it holds the text, cursor position and
 * horizontal scroll, draws them, and edits them from key codes using phone-style multi-tap entry
 * or direct character insertion. keyPressed changes text and cursorPos, then updateMask refreshes
 * the password mask and updateScroll keeps the cursor in view. update, reached each frame through
 * tick, counts blinkTimer down to commit a pending multi-tap character, and opens the platform
 * TextBox editor when a pointer release lands inside the field. The static tables filled by
 * cinitclone hold the characters for each key and the multi-tap timeout, and all instances share
 * them.
 */
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class InputField implements EventSink {
	/**
	 * Position within the current key's character string; set back to 0 whenever a character is
	 * committed or a delete happens.
	 */
	private int cycleIndex;
	private int lastKey;
	private int caseMode;
	String text;
	String shownText;
	/**
	 * Built by updateMask only in input mode 2.
	 */
	String maskedText;
	public boolean focused;
	public boolean cursorVisible;
	int cursorPos;
	int tickCount;
	/**
	 * Ticks left before a pending multi-tap character is committed; while it is nonzero, paint
	 * hides the cursor.
	 */
	int blinkTimer;
	/**
	 * Set to 10 after each cursor move and counted down in update; while it is positive, paint
	 * draws the cursor without blinking.
	 */
	int scrollTimer;
	public int maxSize;
	/**
	 * Horizontal text offset in pixels; updateScroll keeps it at 0 or below.
	 */
	int scrollX;
	public int x;
	public int y;
	public int width;
	public int height;
	public String hint;
	public String defaultText;
	public Widget component;
	public String label;
	int inputMode; // 0 for regular string editing, 1 for numeric editing, 2 for password editing
	private static int tableIndex;
	/**
	 * Multi-tap timeouts in ticks, chosen by tableIndex; with tableIndex 2 a pending character is
	 * committed after 11 updates.
	 */
	private static int[] keyTable;
	static int lineHeight;
	/**
	 * Indexed by key code minus '0': entries 0-9 for the digit keys, 10 for '*' and 11 for '#'.
	 */
	private static String[] keyChars;
	private static String[] shiftKeyChars;
	/**
	 * Key code 11, which cycles caseMode instead of typing.
	 */
	private static int repeatKey;
	public static boolean firstRun; // set once a letter key is typed; keys then insert their characters directly

	static {
		Static.regClass(41);
		cinitclone();
	}

	public static void clears() {
	}
	public InputField()
	{
		text = "";
		maskedText = "";
		shownText = "";
		cursorPos = 0;
		tickCount = 0;
		maxSize = 500;
		scrollX = 0;
		lastKey = -1984;
		blinkTimer = 0;
		cycleIndex = 0;
		scrollTimer = 10;
		hint = "";
		defaultText = "";
		inputMode = 0;
		caseMode = 0; //0 = lowercase, 1 = uppercase for the next letter, 2 = uppercase, 3 = last character of the key
		label = "";
		text="";
		// Static and overwritten by each new instance; cinitclone sets it to 0, so it holds a
		// usable value only after an instance has been created.
		lineHeight=BitmapFont.hiddenFont.lineHeight+1;
		component = new Widget(Keys.editCaption, this, 1000, null);
		// firstRun is static, so the saved flag switches direct typing on for every field.
		if(SaveData.readByte(StringDecoder.decode("")) == 1)
			firstRun = true;
	}
	
	// Opens the full-screen text editor
	public final void showEditor()
	{
		final TextBox t = new TextBox(label,"",maxSize,0);
		t.addCommand(new Command(Keys.okLabel,Command.OK,0));
		t.addCommand(new Command(StringDecoder.decode(""),Command.CANCEL,0));
		t.setCommandListener(new TextBoxListener(this,t));
		try {
			if(inputMode == 2) t.setConstraints(TextField.PASSWORD);
			else if(inputMode == 1) t.setConstraints(TextField.NUMERIC);
			else t.setConstraints(TextField.ANY);
		} catch (Exception e) {e.printStackTrace();}
		// The text is set after the constraints because MIDP clears TextBox contents that do not
		// match newly set constraints.
		t.setString(text);
		t.setMaxSize(maxSize);
		Display.getDisplay(GameMidlet.instance).setCurrent(t);
	}
	/**
	 * A null argument is ignored; otherwise any pending multi-tap character is dropped and the
	 * cursor moves to the end.
	 */
	public final void setText(final String newText)
	{
		if (newText==null) return;
			lastKey = -1984;
			blinkTimer = 0;
			cycleIndex = 0;
			text = newText;
			shownText = text;
			updateMask();
			cursorPos = text.length();
			updateScroll(); 
		
	}
	public final String getText() { return text; }
	/**
	 * At cursorPos 0 nothing is removed. Example: text "abc" with cursorPos 2 becomes "ac" with
	 * cursorPos 1.
	 */
	public final void deleteChar()
	{
		// a key pressed after a delete starts a new character
		cycleIndex = 0;
		lastKey = -1984;
		if(cursorPos > 0 && text.length() > 0)
		{
			text = text.substring(0,cursorPos - 1) + text.substring(cursorPos,text.length());
			--cursorPos;
			updateMask();
			updateScroll();
		}
	}
	public final void update()
	{
		// tickCount drives the cursor blink in paint.
		++tickCount;
		if (blinkTimer>0)
		{
				--blinkTimer;
				if (blinkTimer==0)
				{
					// multi-tap timed out: the character is committed
				cycleIndex=0;
					// A one-shot uppercase (caseMode 1) drops to lowercase once its character is
					// committed, unless the last key was the case key itself.
					if (caseMode == 1 && lastKey != repeatKey)
					{
					caseMode=0;
					}
					lastKey = -1984;
					updateMask();
				}
		}
		if (scrollTimer>0)
			--scrollTimer;
		if(GameCanvas.pointerReleased)
		{
			if(GameCanvas.scene == MenuScreen2.instance)
			{
				if(MenuScreen2.instance == null) MenuScreen2.instance = new MenuScreen2();
				// Inside MenuScreen2 the field scrolls with the menu, so its y is shifted by the
				// controller's scrollY before the hit test.
				if(!GameCanvas.isPointerInRect(x,y-MenuScreen2.instance.controller.scrollY,width,height)) 
				{
					this.cursorVisible = false;
					return;
				}
				showEditor();
			}
			else
			{
				if(GameCanvas.isPointerInRect(x,y,width,height)) showEditor();
				else this.cursorVisible = false;
			}
		}
	}

	public final void paint(final ScaledGraphics g)
	{
		g.setClip(0,0,GameCanvas.screenWidth,GameCanvas.screenHeight);
		final boolean colorIndex = cursorVisible;
		if(inputMode == 2) // Password
		{
			shownText = maskedText;
		}
		else shownText = text;
		// The hint-like defaultText is drawn only when the visible text is empty.
		if(shownText.equals("")) shownText = defaultText; // Display default text instead
		WindowPainter.drawSliderTrackLabeled(g,colorIndex,x,y,width,height,4+scrollX+x, y+(this.height-BitmapFont.hiddenFont.lineHeight)/2, shownText);
		g.setClip(x+3,y+1,width-4,height-4);
		//Draw cursor
		g.setColor(0);
		// Example: with scrollTimer 0, (tickCount/5)%2 shows the cursor for 5 ticks and hides it
		// for 5.
		if (this.cursorVisible&&blinkTimer==0&&(scrollTimer > 0||(tickCount/5)%2 == 0))
			{
			g.setColor(0xAAAAAA);
			g.fillRect(5+scrollX+x+BitmapFont.hiddenFont.measure(shownText.substring(0,cursorPos))-1, y+(height-lineHeight)/2+1,1,lineHeight);
			}
	}
	public final void onEventObject(final Packet c)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}
	private void insertChar(final int key)
	{
		// Modes 2 and 3 accept only ASCII letters and digits; other modes accept any code. When
		// the text already has maxSize characters, the key is dropped.
		if ((inputMode != 2 && inputMode != 3) || (key >= 'A' && key <= 'Z') || (key >= 'a' && key <= 'z') || (key >= '0' && key <= '9'))
		{
			if(text.length() < maxSize)
			{
				String sub = text.substring(0,cursorPos) + (char)key;
				if(cursorPos < text.length()) sub += text.substring(cursorPos,text.length());
				text = sub;
				++cursorPos;
				updateMask();
				this.updateScroll();
			}
		}
	}
	
	public final void onEvent() { throw new UnsupportedOperationException(StringDecoder.decode("")); }

	public final void setMaxSize(final int newData) { maxSize = newData; }
	

	public final void onEventText(final String data, final String data2)
	{
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	/**
	 * Example: width 100, cursor prefix 95 px wide, scrollX 0. 95 >= 88, so scrollX = 90 - 95 - 8
	 * = -13, which puts the cursor at 82. A cursor at or left of the edge is instead scrolled to
	 * sit 40 px in.
	 */
	private void updateScroll()
	{
		if(inputMode == 2) shownText = maskedText;
		else shownText = text;
		// when the text no longer reaches the right edge, align its end with the edge
		if(scrollX < 0 && BitmapFont.hiddenFont.measure(shownText) + scrollX < (width - 4 - 13))
		{
			scrollX = (width - 10) - BitmapFont.hiddenFont.measure(shownText);
		}

		// keep the cursor inside the field
		if (0 >= scrollX + BitmapFont.hiddenFont.measure(shownText.substring(0, cursorPos)))
		{
			scrollX = -BitmapFont.hiddenFont.measure(shownText.substring(0, cursorPos));
			scrollX += 40;
		}
		else if ((scrollX + BitmapFont.hiddenFont.measure(shownText.substring(0, cursorPos))) >= width - 12)
			scrollX = (width - 10) - BitmapFont.hiddenFont.measure(shownText.substring(0, cursorPos))-8;
		if (scrollX > 0)
			scrollX = 0;
	}
	public final boolean keyPressed(int key)
	{
		// Branches that return ret report false; only the delete keys and the fall-through at the
		// end return true.
		final boolean ret = false;
		if (key == 8 || key == -8 || key == 204)
		{
			deleteChar();
			return true;
		}
		// Any code from 'A' to 'z', which includes the few symbols between the two letter ranges,
		// turns direct typing on and saves the flag.
		if(key >= 'A' && key <= 'z' && firstRun == false)
		{
			firstRun = true;
			SaveData.writeByte(StringDecoder.decode(""), 1);
		}

		if(firstRun)
		{
			if (key == '-')
			{
				// a second '-' turns into '_'
				if(key == lastKey && blinkTimer>0)
				{
					text=text.substring(0,cursorPos-1)+'_'+text.substring(cursorPos,text.length());
					shownText = text;
					updateMask();
					updateScroll();
					lastKey=-1984;
					return ret;
				}
				lastKey='-';
				blinkTimer=keyTable[tableIndex];
			}
			// In direct mode every code from ' ' upward is inserted and multi-tap is skipped;
			// lower codes, such as 14, 15 and 19, still reach the navigation handling below.
			if(key>=' ')
			{
				lastKey=key;
				insertChar(key);
				return ret;
			}
		}
		
		if (key==repeatKey)
		{ 
				// caseMode cycles 0, 1, 2, 3 and back to 0. blinkTimer 1 makes the next update
				// clear lastKey.
				++caseMode;
				if(caseMode > 3) caseMode = 0;
				blinkTimer = 1;
				lastKey=key;
				return ret;
		}
		// '*' and '#' use the two key entries after '9'
		if (key=='*')
			key=58;
		if (key=='#')
			key=59;
		// Codes '0' (48) through 59 map to key indices 0-11.
		if (key>='0'&&key<=59)
		{ // multi-tap keys
					
			if(inputMode != 0 && inputMode != 3 && inputMode != 2)
				{
				// Numeric mode inserts the code itself as a character and commits it on the next
				// update.
				if(inputMode == 1)
					{
						insertChar(key);
						blinkTimer=1;
					}
				}
			else
			{
			// Modes 2 and 3 take characters from shiftKeyChars.
			final String[] letters = (inputMode!=2 && inputMode != 3)?keyChars:shiftKeyChars;
				if (key==lastKey)
				{
					// repeated press cycles to the next character of the key
					cycleIndex=(cycleIndex+1)%letters[key-'0'].length();
					char val = letters[key-'0'].charAt(cycleIndex);
				
				
					if 		(caseMode==0) val = Character.toLowerCase(val);
					else if (caseMode==1) val = Character.toUpperCase(val);
					else if (caseMode==2)val = Character.toUpperCase(val);
					else val = letters[key-'0'].charAt(letters[key-'0'].length()-1);
					String appendData = text.substring(0,cursorPos - 1) + val;
					if(cursorPos < text.length()) appendData += text.substring(cursorPos,text.length());
					text = appendData;
					blinkTimer=InputField.keyTable[InputField.tableIndex];
					updateMask();
				}
				else if (text.length()<maxSize)
				{
					// a new key starts with its first character
						if(caseMode == 1 && lastKey != -1984)
						{
					caseMode=0;

						}
					cycleIndex=0;
					char val = letters[key-'0'].charAt(cycleIndex);

					if 		(caseMode==0) val = Character.toLowerCase(val);
					else if (caseMode==1) val = Character.toUpperCase(val);
					else if (caseMode==2)val = Character.toUpperCase(val);
					else val = letters[key-'0'].charAt(letters[key-'0'].length()-1);
						String append = text.substring(0,cursorPos) + val;
					if(cursorPos < text.length()) append += text.substring(cursorPos,text.length());
					text = append;
					blinkTimer=InputField.keyTable[InputField.tableIndex];
					cursorPos++;
					updateMask();
					this.updateScroll();
				}
				else key=-1984;
				lastKey=key;
			}
		}
		else
		{
			// Any other key ends pending multi-tap entry.
			cycleIndex=0;
			lastKey=-1984;
			if (key==14)
			{ //Left
				if (cursorPos>0)
				{
					cursorPos--;
					updateScroll();
					scrollTimer = 10;
					return ret;
				}
			}
			else if (key==15)
			{ // Right
				if (cursorPos<text.length())
				{
					cursorPos++;
					updateScroll();
					scrollTimer = 10;
					return ret;
				}
			}
			else if (key==19)
			{ //DEL
					deleteChar();
					return ret;
		    }
			else
				lastKey=key;
		}
		return true;
	}


	/**
	 * Returns true if the char is an ASCII letter or digit.
	 */
	public static boolean isAllowedChar(final char keyChar)
	{
		return (keyChar >= 'a' && keyChar <= 'z') ||
			(keyChar >= 'A' && keyChar <= 'Z') ||
			(keyChar >= '0' && keyChar <= '9');
	}
	private void updateMask()
	{
		
		if (inputMode==2)
		{
			// one mask string per character of the text
			maskedText = "";
			for(int i = 0; i < text.length(); ++i)
			{
				maskedText += "";
			}
			// while a multi-tap key is pending, show the character just typed
			if(blinkTimer > 0 && cursorPos > 0)
			{
				maskedText = maskedText.substring(0,cursorPos - 1) + text.charAt(cursorPos-1) + maskedText.substring(cursorPos,maskedText.length());
			}
		}
	}

	/**
	 * Runs from the static initializer, so the tables exist before any instance does.
	 */
	public static void cinitclone()
	{	
		tableIndex = 2;
		final int[] table = new int[7];
		table[0] = 18;
		table[1] = 14;
		table[2] = 11;
		table[3] = 9;
		table[4] = 6;
		table[5] = 4;
		table[6] = 2;
		keyTable = table;
		lineHeight = 0;
		String[] keyTable = new String[12];
		keyTable[0] = "";
		keyTable[1] = StringDecoder.decode("");
		keyTable[2] = StringDecoder.decode("");
		keyTable[3] = StringDecoder.decode("");
		keyTable[4] = StringDecoder.decode("");
		keyTable[5] = StringDecoder.decode("");
		keyTable[6] = StringDecoder.decode("");
		keyTable[7] = StringDecoder.decode("");
		keyTable[8] = StringDecoder.decode("");
		keyTable[9] = StringDecoder.decode("");
		keyTable[10] = "";
		keyTable[11] = "";
		keyChars = keyTable;
		String[] keyTable2 = new String[12];
		keyTable2[0] = "";
		keyTable2[1] = "";
		keyTable2[2] = StringDecoder.decode("");
		keyTable2[3] = StringDecoder.decode("");
		keyTable2[4] = StringDecoder.decode("");
		keyTable2[5] = StringDecoder.decode("");
		keyTable2[6] = StringDecoder.decode("");
		keyTable2[7] = StringDecoder.decode("");
		keyTable2[8] = StringDecoder.decode("");
		keyTable2[9] = StringDecoder.decode("");
		keyTable2[10] = "";
		keyTable2[11] = "";
		shiftKeyChars = keyTable2;
		repeatKey = 11;
	}
	public final void onEventData(final int command, final Object source)
	{
		switch(command)
		{
			// 1000 is the id passed to the Widget built in the constructor, so that widget's event
			// deletes a character.
			case 1000: deleteChar(); break;
		}	
	}

    // Members written from their callers in this package.
    public int timer;

    public void setMode(int a0) {
    }

    /**
     * Per-frame entry point; forwards to update.
     */
    public void tick() {
        update();
    }
    // (end of members written from their callers)
}
