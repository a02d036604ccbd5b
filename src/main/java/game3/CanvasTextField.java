/*
 * A single-line text field drawn on the game canvas that takes phone-keypad input by multi-tap.
 * Key codes enter handleKey, which picks characters from per-key tables (keyChars or keyCharsAlt,
 * chosen by inputMode) and inserts or replaces them at the cursor, then refreshes the password
 * mask (updateMask) and the horizontal scroll (updateScroll). update, driven each tick through
 * tick, counts holdTimer down so that a pause commits the cycled character and ends one-shot upper
 * case. paint draws the frame, the text and a blinking caret from the same text, cursor and
 * scrollX. A pointer press on the field opens a native TextBox, whose TextInputListener receives
 * the result.
 */
package game3;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;

/**
 * The delete soft key built in the constructor reports to this object as its Listener, so its
 * action reaches handleMessage.
 */
public final class CanvasTextField implements Listener {

    private static String[] keyChars;     // multi-tap characters for keys 0-9, * and #
    private static String[] keyCharsAlt;  // multi-tap characters for the password and letters-and-digits modes
    String text = "";                   // current input text
    String maskedText = "";             // masked display for password mode
    /**
     * What updateScroll and paint measure: maskedText in password mode, text otherwise; paint puts
     * placeholder here when it is empty.
     */
    String displayText = "";
    int cursor = 0;                     // cursor position
    int scrollX = 0;                    // horizontal scroll offset
    /**
     * Position in the pressed key's character string; it wraps by that string's length and returns
     * to constants[0] when a hold ends or another key is pressed.
     */
    private int cycleIndex = 0;         // multi-tap cycling index
    /**
     * constants[13] is the "no pending key" value; a press equal to lastKey replaces the previous
     * character instead of inserting a new one.
     */
    private int lastKey;                // last pressed key
    /**
     * While positive, the same key replaces the last character, the caret is hidden, and in
     * password mode the last typed character stays visible.
     */
    int holdTimer = 0;                  // multi-tap timeout
    int blinkTimer = 0;                 // keeps the caret steady after a cursor move
    /**
     * Counts update calls; paint divides it by constants[32] and tests the parity to blink the
     * caret.
     */
    int tickCount;
    /**
     * Hold length per press, read at repeatDelays[keyIndex]; keyIndex is set once in initStatics.
     */
    private static int[] repeatDelays;  // multi-tap timeout table
    /**
     * update clears it when a pointer press falls outside the field; paint draws the focused frame
     * and the caret only while it is set.
     */
    public boolean highlighted;
    /**
     * originX, originY, width and height are both the drawn frame and the pointer hit area; inside
     * MenuScreen3 the y is shifted by the menu's scrollY.
     */
    public int originX;
    public int originY;
    public int width;
    public int height;
    private static int keyIndex;        // current index into repeatDelays
    int inputMode = 0;                  // 0=text, 1=numeric, 2=password, 3=letters and digits only
    private int caseMode = 0;           // 0=lower, 1=upper for the next character, 2=upper, 3=last character of the key
    /**
     * Both insertChar and the new-character branch of handleKey refuse input once text reaches
     * this length; the native TextBox uses it as its size too.
     */
    public int maxLength;
    public String title = "";
    /**
     * Static, so every field shares it; each constructor recomputes it from the font, and paint
     * uses it as the caret height.
     */
    static int lineHeight;
    private static int repeatKey;       // key that cycles the case mode
    /**
     * Every numeric value in this class is read from here, so it must be filled before any other
     * member runs; initStatics does that first.
     */
    private static int[] constants;
    public Widget softKey;              // soft key that deletes a character (action 1000)
    /**
     * Static and stored through ScoreEntry, so once any field sees a letter key, all fields take
     * keys at or above constants[24] as direct input.
     */
    public static boolean qwertyKeyboard; // set once a letter key is pressed, persisted
    public boolean selected;
    public String label = "";
    public String placeholder = "";

