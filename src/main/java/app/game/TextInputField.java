/*
 * A single-line text field for a phone keypad. handleKey turns key codes into text in one of two
 * ways: multi-tap cycling through per-key letter strings, or inserting the code directly once
 * predictiveEnabled is set. Each edit keeps text, caretPos, maskedText and scrollOffset in step by
 * calling updateMask and updateScroll. tick must run once per frame: it counts down the multi-tap
 * and caret-hold timers, and it opens a native TextBox when GameScreen.movementLocked is set and
 * the pointer lies on the field. paint shows the masked text, the plain text or the hint, shifted
 * by scrollOffset, plus a caret.
 */
package app.game;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputField implements Listener
{
	public boolean cursorVisible;

	// -1984 marks that no key is pending
	private int lastKey;

	/**
	 * Position in the current key's letter string during a multi-tap cycle; a different key, a
	 * delete or a timeout resets it to 0.
	 */
	private int cycleIndex;

	String text;

	String maskedText;

	String displayText;

	public String title;

	/**
	 * Caret index into text, from 0 to text.length(); paint and updateScroll also cut displayText
	 * at this index.
	 */
	int caretPos;

	public int maxLength;

	public int width;

	public int height;

	public int posX;

	public int posY;

	/**
	 * Horizontal pixel shift of the text; updateScroll keeps it at 0 or below, and 0 shows the
	 * start of the text.
	 */
	int scrollOffset;

	/**
	 * Frames during which the caret is drawn solid after a caret move; each move sets it to 10.
	 */
	int holdTimer;

	int blinkTicks;

	/**
	 * Frames left in which pressing the same key again changes the last letter instead of adding
	 * one; tick ends the cycle when it reaches 0.
	 */
	int keyRepeatTimer;

	// 0 = any text, 1 = numeric, 2 = password
	int inputMode;

	// 0 = lower case, 1 = upper case for one letter, 2 = upper case, 3 = digits
	private int caseMode;

	/**
	 * Static, so every field shares the value set by the most recently built one.
	 */
	static int caretHeight;

	public Button backKeyButton;

	public boolean editable;

	public String label = "";

	public String hint = "";

	private static String[] keyLetters;

	private static String[] keyLettersAlt;

	/**
	 * Multi-tap timeouts in frames, longest first; repeatDelayIndex 2 picks 11.
	 */
	private static int[] cycleTable;

	private static int repeatDelayIndex;

	/**
	 * Key code that steps caseMode instead of typing.
	 */
	private static int repeatKey;

	/**
	 * Static and stored through RecordEntry, so it holds for all fields and later runs.
	 */
	public static boolean predictiveEnabled;

	static
	{
		Static.regClass(41);
		cinitclone();
	}

	/**
	 * Sets the static tables to their start values; the class initializer runs it.
	 */
	public static void cinitclone()
	{
		repeatDelayIndex = 2;
		final int[] var3 = new int[7];
		var3[0] = 18;
		var3[1] = 14;
		var3[2] = 11;
		var3[3] = 9;
		var3[4] = 6;
		var3[5] = 4;
		var3[6] = 2;
		cycleTable = var3;
		caretHeight = 0;
		final String[] var5 = new String[12];
		var5[0] = "";
		var5[1] = StringDecryptor.decode("");
		var5[2] = StringDecryptor.decode("");
		var5[3] = StringDecryptor.decode("");
		var5[4] = StringDecryptor.decode("");
		var5[5] = StringDecryptor.decode("");
		var5[6] = StringDecryptor.decode("");
		var5[7] = StringDecryptor.decode("");
		var5[8] = StringDecryptor.decode("");
		var5[9] = StringDecryptor.decode("");
		var5[10] = "";
		var5[11] = "";
		keyLetters = var5;
		final String[] var6 = new String[12];
		var6[0] = "";
		var6[1] = "";
		var6[2] = StringDecryptor.decode("");
		var6[3] = StringDecryptor.decode("");
		var6[4] = StringDecryptor.decode("");
		var6[5] = StringDecryptor.decode("");
		var6[6] = StringDecryptor.decode("");
		var6[7] = StringDecryptor.decode("");
		var6[8] = StringDecryptor.decode("");
		var6[9] = StringDecryptor.decode("");
		var6[10] = "";
		var6[11] = "";
		keyLettersAlt = var6;
		repeatKey = 11;
	}

	/**
	 * Starts empty, with maxLength 500 and no pending key. backKeyButton gets id 1000, the id
	 * notify answers with delete.
	 */
	public TextInputField()
	{
		text = "";
		maskedText = "";
		displayText = "";
		caretPos = 0;
		blinkTicks = 0;
		maxLength = 500;
		scrollOffset = 0;
		lastKey = -1984;
		keyRepeatTimer = 0;
		cycleIndex = 0;
		holdTimer = 10;
		inputMode = 0;
		caseMode = 0;
		title = "";
		text = "";
		caretHeight = BitmapFont.fontHidden.lastHeight + 1;
		backKeyButton = new Button(StringTable.deleteText, this, 1000, null);
		if (RecordEntry.readByte(StringDecryptor.decode("")) == 1)
		{
			predictiveEnabled = true;
		}
	}

	/**
	 * Moves editing to a native TextBox seeded with the current text; TextBoxListener takes the
	 * result.
	 */
	public final void openEditor()
	{
		TextBox var1;
		(var1 = new TextBox(title, "", maxLength, 0)).addCommand(new Command(StringTable.okText, 4, 0));
		var1.addCommand(new Command(StringDecryptor.decode(""), 3, 0));
		var1.setCommandListener(new TextBoxListener(this, var1));
		try
		{
			// Maps inputMode to MIDP constraints: 2 to PASSWORD, 1 to NUMERIC, any other value to
			// ANY.
			if (inputMode == 2)
			{
				var1.setConstraints(65536);
			}
			else if (inputMode == 1)
			{
				var1.setConstraints(2);
			}
			else
			{
				var1.setConstraints(0);
			}
		}
		catch (Exception var2)
		{
			var2.printStackTrace();
		}

		var1.setString(text);
		var1.setMaxSize(maxLength);
		Display.getDisplay(GameMidlet.instance).setCurrent(var1);
	}

	/**
	 * Replaces the whole text and ends any multi-tap cycle; null is ignored. The caret goes to the
	 * end, so "abc" gives caretPos 3.
	 */
	public final void setText(String var1)
	{
		if (var1 != null)
		{
			lastKey = -1984;
			keyRepeatTimer = 0;
			cycleIndex = 0;
			text = var1;
			displayText = var1;
			updateMask();
			caretPos = var1.length();
			updateScroll();
		}
	}

	public final String getText()
	{
		return text;
	}

	public final void tick()
	{
		++blinkTicks;
		if (keyRepeatTimer > 0)
		{
			--keyRepeatTimer;
			if (keyRepeatTimer == 0)
			{
				cycleIndex = 0;
				// On timeout, one-letter upper case falls back to lower case unless the case key
				// was the last key, so that choice waits for the next letter.
				if (caseMode == 1 && lastKey != repeatKey)
				{
					caseMode = 0;
				}

				lastKey = -1984;
				updateMask();
			}
		}

		if (holdTimer > 0)
		{
			--holdTimer;
		}

		if (GameScreen.movementLocked)
		{
			if (GameScreen.gameMode == MenuScreen2.current)
			{
				if (MenuScreen2.current == null)
				{
					MenuScreen2.current = new MenuScreen2();
				}

				// On this menu the field is drawn shifted by the selector's originX, so the hit
				// test subtracts it from posY.
				int offset = MenuScreen2.current.selector.originX;
				if (!GameScreen.isPointerIn(posX, posY - offset, width, height))
				{
					cursorVisible = false;
					return;
				}

				openEditor();
				return;
			}

			if (GameScreen.isPointerIn(posX, posY, width, height))
			{
				openEditor();
				return;
			}

			cursorVisible = false;
		}
	}

	public final void paint(ScaledGraphics var1)
	{
		var1.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
		boolean var2 = cursorVisible;
		if (inputMode == 2)
		{
			displayText = maskedText;
		}
		else
		{
			displayText = text;
		}

		if (displayText.equals(""))
		{
			displayText = hint;
		}

		PanelPainter.drawToggle(var1, var2, posX, posY, width, height, 4 + scrollOffset + posX, posY + (height - BitmapFont.fontHidden.lastHeight) / 2, displayText);
		// Clips to the field's interior so scrolled text and the caret stay inside the box.
		var1.setClip(posX + 3, posY + 1, width - 4, height - 4);
		var1.setColor(0);
		// caret stays solid while moving, blinks otherwise
		if (cursorVisible && keyRepeatTimer == 0 && (holdTimer > 0 || blinkTicks / 5 % 2 == 0))
		{
			var1.setColor(0xAAAAAA);
			// The caret's x is the pixel width of displayText before caretPos, offset by posX,
			// scrollOffset and 4. blinkTicks shows it for 5 ticks and hides it for 5.
			var1.fillRect(5 + scrollOffset + posX + BitmapFont.fontHidden.measureWidth(displayText.substring(0, caretPos)) - 1, posY + (height - caretHeight) / 2 + 1, 1, caretHeight);
		}
	}

	private void updateMask()
	{
		// Only password mode keeps maskedText; it is rebuilt from the length of text.
		if (inputMode == 2)
		{
			maskedText = "";
			int var2 = 0;
			while (var2 < text.length())
			{
				maskedText = maskedText + "";
				++var2;
			}

			// the last typed character stays visible while it can still change
			if (keyRepeatTimer > 0 && caretPos > 0)
			{
				maskedText = maskedText.substring(0, caretPos - 1) + text.charAt(caretPos - 1) + maskedText.substring(caretPos, maskedText.length());
			}
		}
	}

	/**
	 * Keeps the caret inside the visible width. Example: width 100, text before the caret 120 px
	 * wide, offset 0. Since 120 >= 88, the offset becomes 100-10-120-8 = -38.
	 */
	private void updateScroll()
	{
		if (inputMode == 2)
		{
			displayText = maskedText;
		}
		else
		{
			displayText = text;
		}

		// If the scrolled text now ends short of the right margin, pull it back so its end sits 10
		// px from the right.
		if (scrollOffset < 0 && BitmapFont.fontHidden.measureWidth(displayText) + scrollOffset < width - 4 - 13)
		{
			scrollOffset = width - 10 - BitmapFont.fontHidden.measureWidth(displayText);
		}

		if (scrollOffset + BitmapFont.fontHidden.measureWidth(displayText.substring(0, caretPos)) <= 0)
		{
			// When the caret reaches the left edge, the text jumps so the caret sits 40 px in.
			scrollOffset = -BitmapFont.fontHidden.measureWidth(displayText.substring(0, caretPos));
			scrollOffset += 40;
		}
		else if (scrollOffset + BitmapFont.fontHidden.measureWidth(displayText.substring(0, caretPos)) >= width - 12)
		{
			scrollOffset = width - 10 - BitmapFont.fontHidden.measureWidth(displayText.substring(0, caretPos)) - 8;
		}

		if (scrollOffset > 0)
		{
			scrollOffset = 0;
		}
	}

	/**
	 * Returns false after a direct insert, the case key, a caret move or key 19. It returns true
	 * after multi-tap digits, deletes by 8, -8 or 204, and unhandled keys.
	 */
	public final boolean handleKey(int var1)
	{
		if (var1 != 8 && var1 != -8 && var1 != 204)
		{
			// a typed letter means a full keyboard is present
			if (var1 >= 65 && var1 <= 122 && !predictiveEnabled)
			{
				predictiveEnabled = true;
				RecordEntry.writeByte(StringDecryptor.decode(""), 1);
			}

			if (predictiveEnabled)
			{
				if (var1 == 45)
				{
					// A second 45 within the timeout replaces the character before the caret with
					// 95. The first 45 falls through and is inserted below.
					if (var1 == lastKey && keyRepeatTimer < cycleTable[repeatDelayIndex])
					{
						text = text.substring(0, caretPos - 1) + (char)95 + text.substring(caretPos, text.length());
						displayText = text;
						updateMask();
						updateScroll();
						lastKey = -1984;
						return false;
					}

					lastKey = 45;
					keyRepeatTimer = cycleTable[repeatDelayIndex];
				}

				if (var1 >= 32)
				{
					lastKey = var1;
					insertChar(var1);
					return false;
				}
			}

			if (var1 == repeatKey)
			{
				// The case key steps caseMode 0, 1, 2, 3, 0. A timer of 1 lets the next tick end
				// the pending state, and lastKey keeps one-letter upper case alive.
				++caseMode;
				if (caseMode > 3)
				{
					caseMode = 0;
				}

				keyRepeatTimer = 1;
				lastKey = var1;
				return false;
			}

			if (var1 == 42)
			{
				// 42 and 35 become 58 and 59, so all twelve keypad keys index the letter tables as
				// var1 - 48.
				var1 = 58;
			}

			if (var1 == 35)
			{
				var1 = 59;
			}

			if (var1 >= 48 && var1 <= 59)
			{
				// Mode 1 inserts the digit code itself. Modes 0, 2 and 3 use the letter tables,
				// with 2 and 3 taking keyLettersAlt.
				if (inputMode != 0 && inputMode != 2 && inputMode != 3)
				{
					if (inputMode == 1)
					{
						insertChar(var1);
						keyRepeatTimer = 1;
					}
				}
				else
				{
					String[] var6;
					if (inputMode != 2 && inputMode != 3)
					{
						var6 = keyLetters;
					}
					else
					{
						var6 = keyLettersAlt;
					}

					if (var1 == lastKey)
					{
						// same key again: replace the last letter with the next one on the key
						cycleIndex = (cycleIndex + 1) % var6[var1 - 48].length();
						// The modulo wraps the cycle, so on a three-letter key cycleIndex runs 1,
						// 2, 0.
						char var14 = var6[var1 - 48].charAt(cycleIndex);
						char var7;
						if (caseMode == 0)
						{
							var7 = Character.toLowerCase(var14);
						}
						else if (caseMode == 1)
						{
							var7 = Character.toUpperCase(var14);
						}
						else if (caseMode == 2)
						{
							var7 = Character.toUpperCase(var14);
						}
						else
						{
							// caseMode 3 always takes the key string's last character, so repeated
							// presses give the same character.
							var7 = var6[var1 - 48].charAt(var6[var1 - 48].length() - 1);
						}

						// Overwrites the character just before the caret, the one the previous
						// press of this key wrote.
						String var11 = text.substring(0, caretPos - 1) + var7;
						if (caretPos < text.length())
						{
							var11 += text.substring(caretPos, text.length());
						}

						text = var11;
						keyRepeatTimer = cycleTable[repeatDelayIndex];
						updateMask();
					}
					else if (text.length() < maxLength)
					{
						// caseMode 1 capitalises only one letter. After the timeout lastKey is
						// -1984 and the first letter stays upper case; any later new key resets
						// the mode first.
						if (caseMode == 1 && lastKey != -1984)
						{
							caseMode = 0;
						}

						cycleIndex = 0;
						char var14 = var6[var1 - 48].charAt(cycleIndex);
						char var13;
						if (caseMode == 0)
						{
							var13 = Character.toLowerCase(var14);
						}
						else if (caseMode == 1)
						{
							var13 = Character.toUpperCase(var14);
						}
						else if (caseMode == 2)
						{
							var13 = Character.toUpperCase(var14);
						}
						else
						{
							var13 = var6[var1 - 48].charAt(var6[var1 - 48].length() - 1);
						}

						String var15 = text.substring(0, caretPos) + var13;
						if (caretPos < text.length())
						{
							var15 += text.substring(caretPos, text.length());
						}

						text = var15;
						keyRepeatTimer = cycleTable[repeatDelayIndex];
						++caretPos;
						updateMask();
						updateScroll();
					}

					// Remembers the key so that a quick repeat cycles instead of inserting.
					lastKey = var1;
				}
			}
			else
			{
				cycleIndex = 0;
				lastKey = -1984;
				// Keys 14 and 15 move the caret left and right; key 19 deletes. All of them end
				// the multi-tap cycle.
				if (var1 == 14)
				{
					if (caretPos > 0)
					{
						--caretPos;
						updateScroll();
						holdTimer = 10;
						return false;
					}
				}
				else if (var1 == 15)
				{
					if (caretPos < text.length())
					{
						++caretPos;
						updateScroll();
						holdTimer = 10;
						return false;
					}
				}
				else
				{
					if (var1 == 19)
					{
						delete();
						return false;
					}

					// Other keys are only recorded and passed on by returning true.
					lastKey = var1;
				}
			}

			return true;
		}

		delete();
		return true;
	}

	private void insertChar(int var1)
	{
		// Inserts only below maxLength. In modes 2 and 3 only ASCII letters and digits pass, so
		// code 33 is dropped there but inserted in mode 0.
		if ((inputMode != 2 && inputMode != 3 || var1 >= 48 && var1 <= 57 || var1 >= 65 && var1 <= 90 || var1 >= 97 && var1 <= 122) && text.length() < maxLength)
		{
			String var3 = text.substring(0, caretPos) + (char)var1;
			if (caretPos < text.length())
			{
				var3 += text.substring(caretPos, text.length());
			}

			text = var3;
			++caretPos;
			updateMask();
			updateScroll();
		}
	}

	public final void delete()
	{
		cycleIndex = 0;
		lastKey = -1984;
		// Removes the character before the caret; nothing happens at caret 0.
		if (caretPos > 0 && text.length() > 0)
		{
			text = text.substring(0, caretPos - 1) + text.substring(caretPos, text.length());
			--caretPos;
			updateScroll();
			updateMask();
		}
	}

	public static boolean isInputChar(char var0)
	{
		// True only for ASCII digits and letters, the same set insertChar allows in modes 2 and 3.
		return var0 >= 48 && var0 <= 57 || var0 >= 65 && var0 <= 90 || var0 >= 97 && var0 <= 122;
	}

	public final void setMaxLength(int var1)
	{
		// Existing text is not trimmed; only later inserts are limited.
		maxLength = var1;
	}

	public final void dispose()
	{
		throw new UnsupportedOperationException(StringDecryptor.decode(""));
	}

	public final void notify(int var1, Object var2)
	{
		switch (var1)
		{
			// 1000 is backKeyButton's id; other ids are ignored.
			case 1000:
				delete();
				break;
			default:
				break;
		}
	}

	public final void setProperty(String var1, String var2)
	{
		throw new UnsupportedOperationException(StringDecryptor.decode(""));
	}

	public final void accept(DataMessage v)
	{
		throw new UnsupportedOperationException(StringDecryptor.decode(""));
	}

	public static void clears()
	{
	}

    public int cursorTimer;
    public String placeholder;

    public void draw(ScaledGraphics arg0) {
        paint(arg0);
    }

    public static boolean isTextChar(char arg0) {
        return isInputChar(arg0);
    }

    public void setInputMode(int arg0) {
        // maskedText and scrollOffset stay as they are until the next edit calls updateMask and
        // updateScroll.
        inputMode = arg0;
    }
}
