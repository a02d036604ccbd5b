/*
 * Implements a one-line text input field for a keypad game screen. handleKey turns key codes into
 * edits of text at caretPos: it inserts characters directly once letter key codes have been seen,
 * and otherwise cycles through per-digit character tables in multi-tap style. tick counts down the
 * multi-tap window and, when the screen reports pending input over the field, hands editing to a
 * native TextBox. After each edit, rebuildMeasure and updateScroll bring measuredText and
 * scrollOffset in line with text and caret, and paint draws from that state. capsLock is static
 * and persisted through Storage, so the direct-input mode is shared by every editor.
 */
package game4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Implements Callback so the delete MenuItem can route its id 1000 back through sendIndexed;
 * sendItem, sendPair and send all throw UnsupportedOperationException.
 */
public final class TextEditor implements Callback {

    public String label = "";
    public String name = "";
    String text = "";
    String measuredText = "";
    String displayText = "";
    public String title;
    public int originX;
    public int originY;
    public int availableWidth;
    public int height;
    /**
     * Index into text from 0 to text.length(); inserts go at this index and deletes remove the
     * character just before it.
     */
    int caretPos = 0;
    /**
     * Grows by one per tick and drives the caret blink, where (tickCount / 5) % 2 gives five ticks
     * shown and five hidden.
     */
    int tickCount = 0;
    public boolean focused;
    public int maxLength = 500;
    private int caseMode; //0,小写 1,下一个字母大写 2,大写 3,键位末尾字符
    public static boolean capsLock;
    /**
     * Horizontal pixel shift of the drawn text; updateScroll keeps it at or below 0, so text only
     * ever shifts left.
     */
    int scrollOffset = 0;
    int inputMode = 0; //0,任意 1,数字 2,密码
    /** 数字键盘前一帧的按键键值（-1984 表示无） **/
    private int lastKey = -1984;
    /** 数字键盘上按键所代表的连续两个键值之间的间隔（单位:帧数）；超过该间隔，视为一个新字母的开始 **/
    int repeatCount = 0;
    /** 当前按键所代表的字符键值 **/
    private int charIndex = 0;
    /** 光标移动后保持常亮的帧数 **/
    int repeatDelay = 10;
    /** 按键索引 **/
    private static int tableIndex;
    //删除按钮
    public MenuItem menuSlot;
    /** 当前编辑字段是否处于激活状态 **/
    public boolean active;

    static {
        Static.regClass(41);
        // Fills keyMap, the character tables and repeatKey before any instance exists, since
        // handleKey indexes them directly.
        cinitclone();
    }

    public TextEditor() {
        title = "";
        text = "";
        // caretWidth is static and is used by paint as the height of the 1-pixel-wide caret, so
        // each new editor resets it for all editors.
        caretWidth = BitmapFont.fontOffset.lineHeight + 1;
        // Delete entry with id 1000, which sendIndexed maps to deleteChar.
        menuSlot = new MenuItem(StringTable.deleteLabel, this, 1000, null);
        // A stored flag of 1 turns on direct input at once, so a full keyboard seen in an earlier
        // session needs no new detection.
        if (Storage.readByte(StringDecryptor.decrypt("")) == 1) {
            capsLock = true;
        }
    }

    public final void tick() {
        tickCount++;
        if (repeatCount > 0) {
            repeatCount--;
            // When the window runs out, the pending letter is committed: charIndex resets and
            // lastKey clears, so the next press starts a new character. A one-shot capital
            // survives only if the window belonged to the case key itself.
            if (repeatCount == 0) {
                charIndex = 0;
                if (caseMode == 1 && lastKey != repeatKey) {
                    caseMode = 0;
                }
                lastKey = -1984;
                // Re-run now that repeatCount is 0, so a password field stops revealing the last
                // typed character.
                rebuildMeasure();
            }
        }
        if (repeatDelay > 0) {
            repeatDelay--;
        }
        // When input is pending and isAreaFreeAt accepts the field's rectangle, the native TextBox
        // opens; otherwise the field is deactivated.
        if (GameScreen.inputPending) {
            if (GameScreen.currentScene == MainMenu.instance) {
                if (null == MainMenu.instance) {
                    MainMenu.instance = new MainMenu();
                }
                // On the main menu the field is tested at originY shifted up by the menu
                // controller's mana value.
                int y = MainMenu.instance.controller.mana;
                if (GameScreen.isAreaFreeAt(originX, originY - y, availableWidth, height)) {
                    openTextBox();
                } else {
                    active = false;
                }
            } else {
                if (GameScreen.isAreaFreeAt(originX, originY, availableWidth, height)) {
                    openTextBox();
                } else {
                    active = false;
                }
            }
        }
    }