    static {
        Static.regClass(41);
        initStatics();
    }

    /**
     * Starts with empty text, no pending key, and blinkTimer at constants[14], so the caret shows
     * steadily at first. The QWERTY flag is restored when the stored value equals constants[5],
     * which is the value handleKey writes with ScoreEntry.writeInt.
     */
    public CanvasTextField() {
        this.text = "";
        this.maskedText = "";
        this.displayText = "";
        this.cursor = constants[0];
        this.tickCount = constants[0];
        this.maxLength = constants[12];
        this.scrollX = constants[0];
        this.lastKey = constants[13];
        this.holdTimer = constants[0];
        this.cycleIndex = constants[0];
        this.blinkTimer = constants[14];
        this.inputMode = constants[0];
        this.caseMode = constants[0];
        this.title = "";
        this.text = "";
        // The caret height is the font's last glyph height plus constants[5] (a one-character
        // string's length, so one).
        lineHeight = BitmapFont.fontOutline.lastGlyphHeight + constants[5];
        // Delete soft key with this field as its listener; handleMessage turns its action 1000
        // into backspace.
        this.softKey = new Widget(Record2.deleteLabel, this, constants[15], null);
        if (constants[5] == ScoreEntry.readInt(StringDecoder.decodeString(""))) {
            qwertyKeyboard = true;
        }
    }

    public final void setOption(String first, String second) {
        throw new UnsupportedOperationException(StringDecoder.decodeString(""));
    }

    /**
     * Only action 1000 does anything; any other action is ignored.
     */
    public final void handleMessage(int action, Object source) {
        switch (action) {
            case 1000:
                this.backspace();
                break;
        }
    }

    public final void handleEvent(Packet element) {
        throw new UnsupportedOperationException(StringDecoder.decodeString(""));
    }

    /**
     * Acts only in password mode (inputMode equal to constants[3]); in other modes maskedText
     * keeps whatever it last held. update calls this again when the hold ends, so the revealed
     * character is hidden again.
     */
    private void updateMask() {
        if (this.inputMode == constants[3]) {
            this.maskedText = "";
            for (int i = constants[0]; i < this.text.length(); i++) {
                this.maskedText = (new StringBuffer()).append(this.maskedText).append("").toString();
            }

            // the character just typed stays visible until the multi-tap timeout ends
            if (this.holdTimer > constants[0] && this.cursor > constants[0]) {
                // Keeps the mask before the cursor's character and the mask after it, and puts the
                // real character text.charAt(cursor - 1) between them.
                this.maskedText = (new StringBuffer()).append(this.maskedText.substring(constants[0], this.cursor - constants[5])).append(this.text.charAt(this.cursor - constants[5])).append(this.maskedText.substring(this.cursor, this.maskedText.length())).toString();
            }
        }

    }

    /**
     * null leaves the field unchanged. Otherwise any pending multi-tap is cleared so the next key
     * inserts, and the cursor moves to the end; updateMask runs before updateScroll because
     * updateScroll reads maskedText.
     */
    public final void setText(String value) {
        if (value != null) {
            this.lastKey = constants[13];
            this.holdTimer = constants[0];
            this.cycleIndex = constants[0];
            this.text = value;
            this.displayText = value;
            this.updateMask();
            this.cursor = value.length();
            this.updateScroll();
        }

    }

    public final String getText() {
        return this.text;
    }

    /**
     * In password and letters-and-digits modes, keys outside the three ranges that isTextChar also
     * tests are dropped. At maxLength the key is dropped silently. Example: text "ab", cursor 1,
     * key 'x' gives "a" + "x" + "b" = "axb", with the cursor at 2.
     */
    private void insertChar(int key) {
        if ((this.inputMode == constants[3] || this.inputMode == constants[2]) && (key < constants[6] || key > constants[7]) && (key < constants[8] || key > constants[9]) && (key < constants[10] || key > constants[11])) {
            return;
        }

        if (this.text.length() < this.maxLength) {
            String updated = (new StringBuffer()).append(this.text.substring(constants[0], this.cursor)).append((char)key).toString();
            if (this.cursor < this.text.length()) {
                updated = (new StringBuffer()).append(updated).append(this.text.substring(this.cursor, this.text.length())).toString();
            }

            this.text = updated;
            this.cursor += constants[5];
            this.updateMask();
            this.updateScroll();
        }

    }

