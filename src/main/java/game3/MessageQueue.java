/*
 * Runs a single-line text ticker: say or enqueue queue messages, update takes them one at a time,
 * and draw shows them in a strip near the bottom. All state is static and shared by these calls,
 * so update is meant to run once per tick and draw once per frame. Before anything is queued,
 * mergeInto tries to fold the message into the one shown or the newest queued. It does this when
 * the message repeats that text or shares its opening, so a burst of similar notices becomes one
 * growing line. isIdle reports when nothing is shown or waiting.
 */
package game3;

public final class MessageQueue {
   /**
    * Ticker phase: zero slides in, constants[8] (2) holds, constants[12] (3) scrolls left,
    * constants[10] pauses, and constants[16] takes the next message.
    */
   private static int state;
   /**
    * X of the text's left edge. targetPosition is the strip's left edge and offset is the pixel
    * width of the current text, so position + offset is the text's right end.
    */
   private static int position;
   private static int targetPosition;
   private static int offset;
   private static int timer;
   private static int[] constants;
   private static StripMessage current;
   private static int baseX;
   private static SyncVector queue;

   static {
      Static.regClass(77);
      cinitclone();
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static void initConstants() {
      constants = new int[21];
      constants[0] = 9 ^ 30;
      constants[1] = ~7177 & 7627;
      constants[2] = 90 + 9 + 2 + 29;
      constants[3] = ~3706 & 3966;
      constants[4] = 50 ^ 98;
      constants[5] = (24 ^ 49) + (31 ^ 25) - -(197 ^ 155) + (17 ^ 2);
      constants[6] = 132 ^ 142;
      constants[7] = 7 ^ 59;
      constants[8] = "  ".length();
      constants[9] = (201 ^ 170) & ~(216 ^ 187);
      constants[10] = 81 ^ 85;
      constants[11] = 99 ^ 61 ^ (226 ^ 180);
      constants[12] = "   ".length();
      constants[13] = " ".length();
      constants[14] = 11 ^ 31;
      constants[15] = 45 ^ 43;
      constants[16] = 27 ^ 30;
      constants[17] = (228 ^ 199) + (55 ^ 76) - (229 ^ 192) + (21 ^ 18);
      constants[18] = 140 ^ 131 ^ (169 ^ 161);
      constants[19] = 23 ^ 84 ^ (25 ^ 106);
      constants[20] = 147 + 63 - 85 + 36 ^ 120 + 39 - 134 + 127;
   }

   /**
    * Same path as say, but the message carries its own font and hold time.
    */
   public static void enqueue(String text, int duration, BitmapFont style) {
      if (isZero(mergeInto(text)?1:0)) {
         // On a screen exactly constants[17] wide, the strip's left edge moves to 1.
         if (equal(GameCanvas.screenWidth, constants[17])) {
            targetPosition = constants[13];
         }

         // The queue is capped: once it holds more than constants[6] items, the oldest is dropped
         // before the new one is added.
         if (greater(queue.size(), constants[6])) {
            queue.removeElementAt(constants[9]);
         }

         queue.addElement(new StripMessage(text, style, duration));
      }
   }

   // Steps the ticker: slide in, hold, scroll, pause, then take the next queued message.
   public static void update() {
      if (isZero(state)) {
         // Slide-in moves a third of the remaining distance each tick. Integer division truncates,
         // so the step reaches zero below 3 pixels, and the test for a gap under 3 ends the phase.
         // For example, from 240 toward target 2 the position goes 161, 108, 73, 50 and so on down
         // to 5, then 4. There 4 - 2 = 2 ends the phase and position is set to target + 2.
         if (less((position += (targetPosition - position) / constants[12]) - targetPosition, constants[12])) {
            position = targetPosition + constants[8];
            state = constants[8];
            timer = constants[9];
         }
      } else if (equal(state, constants[8])) {
         // Hold counts ticks until more than the message's duration have passed.
         if (greater(timer += constants[13], current.duration)) {
            state = constants[12];
            timer = constants[9];
         }
      } else if (equal(state, constants[12])) {
         // While the text's right end is left of targetPosition + screenWidth - constants[14], the
         // text moves constants[15] pixels per tick; otherwise it moves 2.
         if (less(position + offset, targetPosition + GameCanvas.screenWidth - constants[14])) {
            position -= constants[15];
            "".length();
            if(-"   ".length() > 0) {
               return;
            }
         } else {
            position -= constants[8];
         }

         // Scrolling ends once the whole text has passed the strip's left edge.
         if (less(position + offset, targetPosition)) {
            state = constants[10];
            timer = constants[9];
         }
      } else if (equal(state, constants[10])) {
         if (greater(timer += constants[13], constants[6])) {
            state = constants[16];
            timer = constants[9];
         }
      } else if (equal(state, constants[16])) {
         if (isPositive(queue.size())) {
            StripMessage next = (StripMessage)queue.firstElement();
            queue.removeElementAt(constants[9]);
            // A next message equal to the current text is dropped and the phase stays at
            // take-next, so the following tick tries the next queued item.
            if (notNull(current) && nonZero((next.text.equals(current.text)?1:0))) {
               return;
            }

            // A new message starts at the right screen edge, and its width is measured for the
            // scroll-end test.
            current = next;
            offset = next.style.measureWidth(current.text);
            timer = constants[9];
            state = constants[9];
            position = GameCanvas.screenWidth;
            return;
         }

         // With nothing queued, the current message is cleared so draw stops showing the strip;
         // the phase stays at take-next.
         current = null;
      }

   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   // Returns true when the text repeats a shown or queued message, or was appended to the current
   // one or to the newest queued one.
   private static boolean mergeInto(String text) {
      // An exact repeat of the shown or newest queued text is reported as merged, so the caller
      // drops it.
      if (notNull(current) && notNull(current.text) && nonZero((text.equals(current.text)?1:0))) {
         return constants[13] != 0;
      } else if (isPositive(queue.size()) && nonZero((text.equals(((StripMessage)queue.lastElement()).text)?1:0))) {
         return constants[13] != 0;
      } else if (less(text.length(), constants[11])) {
         return constants[9] != 0;
      } else {
         String last;
         // Appending to current is allowed only before scrolling starts (phase below 3) and only
         // when current is long enough to compare the prefix.
         if (notNull(current) && notNull(current.text) && less(MessageQueue.state, constants[12]) && atLeast(current.text.length(), constants[11]) && nonZero((text.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11]))?1:0))) {
            int index1 = constants[18];

            // Skips the part shared with current, stopping at the first differing character or at
            // one inside the constants[19]..constants[20] range. The rest, from the start of the word
            // holding that character, is appended after ", ".
            while(less(index1, text.length()) && less(index1, current.text.length()) && (!atLeast(text.charAt(index1), constants[19]) || greater(text.charAt(index1), constants[20])) && equal(text.charAt(index1), current.text.charAt(index1))) {
               ++index1;
               "".length();
               if(null != null) {
                  return ((59 ^ 20 ^ (164 ^ 161)) & (140 ^ 133 ^ (168 ^ 141) ^ -" ".length())) != 0;
               }
            }

            // If no space comes before the stop point, lastIndexOf returns -1 and the whole text
            // is appended. For example, with current "Found a key" and text "Found a map", if the
            // loop stops at index 8 ('m'), lastIndexOf(' ', 7) is 7. The suffix is then "map" and
            // current becomes "Found a key, map".
            String suffix = text.substring(text.lastIndexOf(' ', index1 - 1) + 1, text.length());
            current.text = new StringBuffer().append(current.text).append(", ").append(suffix).toString();
            // offset is measured again so the scroll-end test uses the new width.
            offset = current.style.measureWidth(current.text);
            // Restarts the hold so the lengthened text stays readable; a message still sliding in
            // keeps sliding.
            if (!equal(MessageQueue.state, constants[9])) {
               MessageQueue.state = constants[8];
            }
            timer = constants[9];
            return constants[13] != 0;
         } else if (isPositive(queue.size()) && atLeast((last = ((StripMessage)queue.lastElement()).text).length(), constants[11]) && nonZero((text.substring(constants[9], constants[11]).equals(last.substring(constants[9], constants[11]))?1:0))) {
            int lastIndex = constants[18];

            while(less(lastIndex, text.length()) && less(lastIndex, last.length()) && (!atLeast(text.charAt(lastIndex), constants[19]) || greater(text.charAt(lastIndex), constants[20])) && equal(text.charAt(lastIndex), last.charAt(lastIndex))) {
               ++lastIndex;
               "".length();
               if((194 ^ 198) <= 0) {
                  return ((124 ^ 65) & ~(138 ^ 183)) != 0;
               }
            }

            String lastSuffix = text.substring(text.lastIndexOf(' ', lastIndex - 1) + 1, text.length());
            ((StripMessage)queue.lastElement()).text = new StringBuffer(String.valueOf(last)).append(", ").append(lastSuffix).toString();
            "".length();
            return constants[13] != 0;
         } else {
            return constants[9] != 0;
         }
      }
   }

   public static void draw(ScaledGraphics g) {
      // y is the strip's left edge. On pointer devices it is fixed per screen width, and
      // targetPosition is set 2 past it, which moves later slide-in targets into the panel.
      int y = MessageQueue.targetPosition;
      int top = GameCanvas.screenHeight - constants[0];
      int width = GameCanvas.screenWidth;
      if (nonZero(GameCanvas.hasPointer?1:0)) {
         if (atLeast(GameCanvas.screenWidth, constants[1])) {
            y = constants[2];
            width = GameCanvas.screenWidth - constants[3];
            "".length();
            if(("   ".length() ^ " ".length()) == " ".length()) {
               return;
            }
         } else {
            y = constants[4];
            width = GameCanvas.screenWidth - constants[5] - constants[6];
         }

         top = GameCanvas.screenHeight - constants[7];
         targetPosition = y + constants[8];
      }

      // The strip is drawn only while a message is current and either no screen is set or the
      // current screen has no second child.
      if (notNull(current) && (!notNull(GameCanvas.currentScreen) || isNull(((GameObject)GameCanvas.currentScreen).secondChild))) {
         g.setClip(constants[9], constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if (nonZero(GameCanvas.hasPointer?1:0)) {
            WindowFrame.drawPanel(y, top - constants[10], width + constants[6], baseX + constants[11], g);
            "".length();
            if((((145 ^ 161) & ~(172 ^ 156) ^ (119 ^ 45)) & (72 ^ 87 ^ (231 ^ 162) ^ -" ".length())) > (71 ^ 21 ^ (192 ^ 150))) {
               return;
            }
         } else {
            g.setColor(constants[9]);
            g.fillRect(y - constants[8], top, width + constants[8], baseX);
         }

         // Text is clipped to the strip, so parts scrolled outside it are not drawn.
         g.setClip(y, top, width, baseX);
         current.style.drawText(g, current.text, position, top + constants[12], constants[9]);
      }

   }

   private static boolean nonZero(int i) {
      return i != 0;
   }

   private static boolean greater(int i, int i1) {
      return i > i1;
   }

   public static void cinitclone() {
      initConstants();
      queue = new SyncVector();
      // Starting in the take-next phase lets the first update pick up the first queued message.
      state = constants[16];
      targetPosition = constants[8];
      baseX = constants[14];
   }

   /**
    * Queues the text with StripMessage's default font and hold time, unless mergeInto absorbed it.
    */
   public static void say(String text) {
      if (isZero(mergeInto(text)?1:0)) {
         if (equal(GameCanvas.screenWidth, constants[17])) {
            targetPosition = constants[13];
         }

         if (greater(queue.size(), constants[6])) {
            queue.removeElementAt(constants[9]);
         }

         queue.addElement(new StripMessage(text));
      }
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean atLeast(int i, int i1) {
      return i >= i1;
   }

   private static boolean equal(int i, int i1) {
      return i == i1;
   }

   private static boolean notNull(Object obj) {
      return obj != null;
   }

   private static boolean less(int i, int i1) {
      return i < i1;
   }

   public static boolean isIdle() {
      // True only in the take-next phase with an empty queue; a message that is sliding, holding,
      // scrolling or pausing counts as busy.
      if (equal(state, constants[16]) && isZero(queue.size())) {
         return constants[13] != 0;
      } else {
         return constants[9] != 0;
      }
   }

   public static void clears() {
   }
}
