/*
 * Implements a one-line text field that is driven by phone keypad codes, pointer taps and a native
 * MIDP TextBox. handleKey turns digit keys into multi-tap characters from two static key tables,
 * or inserts typed characters as they are once firstRun is set. tick counts holdTimer down to
 * commit the pending character, and opens the TextBox when a pointer release lands inside the
 * field. Edits rewrite text around caretPos and then call rebuildBuffer and updateDisplay, which
 * refresh the masked buffer and the horizontal scroll offset kept in state; paint draws from those
 * fields. The static initializer must fill constants and the tables before any instance is built,
 * because the constructor and the key handling index them.
 */
package game6;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Registered as the EventHandler of its own menu action, whose event id 1000 comes back through
 * handleEvent to deleteChar.
 */
public final class TextInput implements EventHandler {
    public MenuItem action;
    public String title;
    /**
     * The edited string; caretPos is an index into it from 0 to its length, and insertions happen
     * before that index.
     */
    String text;
    /**
     * Drawn and scrolled in place of text when inputMode is 2.
     */
    String displayBuffer;
    public String hint = "";
    /**
     * Position within the current key's character string during a multi-tap run; set back to 0
     * whenever a run ends.
     */
    private int charIndex;
    /**
     * The string last chosen for drawing and scrolling; paint swaps in emptyHint when it is empty.
     */
    String shownText;
    /**
     * Mode 0 uses multi-tap from keySetUpper, 1 inserts digits directly and opens a NUMERIC box, 2
     * is masked through displayBuffer and opens a PASSWORD box, 3 uses multi-tap from keySetLower;
     * modes 2 and 3 also limit insertChar to ASCII letters and digits.
     */
    int inputMode;
    public String emptyHint = "";
    /**
     * Ticks left before the pending multi-tap character is committed; while positive, another
     * press of lastKey replaces the character before the caret instead of adding one.
     */
    int holdTimer;
    /**
     * Cycled 0 to 3 by repeatKey: 0 lowercases, 1 uppercases one letter and is reverted in tick, 2
     * uppercases, 3 takes the last character of the key's string.
     */
    private int caseMode;
    public boolean editable;
    /**
     * Once true, printable key codes are inserted as the characters themselves instead of through
     * multi-tap; it is set by the first key code in 65..122 and kept in SaveSlot across runs.
     */
    public static boolean firstRun;
    /**
     * Key code of the pending multi-tap run, or constants[13] when no run is pending.
     */
    private int lastKey;
    private static int[] constants;
    /**
     * Counts ticks for the caret blink in paint.
     */
    int tickCount;
    /**
     * Key code 11 after cinitclone; pressing it cycles caseMode instead of typing.
     */
    private static int repeatKey;
    private static String[] keySetUpper;
    public int width;
    /**
     * Ticks during which the caret stays solid after a caret move; set to 10 on each move.
     */
    int cooldown;
    /**
     * Used as the caret's height in paint: font height plus 1, written by each constructor and
     * shared by all instances.
     */
    static int cursorWidth;
    /**
     * Picks the multi-tap hold time from thresholds; 2 selects 11 ticks.
     */
    private static int tableIndex;
    public int y;
    /**
     * Horizontal scroll offset in pixels, kept at or below 0 by updateDisplay and added to the
     * text and caret x in paint.
     */
    int state;
    public int height;
    public int maxLength;
    /**
     * Marks the field active: paint draws the toggle on and shows the caret, and a pointer release
     * outside the field clears it.
     */
    public boolean blink;
    /**
     * Hold times in ticks, from 18 down to 2.
     */
    private static int[] thresholds;
    public int x;
    /**
     * Both key tables are indexed by keyCode - 48, so 0..9 for the digit keys, 10 for '*' and 11
     * for '#' after handleKey remaps those to 58 and 59.
     */
    private static String[] keySetLower;
    int caretPos;

    static {
        Static.regClass(41);
        // Runs when the class loads, before any constructor, which reads constants and overwrites
        // cursorWidth.
        cinitclone();
    }