    /**
     * Always cancels any pending multi-tap, even when nothing is deleted. At cursor 0 or with
     * empty text it does nothing else. Example: "axb" with cursor 2 becomes "ab" with cursor 1.
     */
    public final void backspace() {
        this.cycleIndex = constants[0];
        this.lastKey = constants[13];
        if (this.cursor > 0 && this.text.length() > 0) {
            this.text = (new StringBuffer()).append(this.text.substring(constants[0], this.cursor - constants[5])).append(this.text.substring(this.cursor, this.text.length())).toString();
            this.cursor -= constants[5];
            this.updateMask();
            this.updateScroll();
        }

    }

    /**
     * Keeps the caret inside the visible width, with scrollX as a non-positive pixel offset.
     */
    private void updateScroll() {
        if (this.inputMode == constants[3]) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        // If the text is scrolled left but its end now stops short of the right edge (after a
        // deletion), scrollX is pulled back so the end sits near the right edge.
        if (this.scrollX < 0 && this.scrollX + BitmapFont.fontOutline.measureWidth(this.displayText) < this.width - constants[1] - constants[16]) {
            this.scrollX = this.width - constants[14] - BitmapFont.fontOutline.measureWidth(this.displayText);
        }

        // A caret left of the field scrolls so the caret lands constants[17] pixels in. Example:
        // scrollX -40 with 30 pixels of text before the cursor gives -10 <= 0, so scrollX becomes
        // -30 + constants[17]. A caret past the right margin scrolls back by the mirrored rule.
        if (this.scrollX + BitmapFont.fontOutline.measureWidth(this.displayText.substring(constants[0], this.cursor)) <= 0) {
            this.scrollX = -BitmapFont.fontOutline.measureWidth(this.displayText.substring(constants[0], this.cursor)) + constants[17];
        } else if (this.scrollX + BitmapFont.fontOutline.measureWidth(this.displayText.substring(constants[0], this.cursor)) >= this.width - constants[18]) {
            this.scrollX = this.width - constants[14] - BitmapFont.fontOutline.measureWidth(this.displayText.substring(constants[0], this.cursor)) - constants[19];
        }

        // Never scrolls right of the start, so short text always begins at the left edge.
        if (this.scrollX > 0) {
            this.scrollX = constants[0];
        }

    }

