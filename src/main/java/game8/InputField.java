/*
 * Implements a single-line text field for a phone game. handleKey turns key codes into edits: once
 * a letter code has been seen it inserts characters directly, and otherwise it builds them by
 * multi-tap on the digit keys. tick counts down the multi-tap timeout and the caret-hold delay,
 * and it opens a native TextBox when the pointer is released over the field. Edits change text and
 * caret, then call updateMask to rebuild the password view and usually updateScroll to shift
 * scrollOffset, so that paint draws the visible slice with a caret. The static tables are filled
 * by cinitclone from the static initializer, and initialized is shared by all instances and kept
 * in storage.
 */
package game8;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class InputField implements EventListener {
	public String defaultText = "";
	/**
	 * maxSize caps the length of text for both typed input and the native TextBox.
	 */
	public int x, y, width, height, maxSize;
	public boolean cursorVisible;
	/**
	 * 0 multi-tap with the main table, 1 digits inserted directly, 2 password (masked, alternate
	 * table, alphanumeric only), 3 like 2 but unmasked.
	 */
	int inputMode;
	public boolean focused;
	public String title;
	public String placeholder = "";
	/**
	 * Once set, keys of code 32 and above are inserted as characters instead of going through
	 * multi-tap.
	 */
	public static boolean initialized;
	public Button menu;
	/**
	 * Indexed by keyCode - 48, so entries 0 to 9 serve the digit keys and entries 10 and 11 serve
	 * '*' and '#' after they are remapped to 58 and 59.
	 */
	private static String[] multiTapChars;
	private static String[] alternateChars;
	/**
	 * tableOffset picks the multi-tap timeout in ticks from cycleTable; with offset 2 a pending
	 * character commits after 11 ticks.
	 */
	private static int[] cycleTable;
	private static int tableOffset;
	int caret;
	/**
	 * Used as the caret height, taken from the overlay font in the constructor.
	 */
	static int cursorWidth;
	/**
	 * Pixel shift of the text, never positive, so that the caret stays within the field width.
	 */
	int scrollOffset;
	/**
	 * While positive, the next press of lastKey cycles the last character instead of adding a new
	 * one.
	 */
	int repeatTimer;
	/**
	 * Key code 11, which steps caseMode instead of typing.
	 */
	private static int repeatKey;
	/**
	 * Ticks during which the caret stays lit without blinking after a move.
	 */
	int moveDelay;
	// -1984 marks that no key is pending
	private int lastKey;
	private int charIndex;
	/**
	 * 0 lowercase, 1 uppercase for the next new character only, 2 uppercase until changed, 3
	 * always the last character of the key's list.
	 */
	private int caseMode;
	int tickCount;
	String text;
	/**
	 * The string paint and updateScroll measure: maskedText in password mode, otherwise text.
	 */
	String shownText;
	String maskedText;

	static {
		Static.regClass(41);
		cinitclone();
	}

	public InputField() {
		text = "";
		maskedText = "";
		shownText = "";
		caret = 0;
		tickCount = 0;
		maxSize = 500;
		scrollOffset = 0;
		lastKey = -1984;
		repeatTimer = 0;
		charIndex = 0;
		moveDelay = 10;
		inputMode = 0;
		caseMode = 0;
		title = "";
		text = "";
		cursorWidth = BitmapFont.fontOverlay.glyphHeight + 1;
		// Events from this button come back through onEvent with type 1000 and delete one
		// character.
		menu = new Button(StringPool.text132, this, 1000, null);
		// Restores the direct-input choice made in an earlier session.
		if (StoredRecord.readByte(StringDecoder.decode("")) == 1)
			InputField.initialized = true;
	}

	public final void backspace() {
		// a key pressed after a delete starts a new character
		charIndex = 0;
		lastKey = -1984;
		if (caret > 0 && text.length() > 0) {
			// Removes the character just before the caret; a caret of 0 leaves the text untouched.
			text = text.substring(0, caret - 1) + text.substring(caret, text.length());
			caret--;
			this.updateMask();
			this.updateScroll();
		}
	}

	public final void close() {
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void setText(String text) {
		if (text != null) {
			lastKey = -1984;
			repeatTimer = 0;
			charIndex = 0;
			this.text = text;
			shownText = text;
			this.updateMask();
			// The caret is moved to the end before updateScroll so that the end of the new text is
			// shown.
			caret = text.length();
			this.updateScroll();
		}
	}

	public final void setMaxSize(int maxLength) {
		maxSize = maxLength;
	}

	public final void tick() {
		tickCount++;
		if (repeatTimer > 0) {
			repeatTimer--;
			if (repeatTimer == 0) {
				charIndex = 0;
				// Clears a one-shot shift once a character has committed, but keeps it while the
				// last key was the case key itself.
				if (caseMode == 1 && lastKey != InputField.repeatKey) {
					caseMode = 0;
				}
				lastKey = -1984;
				this.updateMask();
			}
		}
		if (moveDelay > 0) {
			moveDelay--;
		}
		// In the SMS screen the field sits in a scrolled list, so its y is shifted by the list
		// offset before the hit test.
		if (GameCanvas.pointerReleased) {
			if (GameCanvas.scene == SmsScreen.instance) {
				if (SmsScreen.instance == null) {
					SmsScreen.instance = new SmsScreen();
				}
				int offsetY = SmsScreen.instance.list.posY;
				if (!GameCanvas.isPointerInRect(x, y - offsetY, width, height)) {
					cursorVisible = false;
				}
				else {
					this.showTextBox();
				}
			}
			else if (GameCanvas.isPointerInRect(x, y, width, height)) {
				this.showTextBox();
			}
			else {
				cursorVisible = false;
			}
		}
	}

	public final void setLabels(String first, String second) {
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	private void insertChar(int keyCode) {
		// password and restricted modes only take letters and digits
		if ((inputMode != 2 && inputMode != 3 || keyCode >= 48 && keyCode <= 57 || keyCode >= 65 && keyCode <= 90 || keyCode >= 97 && keyCode <= 122) && text.length() < maxSize) {
			String displayChar = text.substring(0, caret) + (char) keyCode;
			if (caret < text.length()) {
				displayChar = displayChar + text.substring(caret, text.length());
			}
			text = displayChar;
			caret++;
			this.updateMask();
			this.updateScroll();
		}
	}

	public final void paint(ScaledGraphics fsGraphics) {
		fsGraphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		boolean cursorVisible = this.cursorVisible;
		if (inputMode == 2) {
			shownText = maskedText;
		}
		else {
			shownText = text;
		}
		if (shownText.equals("")) {
			shownText = placeholder;
		}
		// The text starts at x + 4 + scrollOffset and is centred vertically on the font's glyph
		// height.
		BevelPainter.drawScrollBar(fsGraphics, cursorVisible, x, y, width, height, x + 4 + scrollOffset, y + (height - BitmapFont.fontOverlay.glyphHeight) / 2, shownText);
		fsGraphics.setClip(x + 3, y + 1, width - 4, height - 4);
		fsGraphics.setColor(0);
		// the caret stays lit right after a move, otherwise it blinks
		if (cursorVisible && repeatTimer == 0 && (moveDelay > 0 || (tickCount / 5) % 2 == 0)) {
			fsGraphics.setColor(11184810);
			// The caret is drawn one pixel left of x + scrollOffset + 5 plus the width of the text
			// before it, in grey 0xAAAAAA.
			fsGraphics.fillRect(x + scrollOffset + (BitmapFont.fontOverlay.measureWidth(shownText.substring(0, caret)) + 5) - 1, y + 1 + (height - InputField.cursorWidth) / 2, 1, InputField.cursorWidth);
		}
	}

	public final String getText() {
		return text;
	}

	public final void accept(Packet packet) {
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	public final void onEvent(int eventType, Object sender) {
		switch (eventType) {
			case 1000: {
				this.backspace();
				break;
			}
		}
	}

	public final void setProperty(String key, String value) {
	}

	public final void reset() {
	}

	public final void showTextBox() {
		TextBox textBox = new TextBox(title, "", maxSize, 0);
		textBox.addCommand(new Command(StringPool.okLabel, 4, 0));
		textBox.addCommand(new Command(StringDecoder.decode(""), 3, 0));
		textBox.setCommandListener(new TextBoxListener(this, textBox));
		try {
			if (inputMode == 2) {
				// Standard MIDP constraints: 65536 is PASSWORD, 2 is NUMERIC and 0 is ANY.
				textBox.setConstraints(65536);
			}
			else if (inputMode == 1) {
				textBox.setConstraints(2);
			}
			else {
				textBox.setConstraints(0);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The native box starts with the current text, so editing continues where the field left
		// off.
		textBox.setString(text);
		textBox.setMaxSize(maxSize);
		Display.getDisplay(GameMidlet.instance).setCurrent(textBox);
	}

	// keeps the caret inside the visible part of the field
	private void updateScroll() {
		if (inputMode == 2) {
			shownText = maskedText;
		}
		else {
			shownText = text;
		}
		// If the field was scrolled but the whole text now ends more than 17 pixels short of the
		// width, it is pulled right so its end sits 10 pixels inside.
		if (scrollOffset < 0 && scrollOffset + BitmapFont.fontOverlay.measureWidth(shownText) < width - 4 - 13) {
			scrollOffset = width - 10 - BitmapFont.fontOverlay.measureWidth(shownText);
		}
		// Example: a caret 10 px into the text with scrollOffset -20 gives -10, so the offset
		// becomes 30 and is then clamped to 0.
		if (scrollOffset + BitmapFont.fontOverlay.measureWidth(shownText.substring(0, caret)) <= 0) {
			scrollOffset = -BitmapFont.fontOverlay.measureWidth(shownText.substring(0, caret)) + 40;
		}
		else if (scrollOffset + BitmapFont.fontOverlay.measureWidth(shownText.substring(0, caret)) >= width - 12) {
			scrollOffset = width - 10 - BitmapFont.fontOverlay.measureWidth(shownText.substring(0, caret)) - 8;
		}
		if (scrollOffset > 0) {
			scrollOffset = 0;
		}
	}

	private void updateMask() {
		if (inputMode == 2) {
			maskedText = "";
			for (int i = 0; i < text.length(); ++i) {
				maskedText += "";
			}
			// the character just typed stays readable until the key times out
			if (repeatTimer > 0 && caret > 0) {
				// Only works when the caret is just after the newest character, which every
				// multi-tap and direct insert path guarantees.
				maskedText = maskedText.substring(0, caret - 1) + text.charAt(caret - 1) + maskedText.substring(caret, maskedText.length());
			}
		}
	}

	public static boolean isAlphanumeric(char charCode) {
		return (charCode >= 48 && charCode <= 57) || (charCode >= 65 && charCode <= 90) || (charCode >= 97 && charCode <= 122);
	}

	/**
	 * Returns false after direct inserts, caret moves and key 19, and true after backspace keys,
	 * digit multi-tap and keys it does not use.
	 */
	public final boolean handleKey(int keyCode) {
		if (keyCode != 8 && keyCode != -8 && keyCode != 204) {
			// a letter code switches to direct character input, remembered in storage
			if (keyCode >= 65 && keyCode <= 122 && !InputField.initialized) {
				InputField.initialized = true;
				StoredRecord.writeByte(StringDecoder.decode(""), 1);
			}
			if (InputField.initialized) {
				if (keyCode == 45) {
					// a quick second '-' turns into '_'
					if (keyCode == lastKey && repeatTimer > 0) {
						String replaced = text.substring(0, caret - 1) + (char) 95;
						if (caret < text.length()) {
							replaced = replaced + text.substring(caret, text.length());
						}
						text = replaced;
						shownText = text;
						this.updateMask();
						this.updateScroll();
						lastKey = -1984;
						return false;
					}
					lastKey = 45;
					// repeatTimer is set here so that a second '-' within the timeout takes the
					// branch above.
					repeatTimer = InputField.cycleTable[InputField.tableOffset];
				}
				if (keyCode >= 32) {
					lastKey = keyCode;
					this.insertChar(keyCode);
					return false;
				}
			}
			// Each press of the case key steps caseMode 0, 1, 2, 3 and back to 0. A one-tick timer
			// then lets tick clear the pending key.
			if (keyCode == InputField.repeatKey) {
				++caseMode;
				if (caseMode > 3) {
					caseMode = 0;
				}
				repeatTimer = 1;
				lastKey = keyCode;
				return false;
			}
			// '*' and '#' become 58 and 59 so that they index entries 10 and 11 of the character
			// tables.
			if (keyCode == 42) {
				keyCode = 58;
			}
			if (keyCode == 35) {
				keyCode = 59;
			}
			if (keyCode >= 48 && keyCode <= 59) {
				if (inputMode != 0 && inputMode != 3 && inputMode != 2) {
					if (inputMode == 1) {
						this.insertChar(keyCode);
						repeatTimer = 1;
					}
				}
				else {
					// multi-tap: repeated presses of the same key cycle through its characters
					String[] charList;
					if (inputMode != 3 && inputMode != 2) {
						charList = InputField.multiTapChars;
					}
					else {
						charList = InputField.alternateChars;
					}
					if (keyCode == lastKey) {
						// Same key within the timeout: advance through its list and overwrite the
						// character before the caret, without moving it. Example: three presses
						// show entries 0, 1 and then 2.
						charIndex = (charIndex + 1) % charList[keyCode - 48].length();
						char displayChar = charList[keyCode - 48].charAt(charIndex);
						if (caseMode == 0) {
							displayChar = Character.toLowerCase(displayChar);
						}
						else if (caseMode == 1) {
							displayChar = Character.toUpperCase(displayChar);
						}
						else if (caseMode == 2) {
							displayChar = Character.toUpperCase(displayChar);
						}
						else {
							displayChar = charList[keyCode - 48].charAt(charList[keyCode - 48].length() - 1);
						}
						String displayText = text.substring(0, caret - 1) + displayChar;
						if (caret < text.length()) {
							displayText = displayText + text.substring(caret, text.length());
						}
						text = displayText;
						repeatTimer = InputField.cycleTable[InputField.tableOffset];
						this.updateMask();
					}
					else if (text.length() < maxSize) {
						// A one-shot uppercase is used up by the previous character, unless no key
						// was pending.
						if (caseMode == 1 && lastKey != -1984) {
							caseMode = 0;
						}
						charIndex = 0;
						char displayChar = charList[keyCode - 48].charAt(charIndex);
						if (caseMode == 0) {
							displayChar = Character.toLowerCase(displayChar);
						}
						else if (caseMode == 1) {
							displayChar = Character.toUpperCase(displayChar);
						}
						else if (caseMode == 2) {
							displayChar = Character.toUpperCase(displayChar);
						}
						else {
							displayChar = charList[keyCode - 48].charAt(charList[keyCode - 48].length() - 1);
						}
						String displayText = text.substring(0, caret) + displayChar;
						if (caret < text.length()) {
							displayText = displayText + text.substring(caret, text.length());
						}
						text = displayText;
						repeatTimer = InputField.cycleTable[InputField.tableOffset];
						++caret;
						this.updateMask();
						this.updateScroll();
					}
					else {
						// A full field leaves lastKey unset, so the next press cannot cycle a
						// character that was never added.
						keyCode = -1984;
					}
					lastKey = keyCode;
				}
				return true;
			}
			// Any other key commits the pending multi-tap character.
			charIndex = 0;
			lastKey = -1984;
			// Code 14 moves the caret left and code 15 moves it right. At either end the key falls
			// through and returns true.
			if (keyCode == 14) {
				if (caret > 0) {
					--caret;
					this.updateScroll();
					moveDelay = 10;
					return false;
				}
			}
			else if (keyCode == 15) {
				if (caret < text.length()) {
					++caret;
					this.updateScroll();
					moveDelay = 10;
					return false;
				}
			}
			else {
				if (keyCode == 19) {
					this.backspace();
					return false;
				}
				// An unused code still becomes lastKey, so a following digit press starts a new
				// character.
				lastKey = keyCode;
			}
		}
		else {
			this.backspace();
		}
		return true;
	}

	public static void cinitclone()
	{
		InputField.tableOffset = 2;
		InputField.cycleTable = new int[] { 18, 14, 11, 9, 6, 4, 2 };
		InputField.cursorWidth = 0;
		InputField.multiTapChars = new String[] {
			"",
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			"",
			""
		};
		InputField.alternateChars = new String[] {
			"",
			"",
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			StringDecoder.decode(""),
			"",
			""
		};
		InputField.repeatKey = 11;
	}

	public static void clears() {}
}
