/*
 * Shows a one-line message strip whose text slides in from the right, holds, scrolls off, and is
 * then replaced by the next queued message. enqueue adds StripMessage objects to the shared queue,
 * dropping repeats and merging texts that share a leading prefix. update advances a small state
 * machine over the static fields current, state, frame, scrollY and speed. draw only paints the
 * message that update has chosen. cinitclone must run before the others, because it creates the
 * queue and sets the starting state.
 */
package game3;

public final class MessageStrip {
   public static int indicatorY;
   /**
    * The message being shown, or null when the queue has run dry; draw paints nothing while it is
    * null.
    */
   private static StripMessage current;
   private static int targetY;
   private static SyncVector queue;
   /**
    * The horizontal position of the text's left edge, passed to drawText as x.
    */
   private static int scrollY;
   private static int[] constants;
   /**
    * The pixel width of the current text from measureWidth, so scrollY + speed is the text's right
    * edge.
    */
   private static int speed;
   /**
    * The phase of the state machine in update, where frame counts the updates spent in that phase.
    */
   private static int state;
   private static int frame;

   private static void initConstants() {
      constants = new int[16];
      constants[0] = (113 + 150 - 243 + 206 ^ 193 + 29 - 69 + 46) & (79 + 90 - 92 + 98 ^ 97 + 72 - 122 + 91 ^ -" ".length());
      constants[1] = -(0x47 ^ 0x41);
      constants[2] = -(140 + 101 - 95 + 1 ^ 65 + 100 - 63 + 49);
      constants[3] = 0x29 ^ 0x23;
      constants[4] = 0x9b ^ 0x93;
      constants[5] = 0x2d ^ 0x28;
      constants[6] = 0 ^ 0x14;
      constants[7] = "   ".length();
      constants[8] = "  ".length();
      constants[9] = " ".length();
      constants[10] = (0xa9 ^ 0xb7) + (0xb9 ^ 0x95) - (9 ^ 0x20) + (12 + 76 - 26 + 65);
      constants[11] = 1 ^ 0x6d ^ (0x1f ^ 0x75);
      constants[12] = 0x74 ^ 0x6e ^ (0x80 ^ 0x9e);
      constants[13] = "  ".length() ^ (0x3b ^ 0x3e);
      constants[14] = 31 + 62 - 13 + 48;
      constants[15] = 0x1a ^ 0x15;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isGreaterOrEqual(int value, int other) {
      return value >= other;
   }

   public static void draw(ScaledGraphics g) {
      int w = GameScreen.screenWidth;
      if(isNotNull(current)) {
         // The clip is first opened to the whole screen so that the background can be drawn.
         g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
         if(isZero(GameScreen.plainStyle?1:0)) {
            // In the normal style a framed panel is drawn just beyond the strip. The plain style
            // fills a rectangle indicatorY tall instead.
            WindowFrame.drawPanel(constants[1], constants[2], constants[3] + w, indicatorY + constants[4], g);
         } else {
            g.setColor(constants[0]);
            g.fillRect(constants[0], constants[0], w, indicatorY);
         }

         // The text is clipped to a band constants[5] pixels below indicatorY, so it never draws
         // over the rest of the screen.
         g.setClip(constants[0], constants[0], w, indicatorY + constants[5]);
         current.style.drawText(g, current.text, scrollY, constants[5], constants[0]);
      }

   }

   public static void enqueue(String text, int duration, BitmapFont style) {
      String text1 = text;
      // n != 0: the text was merged or is a duplicate and is not queued
      int n;
      // A text equal to the shown one, or to the newest queued one, is dropped. Older queued
      // entries are not checked.
      if(isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text)?1:0)) {
         n = constants[9];
      } else if(isPositive(queue.size()) && isNonZero(text.equals(((StripMessage)queue.lastElement()).text)?1:0)) {
         n = constants[9];
      } else if(isGreaterOrEqual(text.length(), constants[4])) {
         String shortStub;
         int i;
         // The shown message can absorb new text only while state is below constants[7] (3), that
         // is, before it starts scrolling out.
         if(isNotNull(current) && isNotNull(current.text) && isLess(state, constants[7]) && isGreaterOrEqual(current.text.length(), constants[4]) && isNonZero((shortStub = text.substring(constants[0], constants[4])).equals(current.text.substring(constants[0], constants[4]))?1:0)) {
            // skip the common prefix
            for(i = constants[13]; isLess(i, text1.length()) && isLess(i, current.text.length()) && isEqual(text1.charAt(i), current.text.charAt(i)); ++i) {
            }

            // Only the tail from the start of the word holding the first difference is appended,
            // so the repeated part appears once.
            String unique = text1.substring(text1.lastIndexOf(' ', i - 1) + 1, text1.length());
            // For example, if the compared prefix fits inside "You got ", merging "You got iron"
            // into "You got gold" yields "You got gold, iron". If the text has no space before the
            // difference, lastIndexOf gives -1 and the whole text is appended.
            current.text = new StringBuffer().append(current.text).append(", ").append(unique).toString();
            // The width is measured again so that scrolling out accounts for the longer text.
            speed = current.style.measureWidth(current.text);
            // Restarts the hold timer for the longer text. A message still sliding in keeps
            // sliding.
            if(!isZero(state)) {
               state = constants[8];
            }
            frame = constants[0];
            n = constants[9];
         } else if(isPositive(queue.size()) && isGreaterOrEqual((shortStub = ((StripMessage)queue.lastElement()).text).length(), constants[4]) && isNonZero(text.substring(constants[0], constants[4]).equals(shortStub.substring(constants[0], constants[4]))?1:0)) {
            // skip the common prefix
            for(i = constants[13]; isLess(i, text1.length()) && isLess(i, shortStub.length()) && isEqual(text1.charAt(i), shortStub.charAt(i)); ++i) {
            }

            // The newest queued message is merged the same way, with no state check. Its width is
            // measured only when it is dequeued.
            String uniq = text1.substring(text1.lastIndexOf(' ', i - 1) + 1, text1.length());
            ((StripMessage)queue.lastElement()).text = (new StringBuffer(String.valueOf(shortStub))).append(", ").append(uniq).toString();
            n = constants[9];
         } else {
            n = constants[0];
         }
      } else {
         n = constants[0];
      }