    /**
     * Any of three delete codes calls backspace. In QWERTY mode, printable keys insert directly.
     * The repeat key cycles case, keys constants[6]..constants[28] run multi-tap, and
     * constants[29] and constants[30] move the cursor.
     */
    public final boolean handleKey(int key) {
        if (key == constants[19] || key == constants[20] || key == constants[21]) {
            this.backspace();
            // constants[5] is one, so this returns true.
            return constants[5] != 0;
        } else {
            // The first key in constants[8]..constants[11] switches every field to QWERTY mode and
            // stores the choice so later constructors restore it.
            if (key >= constants[8] && key <= constants[11] && !qwertyKeyboard) {
                qwertyKeyboard = true;
                ScoreEntry.writeInt(StringDecoder.decodeString(""), constants[5]);
            }

            if (qwertyKeyboard) {
                // Two presses of constants[22] within one hold replace the character before the
                // cursor with constants[23]. The first press only starts the hold and then falls
                // through to the checks below.
                if (key == constants[22]) {
                    if (key == this.lastKey && this.holdTimer > constants[0]) {
                        this.text = (new StringBuffer()).append(this.text.substring(constants[0], this.cursor - constants[5])).append((char)constants[23]).append(this.text.substring(this.cursor, this.text.length())).toString();
                        this.displayText = this.text;
                        this.updateMask();
                        this.updateScroll();
                        this.lastKey = constants[13];
                        return constants[0] != 0;
                    }

                    this.lastKey = constants[22];
                    this.holdTimer = repeatDelays[keyIndex];
                }

                // Keys at or above constants[24] go straight to insertChar; lower codes fall
                // through to the keypad handling.
                if (key >= constants[24]) {
                    this.lastKey = key;
                    this.insertChar(key);
                    return constants[0] != 0;
                }
            }

            String[] table;
            // Cycles caseMode through 0..constants[2] and wraps. holdTimer of one lets the next
            // update end the hold, and because lastKey is repeatKey then, a caseMode of 1 survives
            // that timeout.
            if (key == repeatKey) {
                this.caseMode += constants[5];
                if (this.caseMode > constants[2]) {
                    this.caseMode = constants[0];
                }

                this.holdTimer = constants[5];
                this.lastKey = key;
                return constants[0] != 0;
            } else {
                // Two codes are remapped onto others before the digit-range test, so they select
                // the same table entries.
                if (key == constants[25]) {
                    key = constants[26];
                }

                if (key == constants[27]) {
                    key = constants[28];
                }

                // Keypad keys; the table row is key - constants[6].
                if (key >= constants[6] && key <= constants[28]) {
                    // Numeric mode (inputMode constants[5]) inserts the key's own character with
                    // no cycling; a one-tick hold follows. Other modes outside 0, 2 and 3 ignore
                    // these keys.
                    if (this.inputMode != 0 && this.inputMode != constants[3] && this.inputMode != constants[2]) {
                        if (this.inputMode == constants[5]) {
                            this.insertChar(key);
                            this.holdTimer = constants[5];
                        }
                    } else {
                        if (this.inputMode != constants[3] && this.inputMode != constants[2]) {
                            table = keyChars;
                        } else {
                            table = keyCharsAlt;
                        }

                        if (key == this.lastKey) {
                            // same key again: replace the last character with the next one of the key
                            this.cycleIndex = (this.cycleIndex + constants[5]) % table[key - constants[6]].length();
                            char base = table[key - constants[6]].charAt(this.cycleIndex);
                            char typed;
                            // caseMode 0 gives lower case, 1 and 2 give upper case, and 3 ignores
                            // cycleIndex and always takes the key's last character.
                            if (this.caseMode == 0) {
                                typed = Character.toLowerCase(base);
                            } else if (this.caseMode == constants[5]) {
                                typed = Character.toUpperCase(base);
                            } else if (this.caseMode == constants[3]) {
                                typed = Character.toUpperCase(base);
                            } else {
                                typed = table[key - constants[6]].charAt(table[key - constants[6]].length() - constants[5]);
                            }

                            String updated = (new StringBuffer()).append(this.text.substring(constants[0], this.cursor - constants[5])).append(typed).toString();
                            if (this.cursor < this.text.length()) {
                                updated = (new StringBuffer()).append(updated).append(this.text.substring(this.cursor, this.text.length())).toString();
                            }

                            this.text = updated;
                            // Each repeat press restarts the hold, so continued tapping keeps
                            // cycling.
                            this.holdTimer = repeatDelays[keyIndex];
                            this.updateMask();
                        } else {
                            if (this.text.length() < this.maxLength) {
                                // One-shot upper case (caseMode 1) ends here only when another key
                                // is still pending. After the repeat key's hold has lapsed,
                                // lastKey is the none value, so this first character stays upper
                                // case and update ends the mode when its own hold lapses.
                                if (this.caseMode == constants[5] && this.lastKey != constants[13]) {
                                    this.caseMode = constants[0];
                                }

                                this.cycleIndex = constants[0];
                                char base = table[key - constants[6]].charAt(this.cycleIndex);
                                char typed;
                                if (this.caseMode == 0) {
                                    typed = Character.toLowerCase(base);
                                } else if (this.caseMode == constants[5]) {
                                    typed = Character.toUpperCase(base);
                                } else if (this.caseMode == constants[3]) {
                                    typed = Character.toUpperCase(base);
                                } else {
                                    typed = table[key - constants[6]].charAt(table[key - constants[6]].length() - constants[5]);
                                }

                                String updated = (new StringBuffer()).append(this.text.substring(constants[0], this.cursor)).append(typed).toString();
                                if (this.cursor < this.text.length()) {
                                    updated = (new StringBuffer()).append(updated).append(this.text.substring(this.cursor, this.text.length())).toString();
                                }

                                this.text = updated;
                                this.holdTimer = repeatDelays[keyIndex];
                                ++this.cursor;
                                this.updateMask();
                                this.updateScroll();
                            } else {
                                // No room: recording the none value means the next press of the
                                // same key also finds no pending character to replace.
                                key = constants[13];
                            }
                        }

                        // Remembered so the same key within the hold cycles instead of inserting.
                        this.lastKey = key;
                    }
                } else {
                    // Any other key cancels multi-tap first, so cursor moves commit the current
                    // character.
                    this.cycleIndex = constants[0];
                    this.lastKey = constants[13];
                    if (key == constants[29]) {
                        if (this.cursor > 0) {
                            --this.cursor;
                            this.updateScroll();
                            // blinkTimer keeps the caret drawn steadily for a while after it
                            // moves, so it does not vanish mid-blink.
                            this.blinkTimer = constants[14];
                            return constants[0] != 0;
                        }
                    } else if (key == constants[30]) {
                        if (this.cursor < this.text.length()) {
                            ++this.cursor;
                            this.updateScroll();
                            this.blinkTimer = constants[14];
                            return constants[0] != 0;
                        }
                    } else {
                        if (key == constants[31]) {
                            this.backspace();
                            return constants[0] != 0;
                        }

                        // Recorded so a following keypad press differs from lastKey and starts a
                        // new character.
                        this.lastKey = key;
                    }
                }

                // constants[5] is one, so this returns true.
                return constants[5] != 0;
            }
        }
    }

