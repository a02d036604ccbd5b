/*
 * A single-line text field for a keypad game screen. handleKey turns key codes into edits:
 * multi-tap cycling through per-key character strings, or direct insertion once a letter key code
 * has been seen. tick advances the timers that end a multi-tap cycle and blink the caret. Each
 * edit goes through insertChar, deleteChar or an in-place replace of the character before the
 * caret, after which updateMask and updateScroll refresh the password mask and the horizontal
 * scroll that paint uses. A tap inside the field's box, checked in tick, opens a MIDP TextBox
 * instead.
 */
package app.game2;

import javax.microedition.lcdui.Command;

import lib.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputField implements Listener {
   /**
    * Raw contents; caretPos indexes into it from 0 to its length.
    */
   String text = "";
   /**
    * Form of text built by updateMask; paint and updateScroll show it instead of text when
    * inputMode is 2.
    */
   String maskedText = "";
   /**
    * Text that paint last drew or updateScroll measured: text, maskedText, or emptyText when the
    * chosen one is empty.
    */
   String displayText = "";
   /**
    * Drawn in place of an empty value.
    */
   public String emptyText = "";
   public boolean focused;
   public int x;
   public int y;
   public int width;
   public int height;
   /**
    * Insertion point, from 0 to text.length(); insertChar puts characters before it and deleteChar
    * removes the one before it.
    */
   int caretPos = 0;
   public boolean cursorVisible;
   /**
    * Raised once per tick; paint blinks the caret on blinkCounter / 5, so it is shown for five
    * ticks and hidden for five.
    */
   int blinkCounter = 0;
   /**
    * Limit checked by insertChar and multi-tap entry, also passed to the TextBox in openEditor.
    */
   public int maxLength = 500;
   /**
    * Horizontal pixel shift of the text, held at 0 or below by updateScroll.
    */
   int scrollOffset = 0;
   // characters cycled through by each digit key; keyCharsAlt is used in password and id modes
   private static String[] keyChars;
   private static String[] keyCharsAlt;
   // key that cycles the case mode
   private static int REPEAT_KEY;
   /**
    * Code of the previous press; the same code arriving within keyTimeout makes multi-tap replace
    * instead of insert. constants[13] means no pending key.
    */
   private int lastKey;
   /**
    * Ticks left before the current multi-tap cycle ends; while it is above zero paint hides the
    * caret.
    */
   int keyTimeout = 0;
   /**
    * Position within the current key's character string.
    */
   private int charIndex = 0;
   /**
    * While above zero paint shows the caret steadily instead of blinking; handleKey sets it to 10
    * after each caret move.
    */
   int cursorHoldTimer = 0;
   /**
    * Once true, handleKey inserts any code from 32 up as typed instead of cycling key strings; it
    * is stored in SaveRecord and read back by the constructor.
    */
   public static boolean shiftActive;
   // ticks a repeated digit key press keeps replacing the last character
   private static int[] HOLD_DELAYS;
   /**
    * Index into HOLD_DELAYS; cinitclone sets it to 2, which gives a multi-tap window of 11 ticks.
    */
   private static int slot;
   /**
    * 0 multi-tap text, 1 key codes inserted directly, 2 multi-tap with a masked display, 3
    * multi-tap limited like 2 to ASCII letters and digits but shown plainly.
    */
   int inputMode = 0;
   /**
    * 0 lower case, 1 upper case for one new character, 2 upper case until changed, 3 the last
    * character of the key's string; REPEAT_KEY steps it from 0 to 3 and wraps.
    */
   private int caseMode = 0;
   public String label = "";
   public Action menu;
   public String title = "";
   /**
    * Caret height, shared by every field.
    */
   static int lineHeight = 0;


   /**
    * Fills the table that every numeric literal in the class reads.
    */
   private static void initConstants() {
      constants = new int[]{0, 4, 3, 2, 65536, 1, 48, 57, 65, 90, 97, 122, 500, -1984, 10, 1000, 13, 40, 12, 8, -8, 204, 45, 95, 32, 42, 58, 35, 59, 14, 15, 19, 5, 0xaaaaaa, 7, 18, 11, 9, 6};
   }
   private static int[] constants;

   /**
    * Starts with no pending key and the caret held steady for 10 ticks. The menu Action is built
    * with id 1000, the id handleEvent answers with deleteChar. A value of 1 read from SaveRecord
    * sets shiftActive.
    */
   public TextInputField() {
      this.lastKey = constants[13];
      this.keyTimeout = constants[0];
      this.charIndex = constants[0];
      this.cursorHoldTimer = constants[14];
      this.inputMode = constants[0];
      this.caseMode = constants[0];
      this.title = "";
      this.text = "";
      // Glyph height plus one pixel, used by paint for the caret bar.
      lineHeight = BitmapFont.condensedFont.glyphExtra + constants[5];
      this.menu = new Action(CompositeKey.deleteLabel, this, constants[15], (String)null);
      if(isEqual(SaveRecord.readInt(StringDecoder.decode("")), constants[5])) {
         shiftActive = constants[5] != 0;
      }

   }

   public final void process(Message2 message) {
      throw new UnsupportedOperationException(StringDecoder.decode(""));
   }

   public final void refresh() {
      throw new UnsupportedOperationException(StringDecoder.decode(""));
   }

   /**
    * Ignores null. Otherwise it ends any multi-tap cycle, replaces the contents and puts the caret
    * at the end, so updateScroll brings the end into view.
    */
   public final void setText(String value) {
      if(isNotNull(value)) {
         this.lastKey = constants[13];
         this.keyTimeout = constants[0];
         this.charIndex = constants[0];
         this.text = value;
         this.displayText = value;
         this.updateMask();
         this.caretPos = value.length();
         this.updateScroll();
      }

   }

   public final String getText() {
      return this.text;
   }

   public final void putParam(String key, String value) {
      throw new UnsupportedOperationException(StringDecoder.decode(""));
   }

   public final void paint(ScaledGraphics g) {
      g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
      boolean cursorShown = this.cursorVisible;
      if(isEqual(this.inputMode, constants[3])) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      if(isNonZero(this.displayText.equals("") ? 1 : 0)) {
         this.displayText = this.emptyText;
      }

      // Text starts 4 px inside the box, shifted by scrollOffset, and is centred vertically;
      // height 20 with glyphExtra 10 gives y + 5.
      WidgetRenderer.drawToggleButton(g, cursorShown, this.x, this.y, this.width, this.height, this.x + constants[1] + this.scrollOffset, this.y + (this.height - BitmapFont.condensedFont.glyphExtra) / constants[3], this.displayText);
      g.setClip(this.x + constants[2], this.y + constants[5], this.width - constants[1], this.height - constants[1]);
      g.setColor(constants[0]);
      // The caret shows only while the field is active and no multi-tap cycle is pending. It is
      // steady while cursorHoldTimer runs, otherwise it shows on even values of blinkCounter / 5.
      if(isNonZero(this.cursorVisible ? 1 : 0) && isZero(this.keyTimeout) && (!isNotPositive(this.cursorHoldTimer) || isZero(this.blinkCounter / constants[32] % constants[3]))) {
         g.setColor(constants[33]);
         // Placed at x + 5 + scrollOffset + the width of the text before the caret, minus 1, so
         // the bar sits just left of the next character.
         g.fillRect(this.x + constants[32] + this.scrollOffset + BitmapFont.condensedFont.textWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[5], this.y + (this.height - lineHeight) / constants[3] + constants[5], constants[5], lineHeight);
      }

   }

   public final void setMaxLength(int maxLength) {
      this.maxLength = maxLength;
   }

   public final void tick() {
      this.blinkCounter += constants[5];
      if(isPositive(this.keyTimeout)) {
         --this.keyTimeout;
         // The multi-tap window has closed. The next press of the same key inserts instead of
         // replacing, a one-shot upper case is dropped unless REPEAT_KEY set it, and the mask
         // covers the last character again.
         if(isZero(this.keyTimeout)) {
            this.charIndex = constants[0];
            if(isEqual(this.caseMode, constants[5]) && isNotEqual(this.lastKey, REPEAT_KEY)) {
               this.caseMode = constants[0];
            }

            this.lastKey = constants[13];
            this.updateMask();
         }
      }

      if(isPositive(this.cursorHoldTimer)) {
         --this.cursorHoldTimer;
      }

      // The hit test runs only while GameScreen.inputBlocked is set.
      if(isNonZero(GameScreen.inputBlocked?1:0)) {
         // On MenuScreen2 the field scrolls with the menu, so the hit box moves up by scrollY; the
         // instance is created when it and screenState are both null.
         if(isSameRef(GameScreen.screenState, MenuScreen2.instance)) {
            if(isNull(MenuScreen2.instance)) {
               MenuScreen2.instance = new MenuScreen2();
            }

            int scrollY = MenuScreen2.instance.scroller.scrollY;
            // A miss deactivates the caret; a hit opens the editor.
            if(isZero(GameScreen.checkArea(this.x, this.y - scrollY, this.width, this.height)?1:0)) {
               this.cursorVisible = constants[0] != 0;
               return;
            }

            this.openEditor();
         } else if(isNonZero(GameScreen.checkArea(this.x, this.y, this.width, this.height)?1:0)) {
            this.openEditor();
         } else {
            this.cursorVisible = constants[0] != 0;
         }
      }

   }

   /**
    * Other ids do nothing.
    */
   public final void handleEvent(int id, Object data) {
      switch(id) {
      case 1000:
         this.deleteChar();
      default:
      }
   }

   /**
    * Shows a MIDP TextBox holding the current text, with OK (type 4) and CANCEL (type 3) commands
    * whose listener is a TextBoxListener for this field.
    */
   public final void openEditor() {
      TextBox box = new TextBox(this.title, "", this.maxLength, constants[0]);
      box.addCommand(new Command(CompositeKey.okLabel, constants[1], constants[0]));
      box.addCommand(new Command(StringDecoder.decode(""), constants[2], constants[0]));
      box.setCommandListener(new TextBoxListener(this, box));

      try {
         // Mode 2 maps to TextField.PASSWORD (65536), mode 1 to NUMERIC (2) and the rest to ANY
         // (0); an exception here is only printed.
         if(isEqual(this.inputMode, constants[3])) {
            box.setConstraints(constants[4]);
         } else if(isEqual(this.inputMode, constants[5])) {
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
    * Inserts ch before the caret while text is shorter than maxLength; modes 2 and 3 accept only
    * ASCII digits and letters. Text ab, caret 1 and x give axb, caret 2.
    */
   private void insertChar(int ch) {
      if((isNotEqual(this.inputMode, constants[3]) && !isEqual(this.inputMode, constants[2]) || isAtLeast(ch, constants[6]) && !isGreater(ch, constants[7]) || isAtLeast(ch, constants[8]) && !isGreater(ch, constants[9]) || isAtLeast(ch, constants[10]) && isAtMost(ch, constants[11])) && isLess(this.text.length(), this.maxLength)) {
         String updated = this.text.substring(constants[0], this.caretPos) + Character.toString((char)ch);
         if(isLess(this.caretPos, this.text.length())) {
            updated = updated + this.text.substring(this.caretPos, this.text.length());
         }

         this.text = updated;
         ++this.caretPos;
         this.updateMask();
         this.updateScroll();
      }

   }

   // in password mode only the character just typed stays visible
   private void updateMask() {
      if(isEqual(this.inputMode, constants[3])) {
         this.maskedText = "";

         for(int i = constants[0]; isLess(i, this.text.length()); ++i) {
            this.maskedText = this.maskedText + "";
         }

         // Applies only while a multi-tap cycle is pending; tick calls updateMask again when
         // keyTimeout reaches zero.
         if(isPositive(this.keyTimeout) && isPositive(this.caretPos)) {
            this.maskedText = this.maskedText.substring(constants[0], this.caretPos - constants[5]) + this.text.charAt(this.caretPos - constants[5]) + this.maskedText.substring(this.caretPos, this.maskedText.length());
         }
      }

   }

   // keeps the caret inside the visible part of the field
   private void updateScroll() {
      if(isEqual(this.inputMode, constants[3])) {
         this.displayText = this.maskedText;
      } else {
         this.displayText = this.text;
      }

      // When the text is scrolled and its end sits left of width - 17, the text is pulled right so
      // its end lands 10 px from the right edge.
      if(isNegative(this.scrollOffset) && isLess(BitmapFont.condensedFont.textWidth(this.displayText) + this.scrollOffset, this.width - constants[1] - constants[16])) {
         this.scrollOffset = this.width - constants[14] - BitmapFont.condensedFont.textWidth(this.displayText);
      }

      // A caret at or left of the edge is scrolled 40 px in. A caret within 12 px of the right
      // edge is pulled left: width 100, prefix width 95 and offset 0 give 95 >= 88, so the offset
      // becomes 100 - 10 - 95 - 8 = -13.
      if(isNotPositive(this.scrollOffset + BitmapFont.condensedFont.textWidth(this.displayText.substring(constants[0], this.caretPos)))) {
         this.scrollOffset = -BitmapFont.condensedFont.textWidth(this.displayText.substring(constants[0], this.caretPos));
         this.scrollOffset += constants[17];
      } else if(isAtLeast(this.scrollOffset + BitmapFont.condensedFont.textWidth(this.displayText.substring(constants[0], this.caretPos)), this.width - constants[18])) {
         this.scrollOffset = this.width - constants[14] - BitmapFont.condensedFont.textWidth(this.displayText.substring(constants[0], this.caretPos)) - constants[19];
      }

      // A positive offset would leave a gap before the first character.
      if(isPositive(this.scrollOffset)) {
         this.scrollOffset = constants[0];
      }

   }

   /**
    * Ends any multi-tap cycle, then removes the character before the caret; at caret 0 nothing
    * changes. axb with caret 2 becomes ab with caret 1.
    */
   public final void deleteChar() {
      this.charIndex = constants[0];
      this.lastKey = constants[13];
      if(isPositive(this.caretPos) && isPositive(this.text.length())) {
         this.text = this.text.substring(constants[0], this.caretPos - constants[5]) + this.text.substring(this.caretPos, this.text.length());
         this.caretPos -= constants[5];
         this.updateMask();
         this.updateScroll();
      }

   }

   /**
    * Returns false for a direct insert, the '-' to '_' swap, a REPEAT_KEY case change, a caret
    * move that happened, or key 19. Everything else returns true, including multi-tap input and
    * the delete keys 8, -8 and 204.
    */
   public final boolean handleKey(int key) {
      if(isNotEqual(key, constants[19]) && isNotEqual(key, constants[20]) && isNotEqual(key, constants[21])) {
         // The first ASCII letter code sets shiftActive and stores 1, so direct entry stays on.
         if(isAtLeast(key, constants[8]) && isAtMost(key, constants[11]) && isZero(shiftActive?1:0)) {
            shiftActive = constants[5] != 0;
            SaveRecord.writeInt(StringDecoder.decode(""), constants[5]);
         }

         if(isNonZero(shiftActive?1:0)) {
            if(isEqual(key, constants[22])) {
               // a quick second press of '-' turns it into '_'
               if(isEqual(key, this.lastKey) && isPositive(this.keyTimeout)) {
                  String replaced = this.text.substring(constants[0], this.caretPos - constants[5]) + Character.toString((char)constants[23]);
                  if(isLess(this.caretPos, this.text.length())) {
                     replaced = replaced + this.text.substring(this.caretPos, this.text.length());
                  }

                  this.text = replaced;
                  this.displayText = this.text;
                  this.updateMask();
                  this.updateScroll();
                  this.lastKey = constants[13];
                  return constants[0] != 0;
               }

               this.lastKey = constants[22];
               this.keyTimeout = HOLD_DELAYS[slot];
            }

            // Codes from space up are inserted as typed; lower codes fall through to the keypad
            // handling.
            if(isAtLeast(key, constants[24])) {
               this.lastKey = key;
               this.insertChar(key);
               return constants[0] != 0;
            }
         }

         // keyTimeout 1 lets the next tick close the cycle, and because lastKey is REPEAT_KEY that
         // tick keeps a one-shot upper case.
         if(isEqual(key, REPEAT_KEY)) {
            ++this.caseMode;
            if(isGreater(this.caseMode, constants[2])) {
               this.caseMode = constants[0];
            }

            this.keyTimeout = constants[5];
            this.lastKey = key;
            return constants[0] != 0;
         }

         // '*' becomes 58 and '#' becomes 59, so keys 48 to 59 index the 12 key strings, with '*'
         // at 10 and '#' at 11.
         if(isEqual(key, constants[25])) {
            key = constants[26];
         }

         if(isEqual(key, constants[27])) {
            key = constants[28];
         }

         if(isAtLeast(key, constants[6]) && isAtMost(key, constants[28])) {
            String[] chars;
            // Mode 1 inserts the code itself and closes the window after one tick; modes above 3
            // change nothing.
            if(isNonZero(this.inputMode) && isNotEqual(this.inputMode, constants[3]) && isNotEqual(this.inputMode, constants[2])) {
               if(isEqual(this.inputMode, constants[5])) {
                  this.insertChar(key);
                  this.keyTimeout = constants[5];
               }
            } else {
               if(isNotEqual(this.inputMode, constants[3]) && isNotEqual(this.inputMode, constants[2])) {
                  chars = keyChars;
               } else {
                  chars = keyCharsAlt;
               }

               if(isEqual(key, this.lastKey)) {
                  // repeated press replaces the last character with the next one of the key
                  this.charIndex = (this.charIndex + constants[5]) % chars[key - constants[6]].length();
                  // With a four-character key string, repeated presses step charIndex 0, 1, 2, 3,
                  // 0.
                  char ch = chars[key - constants[6]].charAt(this.charIndex);
                  if(isZero(this.caseMode)) {
                     ch = Character.toLowerCase(ch);
                  } else if(isEqual(this.caseMode, constants[5])) {
                     ch = Character.toUpperCase(ch);
                  } else if(isEqual(this.caseMode, constants[3])) {
                     ch = Character.toUpperCase(ch);
                  } else {
                     // Case mode 3 ignores charIndex and takes the last character of the key's
                     // string.
                     ch = chars[key - constants[6]].charAt(chars[key - constants[6]].length() - constants[5]);
                  }

                  // Replaces the character before the caret, which the previous press of this key
                  // inserted, and restarts the window.
                  String updated = this.text.substring(constants[0], this.caretPos - constants[5]) + Character.toString(ch);
                  if(isLess(this.caretPos, this.text.length())) {
                     updated = updated + this.text.substring(this.caretPos, this.text.length());
                  }

                  this.text = updated;
                  this.keyTimeout = HOLD_DELAYS[slot];
                  this.updateMask();
               } else if(isLess(this.text.length(), this.maxLength)) {
                  String inserted;
                  // A one-shot upper case is dropped when a different key arrives while another
                  // key is still pending.
                  if(isEqual(this.caseMode, constants[5]) && isNotEqual(this.lastKey, constants[13])) {
                     this.caseMode = constants[0];
                  }

                  this.charIndex = constants[0];
                  char first = chars[key - constants[6]].charAt(this.charIndex);
                  if(isZero(this.caseMode)) {
                     first = Character.toLowerCase(first);
                  } else if(isEqual(this.caseMode, constants[5])) {
                     first = Character.toUpperCase(first);
                  } else if(isEqual(this.caseMode, constants[3])) {
                     first = Character.toUpperCase(first);
                  } else {
                     first = chars[key - constants[6]].charAt(chars[key - constants[6]].length() - constants[5]);
                  }

                  inserted = this.text.substring(constants[0], this.caretPos) + Character.toString(first);
                  if(isLess(this.caretPos, this.text.length())) {
                     inserted = inserted + this.text.substring(this.caretPos, this.text.length());
                  }

                  this.text = inserted;
                  this.keyTimeout = HOLD_DELAYS[slot];
                  ++this.caretPos;
                  this.updateMask();
                  this.updateScroll();
               } else {
                  // Full: nothing is inserted, and lastKey becomes the no-key value so a repeat
                  // press cannot replace the last character.
                  key = constants[13];
               }

               this.lastKey = key;
               return constants[5] != 0;
            }

            return constants[5] != 0;
         } else {
            // Other keys end any multi-tap cycle; 14 moves the caret left, 15 moves it right and
            // 19 deletes.
            this.charIndex = constants[0];
            this.lastKey = constants[13];
            if(isEqual(key, constants[29])) {
               if(isPositive(this.caretPos)) {
                  --this.caretPos;
                  this.updateScroll();
                  this.cursorHoldTimer = constants[14];
                  return constants[0] != 0;
               }
            } else if(isEqual(key, constants[30])) {
               if(isLess(this.caretPos, this.text.length())) {
                  ++this.caretPos;
                  this.updateScroll();
                  this.cursorHoldTimer = constants[14];
                  return constants[0] != 0;
               }
            } else if(isEqual(key, constants[31])) {
               this.deleteChar();
               return constants[0] != 0;
            } else {
               this.lastKey = key;
            }

            return constants[5] != 0;
         }
      } else {
         this.deleteChar();
         return constants[5] != 0;
      }
   }

   /**
    * True only for ASCII digits 48 to 57, capitals 65 to 90 and small letters 97 to 122, the set
    * that insertChar accepts in modes 2 and 3.
    */
   public static boolean isAllowedChar(char c) {
      return !isAtLeast(c, constants[6]) || isGreater(c, constants[7]) && (!isAtLeast(c, constants[8]) || isGreater(c, constants[9])) && (!isAtLeast(c, constants[10]) || isGreater(c, constants[11]))?constants[0] != 0:constants[5] != 0;
   }

   /**
    * Comparison helpers used in place of operators throughout the class.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotNull(Object ref) {
      return ref != null;
   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   private static boolean isNull(Object ref) {
      return ref == null;
   }

   static {
      // Runs at class load, so constants is filled before any constructor or method reads it.
      Static.regClass(41);
      cinitclone();
   }

   public static void cinitclone() {
      // Must come first, since every following line reads the table.
      initConstants();
      slot = constants[3];
      // Ticks per window, by slot: 18, 14, 11, 9, 6, 4, 2.
      HOLD_DELAYS = new int[]{constants[35], constants[29], constants[36], constants[37], constants[38], constants[1], constants[3]};
      lineHeight = constants[0];
      keyChars = new String[]{"", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "", ""};
      keyCharsAlt = new String[]{"", "", StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "", ""};
      // Key code 11.
      REPEAT_KEY = constants[36];
   }

   public static void clears() {
   }

	// Written from its callers in this package: the members they use that this class did not hold.
	public boolean visible;
	// (end of the members written from their callers)
}
