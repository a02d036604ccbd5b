/*
 * Implements a single-line text field drawn on the game canvas that accepts keypad multi-tap,
 * full-keyboard characters and pointer taps. handleKey edits text and caret, update counts down
 * the multi-tap window and cursor cooldown each tick and opens a native TextBox on a tap inside
 * the field, and paint draws the text shifted by scrollOffset with a blinking caret. Edits keep
 * caret within 0..text.length and call updateDisplayText before updateScroll, because updateScroll
 * reads measuredText in mode 2. The static letter tables, hold timings and the checked flag are
 * shared by every instance and filled once in the static initializer.
 */
package game7;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class InputField implements Listener
{
	/**
	 * x, y, width and height are the field's pixel bounds, used both for the pointer hit test in
	 * update and for drawing and clipping in paint.
	 */
	public int x;

	public int y;

	public int width;

	public int height;

	public String title;

	public String hint = "";

	public String placeholder = "";

	public MenuItem menu;

	private static String[] lowerLetters;

	private static String[] upperLetters;

	private static int[] keyMap;

	public boolean dirty;

	public boolean cursorVisible;

	/**
	 * Static, so once any field sees a letter key every field takes the full-keyboard path; the
	 * constructor restores it from the byte stored by handleKey.
	 */
	public static boolean checked;

	String text = "";

	String measuredText = "";

	String shownText = "";

	int maxLength;

	/**
	 * Index into text where the next character goes; every edit keeps it between 0 and
	 * text.length().
	 */
	int caret = 0;

	int tickCount = 0;

	/**
	 * Horizontal pixel shift applied to the drawn text; updateScroll keeps it at or below zero.
	 */
	int scrollOffset;

	/**
	 * Ticks during which the caret is drawn solid instead of blinking; set to 10 on caret moves.
	 */
	int cooldown;

	// -1984 while no key is pending
	private int lastKey;

	private int letterIndex;

	/**
	 * Ticks left before a pending multi-tap letter is committed; while positive, pressing the same
	 * key again cycles the letter instead of adding one.
	 */
	int holdTicks = 0;

	private static int repeatKey;

	/**
	 * Letter case cycled 0..3 by repeatKey: 0 lower, 1 and 2 upper, 3 takes the last character of
	 * the key's table entry; update drops mode 1 back to 0 once a letter commits.
	 */
	private int caseMode;

	int inputMode = 0;

	private static int cycleIndex;

	static int cursorWidth;

	static
	{
		Static.regClass(41);
		cinitclone();
	}

	public void startSpeechInput()
	{
		throw new UnsupportedOperationException(game7.StringDecoder.decode(""));
	}

	/**
	 * A null argument is ignored; otherwise any pending multi-tap letter is dropped and the caret
	 * moves to the end of the new text.
	 */
	public void setText(String text)
	{
		if (isNotNull(text))
		{
			lastKey = -1984;
			holdTicks = 0;
			letterIndex = 0;
			this.text = text;
			shownText = text;
			updateDisplayText();
			caret = text.length();
			updateScroll();
		}
	}

	public void setMaxLength(int maxLength)
	{
		this.maxLength = maxLength;
	}

	public void deleteChar()
	{
		letterIndex = 0;
		lastKey = -1984;
		// With the caret at 0 nothing is removed; e.g. "abc" with caret 2 becomes "ac" with caret
		// 1.
		if (isPositive(caret) && isPositive(text.length()))
		{
			text = text.substring(0, caret - 1) + text.substring(caret, text.length());
			caret--;
			updateDisplayText();
			updateScroll();
		}
	}

	public void update()
	{
		tickCount++;
		// When the hold window runs out the pending letter is committed: the next press of the
		// same key starts a new letter.
		if (isPositive(holdTicks))
		{
			--holdTicks;
			if (isZero(holdTicks))
			{
				letterIndex = 0;
				if (isEqual(caseMode, 1) && isNotEqual(lastKey, repeatKey))
				{
					caseMode = 0;
				}
				lastKey = -1984;
				updateDisplayText();
			}
		}
		if (isPositive(cooldown))
		{
			--cooldown;
		}

		if (isNonZero(GameScreen2.pointerUp ? 1 : 0))
		{
			if (isSame(GameScreen2.currentScreen, MenuScreen.instance))
			{
				if (isNull(MenuScreen.instance))
				{
					MenuScreen.instance = new MenuScreen();
				}
				// Inside the menu screen the field scrolls with the selection, so the hit test
				// subtracts scrollY from y.
				int scrollY = MenuScreen.instance.selection.scrollY;
				if (isZero(GameScreen2.isPointerOver(x, y - scrollY, width, height) ? 1 : 0))
				{
					cursorVisible = false;
					return;
				}
				showTextBox();
			}
			else
			{
				if (isNonZero(GameScreen2.isPointerOver(x, y, width, height) ? 1 : 0))
				{
					showTextBox();
					return;
				}
				cursorVisible = false;
			}
		}
	}

	private void updateDisplayText()
	{
		if (isEqual(inputMode, 2))
		{
			measuredText = "";
			int i = 0;
			while (isLess(i, text.length()))
			{
				measuredText += "";
				++i;
			}
			// While a multi-tap letter is still pending, the character just before the caret is
			// shown as typed in measuredText.
			if (isPositive(holdTicks) && isPositive(caret))
			{
				measuredText = measuredText.substring(0, caret - 1) + text.charAt(caret - 1) + measuredText.substring(caret, measuredText.length());
			}
		}
	}

	public void showTextBox()
	{
		TextBox tb = new TextBox(title, "", maxLength, 0 /*TextField.ANY*/);
		tb.addCommand(new Command(StringTable.okLabel, 4 /*Command.OK*/, 0));
		tb.addCommand(new Command(game7.StringDecoder.decode(""), 3 /*Command.CANCEL*/, 0));
		tb.setCommandListener(new TextBoxListener(this, tb));
		// If a constraint is rejected the exception is printed and the box keeps the ANY
		// constraint passed to its constructor.
		try
		{
			if (isEqual(inputMode, 2))
			{
				tb.setConstraints(65536 /*TextField.PASSWORD*/);
			}
			else if (isEqual(inputMode, 1))
			{
				tb.setConstraints(2 /*TextField.NUMERIC*/);
			}
			else
			{
				tb.setConstraints(0 /*TextField.ANY*/);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// Text and size are applied after the constraints, so the current contents are handed over
		// to the native box.
		tb.setString(text);
		tb.setMaxSize(maxLength);
		Display.getDisplay(GameMidlet.instance).setCurrent(tb);
	}

	public final void onSpeechCaptured(String captureText, String previousScreen)
	{
		throw new UnsupportedOperationException(game7.StringDecoder.decode(""));
	}

	public final void onSpeechResult(SpeechResult result)
	{
		throw new UnsupportedOperationException(game7.StringDecoder.decode(""));
	}

	public final void notify(int n, Object o)
	{
		switch (n)
		{
			// 1000 matches the id given to the menu item built in the constructor.
			case 1000:
				deleteChar();
				break;
			default:
				break;
		}
	}

	public final String getText()
	{
		return text;
	}

	public boolean handleKey(int n)
	{
		// Codes 8, -8 and 204 skip all of this and delete the character before the caret.
		if (isNotEqual(n, 8) && isNotEqual(n, -8) && isNotEqual(n, 204))
		{
			// The first code in 65..122 marks the keyboard as present and stores that with
			// ScoreRecord, so later fields start with checked set.
			if (isGreaterOrEqual(n, 65) && isLessOrEqual(n, 122) && isZero(checked ? 1 : 0))
			{
				checked = true;
				ScoreRecord.writeByte(game7.StringDecoder.decode(""), 1);
			}
			if (isNonZero(checked ? 1 : 0))
			{
				if (isEqual(n, 45))
				{
					// Two presses of code 45 within the hold window turn the '-' just inserted
					// into '_'; the first press sets the window and then falls through to insert
					// '-'.
					if (isEqual(n, lastKey) && isPositive(holdTicks))
					{
						text = text.substring(0, caret - 1) + (char)95 + text.substring(caret, text.length());
						shownText = text;
						updateDisplayText();
						updateScroll();
						lastKey = -1984;
						return false;
					}
					lastKey = 45;
					holdTicks = keyMap[cycleIndex];
				}
				if (isGreaterOrEqual(n, 32))
				{
					lastKey = n;
					insertChar(n);
					return false;
				}
			}

			// repeatKey (11) only advances caseMode; holdTicks = 1 lets update commit on the next
			// tick.
			if (isEqual(n, repeatKey))
			{
				++caseMode;
				if (isGreater(caseMode, 3))
				{
					caseMode = 0;
				}
				holdTicks = 1;
				lastKey = n;
				return false;
			}

			// '*' and '#' follow '9' in the letter tables
			if (isEqual(n, 42))
			{
				// Mapping '*' to 58 and '#' to 59 makes n - 48 index entries 10 and 11 of the
				// letter tables.
				n = 58;
			}
			if (isEqual(n, 35))
			{
				n = 59;
			}
			if (isGreaterOrEqual(n, 48) && isLessOrEqual(n, 59))
			{
				String[] strArray;
				// In mode 1 a digit is inserted as itself; any other mode besides 0, 2 and 3
				// ignores digit keys.
				if (isNonZero(inputMode) && isNotEqual(inputMode, 3) && isNotEqual(inputMode, 2))
				{
					if (isEqual(inputMode, 1))
					{
						insertChar(n);
						holdTicks = 1;
					}
					return true;
				}
				if (isNotEqual(inputMode, 3) && isNotEqual(inputMode, 2))
				{
					strArray = lowerLetters;
				}
				else
				{
					strArray = upperLetters;
				}
				// Same key again: step letterIndex modulo the entry length and overwrite the
				// character before the caret, e.g. entry length 4 and letterIndex 3 wraps to 0;
				// the caret does not move.
				if (isEqual(n, lastKey))
				{
					letterIndex = (letterIndex + 1) % strArray[n - 48].length();
					char letter = strArray[n - 48].charAt(letterIndex);
					char typed;
					if (isZero(caseMode))
					{
						typed = Character.toLowerCase(letter);
					}
					else if (isEqual(caseMode, 1))
					{
						typed = Character.toUpperCase(letter);
					}
					else if (isEqual(caseMode, 2))
					{
						typed = Character.toUpperCase(letter);
					}
					else
					{
						typed = strArray[n - 48].charAt(strArray[n - 48].length() - 1);
					}
					String s = text.substring(0, caret - 1) + typed;
					if (isLess(caret, text.length()))
					{
						s += text.substring(caret, text.length());
					}
					text = s;
					// With cycleIndex 2 the window is keyMap[2] = 11 ticks.
					holdTicks = keyMap[cycleIndex];
					updateDisplayText();
				}
				else if (isLess(text.length(), maxLength))
				{
					if (isEqual(caseMode, 1) && isNotEqual(lastKey, -1984))
					{
						caseMode = 0;
					}
					letterIndex = 0;
					char letter = strArray[n - 48].charAt(letterIndex);
					char typed;
					if (isZero(caseMode))
					{
						typed = Character.toLowerCase(letter);
					}
					else if (isEqual(caseMode, 1))
					{
						typed = Character.toUpperCase(letter);
					}
					else if (isEqual(caseMode, 2))
					{
						typed = Character.toUpperCase(letter);
					}
					else
					{
						typed = strArray[n - 48].charAt(strArray[n - 48].length() - 1);
					}
					String s2 = text.substring(0, caret) + typed;
					if (isLess(caret, text.length()))
					{
						s2 += text.substring(caret, text.length());
					}
					text = s2;
					holdTicks = keyMap[cycleIndex];
					++caret;
					updateDisplayText();
					updateScroll();
				}
				else
				{
					n = -1984;
				}
				lastKey = n;
				return true;
			}
			else
			{
				letterIndex = 0;
				lastKey = -1984;
				// 14 and 15 move the caret one step left or right and hold the caret solid for 10
				// ticks; at either end they fall through and return true.
				if (isEqual(n, 14))
				{
					if (isPositive(caret))
					{
						--caret;
						updateScroll();
						cooldown = 10;
						return false;
					}
				}
				else if (isEqual(n, 15))
				{
					if (isLess(caret, text.length()))
					{
						++caret;
						updateScroll();
						cooldown = 10;
						return false;
					}
				}
				else
				{
					if (isEqual(n, 19))
					{
						this.deleteChar();
						return false;
					}
					lastKey = n;
				}
			}
			return true;
		}
		this.deleteChar();
		return true;
	}

	/**
	 * True only for ASCII digits and upper- or lower-case letters.
	 */
	public static boolean isInputChar(char c)
	{
		if (isGreaterOrEqual(c, 48) && !isGreater(c, 57) || isGreaterOrEqual(c, 65) && !isGreater(c, 90) || isGreaterOrEqual(c, 97) && isLessOrEqual(c, 122))
		{
			return true;
		}
		return false;
	}



	private void updateScroll()
	{
		if (isEqual(inputMode, 2))
		{
			shownText = measuredText;
		}
		else
		{
			shownText = text;
		}
		// When the whole text is shorter than the visible area, the offset is pulled back so the
		// text's end sits 10 pixels from the right edge.
		if (isNegative(scrollOffset) && isLess(BitmapFont.fontO.measure(shownText) + scrollOffset, width - 4 - 13))
		{
			scrollOffset = width - 10 - BitmapFont.fontO.measure(shownText);
		}
		// Caret left of the field start: shift so the caret lands 40 pixels in, e.g. caret prefix
		// 50 pixels wide gives offset -10.
		if (isNotPositive(scrollOffset + BitmapFont.fontO.measure(shownText.substring(0, caret))))
		{
			scrollOffset = -BitmapFont.fontO.measure(shownText.substring(0, caret));
			scrollOffset += 40;
		}
		else if (isGreaterOrEqual(scrollOffset + BitmapFont.fontO.measure(shownText.substring(0, caret)), width - 12))
		{
			// Caret near the right edge: e.g. width 100 and prefix 120 pixels with offset 0 gives
			// 100-10-120-8 = -38, putting the caret at x + 86.
			scrollOffset = width - 10 - BitmapFont.fontO.measure(shownText.substring(0, caret)) - 8;
		}
		if (isPositive(scrollOffset))
		{
			scrollOffset = 0;
		}
	}

	public void paint(ScaledGraphics g)
	{
		g.setClipRect(0, 0, GameScreen2.screenWidth, GameScreen2.screenHeight);
		boolean active = cursorVisible;
		if (isEqual(inputMode, 2))
		{
			shownText = measuredText;
		}
		else
		{
			shownText = text;
		}
		// An empty field shows the placeholder instead, although caret stays 0.
		if (isNonZero(shownText.equals("") ? 1 : 0))
		{
			shownText = placeholder;
		}
		FrameRenderer.drawToggleButton(g, active, x, y, width, height, 4 + scrollOffset + x, y + (height - BitmapFont.fontO.glyphHeight) / 2, shownText);
		g.setClipRect(x + 3, y + 1, width - 4, height - 4);
		g.setColor(0);
		// The caret is drawn only with no pending letter; it stays solid while cooldown is
		// positive, otherwise it blinks with a period of 10 ticks.
		if (isNonZero(cursorVisible ? 1 : 0) && isZero(holdTicks) && (!isNotPositive(cooldown) || isZero(tickCount / 5 % 2)))
		{
			g.setColor(0xAAAAAA);
			g.fillRect(5 + scrollOffset + x + BitmapFont.fontO.measure(shownText.substring(0, caret)) - 1, y + (height - InputField.cursorWidth) / 2 + 1, 1, InputField.cursorWidth);
		}
	}

	private void insertChar(int n)
	{
		// In modes 2 and 3 only ASCII letters and digits are accepted, other modes take any code;
		// maxLength always applies.
		if ((isNotEqual(inputMode, 2) && !isEqual(inputMode, 3) || isGreaterOrEqual(n, 48) && !isGreater(n, 57) || isGreaterOrEqual(n, 65) && !isGreater(n, 90) || isGreaterOrEqual(n, 97) && isLessOrEqual(n, 122)) && isLess(text.length(), maxLength))
		{
			String s = text.substring(0, caret) + (char)n;
			if (isLess(caret, text.length()))
			{
				s += text.substring(caret, text.length());
			}
			text = s;
			++caret;
			updateDisplayText();
			updateScroll();
		}
	}

	public static void cinitclone()
	{
		// cycleIndex picks the multi-tap window length from keyMap, in ticks; larger indexes give
		// shorter windows.
		cycleIndex = 2;
		keyMap = new int[7];
		keyMap[0] = 18;
		keyMap[1] = 14;
		keyMap[2] = 11;
		keyMap[3] = 9;
		keyMap[4] = 6;
		keyMap[5] = 4;
		keyMap[6] = 2;
		InputField.cursorWidth = 0;
		// Twelve entries per table, indexed by key code minus 48, with '*' and '#' mapped to 10
		// and 11.
		lowerLetters = new String[12];
		lowerLetters[0] = "";
		lowerLetters[1] = game7.StringDecoder.decode("");
		lowerLetters[2] = game7.StringDecoder.decode("");
		lowerLetters[3] = game7.StringDecoder.decode("");
		lowerLetters[4] = game7.StringDecoder.decode("");
		lowerLetters[5] = game7.StringDecoder.decode("");
		lowerLetters[6] = game7.StringDecoder.decode("");
		lowerLetters[7] = game7.StringDecoder.decode("");
		lowerLetters[8] = game7.StringDecoder.decode("");
		lowerLetters[9] = game7.StringDecoder.decode("");
		lowerLetters[10] = "";
		lowerLetters[11] = "";
		upperLetters = new String[12];
		upperLetters[0] = "";
		upperLetters[1] = "";
		upperLetters[2] = game7.StringDecoder.decode("");
		upperLetters[3] = game7.StringDecoder.decode("");
		upperLetters[4] = game7.StringDecoder.decode("");
		upperLetters[5] = game7.StringDecoder.decode("");
		upperLetters[6] = game7.StringDecoder.decode("");
		upperLetters[7] = game7.StringDecoder.decode("");
		upperLetters[8] = game7.StringDecoder.decode("");
		upperLetters[9] = game7.StringDecoder.decode("");
		upperLetters[10] = "";
		upperLetters[11] = "";
		repeatKey = 11;
	}

	public InputField()
	{
		text = "";
		measuredText = "";
		shownText = "";
		caret = 0;
		tickCount = 0;
		maxLength = 500;
		scrollOffset = 0;
		lastKey = -1984;
		holdTicks = 0;
		letterIndex = 0;
		cooldown = 10;
		inputMode = 0;
		caseMode = 0;
		title = "";
		text = "";
		// Sets the shared caret height from the font on every construction, replacing the 0 from
		// the static initializer.
		InputField.cursorWidth = BitmapFont.fontO.glyphHeight + 1;
		menu = new MenuItem(StringTable.inputLabel, this, 1000, null);
		if (isEqual(ScoreRecord.readByte(game7.StringDecoder.decode("")), 1))
		{
			InputField.checked = true;
		}
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isNonZero(int n)
	{
		return n != 0;
	}

	private static boolean isZero(int n)
	{
		return n == 0;
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	private static boolean isSame(Object o1, Object o2)
	{
		return o1 == o2;
	}

	private static boolean isLess(int n1, int n2)
	{
		return n1 < n2;
	}


	private static boolean isLessOrEqual(int a, int b)
	{
		return a <= b;
	}

	private static boolean isGreaterOrEqual(int a, int b)
	{
		return a >= b;
	}

	private static boolean isNegative(int n)
	{
		return n < 0;
	}

	private static boolean isPositive(int n)
	{
		return n > 0;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isNotPositive(int n)
	{
		return n <= 0;
	}

	public static void clears()
	{

	}

    // Written from the callers: members they use that this class lacked.

    public void setInputMode(int mode) {
        // 0 uses the lower-case tables, 1 takes digits only, 2 shows measuredText and asks for a
        // password box, 3 uses the upper-case tables.
        inputMode = mode;
    }

    public void tick() {
        update();
    }
}