    /**
     * Called once per tick through tick.
     */
    public final void update() {
        this.tickCount += constants[5];
        if (this.holdTimer > constants[0]) {
            this.holdTimer -= constants[5];
            // When the hold lapses: cycling restarts, one-shot upper case ends unless the repeat
            // key set it, and the password mask hides the last character again.
            if (this.holdTimer == constants[0]) {
                this.cycleIndex = constants[0];
                if (this.caseMode == constants[5] && this.lastKey != repeatKey) {
                    this.caseMode = constants[0];
                }

                this.lastKey = constants[13];
                this.updateMask();
            }
        }

        if (this.blinkTimer > 0) {
            --this.blinkTimer;
        }

        // Inside MenuScreen3 the rectangle is tested at the menu's scrolled position. When
        // isRectFree returns true for it, the native TextBox opens; otherwise the field loses
        // highlight.
        if (GameCanvas.pointerPressed) {
            if (GameCanvas.currentScreen == MenuScreen3.instance) {
                if (MenuScreen3.instance == null) {
                    MenuScreen3.instance = new MenuScreen3();
                }

                int scrollY = MenuScreen3.instance.model.scrollY;
                if (!GameCanvas.isRectFree(this.originX, this.originY - scrollY, this.width, this.height)) {
                    this.highlighted = false;
                    return;
                }

                this.showTextBox();
                return;
            }

            if (GameCanvas.isRectFree(this.originX, this.originY, this.width, this.height)) {
                this.showTextBox();
                return;
            }

            this.highlighted = false;
        }

    }

