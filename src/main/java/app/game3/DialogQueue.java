/*
 * Shows queued TimedMessages one at a time as a ticker strip at the bottom of the screen, with all
 * state held in static fields. enqueue and enqueueText first try mergeDuplicate, then cap the
 * SyncVector by dropping its oldest entry before appending. update, called once per tick, steps a
 * state machine in cur that slides the text in, holds it, scrolls it out, pauses and then fetches
 * the next message. render draws the panel and the clipped text at px, and isIdle reports that
 * nothing is shown or waiting.
 */
package app.game3;

public final class DialogQueue {

   private static int[] nums;
   /**
    * Pending messages, oldest first: update takes firstElement, and mergeDuplicate extends
    * lastElement.
    */
   private static SyncVector q;
   private static int cur;
   /**
    * Current x of the text; tx is where the slide-in comes to rest, and render may recompute tx
    * every frame.
    */
   private static int px;
   private static int tx;
   private static int elapsedTicks;
   /**
    * Height of the text strip, set once in initStatics.
    */
   private static int bot;
   private static int textWidth;
   /**
    * Message on screen; null when nothing is shown, which is what render checks.
    */
   private static app.game3.TimedMessage msg;

   static {
      Static.regClass(77);
      initStatics();
   }

   private static void initNumbers() {
      nums = new int[21];
      nums[0] = 9 ^ 0x1E;
      nums[1] = ~7177 & 7627;
      nums[2] = 90 + 9 - -2 + 29;
      nums[3] = ~3706 & 3966;
      nums[4] = 50 ^ 98;
      nums[5] = (24 ^ 49) + (31 ^ 25) - -(197 ^ 155) + (17 ^ 2);
      nums[6] = 132 ^ 142;
      nums[7] = 7 ^ 59;
      nums[8] = "  ".length();
      nums[9] = (201 ^ 170) & ~(216 ^ 187);
      nums[10] = 81 ^ 85;
      nums[11] = 99 ^ 61 ^ (226 ^ 180);
      nums[12] = "   ".length();
      nums[13] = " ".length();
      nums[14] = 11 ^ 31;
      nums[15] = 45 ^ 43;
      nums[16] = 27 ^ 30;
      nums[17] = (228 ^ 199) + (55 ^ 76) - (229 ^ 192) + (21 ^ 18);
      nums[18] = (140 ^ 131) ^ (169 ^ 161);
      nums[19] = (23 ^ 84) ^ (25 ^ 106);
      nums[20] = 147 + 63 - 85 + 36 ^ 120 + 39 - 134 + 127;
   }

   public static void enqueue(String text, int duration, BitmapFont font) {
      if(isZero(mergeDuplicate(text) ? 1 : 0)) {
         if(isEqual(GameScreen.screenWidth, nums[17])) {
            tx = nums[13];
         }

         // The size is checked before adding, so the queue can reach nums[6] plus one. The removed
         // index is the one update removes after reading firstElement, so the oldest waiting
         // message is dropped.
         if(isGreater(q.size(), nums[6])) {
            q.removeElementAt(nums[9]);
         }

         q.addElement(new app.game3.TimedMessage(text, font, duration));
      }
   }

