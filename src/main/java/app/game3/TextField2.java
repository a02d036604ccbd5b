/*
 * A single-line text input for a keypad game screen: it turns phone key codes into text through
 * multi-tap cycling, takes characters straight from a full keyboard, and scrolls its contents
 * horizontally so the caret stays in view. handleKey edits text and caretPos, then calls
 * updateDisplayText and updateOffset to refresh the masked string and scrollX, which paint reads.
 * tick is driven once per frame: it counts down the multi-tap timer that commits a pending
 * character, and while the game is paused it hands editing to a native TextBox built by
 * openTextBox. Statics hold the key-to-letter tables and are shared by all fields.
 */
package app.game3;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class TextField2 implements EventSink {
    String displayText;
    private static int tableIndex;
    /**
     * Key code of the last multi-tap press; -1984 means no press is pending, so the next digit
     * starts a new character.
     */
    private int lastKey;
    public boolean active;
    /**
     * Frames left before a multi-tap character is committed; zero means nothing is pending.
     */
    int caretTimer;
    public int height;
    public String label = "";
    int ticks;
    public String title;
    public Widget panel;
    public int width;
    /**
     * 0 cycles letters from charsA, 1 inserts digits directly, 2 masks text and uses charsB, 3
     * uses charsB without masking.
     */
    int inputMode;
    static int cursorWidth;
    public int x;
    String maskedText;
    private static int[] stepTable;
    /**
     * Frames the caret stays lit after a cursor move; paint checks it.
     */
    int repeatTimer;
    public int maxSize;
    public int y;
    public boolean blinkOn;
    int caretPos;
    private static int repeatKey;
    /**
     * Horizontal pixel offset of the text; updateOffset keeps it at or below zero.
     */
    int scrollX;
    /**
     * Static and persisted, so once any field sees a letter key, every field treats later keys as
     * a full keyboard.
     */
    public static boolean shiftEnabled;
    private int charIndex;
    String text;
    public String placeholder = "";
    private static String[] charsA;
    /**
     * 0 lower case, 1 upper case for one character, 2 upper case until changed, 3 the last entry
     * of the key's string.
     */
    private int shiftState;
    private static String[] charsB;

    static {
        Static.regClass(41);
        initStatics();
    }

    /**
     * Removes the character before the caret and cancels any pending multi-tap, e.g. "abc" with
     * caretPos 2 becomes "ac" with caretPos 1; does nothing at position 0.
     */
    public final void backspace() {
        charIndex = 0;
        lastKey = -1984;
        if (caretPos > 0 && text.length() > 0) {
            text = text.substring(0, caretPos - 1) + text.substring(caretPos);
            caretPos--;
            updateOffset();
            updateDisplayText();
        }
    }

    public final void reset() {
        throw new UnsupportedOperationException(StringCipher.decrypt(""));
    }

    /**
     * Null is ignored; the caret moves to the end and caretTimer is cleared first, so no character
     * is left revealed in the mask.
     */
    public final void setText(String t) {
        if (t != null) {
            lastKey = -1984;
            caretTimer = 0;
            charIndex = 0;
            text = t;
            displayText = t;
            updateDisplayText();
            caretPos = t.length();
            updateOffset();
        }
    }

    public final void setMaxSize(int n) {
        maxSize = n;
    }

    /**
     * The multi-tap commit happens here: when caretTimer reaches zero, the next press of the same
     * key starts a new character instead of cycling. A one-shot shift is dropped unless the last
     * key was the shift key itself, so a shift press survives its own commit.
     */
    public final void tick() {
        ticks += 1;
        if (caretTimer > 0) {
            caretTimer -= 1;
            if (caretTimer == 0) {
                charIndex = 0;
                if (shiftState == 1 && lastKey != repeatKey) shiftState = 0;
                lastKey = -1984;
                updateDisplayText();
            }
        }
        if (repeatTimer > 0) repeatTimer -= 1;
        // While paused, editing moves to the native TextBox only if the field is on screen; on the
        // main screen its y is shifted by the scroller offset first.
        if (GameScreen.paused) {
            if (GameScreen.currentScene == MainScreen.instance) {
                if (MainScreen.instance == null) MainScreen.instance = new MainScreen();
                int sy = MainScreen.instance.scroller.scrollY;
                if (!GameScreen.isRectVisible(x, y - sy, width, height)) {
                    active = false;
                    return;
                }
                openTextBox();
                return;
            }
            if (GameScreen.isRectVisible(x, y, width, height)) {
                openTextBox();
                return;
            }
            active = false;
        }
    }

    public final void onNamedEvent(String name, String value) {
        throw new UnsupportedOperationException(StringCipher.decrypt(""));
    }

    /**
     * Splices one character in at the caret, e.g. "abd" with caretPos 2 and 'c' gives "abcd" with
     * caretPos 3; nothing is inserted once text reaches maxSize.
     */
    private void insertChar(int keyCode) {
        // password and restricted modes only accept letters and digits
        if ((inputMode != 2 && inputMode != 3
                || keyCode >= '0' && keyCode <= '9'
                || keyCode >= 'A' && keyCode <= 'Z'
                || keyCode >= 'a' && keyCode <= 'z') && text.length() < maxSize) {
            String s = text.substring(0, caretPos) + (char) keyCode;
            if (caretPos < text.length()) {
                s = s + text.substring(caretPos, text.length());
            }
            text = s;
            caretPos += 1;
            updateDisplayText();
            updateOffset();
        }
    }

    /**
     * Chooses the masked or plain text, falls back to the placeholder when it is empty, draws the
     * bar with the text shifted by scrollX, and then clips to the inner area for the caret.
     */
    public final void paint(ScaledGraphics g) {
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        boolean active = this.active;
        if (inputMode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }
        if (displayText.equals("")) {
            displayText = placeholder;
        }
        FrameRenderer.drawCaptionBar(g, active, x, y, width, height,
                4 + scrollX + x,
                y + (height - BitmapFont.condensedFont.glyphHeight) / 2,
                displayText);
        g.setClip(x + 3, y + 1, width - 4, height - 4);
        g.setColor(0);
        // caret blinks only while no cursor movement happened recently
        if (this.active && caretTimer == 0 && (repeatTimer > 0 || ticks / 5 % 2 == 0)) {
            g.setColor(0xAAAAAA);
            // The caret x is the pixel width of the text before caretPos plus scrollX and a
            // 5-pixel inset.
            g.fillRect(5 + scrollX + x + BitmapFont.condensedFont.measure(
                    displayText.substring(0, caretPos)) - 1,
                    y + (height - cursorWidth) / 2 + 1, 1, cursorWidth);
        }
    }

    public final String getText() {
        return text;
    }

    public final void onNotify(Packet p) {
        throw new UnsupportedOperationException(StringCipher.decrypt(""));
    }

    /**
     * cursorWidth is static, so each new field recomputes the same caret height from the font. The
     * panel widget is built with event id 1000, which onEvent maps to backspace.
     */
    public TextField2() {
        text = "";
        maskedText = "";
        displayText = "";
        caretPos = 0;
        ticks = 0;
        maxSize = 500;
        scrollX = 0;
        lastKey = -1984;
        caretTimer = 0;
        charIndex = 0;
        repeatTimer = 10;
        inputMode = 0;
        shiftState = 0;
        title = "";
        text = "";
        cursorWidth = BitmapFont.condensedFont.glyphHeight + 1;
        panel = new Widget(CompositeKey.constant156, this, 1000, null);
        if (SaveEntry.readByte(StringCipher.decrypt("")) == 1) {
            shiftEnabled = true;
        }
    }

    /**
     * Opens a native text box with a mode-dependent constraint, copies the current text in, and
     * makes it current; TextBoxCommandListener receives both this field and the box for the OK and
     * Cancel commands.
     */
    public final void openTextBox() {
        TextBox tb = new TextBox(title, "", maxSize, TextField.ANY);
        tb.addCommand(new Command(CompositeKey.constant448, Command.OK, 0));
        tb.addCommand(new Command(StringCipher.decrypt(""), Command.CANCEL, 0));
        tb.setCommandListener(new TextBoxCommandListener(this, tb));
        try {
            // The constraint is set while the box is still empty, and a failure is only logged,
            // leaving the box as created.
            if (inputMode == 2) {
                tb.setConstraints(TextField.PASSWORD);
            } else if (inputMode == 1) {
                tb.setConstraints(TextField.NUMERIC);
            } else {
                tb.setConstraints(TextField.ANY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tb.setString(text);
        tb.setMaxSize(maxSize);
        Display.getDisplay(GameMidlet.instance).setCurrent(tb);
    }

    /**
     * Keeps the caret inside the visible area. Example: width 100, text and prefix both 120 px
     * wide, scrollX 0: 120 >= 88, so scrollX = 100 - 10 - 120 - 8 = -38 and the caret lands 86 px
     * right of x. When the caret would fall off the left edge, the text scrolls so the caret sits
     * 40 px in.
     */
    private void updateOffset() {
        if (inputMode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }
        // Once the text is scrolled and its end no longer reaches the right margin, it is pulled
        // back so its end sits 10 px from the right edge.
        if (scrollX < 0 && BitmapFont.condensedFont.measure(displayText) + scrollX < width - 4 - 13) {
            scrollX = width - 10 - BitmapFont.condensedFont.measure(displayText);
        }
        if (scrollX + BitmapFont.condensedFont.measure(displayText.substring(0, caretPos)) <= 0) {
            scrollX = -BitmapFont.condensedFont.measure(displayText.substring(0, caretPos));
            scrollX += 40;
        } else if (scrollX + BitmapFont.condensedFont.measure(displayText.substring(0, caretPos)) >= width - 12) {
            scrollX = width - 10 - BitmapFont.condensedFont.measure(displayText.substring(0, caretPos)) - 8;
        }
        if (scrollX > 0) scrollX = 0;
    }

    /**
     * Key codes 8, -8 and 204 go straight to backspace. Other keys are tried as full-keyboard
     * input, then as the shift key, then as multi-tap digits, and last as cursor-move or delete
     * codes. The result is false on every early return and true when control reaches the end.
     */
    public final boolean handleKey(int keyCode) {
        if (keyCode != 8 && keyCode != -8 && keyCode != 204) {
            // a letter key means a full keyboard is present
            if (keyCode >= 'A' && keyCode <= 'z' && !shiftEnabled) {
                shiftEnabled = true;
                SaveEntry.writeByte(StringCipher.decrypt(""), 1);
            }
            if (shiftEnabled) {
                if (keyCode == '-') {
                    // pressing '-' twice quickly turns it into '_'
                    if (keyCode == lastKey && caretTimer < stepTable[tableIndex]) {
                        text = text.substring(0, caretPos - 1) + '_' + text.substring(caretPos, text.length());
                        displayText = text;
                        updateDisplayText();
                        updateOffset();
                        lastKey = -1984;
                        return false;
                    }
                    lastKey = '-';
                }
                if (keyCode >= ' ') {
                    insertChar(keyCode);
                    return false;
                }
            }
            // The shift key cycles shiftState through 0 to 3, and caretTimer 1 makes the next tick
            // commit any pending character.
            if (keyCode == repeatKey) {
                shiftState++;
                if (shiftState > 3) shiftState = 0;
                caretTimer = 1;
                lastKey = keyCode;
                return false;
            }
            // map '*' and '#' right after the digit keys
            if (keyCode == '*') keyCode = 58;
            if (keyCode == '#') keyCode = 59;
            // Covers codes 48 to 59, so src[keyCode - '0'] indexes one of the 12 table entries;
            // for example '#' becomes 59 and uses entry 11.
            if (keyCode >= '0' && keyCode <= 59) {
                if (inputMode != 0 && inputMode != 2 && inputMode != 3) {
                    if (inputMode == 1) {
                        insertChar(keyCode);
                        caretTimer = 1;
                    }
                } else {
                    String[] src;
                    if (inputMode != 2 && inputMode != 3) {
                        src = charsA;
                    } else {
                        src = charsB;
                    }
                    if (keyCode == lastKey) {
                        // same key again: cycle the last typed character
                        charIndex = (charIndex + 1) % src[keyCode - '0'].length();
                        char ch = src[keyCode - '0'].charAt(charIndex);
                        char cx;
                        if (shiftState == 0) {
                            cx = Character.toLowerCase(ch);
                        } else if (shiftState == 1) {
                            cx = Character.toUpperCase(ch);
                        } else if (shiftState == 2) {
                            cx = Character.toUpperCase(ch);
                        } else {
                            cx = src[keyCode - '0'].charAt(src[keyCode - '0'].length() - 1);
                        }
                        String s = text.substring(0, caretPos - 1) + cx;
                        if (caretPos < text.length()) {
                            s = s + text.substring(caretPos, text.length());
                        }
                        text = s;
                        // With tableIndex 2, each press gives 11 more frames before the character
                        // is committed.
                        caretTimer = stepTable[tableIndex];
                        updateDisplayText();
                    } else if (text.length() < maxSize) {
                        // A one-shot shift applies to a single new character, so it is dropped
                        // when a previous key press is still recorded.
                        if (shiftState == 1 && lastKey != -1984) shiftState = 0;
                        charIndex = 0;
                        char ch = src[keyCode - '0'].charAt(charIndex);
                        char cx;
                        if (shiftState == 0) {
                            cx = Character.toLowerCase(ch);
                        } else if (shiftState == 1) {
                            cx = Character.toUpperCase(ch);
                        } else if (shiftState == 2) {
                            cx = Character.toUpperCase(ch);
                        } else {
                            cx = src[keyCode - '0'].charAt(src[keyCode - '0'].length() - 1);
                        }
                        String s = text.substring(0, caretPos) + cx;
                        if (caretPos < text.length()) {
                            s = s + text.substring(caretPos, text.length());
                        }
                        text = s;
                        caretTimer = stepTable[tableIndex];
                        caretPos += 1;
                        updateDisplayText();
                        updateOffset();
                    }
                    lastKey = keyCode;
                }
            } else {
                charIndex = 0;
                lastKey = -1984;
                // Code 14 moves the caret left and 15 moves it right; at either end the key falls
                // through and the method returns true.
                if (keyCode == 14) {
                    if (caretPos > 0) {
                        caretPos--;
                        updateOffset();
                        repeatTimer = 10;
                        return false;
                    }
                } else if (keyCode == 15) {
                    if (caretPos < text.length()) {
                        caretPos++;
                        updateOffset();
                        repeatTimer = 10;
                        return false;
                    }
                } else {
                    if (keyCode == 19) {
                        backspace();
                        return false;
                    }
                    lastKey = keyCode;
                }
            }
            return true;
        }
        backspace();
        return true;
    }

    /**
     * The same letter-and-digit test that insertChar applies in modes 2 and 3.
     */
    public static boolean isAllowedChar(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z';
    }

    public final void onEvent(int eventId, Object payload) {
        if (eventId == 1000) backspace();
    }

    /**
     * Only mode 2 keeps maskedText; it is rebuilt from text each time, and while a multi-tap
     * character is pending, the character before the caret is shown unmasked.
     */
    private void updateDisplayText() {
        if (inputMode != 2) {
            return;
        }
        maskedText = "";
        int i = 0;
        while (i < text.length()) {
            maskedText += "";
            i++;
        }
        // keep the character just typed visible until it is committed
        if (caretTimer > 0 && caretPos > 0) {
            maskedText = maskedText.substring(0, caretPos - 1)
                    + text.charAt(caretPos - 1)
                    + maskedText.substring(caretPos, maskedText.length());
        }
    }

    /**
     * Fills the shared tables: stepTable lists commit delays in frames, from 18 down to 2, and
     * tableIndex picks 11. charsA and charsB each map the twelve key slots to their character
     * strings, and key code 11 is set as the shift key.
     */
    public static void initStatics() {
        tableIndex = 2;
        int[] t = new int[7];
        t[0] = 18;
        t[1] = 14;
        t[2] = 11;
        t[3] = 9;
        t[4] = 6;
        t[5] = 4;
        t[6] = 2;
        stepTable = t;
        cursorWidth = 0;
        String[] ca = new String[12];
        ca[0] = "";
        ca[1] = StringCipher.decrypt("");
        ca[2] = StringCipher.decrypt("");
        ca[3] = StringCipher.decrypt("");
        ca[4] = StringCipher.decrypt("");
        ca[5] = StringCipher.decrypt("");
        ca[6] = StringCipher.decrypt("");
        ca[7] = StringCipher.decrypt("");
        ca[8] = StringCipher.decrypt("");
        ca[9] = StringCipher.decrypt("");
        ca[10] = "";
        ca[11] = "";
        charsA = ca;
        String[] cb = new String[12];
        cb[0] = "";
        cb[1] = "";
        cb[2] = StringCipher.decrypt("");
        cb[3] = StringCipher.decrypt("");
        cb[4] = StringCipher.decrypt("");
        cb[5] = StringCipher.decrypt("");
        cb[6] = StringCipher.decrypt("");
        cb[7] = StringCipher.decrypt("");
        cb[8] = StringCipher.decrypt("");
        cb[9] = StringCipher.decrypt("");
        cb[10] = "";
        cb[11] = "";
        charsB = cb;
        repeatKey = 11;
    }

    public static void resetStatics() {}
}