    /**
     * The first clip covers the whole screen for the frame. The second limits the interior so
     * scrolled text and the caret do not spill past the border.
     */
    public final void paint(ScaledGraphics g) {
        g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        boolean focused = this.highlighted;
        if (this.inputMode == constants[3]) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        if (this.displayText.equals("")) {
            this.displayText = this.placeholder;
        }

        // Text starts at scrollX past the left inset and is centred vertically: (height - glyph
        // height) / constants[3], where constants[3] is two.
        WindowFrame.drawScrollBar(g, focused, this.originX, this.originY, this.width, this.height, this.originX + constants[1] + this.scrollX, this.originY + (this.height - BitmapFont.fontOutline.lastGlyphHeight) / constants[3], this.displayText);
        g.setClip(this.originX + constants[2], this.originY + constants[5], this.width - constants[1], this.height - constants[1]);
        g.setColor(constants[0]);
        // The caret is drawn only while highlighted and with no hold pending. It stays on while
        // blinkTimer runs, and otherwise shows on alternate periods of constants[32] ticks. Its x
        // is one pixel left of the end of the text before the cursor.
        if (this.highlighted && this.holdTimer == constants[0] && (this.blinkTimer > 0 || this.tickCount / constants[32] % constants[3] == 0)) {
            g.setColor(constants[33]);
            g.fillRect(this.originX + constants[32] + this.scrollX + BitmapFont.fontOutline.measureWidth(this.displayText.substring(constants[0], this.cursor)) - constants[5], this.originY + (this.height - lineHeight) / constants[3] + constants[5], constants[5], lineHeight);
        }

    }