    public final void deleteChar() {
        // a key pressed after a delete starts a new character
        this.charIndex = constants[0];
        this.lastKey = constants[13];
        // Both checks guard the substring below: with caret 0 there is nothing before it. For
        // example "abc" with caret 2 becomes "a" + "c" = "ac" with caret 1.
        if (isPositive(this.caretPos) && isPositive(this.text.length())) {
            this.text = new StringBuffer().append(this.text.substring(constants[0], this.caretPos - constants[5])).append(this.text.substring(this.caretPos, this.text.length())).toString();
            this.caretPos -= constants[5];
            rebuildBuffer();
            updateDisplay();
        }
    }

    public final void reset() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void setText(String value) {
        // A null value leaves everything unchanged; otherwise any pending multi-tap is dropped and
        // the caret goes to the end, so updateDisplay scrolls to the tail.
        if (isNotNull(value)) {
            this.lastKey = constants[13];
            this.holdTimer = constants[0];
            this.charIndex = constants[0];
            this.text = value;
            this.shownText = value;
            rebuildBuffer();
            this.caretPos = value.length();
            updateDisplay();
        }
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean atLeast(int left, int right) {
        return left >= right;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    // Lookup table for the numeric literals used throughout this class.
    private static void initConstants() {
        constants = new int[39];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 65536;
        constants[5] = 1;
        constants[6] = 48;
        constants[7] = 57;
        constants[8] = 65;
        constants[9] = 90;
        constants[10] = 97;
        constants[11] = 122;
        constants[12] = 500;
        constants[13] = -1984;
        constants[14] = 10;
        constants[15] = 1000;
        constants[16] = 13;
        constants[17] = 40;
        constants[18] = 12;
        constants[19] = 8;
        constants[20] = -8;
        constants[21] = 204;
        constants[22] = 45;
        constants[23] = 95;
        constants[24] = 32;
        constants[25] = 42;
        constants[26] = 58;
        constants[27] = 35;
        constants[28] = 59;
        constants[29] = 14;
        constants[30] = 15;
        constants[31] = 19;
        constants[32] = 5;
        constants[33] = 0xAAAAAA;
        constants[34] = 7;
        constants[35] = 18;
        constants[36] = 11;
        constants[37] = 9;
        constants[38] = 6;
    }

    /**
     * Each call advances one tick of the multi-tap timer, the caret cooldown and the blink count,
     * then handles a pointer release.
     */
    public final void tick() {
        this.tickCount += constants[5];
        if (isPositive(this.holdTimer)) {
            this.holdTimer -= constants[5];
            // At zero the pending character is committed, so the same key next starts a new
            // character. A one-shot capital (caseMode 1) falls back to lowercase, except when
            // lastKey is repeatKey: its handler sets holdTimer to 1 so this runs on the very next
            // tick and keeps the newly chosen mode.
            if (isZero(this.holdTimer)) {
                this.charIndex = constants[0];
                if (isEqual(this.caseMode, constants[5]) && notEqual(this.lastKey, repeatKey)) {
                    this.caseMode = constants[0];
                }
                this.lastKey = constants[13];
                rebuildBuffer();
            }
        }
        if (isPositive(this.cooldown)) {
            this.cooldown -= constants[5];
        }
        if (isNonZero(GameView.pointerReleased ? 1 : 0)) {
            // In the list screen the field moves with the list, so the hit test subtracts the
            // navigator's scrollY from y; the list instance is created here if it does not exist
            // yet.
            if (isSame(GameView.currentScene, ListScreen2.instance)) {
                if (isNull(ListScreen2.instance)) {
                    ListScreen2.instance = new ListScreen2();
                }
                int m = ListScreen2.instance.navigator.scrollY;
                if (isZero(GameView.hitTest(this.x, this.y - m, this.width, this.height) ? 1 : 0)) {
                    this.blink = (constants[0] != 0);
                    return;
                }
                openTextBox();
                return;
            }
            // Elsewhere the field is tested at its own position; a hit opens the TextBox and a
            // miss deactivates the field.
            if (isNonZero(GameView.hitTest(this.x, this.y, this.width, this.height) ? 1 : 0)) {
                openTextBox();
                return;
            }
            this.blink = (constants[0] != 0);
        }
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    public final void handleMessage(String key, String value) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private void insertChar(int ch) {
        // Modes 2 and 3 accept only ASCII 0-9, A-Z and a-z, and other modes accept any char; in
        // every mode nothing is inserted once text reaches maxLength. For example "ab" with caret
        // 1 and 'x' gives "axb" with caret 2.
        if ((notEqual(this.inputMode, constants[3]) && !isEqual(this.inputMode, constants[2])
                || atLeast(ch, constants[6]) && !greaterThan(ch, constants[7])
                || atLeast(ch, constants[8]) && !greaterThan(ch, constants[9])
                || atLeast(ch, constants[10]) && atMost(ch, constants[11])) && lessThan(this.text.length(), this.maxLength)) {
            String str = new StringBuffer().append(this.text.substring(constants[0], this.caretPos)).append((char) ch).toString();
            if (lessThan(this.caretPos, this.text.length())) {
                str = new StringBuffer().append(str).append(this.text.substring(this.caretPos, this.text.length())).toString();
            }
            this.text = str;
            this.caretPos += constants[5];
            rebuildBuffer();
            updateDisplay();
        }
    }

    public final void paint(ScaledGraphics g) {
        // The clip is reset to the full screen for the frame, then narrowed to the inner box (x+3,
        // y+1, width-4, height-4) before the caret is drawn.
        g.setClip(constants[0], constants[0], GameView.screenWidth, GameView.screenHeight);
        boolean active = this.blink;
        if (isEqual(this.inputMode, constants[3])) {
            this.shownText = this.displayBuffer;
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        } else {
            this.shownText = this.text;
        }
        if (isNonZero(this.shownText.equals("") ? 1 : 0)) {
            this.shownText = this.emptyHint;
        }
        // Text starts at x + state + 4, so a negative state scrolls it left, and it is centred
        // vertically by halving the height left over after the font.
        WindowPainter.drawToggle(g, active, this.x, this.y, this.width, this.height, this.state + constants[1] + this.x, this.y + (this.height - BitmapFont.fontTitle.height) / constants[3], this.shownText);
        g.setClip(this.x + constants[2], this.y + constants[5], this.width - constants[1], this.height - constants[1]);
        g.setColor(constants[0]);
        // The caret appears only on an active field with no multi-tap character still pending.
        if ((isNonZero(this.blink ? 1 : 0)) && (isZero(this.holdTimer))) {
            // A running cooldown keeps the caret lit; otherwise tickCount / 5 % 2 == 0 shows it
            // for 5 ticks and hides it for 5, so ticks 0-4 are on and 5-9 are off.
            if ((!isNotPositive(this.cooldown)) || (isZero(this.tickCount / constants[32] % constants[3]))) {
                g.setColor(constants[33]);
                // The caret is a 1-pixel bar at x + state + 5 plus the width of shownText before
                // caretPos, minus 1, centred vertically by its cursorWidth height.
                g.fillRect(this.state + constants[32] + this.x + BitmapFont.fontTitle.measureWidth(this.shownText.substring(constants[0], this.caretPos)) - constants[5], this.y + (this.height - cursorWidth) / constants[3] + constants[5], constants[5], cursorWidth);
            }
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public final String getText() {
        return this.text;
    }

    public final void handleItem(Packet packet) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public TextInput() {
        this.text = "";
        this.displayBuffer = "";
        this.shownText = "";
        this.caretPos = constants[0];
        this.tickCount = constants[0];
        // Defaults: maxLength 500, no pending key, a 10-tick caret cooldown and inputMode 0.
        this.maxLength = constants[12];
        this.state = constants[0];
        this.lastKey = constants[13];
        this.holdTimer = constants[0];
        this.charIndex = constants[0];
        this.cooldown = constants[14];
        this.inputMode = constants[0];
        this.caseMode = constants[0];
        this.title = "";
        this.text = "";
        cursorWidth = BitmapFont.fontTitle.height + constants[5];
        // constants[15] is 1000, the event id that handleEvent answers with deleteChar.
        this.action = new MenuItem(Cell2.deleteLabel, this, constants[15], null);
        // A stored 1 restores firstRun; handleKey writes that 1 the first time it sets the flag.
        if (isEqual(SaveSlot.readInt(StringDecoder.decode("")), constants[5])) {
            firstRun = (constants[5] != 0);
        }
    }

    public final void openTextBox() {
        // The box opens empty with maxSize maxLength and constraints 0, MIDP's TextField.ANY.
        TextBox box = new TextBox(this.title, "", this.maxLength, constants[0]);
        // Command types 4 and 3 are MIDP's Command.OK and Command.CANCEL; TextInputListener gets
        // both together with this field and the box.
        box.addCommand(new Command(Cell2.okLabel, constants[1], constants[0]));
        box.addCommand(new Command(StringDecoder.decode(""), constants[2], constants[0]));
        box.setCommandListener(new TextInputListener(this, box));
        try {
            // Mode 2 sets 65536, TextField.PASSWORD, and mode 1 sets 2, TextField.NUMERIC; any
            // other mode keeps ANY. An exception from setConstraints is printed and the box still
            // opens.
            if (isEqual(this.inputMode, constants[3])) {
                box.setConstraints(constants[4]);
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            } else {
                if (isEqual(this.inputMode, constants[5])) {
                    box.setConstraints(constants[3]);
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                } else {
                    box.setConstraints(constants[0]);
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text goes in after the constraints, while the box was still empty, so changing the
        // constraints has no contents to clear.
        box.setString(this.text);
        box.setMaxSize(this.maxLength);
        "".length();
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private void updateDisplay() {
        if (isEqual(this.inputMode, constants[3])) {
            this.shownText = this.displayBuffer;
            "".length();
            if (" ".length() == 0) {
                return;
            }
        } else {
            this.shownText = this.text;
        }
        // When scrolled left and the text end now falls left of width - 17, as after a deletion,
        // the offset is pulled back so the end sits at width - 10. For example width 100, text 60
        // px, state -20: 40 < 83 gives state 30, which the last step clamps to 0.
        if ((isNegative(this.state)) && (lessThan(BitmapFont.fontTitle.measureWidth(this.shownText) + this.state, this.width - constants[1] - constants[16]))) {
            this.state = (this.width - constants[14] - BitmapFont.fontTitle.measureWidth(this.shownText));
        }
        // A caret at or left of the visible left edge is brought 40 px into view; a caret 120 px
        // into the text gives state -80.
        if (isNotPositive(this.state + BitmapFont.fontTitle.measureWidth(this.shownText.substring(constants[0], this.caretPos)))) {
            this.state = (-BitmapFont.fontTitle.measureWidth(this.shownText.substring(constants[0], this.caretPos)));
            this.state += constants[17];
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
        } else {
            // A caret past width - 12 is placed at width - 18; with width 100 and the caret 95 px
            // in, state becomes -13.
            if (atLeast(this.state + BitmapFont.fontTitle.measureWidth(this.shownText.substring(constants[0], this.caretPos)), this.width - constants[18])) {
                this.state = (this.width - constants[14] - BitmapFont.fontTitle.measureWidth(this.shownText.substring(constants[0], this.caretPos)) - constants[19]);
            }
        }
        // Positive offsets are clamped to 0 so short text always starts at the left edge.
        if (isPositive(this.state)) {
            this.state = constants[0];
        }
    }

    /**
     * Returns false for keys consumed here (direct inserts, the '-' replacement, repeatKey, caret
     * moves that succeed, delete by key 19) and true otherwise, including after multi-tap edits
     * and the delete keys 8, -8 and 204.
     */
    public final boolean handleKey(int keyCode) {
        if ((notEqual(keyCode, constants[19])) && (notEqual(keyCode, constants[20])) && (notEqual(keyCode, constants[21]))) {
            // The first key code in 65..122 switches on direct typing and stores 1 in SaveSlot so
            // it survives a restart.
            if (atLeast(keyCode, constants[8]) && atMost(keyCode, constants[11]) && isZero(firstRun ? 1 : 0)) {
                firstRun = (constants[5] != 0);
                SaveSlot.writeInt(StringDecoder.decode(""), constants[5]);
            }
            if (isNonZero(firstRun ? 1 : 0)) {
                if (isEqual(keyCode, constants[22])) {
                    // A quick second press replaces the character just typed.
                    if ((isEqual(keyCode, this.lastKey)) && (isPositive(this.holdTimer))) {
                        // (char) 95 is '_', which takes the place of the '-' typed just before the
                        // caret.
                        String str = new StringBuffer().append(this.text.substring(constants[0], this.caretPos - constants[5])).append((char) constants[23]).toString();
                        if (lessThan(this.caretPos, this.text.length())) {
                            str = new StringBuffer().append(str).append(this.text.substring(this.caretPos, this.text.length())).toString();
                        }
                        this.text = str;
                        this.shownText = this.text;
                        rebuildBuffer();
                        updateDisplay();
                        this.lastKey = constants[13];
                        return (constants[0] != 0);
                    }
                    // A first '-' arms the replacement window, then falls through and is inserted
                    // as typed.
                    this.lastKey = constants[22];
                    this.holdTimer = thresholds[tableIndex];
                }
                // With firstRun set, any key code of 32 or more is inserted as that character, so
                // digit keys skip multi-tap.
                if (atLeast(keyCode, constants[24])) {
                    this.lastKey = keyCode;
                    insertChar(keyCode);
                    return (constants[0] != 0);
                }
            }
            // repeatKey cycles caseMode 0, 1, 2, 3, 0; holdTimer 1 makes tick end any pending run
            // on the next tick while keeping the new mode.
            if (isEqual(keyCode, repeatKey)) {
                this.caseMode += constants[5];
                if (greaterThan(this.caseMode, constants[2])) {
                    this.caseMode = constants[0];
                }
                this.holdTimer = constants[5];
                this.lastKey = keyCode;
                return (constants[0] != 0);
            }
            // '*' (42) becomes 58 and '#' (35) becomes 59, so keys 48..59 map to table indexes
            // 0..11.
            if (isEqual(keyCode, constants[25])) {
                keyCode = constants[26];
            }
            if (isEqual(keyCode, constants[27])) {
                keyCode = constants[28];
            }
            if (atLeast(keyCode, constants[6]) && atMost(keyCode, constants[28])) {
                // Mode 1 inserts the key's own character and sets holdTimer to 1 so tick clears
                // multi-tap state on the next tick; modes outside 0..3 ignore these keys.
                if (isNonZero(this.inputMode) && notEqual(this.inputMode, constants[3]) && notEqual(this.inputMode, constants[2])) {
                    if (isEqual(this.inputMode, constants[5])) {
                        insertChar(keyCode);
                        this.holdTimer = constants[5];
                        "".length();
                        if (" ".length() == 0) {
                            return false;
                        }
                    }
                } else {
                    String[] arrayOfString;
                    // Mode 0 reads keySetUpper; modes 2 and 3 read keySetLower.
                    if ((notEqual(this.inputMode, constants[3])) && (notEqual(this.inputMode, constants[2]))) {
                        arrayOfString = keySetUpper;
                        "".length();
                        if (-" ".length() > 0) {
                            return false;
                        }
                    } else {
                        arrayOfString = keySetLower;
                    }
                    // The same key again advances charIndex modulo the key's string length, so a
                    // 3-character string goes 0, 1, 2, 0. It replaces the character before the
                    // caret without moving the caret, and holdTimer restarts.
                    if (isEqual(keyCode, this.lastKey)) {
                        this.charIndex = ((this.charIndex + constants[5]) % arrayOfString[keyCode - constants[6]].length());
                        char keyChar = arrayOfString[keyCode - constants[6]].charAt(this.charIndex);
                        char newChar;
                        if (isZero(this.caseMode)) {
                            newChar = Character.toLowerCase(keyChar);
                            "".length();
                            if (" ".length() < 0) {
                                return false;
                            }
                        } else if (isEqual(this.caseMode, constants[5])) {
                            newChar = Character.toUpperCase(keyChar);
                            "".length();
                            if (" ".length() <= 0) {
                                return false;
                            }
                        } else if (isEqual(this.caseMode, constants[3])) {
                            newChar = Character.toUpperCase(keyChar);
                            "".length();
                            if ("  ".length() == " ".length()) {
                                return false;
                            }
                        } else {
                            newChar = arrayOfString[keyCode - constants[6]].charAt(arrayOfString[keyCode - constants[6]].length() - constants[5]);
                        }
                        String str = new StringBuffer().append(this.text.substring(constants[0], this.caretPos - constants[5])).append(newChar).toString();
                        if (lessThan(this.caretPos, this.text.length())) {
                            str = new StringBuffer().append(str).append(this.text.substring(this.caretPos, this.text.length())).toString();
                        }
                        this.text = str;
                        this.holdTimer = thresholds[tableIndex];
                        rebuildBuffer();
                        "".length();
                        if (" ".length() > " ".length()) {
                            return false;
                        }
                    } else if (lessThan(this.text.length(), this.maxLength)) {
                        if (isEqual(this.caseMode, constants[5]) && notEqual(this.lastKey, constants[13])) {
                            this.caseMode = constants[0];
                        }
                        this.charIndex = constants[0];
                        char keyChar = arrayOfString[keyCode - constants[6]].charAt(this.charIndex);
                        char newChar;
                        if (isZero(this.caseMode)) {
                            newChar = Character.toLowerCase(keyChar);
                            "".length();
                            if ("  ".length() == " ".length()) {
                                return false;
                            }
                        } else if (isEqual(this.caseMode, constants[5])) {
                            newChar = Character.toUpperCase(keyChar);
                            "".length();
                            if (" ".length() == 0) {
                                return false;
                            }
                        } else if (isEqual(this.caseMode, constants[3])) {
                            newChar = Character.toUpperCase(keyChar);
                            "".length();
                            if (" ".length() == "    ".length()) {
                                return false;
                            }
                        } else {
                            newChar = arrayOfString[keyCode - constants[6]].charAt(arrayOfString[keyCode - constants[6]].length() - constants[5]);
                        }
                        String str = new StringBuffer().append(this.text.substring(constants[0], this.caretPos)).append(newChar).toString();
                        if (lessThan(this.caretPos, this.text.length())) {
                            str = new StringBuffer().append(str).append(this.text.substring(this.caretPos, this.text.length())).toString();
                        }
                        this.text = str;
                        this.holdTimer = thresholds[tableIndex];
                        this.caretPos += constants[5];
                        rebuildBuffer();
                        updateDisplay();
                    } else {
                        // With the text full, lastKey is cleared so the next press of this key
                        // starts fresh instead of cycling a character that was never inserted.
                        keyCode = constants[13];
                    }
                    this.lastKey = keyCode;
                    "".length();
                    if (" ".length() < 0) {
                        return false;
                    }
                }
            } else {
                // Any other key ends the multi-tap run: 14 moves the caret left, 15 right, 19
                // deletes. A successful move restarts cooldown so the caret stays visible while it
                // moves.
                this.charIndex = constants[0];
                this.lastKey = constants[13];
                if (isEqual(keyCode, constants[29])) {
                    if (isPositive(this.caretPos)) {
                        this.caretPos -= constants[5];
                        updateDisplay();
                        this.cooldown = constants[14];
                        return (constants[0] != 0);
                    }
                } else if (isEqual(keyCode, constants[30])) {
                    if (lessThan(this.caretPos, this.text.length())) {
                        this.caretPos += constants[5];
                        updateDisplay();
                        this.cooldown = constants[14];
                        return (constants[0] != 0);
                    }
                } else {
                    if (isEqual(keyCode, constants[31])) {
                        deleteChar();
                        return (constants[0] != 0);
                    }
                    // Any remaining key is only remembered as lastKey.
                    this.lastKey = keyCode;
                }
            }
            return (constants[5] != 0);
        }
        deleteChar();
        return (constants[5] != 0);
    }

    /**
     * Applies the same ASCII letter and digit test that insertChar uses in modes 2 and 3; '5'
     * passes and '_' does not.
     */
    public static boolean isInsertable(char ch) {
        if (atLeast(ch, constants[6]) && !greaterThan(ch, constants[7])
                || atLeast(ch, constants[8]) && !greaterThan(ch, constants[9])
                || atLeast(ch, constants[10]) && atMost(ch, constants[11])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Only id 1000, the id the constructor gives to action, is handled: it deletes the character
     * before the caret.
     */
    public final void handleEvent(int id, Object data) {
        switch (id) {
            case 1000:
                deleteChar();
                break;
            default:
                break;
        }
    }

    /**
     * Only mode 2 uses displayBuffer; while holdTimer runs, the character just typed is spliced in
     * from text at caretPos - 1 so it stays visible until it is committed.
     */
    private void rebuildBuffer() {
        if (isEqual(this.inputMode, constants[3])) {
            this.displayBuffer = "";
            int i = constants[0];
            while (lessThan(i, this.text.length())) {
                this.displayBuffer = new StringBuffer().append(this.displayBuffer).append("").toString();
                i++;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            if (isPositive(this.holdTimer) && isPositive(this.caretPos)) {
                this.displayBuffer = (this.displayBuffer.substring(constants[0], this.caretPos - constants[5]) + this.text.charAt(this.caretPos - constants[5]) + this.displayBuffer.substring(this.caretPos, this.displayBuffer.length()));
            }
        }
    }

    private static boolean atMost(int left, int right) {
        return left <= right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    /**
     * constants is filled first because every value below is read from it. thresholds gets seven
     * hold times, 18, 14, 11, 9, 6, 4 and 2, and tableIndex 2 picks 11.
     */
    public static void cinitclone() {
        initConstants();
        tableIndex = constants[3];
        thresholds = new int[constants[34]];
        thresholds[constants[0]] = constants[35];
        thresholds[constants[5]] = constants[29];
        thresholds[constants[3]] = constants[36];
        thresholds[constants[2]] = constants[37];
        thresholds[constants[1]] = constants[38];
        thresholds[constants[32]] = constants[1];
        thresholds[constants[38]] = constants[3];
        cursorWidth = constants[0];
        keySetUpper = new String[constants[18]];
        keySetUpper[constants[0]] = "";
        keySetUpper[constants[5]] = StringDecoder.decode("");
        keySetUpper[constants[3]] = StringDecoder.decode("");
        keySetUpper[constants[2]] = StringDecoder.decode("");
        keySetUpper[constants[1]] = StringDecoder.decode("");
        keySetUpper[constants[32]] = StringDecoder.decode("");
        keySetUpper[constants[38]] = StringDecoder.decode("");
        keySetUpper[constants[34]] = StringDecoder.decode("");
        keySetUpper[constants[19]] = StringDecoder.decode("");
        keySetUpper[constants[37]] = StringDecoder.decode("");
        keySetUpper[constants[14]] = "";
        keySetUpper[constants[36]] = "";
        keySetLower = new String[constants[18]];
        keySetLower[constants[0]] = "";
        keySetLower[constants[5]] = "";
        keySetLower[constants[3]] = StringDecoder.decode("");
        keySetLower[constants[2]] = StringDecoder.decode("");
        keySetLower[constants[1]] = StringDecoder.decode("");
        keySetLower[constants[32]] = StringDecoder.decode("");
        keySetLower[constants[38]] = StringDecoder.decode("");
        keySetLower[constants[34]] = StringDecoder.decode("");
        keySetLower[constants[19]] = StringDecoder.decode("");
        keySetLower[constants[37]] = StringDecoder.decode("");
        keySetLower[constants[14]] = "";
        keySetLower[constants[36]] = "";
        repeatKey = constants[36];
    }

    public static void clears() {}

    // Members its callers use (written from those callers).
    public String label;
    public int timer;

    /**
     * Returns the current text unchanged.
     */
    public String formatDate() {
        return getText();
    }

    /**
     * Forwards to handleKey and drops its result.
     */
    public void keyPressed(int a0) {
        handleKey(a0);
    }

    /**
     * Ignores its argument and changes nothing.
     */
    public void moveTo(int a0) {
    }

    /**
     * Opens the native TextBox, as a pointer tap on the field does.
     */
    public void openKeyboard() {
        openTextBox();
    }
    // End of the members written from callers.
}
