/*
 * Queues short text messages and shows them one at a time as a ticker in a panel at the top of the
 * screen. add() drops exact repeats, merges a message into the shown or last queued one when their
 * first 8 characters match, and otherwise appends it to a capped queue. Each update() call
 * advances a state machine that slides the current message in, holds it for its displayTime calls,
 * scrolls it off to the left, pauses, then takes the next one. draw() paints the panel and the
 * text at the current position. All state is static and shared.
 */
package app.game3;

public final class MessageQueue {
   /**
    * Pending TimedMessage objects in arrival order: add() appends at the end and update() takes
    * from the front.
    */
   private static SyncVector queue;
   /**
    * Starts in state 5, so the first update() call tries to take a message from the queue.
    */
   private static int state;

   /**
    * Message on screen; null once the queue has run dry, which makes draw() paint nothing.
    */
   private static TimedMessage current;
   /**
    * Panel height used by draw(): 15 at start, 20 on pointer screens while update() runs, and
    * constants[0] there when nothing is left to show.
    */
   public static int offsetY;
   private static int textWidth;
   /**
    * X of the text's left edge; set to the screen width for each new message and moved left from
    * there.
    */
   private static int position;
   /**
    * X at which the slide-in stops: 2, or 1 once add() has queued a message on a 128-pixel-wide
    * screen.
    */
   private static int target;
   /**
    * Call counter shared by the hold and pause states, reset on each state change.
    */
   private static int step;

   private static int[] constants;