    /**
     * The native box receives the current text and maxLength and two commands; TextInputListener
     * gets both the field and the box. Constraints follow inputMode: password, numeric, or
     * constants[0] otherwise. An exception from setConstraints is printed, and the box is still
     * filled and shown.
     */
    public final void showTextBox() {
        TextBox box = new TextBox(this.title, "", this.maxLength, constants[0]);
        box.addCommand(new Command(Record2.okLabel, constants[1], constants[0]));
        box.addCommand(new Command(StringDecoder.decodeString(""), constants[2], constants[0]));
        box.setCommandListener(new TextInputListener(this, box));

        try {
            if (this.inputMode == constants[3]) {
                box.setConstraints(constants[4]);
            } else if (this.inputMode == constants[5]) {
                box.setConstraints(constants[3]);
            } else {
                box.setConstraints(constants[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        box.setString(this.text);
        box.setMaxSize(this.maxLength);
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    /**
     * The same three character ranges that insertChar accepts in password and letters-and-digits
     * modes.
     */
    public static boolean isTextChar(char c) {
        return c >= constants[6] && c <= constants[7] || c >= constants[8] && c <= constants[9] || c >= constants[10] && c <= constants[11];
    }

    public final void reset() {
        throw new UnsupportedOperationException(StringDecoder.decodeString(""));
    }

    /**
     * Changes only the limit; text already longer is kept, and insertChar refuses further input.
     */
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Fills all 39 entries the rest of the class reads; initStatics calls it before anything else.
     */
    private static void initConstants() {
        constants = new int[39];
        constants[0] = (174 ^ 177) & ~(171 ^ 180);
        constants[1] = 9 + 68 - -8 + 92 ^ 65 + 44 - 49 + 121;
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = -(~8328 & 11757) & (~16923 & 85887);
        constants[5] = " ".length();
        constants[6] = 132 + 63 - 121 + 67 ^ 49 + 6 - -113 + 21;
        constants[7] = 180 ^ 141;
        constants[8] = 77 + 35 - 61 + 83 ^ 60 + 153 - 85 + 71;
        constants[9] = 96 ^ 58;
        constants[10] = 203 ^ 170;
        constants[11] = 40 ^ 82;
        constants[12] = -(~132 & 24205) & (~0 & 24572);
        constants[13] = -(-(~18016 & 28275) & (~5 & 12247));
        constants[14] = 92 ^ 86;
        constants[15] = -(~1634 & 28279) & (~5122 & 32766);
        constants[16] = 47 ^ 34;
        constants[17] = 72 ^ 96;
        constants[18] = 10 ^ 3 ^ (0 ^ 5);
        constants[19] = 155 ^ 147;
        constants[20] = -(106 ^ 98);
        constants[21] = 131 + 79 - 42 + 12 + (76 ^ 103) - (111 ^ 116) + (41 ^ 33);
        constants[22] = 55 + 130 - 30 + 27 ^ 56 + 63 - 90 + 126;
        constants[23] = 84 ^ 56 ^ (241 ^ 194);
        constants[24] = 109 ^ 77;
        constants[25] = 18 ^ 65 ^ (225 ^ 152);
        constants[26] = 238 ^ 147 ^ (32 ^ 103);
        constants[27] = 112 + 43 - 21 + 36 ^ 94 + 128 - 97 + 12;
        constants[28] = 117 ^ 94 ^ (108 ^ 124);
        constants[29] = 0 ^ 30 ^ (107 ^ 123);
        constants[30] = 32 ^ 47;
        constants[31] = 199 ^ 152 ^ (234 ^ 166);
        constants[32] = 100 ^ 97;
        constants[33] = -(171 ^ 173) & (~20544 & 11205359);
        constants[34] = 224 ^ 131 ^ (42 ^ 78);
        constants[35] = 45 ^ 92 ^ (79 ^ 44);
        constants[36] = 76 + 33 - 106 + 166 ^ 151 + 72 - 92 + 31;
        constants[37] = 167 ^ 163 ^ (85 ^ 88);
        constants[38] = 180 ^ 138 ^ (126 ^ 70);
    }

    /**
     * repeatDelays gets constants[34] entries and keyIndex picks one of them. keyChars and
     * keyCharsAlt each get constants[18] entries, indexed by key - constants[6]. lineHeight is
     * reset here until a constructor measures the font.
     */
    public static void initStatics() {
        initConstants();
        keyIndex = constants[3];
        int[] delays = repeatDelays = new int[constants[34]];
        delays[constants[0]] = constants[35];
        delays[constants[5]] = constants[29];
        delays[constants[3]] = constants[36];
        delays[constants[2]] = constants[37];
        delays[constants[1]] = constants[38];
        delays[constants[32]] = constants[1];
        delays[constants[38]] = constants[3];
        lineHeight = constants[0];
        String[] chars = keyChars = new String[constants[18]];
        chars[constants[0]] = "";
        chars[constants[5]] = StringDecoder.decodeString("");
        chars[constants[3]] = StringDecoder.decodeString("");
        chars[constants[2]] = StringDecoder.decodeString("");
        chars[constants[1]] = StringDecoder.decodeString("");
        chars[constants[32]] = StringDecoder.decodeString("");
        chars[constants[38]] = StringDecoder.decodeString("");
        chars[constants[34]] = StringDecoder.decodeString("");
        chars[constants[19]] = StringDecoder.decodeString("");
        chars[constants[37]] = StringDecoder.decodeString("");
        chars[constants[14]] = "";
        chars[constants[36]] = "";
        String[] altChars = keyCharsAlt = new String[constants[18]];
        altChars[constants[0]] = "";
        altChars[constants[5]] = "";
        altChars[constants[3]] = StringDecoder.decodeString("");
        altChars[constants[2]] = StringDecoder.decodeString("");
        altChars[constants[1]] = StringDecoder.decodeString("");
        altChars[constants[32]] = StringDecoder.decodeString("");
        altChars[constants[38]] = StringDecoder.decodeString("");
        altChars[constants[34]] = StringDecoder.decodeString("");
        altChars[constants[19]] = StringDecoder.decodeString("");
        altChars[constants[37]] = StringDecoder.decodeString("");
        altChars[constants[14]] = "";
        altChars[constants[36]] = "";
        repeatKey = constants[36];
    }

    public static void clearStatics() {
    }
	// Members its callers use, written from its callers in this package
	public boolean inputClosed;
	/**
	 * Delegates to update, so the caller's tick rate sets the hold length, the blink speed and how
	 * often pointer presses are checked.
	 */
	public void tick() {
		update();
	}
}
