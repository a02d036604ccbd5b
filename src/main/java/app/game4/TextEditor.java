/*
 * Implements a single-line text field for a keypad game screen. keyPressed turns key codes into
 * edits of text, either by direct insertion or by multi-tap cycling on the digit keys, while tick
 * counts down the pending-tap, blink and hold timers and opens a native TextBox when the field is
 * on screen. Every edit path moves caretPos and then calls updateLineBuffer and updateScroll, so
 * shownText and scroll follow the caret, and paint draws shownText shifted by scroll plus a caret
 * bar. The key tables, the tap timeout table, clearKey and firstRun are static and shared by every
 * editor. firstRun is also saved through StoreEntry, which switches all editors to direct
 * insertion.
 */
package app.game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextEditor implements EventSink {
    // set once a letter key arrives; printable keys are then inserted as typed
    public static boolean firstRun = false;

    // multi-tap timeouts in ticks
    private static int stepTable[];
    /**
     * Picks which stepTable entry is the multi-tap timeout; cinitclone sets it to 2, which gives
     * 11 ticks.
     */
    private static int tableIndex;

    /**
     * One string per key index 0..11, where the index is the key code minus 48; '*' and '#' are
     * remapped to 58 and 59, so they use indices 10 and 11.
     */
    private static String[] multiTapChars;

    /**
     * Used in place of multiTapChars when inputMode is 2 or 3.
     */
    private static String[] alternateChars;

    /**
     * This key cycles caseMode 0, 1, 2 and back to 0 instead of entering a character, so mode 3 is
     * never reached through it.
     */
    private static int clearKey;
    private static final String emptyMessage = ""; //NOI18N

    /**
     * -1984 means no previous key, so the next digit press starts a new character instead of
     * cycling the last one.
     */
    private int lastKey;
    /**
     * Counts down in tick and is set to the timeout on each tap; while it is nonzero, paint hides
     * the caret and password mode shows the last typed character.
     */
    int pendingKeyTicks;
    private int tapIndex;

    public int height;
    public int width;
    public int left;
    public int top;
    public int maxSize;
    public UiElement menu;

    public String emptyText = ""; //NOI18N
    public boolean enabled;
    public String label;
    public String hint = "";  //NOI18N

    public boolean cursorOn;
    /**
     * Set to 10 on each caret move and counted down in tick; while it is positive, paint draws the
     * caret steadily instead of blinking.
     */
    int holdTicks;

    String text, shownText;
    int caretPos;
    /**
     * Display copy of text for password mode, rebuilt by updateLineBuffer; other modes show text
     * directly.
     */
    String lineBuffer;

    int blinkTicks;
    /**
     * Pixel offset added to the text's x position; updateScroll keeps it at or below zero so the
     * caret stays inside the field.
     */
    int scroll;
    private int caseMode; // 0=lowercase 1=next uppercase 2=uppercase 3=last char of the key

    int inputMode = 0;
    // 0=text input
    // 1=numeric input
    // 2=password input
    // 3=alternate character input

    static int fontHeight;

    /**
     * Fills the shared static tables; the static initializer calls it once when the class loads.
     */
    public static void cinitclone() {
        // The timeouts run down from 18 to 2 ticks, so a higher index gives a shorter multi-tap
        // window.
        tableIndex = 2;
        int c = 0;
        stepTable = new int[7];
        stepTable[0] = 18;
        stepTable[1] = 14;
        stepTable[2] = 11;
        stepTable[3] = 9;
        stepTable[4] = 6;
        stepTable[5] = 4;
        stepTable[6] = 2;

        fontHeight = 0;
        multiTapChars = new String[12];
        multiTapChars[c++] = ""; //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = StringDecoder.decode(""); //NOI18N
        multiTapChars[c++] = ""; //NOI18N
        multiTapChars[c++] = ""; //NOI18N

        c = 0;
        alternateChars = new String[12];
        alternateChars[c++] = ""; //NOI18N
        alternateChars[c++] = ""; //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = StringDecoder.decode(""); //NOI18N
        alternateChars[c++] = ""; //NOI18N
        alternateChars[c++] = ""; //NOI18N

        clearKey = 11;
    }

    /**
     * Each new editor recomputes the shared fontHeight. Its menu uses event id 1000, which onEvent
     * maps to deleteChar.
     */
    public TextEditor() {
        text = emptyMessage;
        lineBuffer = emptyMessage;
        shownText  = emptyMessage;
        caretPos = 0;
        blinkTicks = 0;
        maxSize = 500;
        scroll = 0;
        lastKey = -1984;
        pendingKeyTicks = 0;
        tapIndex = 0;
        holdTicks = 10;
        inputMode = 0;
        caseMode = 0;
        label = emptyMessage;

        text = emptyMessage;
        fontHeight = BitmapFont.fontQ.lastMetric + 1;
        menu = new UiElement(StringTable.menuLabel, this, 1000, null);

        // A stored value of 1 means keyPressed once saw a letter key, so direct insertion stays on
        // for new editors.
        if (StoreEntry.readByte(StringDecoder.decode("")) == 1) { //NOI18N
            firstRun = true;
        }
    }

    /**
     * A null argument is ignored. Otherwise the multi-tap state is cleared so the next digit
     * starts a fresh character.
     */
    public final void setText(String text) {
        if (text != null) {
            lastKey = -1984;
            pendingKeyTicks = 0;
            tapIndex = 0;
            this.text = text;
            shownText = text;
            updateLineBuffer();
            // The caret goes to the end before updateScroll runs, so the scroll is worked out for
            // the end of the new text.
            caretPos = text.length();
            updateScroll();
        }
    }

    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public final String getText() {
        return text;
    }

    /**
     * Returns false after a direct insert, a case change, a caret move that happened, or a key-19
     * delete. Returns true for digit taps, caret moves at either end, the 8, -8 and 204 delete
     * keys, and unhandled keys.
     */
    public final boolean keyPressed(int key) {
        //delete char
        if (key != 8 && key != -8 && key != 204) {
            // Any code from 65 to 122 (ASCII 'A' to 'z') turns on direct insertion and saves it
            // through StoreEntry.
            if (key >= 65 && key <= 122 && !firstRun) {
                firstRun = true;
                StoreEntry.writeByte(StringDecoder.decode(""), 1); //NOI18N
            }

            // With firstRun set, every code of 32 or more, digits included, is inserted as typed,
            // so only codes below 32 reach the clear, caret and delete handling below.
            if (firstRun) {
                if (key == 45) {
                    // a second '-' turns the first one into '_'
                    if (key == lastKey && pendingKeyTicks < stepTable[tableIndex]) {
                        // Example: text "ab-" with the caret at 3 becomes "ab_". lastKey is then
                        // reset, so a third '-' inserts a new '-'.
                        text = text.substring(0, caretPos - 1) + '_' + text.substring(caretPos, text.length()); //NOI18N
                        shownText = text;
                        updateLineBuffer();
                        updateScroll();
                        lastKey = -1984;
                        return false;
                    }

                    // The '-' then falls through to insertChar; only the code is kept, for
                    // comparison with the next press.
                    lastKey = 45;
                }

                if (key >= 32) {
                    insertChar(key);
                    return false;
                }
            }

            // Setting pendingKeyTicks to 1 makes tick expire it next frame, and because lastKey is
            // clearKey, tick keeps caseMode 1 at that point.
            if (key == clearKey) {
                caseMode++;
                if (caseMode > 2) {
                    caseMode = 0;
                }
                pendingKeyTicks = 1;
                lastKey = key;
                return false;
            }

            // '*' and '#' follow '9' in the key tables
            if (key == 42) {
                key = 58;
            }
            if (key == 35) {
                key = 59;
            }

            // After the remap, this range covers table indices 0 to 11.
            if (key >= 48 && key <= 59) {
                // Numeric mode inserts the digit itself; insertChar accepts any character when
                // inputMode is 1.
                if (inputMode != 0 && inputMode != 2 && inputMode != 3) {
                    if (inputMode == 1) {
                        insertChar(key);
                        pendingKeyTicks = 1;
                    }
                } else {
                    // Letter or number input mode
                    String[] chars;
                    if (inputMode != 2 && inputMode != 3) {
                        chars = multiTapChars;
                    } else {
                        chars = alternateChars;
                    }

                    // The timeout is not checked here: tick sets lastKey to -1984 when
                    // pendingKeyTicks runs out, and that alone ends the cycle. tapIndex wraps
                    // modulo the length of the key's string.
                    if (key == lastKey) {
                        tapIndex = (tapIndex + 1) % chars[key - 48].length();

                        char c = chars[key - 48].charAt(tapIndex);

                        if (caseMode == 0) {
                            c = Character.toLowerCase(c);
                        } else if (caseMode == 1) {
                            c = Character.toUpperCase(c);
                        } else if (caseMode == 2) {
                            c = Character.toUpperCase(c);
                        } else {
                            // Case mode 3 always takes the key's last character, whatever tapIndex
                            // is.
                            c = chars[key - 48].charAt(chars[key - 48].length() - 1);
                        }

                        // Replaces the character just before the caret and leaves caretPos where
                        // it is, since the cycled character takes the same slot.
                        String s = text.substring(0, caretPos - 1) + c;
                        if (caretPos < text.length()) {
                            s += text.substring(caretPos, text.length());
                        }
                        text = s;
                        pendingKeyTicks = stepTable[tableIndex];
                        updateLineBuffer();
                    } else if (text.length() < maxSize) {
                        // Mode 1 drops to lowercase here only if lastKey holds a real key. After
                        // clearKey's one-tick timer expires, lastKey is -1984, so the first new
                        // letter is upper case, and tick drops mode 1 when that letter's timer
                        // ends.
                        if (caseMode == 1 && lastKey != -1984) {
                            caseMode = 0;
                        }

                        tapIndex = 0;

                        char c = chars[key - 48].charAt(tapIndex);

                        if (caseMode == 0) {
                            c = Character.toLowerCase(c);
                        } else if (caseMode == 1) {
                            c = Character.toUpperCase(c);
                        } else if (caseMode == 2) {
                            c = Character.toUpperCase(c);
                        } else {
                            c = chars[key - 48].charAt(chars[key - 48].length() - 1);
                        }
                        String s = text.substring(0, caretPos) + c;
                        if (caretPos < text.length()) {
                            s += text.substring(caretPos, text.length());
                        }
                        text = s;
                        pendingKeyTicks = stepTable[tableIndex];
                        caretPos++;
                        updateLineBuffer();
                        updateScroll();
                    }
                    // Kept so that pressing the same key again cycles this character.
                    lastKey = key;
                }
            } else {
                // Any key outside the digit range ends the multi-tap sequence.
                tapIndex = 0;
                lastKey = -1984;
                // 14 moves the caret left and 15 moves it right; at either end nothing moves and
                // the method returns true.
                if (key == 14) {
                    // caret left
                    if (caretPos > 0) {
                        caretPos--;
                        updateScroll();
                        holdTicks = 10;
                        return false;
                    }
                } else if (key == 15) {
                    // caret right
                    if (caretPos < text.length()) {
                        caretPos++;
                        updateScroll();
                        holdTicks = 10;
                        return false;
                    }
                } else {
                    // 19 deletes the character before the caret, the same as the menu event.
                    if (key == 19) {
                        deleteChar();
                        return false;
                    }
                    lastKey = key;
                }
            }
            return true;
        }

        // Reached only for key codes 8, -8 and 204.
        deleteChar();
        return true;
    }

    /**
     * Acts only in password mode: it rebuilds lineBuffer with one append per character of text.
     * While a tap is pending, it puts the real character just before the caret back in place.
     */
    private void updateLineBuffer() {
        if (inputMode == 2) {
            lineBuffer = "";
            for (int i = 0; i < text.length(); i++) {
                lineBuffer += "";
            }

            if (pendingKeyTicks > 0 && caretPos > 0) {
                lineBuffer = lineBuffer.substring(0, caretPos - 1) +
                    text.charAt(caretPos - 1) +
                    lineBuffer.substring(caretPos, lineBuffer.length());
            }
        }
    }

    /**
     * Removes the character before the caret and ends any multi-tap. For example, "abc" with the
     * caret at 2 becomes "ac" with the caret at 1; at position 0 nothing changes.
     */
    public final void deleteChar() {
        tapIndex = 0;
        lastKey = -1984;
        if (caretPos > 0 && text.length() > 0) {
            text = text.substring(0, caretPos - 1) +
                text.substring(caretPos, text.length());
            caretPos--;
            updateScroll();
            updateLineBuffer();
        }
    }

    /**
     * True only for ASCII digits and letters, the same ranges insertChar allows in modes 2 and 3.
     */
    public static boolean isAllowedChar(char c) {
        return (c >= 48 && c <= 57) ||
            (c >= 65 && c <= 90) ||
            (c >= 97 && c <= 122);
    }

    /**
     * Modes 2 and 3 accept only ASCII letters and digits; other modes accept any code. Nothing is
     * inserted once text reaches maxSize. Otherwise the character goes in at the caret and the
     * caret moves past it.
     */
    private void insertChar(int c) {
        if (((inputMode != 2 && inputMode != 3) ||
            (c >= 48 && c <= 57) ||
            (c >= 65 && c <= 90) ||
            (c >= 97 && c <= 122)) &&
            //Max input length
            text.length() < maxSize) {
            String s = text.substring(0, caretPos) + (char) c;
            if (caretPos < text.length()) {
                s += text.substring(caretPos, text.length());
            }
            text = s;
            caretPos++;
            updateLineBuffer();
            updateScroll();
        }
    }

    /**
     * Shows a native TextBox holding the current text, with OK and cancel commands handled by
     * TextBoxListener. Mode 2 maps to PASSWORD, mode 1 to NUMERIC, and any other mode to ANY.
     */
    public final void openTextBox() {
        final TextBox t = new TextBox(label, "", maxSize, 0);

        t.addCommand(new Command(StringTable.okLabel, Command.OK, 0));
        t.addCommand(new Command(StringDecoder.decode(""), //NOI18N
                                 Command.CANCEL, 0));
        t.setCommandListener(new TextBoxListener(this, t));

        try {
            if (inputMode == 2) {
                t.setConstraints(TextField.PASSWORD);
            } else if (inputMode == 1) {
                t.setConstraints(TextField.NUMERIC);
            } else {
                t.setConstraints(TextField.ANY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        t.setString(text);
        t.setMaxSize(maxSize);
        Display.getDisplay(GameMidlet.instance).setCurrent(t);
    }

    /**
     * Example: with width 100, scroll 0 and a caret prefix 95 pixels wide, 95 >= 88, so scroll
     * becomes 90 - 95 - 8 = -13, and paint draws the caret at x = left + 86.
     */
    private void updateScroll() {
        if (inputMode == 2) {
            shownText = lineBuffer;
        } else {
            shownText = text;
        }

        // When the text has shrunk while scrolled, scroll is pulled back so the end of the text
        // sits near the right edge.
        if (scroll < 0 && BitmapFont.fontQ.textWidth(shownText) + scroll <
            (width - 4 - 13)) {
            scroll = (width - 10) - BitmapFont.fontQ.textWidth(shownText);
        }

        // If the caret has moved past the left edge, the text is shifted so the caret lands 40
        // pixels in from the text's start.
        if (scroll + BitmapFont.fontQ.textWidth(shownText.substring(0, caretPos)) <=
            0) {
            scroll = -BitmapFont.fontQ.textWidth(shownText.substring(0, caretPos));
            scroll += 40;
        } else if (scroll +
                   BitmapFont.fontQ.textWidth(shownText.substring(0, caretPos)) >=
                   (width - 12)) {
            scroll = (width - 10) -
                BitmapFont.fontQ.textWidth(shownText.substring(0, caretPos)) - 8;
        }

        // Capped at zero so short text always starts at the left padding.
        if (scroll > 0) {
            scroll = 0;
        }
    }

    /**
     * Shows emptyText as a placeholder when there is nothing to display.
     */
    public final void paint(ScaledGraphics g) {
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);

        boolean key0 = cursorOn;

        if (inputMode == 2) {
            shownText = lineBuffer;
        } else {
            shownText = text;
        }

        if (shownText.equals("")) {
            shownText = emptyText;
        }

        Hud.drawSlider(g, key0, left, top, width, height,
                                 4 + scroll + left,
                                 top + (height - BitmapFont.fontQ.lastMetric) / 2,
                                 shownText);

        // Clips to the inner area so scrolled text and the caret do not draw over the frame.
        g.setClip(left + 3, top + 1, width - 4, height - 4);

        g.setColor(0);

        // the caret stays lit while moving, otherwise it blinks
        if (cursorOn && pendingKeyTicks == 0 &&
            (holdTicks > 0 || ((blinkTicks / 5) % 2) == 0)) {
            g.setColor(0x00aaaaaa);
            g.fillRect(
                    5 + scroll + left +
                    BitmapFont.fontQ.textWidth(shownText.substring(0, caretPos)) - 1,
                    top + (height - fontHeight) / 2 + 1, 1, fontHeight);
        }
    }

    /**
     * Runs once per frame. When pendingKeyTicks reaches zero, the multi-tap sequence ends and the
     * password mask hides the last character again.
     */
    public final void tick() {
        blinkTicks++;
        if (pendingKeyTicks > 0) {
            pendingKeyTicks--;
            if (pendingKeyTicks == 0) {
                tapIndex = 0;
                if (caseMode == 1 &&
                    lastKey != clearKey) {
                    caseMode = 0;
                }
                lastKey = -1984;
                updateLineBuffer();
            }
        }
        if (holdTicks > 0) {
            holdTicks--;
        }

        if (GameScreen.paintEnabled) {

            if (GameScreen.scene == GameScreen3.instance) {

                if (GameScreen3.instance == null) {
                    GameScreen3.instance = new GameScreen3();
                }

                // On GameScreen3, that screen's cursor.posB is subtracted from top before the
                // visibility test.
                int top2 = top - GameScreen3.instance.cursor.posB;

                // Off-screen fields lose the caret; visible ones open the TextBox on every tick
                // while paintEnabled is set.
                if (!GameScreen.isRectVisible(left, top2, width, height)) {
                    cursorOn = false;
                } else {
                    openTextBox();
                }

            } else if (!GameScreen.isRectVisible(left, top, width, height)) {
                cursorOn = false;
            } else {
                openTextBox();
            }
        }
    }

    /**
     * Only onEvent handles anything; this method, onStart and onPair throw.
     */
    public final void onMessage(Packet m) {
        throw new UnsupportedOperationException(StringDecoder.decode("")); //NOI18N
    }

    /**
     * 1000 is the event id given to the menu in the constructor.
     */
    public final void onEvent(int eventType, Object o) {
        switch (eventType) {
            case 1000:
                deleteChar();
                break;
        }
    }

    public final void onStart() {
        throw new UnsupportedOperationException(StringDecoder.decode("")); //NOI18N
    }

    public final void onPair(String pairID, String friendlyName) {
        throw new UnsupportedOperationException(StringDecoder.decode("")); //NOI18N
    }

    public static void clears() {
    }

    static {
        // Registers the class with id 41 and fills the key tables when the class loads, before any
        // constructor runs.
        Static.regClass(41);
        cinitclone();

    }
}