      if(isZero(n)) {
         // On a screen exactly constants[14] pixels wide, the resting x becomes 1.
         if(isEqual(GameScreen.screenWidth, constants[14])) {
            targetY = constants[9];
         }

         // The queue is capped: once it holds more than constants[3] entries, the oldest is
         // discarded before the new one is added.
         if(isGreater(queue.size(), constants[3])) {
            queue.removeElementAt(constants[0]);
         }

         queue.addElement(new StripMessage(text, style, duration));
      }
   }

   // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
   public static void update() {
      if(isNonZero(GameScreen.plainStyle?1:0)) {
         indicatorY = constants[6];
      }

      if(isZero(state)) {
         // Slide in: each update closes a third of the remaining gap. For example, from 240 toward
         // 2 it steps to 161, then 108. Truncation would stall the last few pixels, so the check
         // below snaps the position instead.
         scrollY += (targetY - scrollY) / constants[7];
         // Once within 3 pixels, the text snaps to targetY + 2 and the hold phase begins.
         if(isLess(scrollY - targetY, constants[7])) {
            scrollY = targetY + constants[8];
            state = constants[8];
            frame = constants[0];
         }
      } else if(isEqual(state, constants[8])) {
         frame += constants[9];
         if(isGreater(frame, current.duration)) {
            state = constants[7];
            frame = constants[0];
         }
      } else if(isEqual(state, constants[7])) {
         // The text moves left by constants[11] per update until its right edge nears the right
         // side of the screen, then by 2 per update.
         if(isLess(scrollY + speed, targetY + GameScreen.screenWidth - constants[10])) {
            scrollY -= constants[11];
         } else {
            scrollY -= constants[8];
         }

         // The text has fully left when its right edge passes targetY.
         if(isLess(scrollY + speed, targetY)) {
            state = constants[12];
            frame = constants[0];
         }
      } else if(isEqual(state, constants[12])) {
         frame += constants[9];
         // After a short pause of more than constants[3] updates, the state moves on to take the
         // next message.
         if(isGreater(frame, constants[3])) {
            state = constants[5];
            frame = constants[0];
         }
      } else if(isEqual(state, constants[5])) {
         // The front of the queue is taken in order of arrival.
         if(isPositive(queue.size())) {
            StripMessage next = (StripMessage)queue.firstElement();
            queue.removeElementAt(constants[0]);
            // A dequeued text equal to the shown one is discarded, and the state is left
            // unchanged, so the next update tries the following entry.
            if(isNotNull(current) && isNonZero(next.text.equals(current.text)?1:0)) {
               return;
            }

            current = next;
            speed = current.style.measureWidth(current.text);
            frame = constants[0];
            state = constants[0];
            // A new message starts just off the right edge of the screen.
            scrollY = GameScreen.screenWidth;
         } else {
            // With an empty queue, the state stays put, so every later update checks the queue
            // again.
            current = null;
            if(isNonZero(GameScreen.plainStyle?1:0)) {
               indicatorY = constants[0];
            }
         }
      }

   }

   public static void cinitclone() {
      initConstants();
      // Starts in the state that takes the next message, so the first update shows the first
      // queued text at once.
      queue = new SyncVector();
      state = constants[5];
      targetY = constants[8];
      indicatorY = constants[15];
   }

   public static void clears() {}

   static {
      Static.regClass(161);
      cinitclone();
   }
	// Members its callers use, written from its callers in this package
	public StringBuffer text;
}