   static {
      Static.regClass(161);
      cinitclone();
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   public static void clears() {
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Without a pointer, draws a framed panel starting 6 left and 4 above the clip origin and 10
    * wider, 8 taller than the panel, so its border lies outside the text area. The text is then
    * clipped to the panel height plus 5.
    */
   public static void draw(ScaledGraphics g) {
      int w = GameScreen.screenWidth;
      int h = offsetY;
      if (isNotNull(current)) {
         g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
         if (isZero(GameScreen.hasPointer ? 1 : 0)) {
            FrameRenderer.drawFramedPanel(constants[1], constants[2], w + constants[3], h + constants[4], g);
         } else {
            g.setColor(constants[0]);
            g.fillRect(constants[0], constants[0], w, h);
         }

         g.setClip(constants[0], constants[0], w, h + constants[5]);
         current.font.drawText(g, current.text, position, constants[5], constants[0]);
      }
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = (113 + 150 - 243 + 206 ^ 193 + 29 - 69 + 46) & (79 + 90 - 92 + 98 ^ 97 + 72 - 122 + 91 ^ -1);
      constants[1] = -6;
      constants[2] = -4;
      constants[3] = 10;
      constants[4] = 8;
      constants[5] = 5;
      constants[6] = 20;
      constants[7] = 3;
      constants[8] = 2;
      constants[9] = 1;
      constants[10] = 160;
      constants[11] = 6;
      constants[12] = 4;
      constants[13] = 7;
      constants[14] = 128;
      constants[15] = 15;
   }

   public static void cinitclone() {
      initConstants();
      queue = new SyncVector();
      state = constants[5];
      target = constants[8];
      offsetY = constants[15];
   }

   // States: 0 slides the message in, 2 holds it, 3 scrolls it out, 4 pauses, 5 takes the next one.
   public static void update() {
      if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         offsetY = constants[6];
      }

      if (isZero(state)) {
         // Eases a third of the remaining gap per call, using integer division. For example, with
         // position 240 and target 2: 240 + (-238 / 3) = 161, then 161 + (-159 / 3) = 108.
         position = position + (target - position) / constants[7];
         // Once the text is less than 3 pixels right of the target, it snaps to target + 2 and the
         // hold starts.
         if (isLess(position - target, constants[7])) {
            position = target + constants[8];
            state = constants[8];
            step = constants[0];
         }
      } else if (isEqual(state, constants[8])) {
         step = step + constants[9];
         // The hold lasts displayTime + 1 calls, because step must exceed displayTime.
         if (isGreater(step, current.displayTime)) {
            state = constants[7];
            step = constants[0];
         }
      } else if (isEqual(state, constants[7])) {
         // Moves 2 per call while the text's right end is still at or beyond screenWidth - 160
         // past the target, and 6 per call once the end is left of that mark. For example, with
         // width 240 and target 2, the mark is 82.
         if (isLess(position + textWidth, target + GameScreen.screenWidth - constants[10])) {
            position = position - constants[11];
         } else {
            position -= constants[8];
         }

         // Scroll-out ends when the whole text has moved left of the target.
         if (isLess(position + textWidth, target)) {
            state = constants[12];
            step = constants[0];
         }
      } else if (isEqual(state, constants[12])) {
         step = step + constants[9];
         // The pause lasts 11 calls.
         if (isGreater(step, constants[3])) {
            state = constants[5];
            step = constants[0];
         }
      } else if (isEqual(state, constants[5])) {
         if (isPositive(queue.size())) {
            TimedMessage next = (TimedMessage)queue.firstElement();
            queue.removeElementAt(constants[0]);
            // A dequeued message equal to the shown one is discarded. The state stays 5, so the
            // next call tries the following entry.
            if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
               return;
            }

            current = next;
            // The width is measured once here; the scroll-out test depends on it.
            textWidth = next.font.measure(current.text);
            step = constants[0];
            state = constants[0];
            position = GameScreen.screenWidth;
         } else {
            // With an empty queue, the state stays 5 and each call polls again.
            current = null;
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
               offsetY = constants[0];
            }
         }
      }
   }

   // Duplicates are dropped; messages sharing their first 8 characters are merged.
   public static void add(String text, int time, BitmapFont font) {
      // Nonzero means the message was a repeat or was merged and is not queued.
      int blocked = constants[0];
      if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
         blocked = constants[9];
      } else if (isPositive(queue.size()) && isNonZero(text.equals(((TimedMessage)queue.lastElement()).text) ? 1 : 0)) {
         blocked = constants[9];
      } else if (isAtLeast(text.length(), constants[4])) {
         String prefix;
         // Merges into the current message only while it is sliding in or holding. The tail is
         // appended; a hold restarts, a slide-in goes on. For example, "Damage: 12" merged into
         // "Damage: 7" gives "Damage: 7, 12".
         if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[7]) && isAtLeast(current.text.length(), constants[4]) && isNonZero((prefix = text.substring(constants[0], constants[4])).equals(current.text.substring(constants[0], constants[4])) ? 1 : 0)) {
            int start = constants[13];

            while(true) {
               // Scans from index 7 for the first differing character, or where either string runs
               // out; the tail starts at the start of the word holding it and can be empty.
               if (!isLess(start, text.length()) || !isLess(start, current.text.length()) || !isEqual(text.charAt(start), current.text.charAt(start))) {
                  // When there is no space before the differing index, lastIndexOf gives -1 and
                  // the whole new text is appended.
                  String diff = text.substring(text.lastIndexOf(' ', start - 1) + 1, text.length());
                  current.text = new StringBuffer().append(current.text).append(", ").append(diff).toString();
                  // The width is remeasured because the scroll-out end depends on it; resetting
                  // step restarts a hold.
                  textWidth = current.font.measure(current.text);
                  step = constants[0];
                  blocked = constants[9];
                  break;
               }

               ++start;
            }
         } else if (isPositive(queue.size())) {
            String lastCombatText = ((TimedMessage)queue.lastElement()).text;
            if (isAtLeast(lastCombatText.length(), constants[4]) && isNonZero(text.substring(constants[0], constants[4]).equals(lastCombatText.substring(constants[0], constants[4])) ? 1 : 0)) {
               int start = constants[13];

               while(true) {
                  if (!isLess(start, text.length()) || !isLess(start, lastCombatText.length()) || !isEqual(text.charAt(start), lastCombatText.charAt(start))) {
                     String diff = text.substring(text.lastIndexOf(' ', start - 1) + 1, text.length());
                     ((TimedMessage)queue.lastElement()).text = (new StringBuffer(String.valueOf(lastCombatText))).append(", ").append(diff).toString();
                     blocked = constants[9];
                     break;
                  }

                  ++start;
               }
            }
         }
      }

      if (isZero(blocked)) {
         if (isEqual(GameScreen.screenWidth, constants[14])) {
            target = constants[9];
         }

         // When more than 10 are queued, the oldest is dropped first, so add() leaves at most 11.
         if (isGreater(queue.size(), constants[3])) {
            queue.removeElementAt(constants[0]);
         }

         queue.addElement(new TimedMessage(text, font, time));
      }
   }
}