    public final void openTextBox() {
        // Created empty with constraint 0 (TextField.ANY); the real constraints are applied before
        // the current text is loaded.
        TextBox box = new TextBox(title, "", maxLength, 0);
        box.addCommand(new Command(StringTable.okLabel, Command.OK, 0));
        box.addCommand(new Command(StringDecryptor.decrypt(""), Command.CANCEL, 0));
        // The listener gets both this editor and the box, so it can carry the OK or Cancel result
        // back to this field.
        box.setCommandListener(new TextBoxListener(TextEditor.this, box));
        try {
            if (inputMode == 2) {
                box.setConstraints(TextField.PASSWORD);
            } else if (inputMode == 1) {
                box.setConstraints(TextField.NUMERIC);
            } else {
                box.setConstraints(TextField.ANY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        box.setString(text);
        box.setMaxSize(maxLength);
        // Replaces the game screen with the native box; editing continues there until the listener
        // acts.
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    public final void sendIndexed(int index, Object obj) {
        switch (index) {
            case 1000:
                deleteChar();
                break;
        }
    }

    public final void paint(ScaledGraphics g) {
        g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        boolean showBlink = active;
        // Password mode draws measuredText instead of the real text.
        if (inputMode == 2) {
            displayText = measuredText;
        } else {
            displayText = text;
        }
        // With no text, the label is drawn as a placeholder.
        if (displayText.equals("")) {
            displayText = label;
        }
        // Text starts at originX + 4 + scrollOffset and is centred vertically; for height 20 and
        // lineHeight 10 its y is originY + 5.
        FrameDrawer.drawSegmentedBar(g, showBlink, originX, originY, availableWidth, height, 4 + scrollOffset + originX, originY + (height - BitmapFont.fontOffset.lineHeight) / 2, displayText);
        // Clips to the inside of the frame so text scrolled past either edge is hidden.
        g.setClip(originX + 3, originY + 1, availableWidth - 4, height - 4);
        g.setColor(0);
        // The caret is hidden while a multi-tap letter is pending, stays lit while repeatDelay is
        // above 0 after a move, and blinks otherwise.
        if (active && repeatCount == 0) {
            if (repeatDelay > 0 || (tickCount / 5) % 2 == 0) {
                g.setColor(0xAAAAAA);
                // The caret sits at the text start plus the width of the text before it; with
                // originX 10, scrollOffset 0 and a prefix 30 pixels wide, x is 44.
                int x = 5 + scrollOffset + originX + BitmapFont.fontOffset.measure(displayText.substring(0, caretPos)) - 1;
                g.fillRect(x, originY + (height - caretWidth) / 2 + 1, 1, caretWidth);
            }
        }
    }
    static int caretWidth;

    public static void cinitclone() {
        tableIndex = 2;
        // Multi-tap window lengths in ticks; tableIndex 2 selects 11.
        keyMap = new int[]{
            18, 14, 11, 9, 6, 4, 2
        };
        caretWidth = 0;
        // Twelve entries: keys '0' to '9', then the codes 58 and 59 that handleKey maps '*' and
        // '#' onto.
        keyCharsPrimary = new String[]{
            "",
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            "",
            ""
        };
        keyCharsAlt = new String[]{
            "",
            "",
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            "",
            ""
        };
        // Key code that cycles caseMode rather than typing a character.
        repeatKey = 11;
    }

    public static void clears() {
    }

    /**
     * Returns false for direct inserts, the underscore swap, the case key, a caret move that takes
     * place, and key 19. Every other path, including multi-tap digits and the backspace codes at
     * the top, returns true.
     */
    public final boolean handleKey(int key) {
        //退格/清除键
        if (key == 8 || key == -8 || key == 204) {
            deleteChar();
            return true;
        }
        // Any letter code switches this and every editor to direct input and stores that choice.
        if (key >= 65 && key <= 122 && !capsLock) {
            capsLock = true;
            Storage.writeByte(StringDecryptor.decrypt(""), 1);
        }
        if (capsLock) {
            if (key == 45) {
                //快速连按两次 '-' 替换为 '_'
                if (key == lastKey && repeatCount > 0) {
                    text = text.substring(0, caretPos - 1) + ((char) 95) + text.substring(caretPos, text.length());
                    displayText = text;
                    rebuildMeasure();
                    updateScroll();
                    lastKey = -1984;
                    return false;
                } else {
                    lastKey = 45;
                    repeatCount = keyMap[tableIndex];
                }
            }
            // In direct mode printable codes are inserted as typed; codes below 32 fall through to
            // the case, digit and navigation handling.
            if (key >= 32) {
                lastKey = key;
                insertChar(key);
                return false;
            }
        }
        // Cycles caseMode 0, 1, 2, 3, 0; repeatCount 1 lets the next tick close this window while
        // keeping a one-shot capital.
        if (key == repeatKey) {
            caseMode++;
            if (caseMode > 3) {
                caseMode = 0;
            }
            repeatCount = 1;
            lastKey = key;
            return false;
        }
        //'*' 和 '#' 对应字符表的最后两项
        if (key == 42) {
            key = 58;
        }
        if (key == 35) {
            key = 59;
        }
        if (key >= 48 && key <= 59) {
            // Numeric mode inserts the code itself, so '*' and '#' become ':' and ';'; modes
            // outside 0 to 3 ignore these keys.
            if (inputMode != 0 && inputMode != 2 && inputMode != 3) {
                if (inputMode == 1) {
                    insertChar(key);
                    repeatCount = 1;
                }
            } else {
                String[] currentKeys;
                char c;
                if (inputMode != 2 && inputMode != 3) {
                    currentKeys = keyCharsPrimary;
                } else {
                    currentKeys = keyCharsAlt;
                }
                // The same key inside the window replaces the character before the caret with the
                // next one in its entry; with an entry of length 4, charIndex 3 wraps to 0. Mode 3
                // always takes the entry's last character.
                if (key == lastKey) {
                    charIndex = (charIndex + 1) % currentKeys[key - 48].length();
                    c = currentKeys[key - 48].charAt(charIndex);
                    if (caseMode == 0) {
                        c = Character.toLowerCase(c);
                    } else if (caseMode == 1) {
                        c = Character.toUpperCase(c);
                    } else if (caseMode == 2) {
                        c = Character.toUpperCase(c);
                    } else {
                        c = currentKeys[key - 48].charAt(currentKeys[key - 48].length() - 1);
                    }

                    // Replaces the character at caretPos - 1 without moving the caret.
                    String s = text.substring(0, caretPos - 1) + c;
                    if (caretPos < text.length()) {
                        s += text.substring(caretPos, text.length());
                    }
                    text = s;
                    repeatCount = keyMap[tableIndex];
                    rebuildMeasure();
                } else {
                    // At maxLength the key is dropped and key is set to -1984, so lastKey clears
                    // and the next press does not count as a repeat.
                    if (text.length() < maxLength) {
                        // A one-shot capital is cleared when a new letter starts while an earlier
                        // key is still recorded; tick clears lastKey after the case key's window,
                        // so the first letter after it keeps the capital.
                        if (caseMode == 1 && lastKey != -1984) {
                            caseMode = 0;
                        }
                        charIndex = 0;
                        c = currentKeys[key - 48].charAt(charIndex);
                        if (caseMode == 0) {
                            c = Character.toLowerCase(c);
                        } else if (caseMode == 1) {
                            c = Character.toUpperCase(c);
                        } else if (caseMode == 2) {
                            c = Character.toUpperCase(c);
                        } else {
                            c = currentKeys[key - 48].charAt(currentKeys[key - 48].length() - 1);
                        }
                        String s = text.substring(0, caretPos) + c;
                        if (caretPos < text.length()) {
                            s += text.substring(caretPos, text.length());
                        }
                        text = s;
                        repeatCount = keyMap[tableIndex];
                        caretPos++;
                        rebuildMeasure();
                        updateScroll();
                    } else {
                        key = -1984;
                    }
                }
                lastKey = key;
            }
        } else {
            // Any other key ends multi-tap: 14 and 15 move the caret left and right, and 19
            // deletes.
            charIndex = 0;
            lastKey = -1984;
            if (key == 14) {
                if (caretPos > 0) {
                    caretPos--;
                    updateScroll();
                    // Keeps the caret lit for ten ticks so its new position is visible.
                    repeatDelay = 10;
                    return false;
                }
            } else if (key == 15) {
                if (caretPos < text.length()) {
                    caretPos++;
                    updateScroll();
                    repeatDelay = 10;
                    return false;
                }
            } else if (key == 19) {
                deleteChar();
                return false;
            } else {
                lastKey = key;
            }
        }
        return true;
    }

    private void insertChar(int keyCode) {
        // Modes 2 and 3 accept only ASCII letters and digits, and other modes accept any code;
        // input at maxLength is silently ignored.
        if ((inputMode != 2 && inputMode != 3)
                || (keyCode >= 48 && keyCode <= 57)
                || (keyCode >= 65 && keyCode <= 90)
                || (keyCode >= 97 && keyCode <= 122)) {
            if (text.length() < maxLength) {
                String s = text.substring(0, caretPos) + (char) (keyCode);
                if (caretPos < text.length()) {
                    s += text.substring(caretPos, text.length());
                }
                text = s;
                caretPos++;
                rebuildMeasure();
                updateScroll();
            }
        }
    }

    private void updateScroll() {
        if (inputMode == 2) {
            displayText = measuredText;
        } else {
            displayText = text;
        }
        // If text is scrolled left and its end now falls short of availableWidth - 17, the text
        // shifts so its end sits at availableWidth - 10.
        if (scrollOffset < 0 && BitmapFont.fontOffset.measure(displayText) + scrollOffset < availableWidth - 4 - 13) {
            scrollOffset = availableWidth - 10 - BitmapFont.fontOffset.measure(displayText);
        }
        // A caret at or past the left edge is placed 40 pixels into the field.
        if (scrollOffset + BitmapFont.fontOffset.measure(displayText.substring(0, caretPos)) <= 0) {
            scrollOffset = -BitmapFont.fontOffset.measure(displayText.substring(0, caretPos));
            scrollOffset += 40;
        } else if (scrollOffset + BitmapFont.fontOffset.measure(displayText.substring(0, caretPos)) >= availableWidth - 12) {
            scrollOffset = availableWidth - 10 - BitmapFont.fontOffset.measure(displayText.substring(0, caretPos)) - 8;
        }
        // The clamp keeps the text from starting right of its left margin.
        if (scrollOffset > 0) {
            scrollOffset = 0;
        }
    }
    private static int repeatKey;
    private static String[] keyCharsPrimary;
    private static String[] keyCharsAlt;
    private static int[] keyMap;

    /**
     * Removes the character before the caret and ends any multi-tap sequence; at caret 0 only the
     * multi-tap reset happens.
     */
    public final void deleteChar() {
        charIndex = 0;
        lastKey = -1984;
        if (caretPos > 0 && text.length() > 0) {
            text = text.substring(0, caretPos - 1) + text.substring(caretPos, text.length());
            caretPos--;
            rebuildMeasure();
            updateScroll();
        }
    }

    /**
     * Same ASCII letter and digit set that insertChar accepts in modes 2 and 3.
     */
    public static boolean isEditableChar(char c) {
        return (c >= '0' && c <= '9')
                || (c >= 'A' && c <= 'Z')
                || (c >= 'a' && c <= 'z');
    }

    public final void send() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    /**
     * Null is ignored; otherwise the multi-tap state resets and the caret moves to the end of the
     * new text.
     */
    public final void setText(String s) {
        if (s != null) {
            lastKey = -1984;
            repeatCount = 0;
            charIndex = 0;
            text = s;
            displayText = s;
            rebuildMeasure();
            caretPos = text.length();
            updateScroll();
        }
    }

    public final String getText() {
        return text;
    }

    /**
     * Affects only later inserts and the next TextBox; existing text is not trimmed.
     */
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Only password mode keeps measuredText, appending one fixed piece per character of text.
     */
    private void rebuildMeasure() {
        if (inputMode == 2) {
            measuredText = "";
            for (int i = 0; i < text.length(); i++) {
                measuredText += "";
            }
            // While the multi-tap window is open, the real character before the caret is spliced
            // back in so the letter being cycled stays visible.
            if (repeatCount > 0 && caretPos > 0) {
                measuredText = measuredText.substring(0, caretPos - 1) + text.charAt(caretPos - 1) + measuredText.substring(caretPos, measuredText.length());
            }
        }
    }

    @Override
    public final void sendItem(DataPacket p) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    @Override
    public final void sendPair(String id, String id2) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }
    /**
     * Goes through setText, so the caret moves to the end and any pending multi-tap letter is
     * dropped.
     */
    public void append(String p0) {
        setText(text + p0);
    }

    /** The text typed. */
    public String toString() {
        return getText();
    }
    public String emptyHint;
}