   public static void update() {
      // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 fetch next message
      if(isZero(cur)) {
         // Moves a third of the remaining gap each tick, since nums[12] comes from a
         // three-character string. Example: px 240, tx 2 gives a step of -79 and px 161, then -53
         // and px 108. Integer division makes the step zero once the gap is under 3, and the test
         // below catches exactly that gap, so the slide always ends.
         px += (tx - px) / nums[12];
         if(isLess(px - tx, nums[12])) {
            px = tx + nums[8];
            cur = nums[8];
            elapsedTicks = nums[9];
            return;
         }
      } else if(isEqual(cur, nums[8])) {
         elapsedTicks += nums[13];
         // elapsedTicks counts update ticks, so displayTime is measured in ticks, not milliseconds.
         if(isGreater(elapsedTicks, msg.displayTime)) {
            cur = nums[12];
            elapsedTicks = nums[9];
            return;
         }
      } else if(isEqual(cur, nums[12])) {
         // While the text still overflows the right side, it moves two pixels per tick so it can
         // be read. Once its end is in view, it moves by nums[15] per tick.
         if(isLess(px + textWidth, tx + GameScreen.screenWidth - nums[14])) {
            px -= nums[15];
            "".length();
            if(" ".length() == "   ".length()) {
               return;
            }
         } else {
            px -= nums[8];
         }

         // The text is fully left of tx, so it enters the pause state.
         if(isLess(px + textWidth, tx)) {
            cur = nums[10];
            elapsedTicks = nums[9];
            return;
         }
      } else if(isEqual(cur, nums[10])) {
         elapsedTicks += nums[13];
         if(isGreater(elapsedTicks, nums[6])) {
            cur = nums[16];
            elapsedTicks = nums[9];
            return;
         }
      } else if(isEqual(cur, nums[16])) {
         // A head equal to the shown text is dropped and the state stays at fetch, so the next
         // tick tries the following entry.
         if(isGreater(q.size(), nums[9])) {
            app.game3.TimedMessage next = (app.game3.TimedMessage)q.firstElement();
            q.removeElementAt(nums[9]);
            if(isNotNull(msg) && isNonZero(next.text.equals(msg.text) ? 1 : 0)) {
               return;
            }

            msg = next;
            // Width is measured with that message's own font, and again when text is appended; the scroll limits
            // above depend on it.
            textWidth = next.font.measure(msg.text);
            elapsedTicks = nums[9];
            cur = nums[9];
            // A new message starts at the right screen edge and slides in toward tx.
            px = GameScreen.screenWidth;
            return;
         }

         // The queue is empty, so msg is cleared and render stops drawing; isIdle becomes true.
         msg = null;
      }

   }

   private static boolean isGreater(int i1, int i2) {
      return i1 > i2;
   }

   // True when the text repeats a shown or queued message, or continues one sharing its first 8 chars;
   // the differing tail after the shared non-digit prefix is appended to that message.
   private static boolean mergeDuplicate(String text) {
      // A true result tells the caller not to queue the text. Exact repeats of the shown or last
      // queued text are checked before any length rule.
      if(isNotNull(msg) && isNotNull(msg.text) && isNonZero(text.equals(msg.text) ? 1 : 0)) {
         return nums[13] != 0;
      } else if(isGreater(q.size(), nums[9]) && isNonZero(text.equals(((app.game3.TimedMessage)q.lastElement()).text) ? 1 : 0)) {
         return nums[13] != 0;
      } else if(isLess(text.length(), nums[11])) {
         return nums[9] != 0;
      } else if(isNotNull(msg) && isNotNull(msg.text) && isLess(cur, nums[12]) && isAtLeast(msg.text.length(), nums[11]) && isNonZero(text.substring(nums[9], nums[11]).equals(msg.text.substring(nums[9], nums[11])) ? 1 : 0)) {
         int i = nums[18];
         // Starting at nums[18], advances over equal characters outside the range nums[19] to
         // nums[20]. It stops at the first difference, at a character in that range, or at the end
         // of either string.
         while(isLess(i, text.length()) && isLess(i, msg.text.length()) && (!isAtLeast(text.charAt(i), nums[19]) || isGreater(text.charAt(i), nums[20])) && isEqual(text.charAt(i), msg.text.charAt(i))) {
            ++i;
            "".length();
            if(-" ".length() >= 0) {
               return 105 < 26;
            }
         }

         // rest begins after the last space before the stop point, so a partly matching word is
         // kept whole. With no space, lastIndexOf gives -1 and rest is the whole text.
         String rest = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
         msg.text = (new StringBuffer(String.valueOf(msg.text))).append(", ").append(rest).toString();
         textWidth = msg.font.measure(msg.text);
         // a hold restarts, a slide-in goes on
         elapsedTicks = nums[9];
         return nums[13] != 0;
      } else {
         String last;
         // A queued message is not drawn yet, so its width is left to be measured when it is
         // fetched.
         if(isGreater(q.size(), nums[9]) && isAtLeast((last = ((app.game3.TimedMessage)q.lastElement()).text).length(), nums[11]) && isNonZero(text.substring(nums[9], nums[11]).equals(last.substring(nums[9], nums[11])) ? 1 : 0)) {
            int i = nums[18];
            while(isLess(i, text.length()) && isLess(i, last.length()) && (!isAtLeast(text.charAt(i), nums[19]) || isGreater(text.charAt(i), nums[20])) && isEqual(text.charAt(i), last.charAt(i))) {
               ++i;
               "".length();
               if((194 ^ 198) <= 0) {
                  return ((124 ^ 65) & ~(138 ^ 183)) != 0;
               }
            }

            String rest = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
            ((app.game3.TimedMessage)q.lastElement()).text = (new StringBuffer(String.valueOf(last))).append(", ").append(rest).toString();
            return nums[13] != 0;
         }

         return nums[9] != 0;
      }
   }

