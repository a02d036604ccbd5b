/*
 * Single-line text field drawn on the game canvas that takes phone keypad input. It works either
 * by multi-tap, where repeated presses of one digit key cycle through that key's character set,
 * or, once a letter key code has been seen, by inserting key codes directly as characters.
 * handleKey edits text and caretPos, and each edit calls updateMask and updateScroll so the masked
 * copy and the horizontal scroll follow the caret. tick, called once per frame, counts down the
 * multi-tap window, drives the caret blink and may hand editing over to a native TextBox through
 * showTextBox. paint draws from the state these leave. The static tables must be filled by
 * initStatics, which runs from the static block, before any instance is built.
 */
package game2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextEditor implements EventSink
{
  /**
   * Index into offsets that picks the multi-tap window; initStatics sets it to 2, which gives 11
   * ticks.
   */
  private static int tableIndex             ;
  /**
   * The real content; caretPos stays within 0..text.length().
   */
  String text              ;
  String maskedText                 ;
  /**
   * Whichever of text or maskedText was last chosen for drawing and measuring; paint swaps in
   * emptyText when it is empty.
   */
  String displayText                  ;
  int caretPos                  ;
  public int width                  ;
  public int left                  ;
  public int top                  ;
  public boolean focused                    ;
  /**
   * Static, so every constructor overwrites it for all instances with the font metric plus one.
   */
  static int cursorWidth                   ;
  public boolean cursorOn                   ;
  int blinkCounter                  ;
  public String emptyText           ;
  /**
   * Multi-tap window lengths in ticks.
   */
  private static int[]    offsets                ;
  public int maxSize                 ;
  /**
   * Pixel shift applied to text and caret; updateScroll keeps it at or below zero.
   */
  int scrollOffset                  ;
  /**
   * Character sets per key, indexed by key code minus 48 (entries 0..11), used outside modes 2 and
   * 3; altCharSets serves those two modes.
   */
  private static String[] charSets               ;
  private static String[] altCharSets            ;
  /**
   * Position within the current key's set during multi-tap; it goes back to 0 whenever a new key
   * starts or the window closes.
   */
  private int    charIndex                  ;
  private static int specialKey                  ;
  /**
   * Above zero while the last multi-tap character can still be replaced; zero means it is
   * committed.
   */
  int pendingTicks               ;
  /**
   * Mode 0 uses multi-tap with charSets. Mode 1 inserts digits directly and opens a numeric
   * TextBox. Mode 2 is masked, uses altCharSets and opens a password TextBox. Mode 3 uses
   * altCharSets. Modes 2 and 3 restrict insertChar to ASCII letters and digits.
   */
  int inputMode                  ;
  /**
   * The sentinel -1984 means there is no key a next press could repeat.
   */
  private int lastKey                    ;
  /**
   * 0 lowercase, 1 uppercase for one character, 2 uppercase, 3 use the last character of the key's
   * set.
   */
  private int caseMode                   ;
  public String title                ;
  public int height                  ;
  public UiElement inputHandler              ;
  public String hint                 ;
  /**
   * Ticks left in which the caret is drawn without blinking; caret moves set it to 10.
   */
  int cooldown                   ;
  /**
   * Table of every numeric literal the class reads, so it must be filled before any other code
   * here runs.
   */
  private static int[]    constants              ;
  /**
   * Persisted through SaveRecord; once true, handleKey inserts codes of 32 and up directly.
   */
  public static boolean helpShown                 ;

  /**
   * Removes the character before the caret, if any, and ends any multi-tap cycle so the next press
   * starts a new character. Example: "abc" with caret 2 becomes "ac" with caret 1.
   */
  public final void deleteChar() {
    this.charIndex = constants[0];
    this.lastKey = constants[13];
    if ((isPositive(this.caretPos)) && (isPositive(this.text.length()))) {
      this.text = this.text.substring(constants[0], this.caretPos - constants[5]) + this.text.substring(this.caretPos, this.text.length());
      this.caretPos -= constants[5];
      updateScroll();
      updateMask();
    }
  }

  /**
   * This overload and the other two onEvent overloads without an int id are not supported and
   * throw.
   */
  public final void onEvent() {
    throw new UnsupportedOperationException(StringDecryptor.decode(""));
  }

  /**
   * Replaces the content and puts the caret at its end; null is ignored. Multi-tap state is reset
   * so the next keypress is not taken as a repeat.
   */
  public final void setText(String newText) {
    if (isNotNull(newText)) {
      this.lastKey = constants[13];
      this.pendingTicks = constants[0];
      this.charIndex = constants[0];
      this.text = newText;
      this.displayText = newText;
      updateMask();
      this.caretPos = newText.length();
      updateScroll();
    }
  }

  /**
   * Comparison wrappers used throughout in place of inline operators.
   */
  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isGreaterOrEqual(int a, int b) {
    return a >= b;
  }

  public final void setMaxSize(int maxSize) {
    this.maxSize = maxSize;
  }

  /**
   * The bounds 48..57, 65..90 and 97..122 are the ASCII ranges '0'-'9', 'A'-'Z' and 'a'-'z'.
   */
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

  public final void tick()
  {
    this.blinkCounter += constants[5];
    if (isPositive(this.pendingTicks)) {
      this.pendingTicks -= constants[5];
      // When the window runs out, the character is committed. One-shot uppercase falls back to
      // lowercase unless the last key was specialKey, lastKey is cleared so the same key starts a
      // new character, and the mask is redone so the last character is hidden again.
      if (isZero(this.pendingTicks)) {
        this.charIndex = constants[0];
        if ((equal(this.caseMode, constants[5])) && (notEqual(this.lastKey, specialKey))) this.caseMode = constants[0];
        this.lastKey = constants[13];
        updateMask();
      }
    }
    if (isPositive(this.cooldown)) this.cooldown -= constants[5];
    // After a screen transition has finished, a visible field opens the native TextBox; a field
    // off screen turns its cursor off.
    if (isNonZero(GameScreen.transitionDone ? 1 : 0))
    {
      // In the item list scene the field scrolls with the navigator, so navTop is subtracted
      // before the visibility test. If both references are null, an ItemListScreen is created
      // first.
      if (isSame(GameScreen.activeScene, ItemListScreen.current))
      {
        if (isNull(ItemListScreen.current)) {
          ItemListScreen.current = new ItemListScreen();
        }
        int navTop = ItemListScreen.current.navigator.top;
        if (isZero(GameScreen.isRectVisible(this.left, this.top - navTop, this.width, this.height) ? 1 : 0)) {
          this.cursorOn = (constants[0] != 0);
          return;
        }
        showTextBox();
        return;
      }
      if (isNonZero(GameScreen.isRectVisible(this.left, this.top, this.width, this.height) ? 1 : 0))
      {
        showTextBox();
        return;
      }
      this.cursorOn = (constants[0] != 0);
    }
  }

  private static boolean isNonPositive(int value) {
    return value <= 0;
  }

  public final void onEvent(String first, String second) {
    throw new UnsupportedOperationException(StringDecryptor.decode(""));
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  /**
   * Inserts at the caret and advances it, but only while the length is below maxSize. In modes 2
   * and 3 only ASCII letters and digits pass. Callers detect a rejection by caretPos staying
   * unchanged.
   */
  private void insertChar(int ch) {
    if (((notEqual(this.inputMode, constants[3])) && (!equal(this.inputMode, constants[2]))) || ((isGreaterOrEqual(ch, constants[6])) && (!isGreater(ch, constants[7]))) || ((isGreaterOrEqual(ch, constants[8])) && (!isGreater(ch, constants[9]))) || ((isGreaterOrEqual(ch, constants[10])) && (isLessOrEqual(ch, constants[11]))))
    {
      if (isLess(this.text.length(), this.maxSize)) {
        String result = this.text.substring(constants[0], this.caretPos) + (char)ch;
        if (isLess(this.caretPos, this.text.length())) {
          result = result + this.text.substring(this.caretPos, this.text.length());
        }
        this.text = result;
        this.caretPos += constants[5];
        updateMask();
        updateScroll();
      }
    }
  }

  /**
   * Text starts at left + 4 + scrollOffset and is centred vertically by (height - font metric) /
   * 2.
   */
  public final void paint(ScaledGraphics g) {
    g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);

    boolean active = this.cursorOn;

    if (equal(this.inputMode, constants[3])) {
      this.displayText = this.maskedText;
    }
    else {
      this.displayText = this.text;
    }
    if (isNonZero(this.displayText.equals("") ? 1 : 0)) {
      this.displayText = this.emptyText;
    }
    WidgetPainter.drawSegmentedBar(g, active, this.left, this.top, this.width, this.height, constants[1] + this.scrollOffset + this.left, this.top + (this.height - BitmapFont.fontCompact.lastMetric) / constants[3], this.displayText);

    // Clips to the inner area (inset 3 left, 1 top, width and height minus 4) so scrolled text and
    // the caret do not spill over the frame.
    g.setClip(this.left + constants[2], this.top + constants[5], this.width - constants[1], this.height - constants[1]);
    g.setColor(constants[0]);
    // the caret blinks unless it was just moved
    if ((isNonZero(this.cursorOn ? 1 : 0)) && 
      (isZero(this.pendingTicks)))
      if ((!isNonPositive(this.cooldown)) || (isZero(this.blinkCounter / constants[32] % constants[3]))) {
        g.setColor(constants[33]);
        // The caret is one pixel wide and cursorWidth tall, at x = left + scrollOffset + 5 + width
        // of the text before the caret - 1.
        g.fillRect(constants[32] + this.scrollOffset + this.left + BitmapFont.fontCompact.measureWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[5], this.top + (this.height - cursorWidth) / constants[3] + constants[5], constants[5], cursorWidth);
      }
  }

  private static boolean equal(int a, int b)
  {
    return a == b;
  }

  public final String getText() {
    return this.text;
  }

  public final void onEvent(Packet packet) {
    throw new UnsupportedOperationException(StringDecryptor.decode(""));
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isSame(Object a, Object b) {
    return a == b;
  }

  /**
   * Defaults are maxSize 500, cooldown 10 and no previous key.
   */
  public TextEditor() {
    this.text = "";
    this.maskedText = "";
    this.displayText = "";
    this.caretPos = constants[0];
    this.blinkCounter = constants[0];
    this.maxSize = constants[12];
    this.scrollOffset = constants[0];
    this.lastKey = constants[13];
    this.pendingTicks = constants[0];
    this.charIndex = constants[0];
    this.emptyText = "";
    this.cooldown = constants[14];
    this.inputMode = constants[0];
    this.caseMode = constants[0];
    this.title = "";
    this.hint = "";

    this.text = "";
    cursorWidth = BitmapFont.fontCompact.lastMetric + constants[5];
    // Registers the handler with id 1000, the id onEvent maps to deleteChar.
    this.inputHandler = new UiElement(CellKey.inputLabel, this, constants[15], null);
    // Restores direct-input mode when the stored byte is 1.
    if (equal(SaveRecord.loadByte(StringDecryptor.decode("")), constants[5])) {
      helpShown = (constants[5] != 0);
    }
  }

  /**
   * Builds a native TextBox prefilled with text and limited to maxSize, with an OK-type (4) and a
   * CANCEL-type (3) command whose handling is left to TextBoxListener.
   */
  public final void showTextBox() {
    TextBox box;
    ((Displayable) (box = new TextBox(this.title, "", this.maxSize, constants[0]))).addCommand(new Command(CellKey.commandLabel, constants[1], constants[0]));
    ((Displayable) box).addCommand(new Command(StringDecryptor.decode(""), constants[2], constants[0]));

    ((Displayable) box).setCommandListener(new TextBoxListener(this, box));
    try {
      // The values are MIDP TextField constraints: 0x10000 PASSWORD for mode 2, 2 NUMERIC for mode
      // 1, 0 ANY otherwise. A rejected constraint is printed and the box keeps the ANY it was
      // built with.
      if (equal(this.inputMode, constants[3]))
        box.setConstraints(constants[4]);
      else if (equal(this.inputMode, constants[5]))
        box.setConstraints(constants[3]);
      else
        box.setConstraints(constants[0]);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    box.setString(this.text);
    box.setMaxSize(this.maxSize);
    // Passes the box to Display for GameMidlet.instance to be made the current screen.
    Display.getDisplay(GameMidlet.instance).setCurrent(box);
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean notEqual(int a, int b)
  {
    return a != b;
  }

  /**
   * Keeps the caret inside the field by adjusting scrollOffset, measured on the same text paint
   * will draw.
   */
  private void updateScroll() {
    if (equal(this.inputMode, constants[3])) {
      this.displayText = this.maskedText;
    }
    else {
      this.displayText = this.text;
    }
    // If the text is scrolled left but its end now lies well inside the box (total width plus
    // offset below width - 17), the offset is pulled back so the end sits at width - 10.
    if ((isNegative(this.scrollOffset)) && (isLess(BitmapFont.fontCompact.measureWidth(this.displayText) + this.scrollOffset, this.width - constants[1] - constants[16]))) {
      this.scrollOffset = (this.width - constants[14] - BitmapFont.fontCompact.measureWidth(this.displayText));
    }
    // A caret at or past the left edge is placed 40 px in from the text origin.
    if (isNonPositive(this.scrollOffset + BitmapFont.fontCompact.measureWidth(this.displayText.substring(constants[0], this.caretPos)))) {
      this.scrollOffset = (0 - BitmapFont.fontCompact.measureWidth(this.displayText.substring(constants[0], this.caretPos)));
      this.scrollOffset += constants[17];
    }
    else if (isGreaterOrEqual(this.scrollOffset + BitmapFont.fontCompact.measureWidth(this.displayText.substring(constants[0], this.caretPos)), this.width - constants[18])) {
      this.scrollOffset = (this.width - constants[14] - BitmapFont.fontCompact.measureWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[19]);
    }
    // The text never starts right of its origin.
    if (isPositive(this.scrollOffset))
      this.scrollOffset = constants[0];
  }

  /**
   * Returns false when the key was taken by an edit, a case change or a caret move, and true
   * otherwise. Key codes 8, -8 and 204 delete before the caret.
   */
  public final boolean handleKey(int key)
  {
    if ((notEqual(key, constants[19])) && (notEqual(key, constants[20])) && (notEqual(key, constants[21])))
    {
      // a letter key switches to direct character input
      if ((isGreaterOrEqual(key, constants[8])) && (isLessOrEqual(key, constants[11])) && (isZero(helpShown ? 1 : 0))) {
        // Saved so later sessions start in direct mode too.
        helpShown = (constants[5] != 0);
        SaveRecord.saveByte(StringDecryptor.decode(""), constants[5]);
      }
      if (isNonZero(helpShown ? 1 : 0))
      {
        if (equal(key, constants[22])) {
          // a quick second '-' turns into '_'
          if (equal(key, this.lastKey)) {
            // A second '-' replaces the previous character only while pendingTicks is below the
            // tap window.
            if (isLess(this.pendingTicks, offsets[tableIndex])) {
              String result = this.text.substring(constants[0], this.caretPos - constants[5]) + (char)constants[23];
              if (isLess(this.caretPos, this.text.length()))
                result = result + this.text.substring(this.caretPos, this.text.length());
              this.text = result; this.displayText = this.text;
              updateMask();
              updateScroll();
              this.lastKey = constants[13];
              return constants[0] != 0;
            }
          }
          this.lastKey = constants[22];
        }

        // In direct mode every code of 32 and up goes through insertChar.
        if (isGreaterOrEqual(key, constants[24])) {
          int caret = this.caretPos;
          insertChar(key);
          // a key the text did not take (full, or not of the field's kind) is no key
          this.lastKey = equal(caret, this.caretPos) ? constants[13] : key;
          return constants[0] != 0;
        }
      }
      // Cycles caseMode 0→1→2→3→0. Setting pendingTicks to 1 lets the next tick commit the state.
      if (equal(key, specialKey)) {
        this.caseMode += constants[5];
        if (isGreater(this.caseMode, constants[2]))
          this.caseMode = constants[0];
        this.pendingTicks = constants[5];
        this.lastKey = key;
        return constants[0] != 0;
      }
      // '*' (42) and '#' (35) become 58 and 59, so keys 48..59 index sets 0..11.
      if (equal(key, constants[25]))
        key = constants[26];
      if (equal(key, constants[27]))
        key = constants[28];
      if ((isGreaterOrEqual(key, constants[6])) && (isLessOrEqual(key, constants[28])))
      {
        // Mode 1 inserts the digit itself; nonzero modes other than 1, 2 and 3 ignore these keys.
        if ((isNonZero(this.inputMode)) && (notEqual(this.inputMode, constants[3])) && (notEqual(this.inputMode, constants[2])))
        {
          if (equal(this.inputMode, constants[5])) {
            insertChar(key);
            this.pendingTicks = constants[5];
          }
        }
        else {
          String[] cs;

          if ((notEqual(this.inputMode, constants[3])) && (notEqual(this.inputMode, constants[2])))
            cs = charSets;
          else {
            cs = altCharSets;
          }

          if (equal(key, this.lastKey))
          {
            // multi-tap: replace the last character with the next one of the same key
            this.charIndex = ((this.charIndex + constants[5]) % cs[(key - constants[6])].length());
            char ch = cs[(key - constants[6])].charAt(this.charIndex);

            if (isZero(this.caseMode))
              ch = Character.toLowerCase(ch);
            else if (equal(this.caseMode, constants[5]))
              ch = Character.toUpperCase(ch);
            else if (equal(this.caseMode, constants[3]))
              ch = Character.toUpperCase(ch);
            else {
              // caseMode 3 ignores the cycle position and uses the last character of the set.
              ch = cs[(key - constants[6])].charAt(cs[(key - constants[6])].length() - constants[5]);
            }
            // A repeat replaces a character rather than adding one, so maxSize is not checked.
            String result = this.text.substring(constants[0], this.caretPos - constants[5]) + ch;
            if (isLess(this.caretPos, this.text.length()))
              result = result + this.text.substring(this.caretPos, this.text.length());
            this.text = result;
            // Each press restarts the window, so cycling can continue.
            this.pendingTicks = offsets[tableIndex];
            updateMask();
          }
          else if (isLess(this.text.length(), this.maxSize)) {
            // Uppercase lasts for one character. After specialKey, tick clears lastKey and keeps
            // caseMode 1, so the next key is uppercased; the key after that finds lastKey set and
            // returns to lowercase.
            if ((equal(this.caseMode, constants[5])) && (notEqual(this.lastKey, constants[13]))) {
              this.caseMode = constants[0];
            }
            this.charIndex = constants[0];
            char ch = cs[(key - constants[6])].charAt(this.charIndex);

            if (isZero(this.caseMode))
              ch = Character.toLowerCase(ch);
            else if (equal(this.caseMode, constants[5]))
              ch = Character.toUpperCase(ch);
            else if (equal(this.caseMode, constants[3]))
              ch = Character.toUpperCase(ch);
            else
              ch = cs[(key - constants[6])].charAt(cs[(key - constants[6])].length() - constants[5]);

            String result = this.text.substring(constants[0], this.caretPos) + ch;
            if (isLess(this.caretPos, this.text.length())) {
              result = result + this.text.substring(this.caretPos, this.text.length());
            }
            this.text = result;
            this.pendingTicks = offsets[tableIndex];
            this.caretPos += constants[5];
            updateMask();
            updateScroll();
          }
          else {
            // the text is full: the key added nothing, so its next press is no repeat
            key = constants[13];
          }
          this.lastKey = key;
        }
      }
      else {
        // Any non-character key ends the multi-tap cycle.
        this.charIndex = constants[0];
        this.lastKey = constants[13];
        // 14 moves the caret left and 15 moves it right, each restarting the 10-tick cooldown so
        // the caret stays steady; 19 deletes.
        if (equal(key, constants[29])) {
          if (isPositive(this.caretPos)) {
            this.caretPos -= constants[5];
            updateScroll();
            this.cooldown = constants[14];
            return constants[0] != 0;
          }
        }
        else if (equal(key, constants[30])) {
          if (isLess(this.caretPos, this.text.length())) {
            this.caretPos += constants[5];
            updateScroll();
            this.cooldown = constants[14];
            return constants[0] != 0;
          }
        }
        else
        {
          if (equal(key, constants[31])) {
            deleteChar();
            return constants[0] != 0;
          }
          this.lastKey = key;
        }
      }
      return constants[5] != 0;
    }
    deleteChar();
    return constants[5] != 0;
  }

  /**
   * True for ASCII digits and letters, the same filter insertChar applies in modes 2 and 3.
   */
  public static boolean isInputChar(char ch) {
    if (((isGreaterOrEqual(ch, constants[6])) && (!isGreater(ch, constants[7]))) || ((isGreaterOrEqual(ch, constants[8])) && (!isGreater(ch, constants[9]))) || ((isGreaterOrEqual(ch, constants[10])) && (isLessOrEqual(ch, constants[11]))))
    {
      return constants[5] != 0;
    }
    return constants[0] != 0;
  }

  public final void onEvent(int eventId, Object data)
  {
    switch (eventId) {
    case 1000:
      deleteChar();
      break;
    default:
      break;
    }
  }

  /**
   * Only mode 2 changes maskedText: it is rebuilt one piece per character of text, and while
   * pendingTicks is positive the character before the caret is shown from text.
   */
  private void updateMask() {
    if (equal(this.inputMode, constants[3])) {
      this.maskedText = "";
      int index = constants[0];
      while (isLess(index, this.text.length())) {
        this.maskedText = (this.maskedText + "");
        index++;
      }

      // the character just typed stays visible for a moment
      if ((isPositive(this.pendingTicks)) && 
        (isPositive(this.caretPos))) {
        this.maskedText = (this.maskedText.substring(constants[0], this.caretPos - constants[5]) + this.text.charAt(this.caretPos - constants[5]) + this.maskedText.substring(this.caretPos, this.maskedText.length()));
      }
    }
  }

  private static boolean isLessOrEqual(int a, int b)
  {
    return a <= b;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isGreater(int a, int b)
  {
    return a > b;
  }

  /**
   * delays is [18, 14, 11, 9, 6, 4, 2], and index 2 selects 11 ticks. cursorWidth is 0 until an
   * editor is constructed. Both character tables have 12 entries for keys 48..59, and specialKey
   * is 11.
   */
  public static void initStatics() {
    initConstants();
    tableIndex = constants[3];

    int[] delays = new int[constants[34]];
    delays[constants[0]] = constants[35]; delays[constants[5]] = constants[29]; delays[constants[3]] = constants[36]; delays[constants[2]] = constants[37]; delays[constants[1]] = constants[38]; delays[constants[32]] = constants[1]; delays[constants[38]] = constants[3]; offsets = delays;
    cursorWidth = constants[0];

    String[] sets = new String[constants[18]];
    sets[constants[0]] = ""; sets[constants[5]] = StringDecryptor.decode(""); sets[constants[3]] = StringDecryptor.decode(""); sets[constants[2]] = StringDecryptor.decode(""); sets[constants[1]] = StringDecryptor.decode(""); sets[constants[32]] = StringDecryptor.decode(""); sets[constants[38]] = StringDecryptor.decode(""); sets[constants[34]] = StringDecryptor.decode(""); sets[constants[19]] = StringDecryptor.decode(""); sets[constants[37]] = StringDecryptor.decode(""); sets[constants[14]] = "";
    sets[constants[36]] = ""; charSets = sets;

    String[] altSets = new String[constants[18]];
    altSets[constants[0]] = ""; altSets[constants[5]] = ""; altSets[constants[3]] = StringDecryptor.decode(""); altSets[constants[2]] = StringDecryptor.decode(""); altSets[constants[1]] = StringDecryptor.decode(""); altSets[constants[32]] = StringDecryptor.decode(""); altSets[constants[38]] = StringDecryptor.decode(""); altSets[constants[34]] = StringDecryptor.decode(""); altSets[constants[19]] = StringDecryptor.decode(""); altSets[constants[37]] = StringDecryptor.decode(""); altSets[constants[14]] = "";
    altSets[constants[36]] = ""; altCharSets = altSets;
    specialKey = constants[36];

  }

  /**
   * Resets nothing; the tables stay as initStatics left them.
   */
  public static void clearStatics()
  {
  }

  /**
   * Calls Static.regClass with 41, then fills the tables before any instance can be made.
   */
  static
  {
    Static.regClass(41);
    initStatics();
  }

}