   public static void render(ScaledGraphics g) {
      // Without a pointer, the strip spans the full screen width at tx.
      int x = tx;
      int y = GameScreen.screenHeight - nums[0];
      int w = GameScreen.screenWidth;
      if(isNonZero(GameScreen.hasPointer ? 1 : 0)) {
         // With a pointer, a wide or narrow panel layout is chosen, and tx follows the panel's
         // left edge each frame.
         if(isAtLeast(GameScreen.screenWidth, nums[1])) {
            x = nums[2];
            w = GameScreen.screenWidth - nums[3];
            "".length();
            if(5 == 3) {
               return;
            }
         } else {
            x = nums[4];
            w = GameScreen.screenWidth - nums[5] - nums[6];
         }

         y = GameScreen.screenHeight - nums[7];
         tx = x + nums[8];
      }

      // Drawn only while a message exists and no current screen shows a secondary widget.
      if(isNotNull(msg) && (!isNotNull(GameScreen.currentScreen) || isNull(((app.game3.Widget2)GameScreen.currentScreen).secondary))) {
         g.setClip(nums[9], nums[9], GameScreen.screenWidth, GameScreen.screenHeight);
         if(isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            FrameRenderer.drawFramedPanel(x, y - nums[10], w + nums[6], bot + nums[11], g);
            "".length();
            if(-" ".length() >= 4) {
               return;
            }
         } else {
            g.setColor(nums[9]);
            g.fillRect(x - nums[8], y, w + nums[8], bot);
         }

         // Clips to the strip, so text slid off either side is hidden.
         g.setClip(x, y, w, bot);
         msg.font.drawText(g, msg.text, px, y + nums[12], nums[9]);
      }

   }

   private static boolean isLess(int i1, int i2) {
      return i1 < i2;
   }

   private static boolean isEqual(int i1, int i2) {
      return i1 == i2;
   }

   public static void initStatics() {
      initNumbers();
      q = new SyncVector();
      // Starts in the fetch state, so the first update takes the first queued message.
      cur = nums[16];
      tx = nums[8];
      bot = nums[14];
   }

   /**
    * Same merge and queue-limit rules as enqueue; only the TimedMessage construction differs.
    */
   public static void enqueueText(String text) {
      if(isZero(mergeDuplicate(text) ? 1 : 0)) {
         if(isEqual(GameScreen.screenWidth, nums[17])) {
            tx = nums[13];
         }

         if(isGreater(q.size(), nums[6])) {
            q.removeElementAt(nums[9]);
         }

         q.addElement(new app.game3.TimedMessage(text));
      }
   }

   private static boolean isZero(int i1) {
      return i1 == 0;
   }

   private static boolean isAtLeast(int i1, int i2) {
      return i1 >= i2;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   public static boolean isIdle() {
      // True only in the fetch state with an empty queue.
      return isEqual(cur, nums[16]) && isZero(q.size()) ? nums[13] != 0 : nums[9] != 0;
   }

   public static void clears() {
   }
}
