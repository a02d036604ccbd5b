/*
 * Shows one text message at a time in a strip along the top of the screen and queues the rest in
 * history. navigate skips exact repeats of the shown or last queued text. It merges a text whose
 * first 8 characters match into one of those and otherwise appends a new entry, dropping the
 * oldest past the cap. update runs a per-frame state machine over state and frameCount: slide in
 * from the right, hold for the entry's priority, slide out left, pause, then take the next queued
 * entry. render draws the strip and the current text at scrollOffset, clipped to the strip height
 * held in cursorY.
 */
package game2;

public final class PageNavigator {
   private static HistoryEntry current;
   /**
    * x position where sliding in stops: 2 after initialisation, 1 once a message is queued on a
    * 128-wide screen.
    */
   private static int targetOffset;
   private static int scrollOffset;
   private static int[] constants;
   private static int frameCount;
   /**
    * Holds the measured pixel width of the current text, which the slide-out uses to know when its
    * right end has left the screen.
    */
   private static int pageHeight;
   /**
    * 0 slide in, 2 hold, 3 slide out, 4 pause, 5 take next entry.
    */
   private static int state;
   private static SyncVector history;
   public static int cursorY;

   /**
    * url must be non-null, since equals is called on it. action 1 means the text was dropped or
    * merged; 0 means it is queued.
    */
   public static void navigate(String url, int priority, BitmapFont font) {
      int action;
      if(isNotNull(current) && isNotNull(current.url) && isNonZero(url.equals(current.url)?1:0)) {
         action = constants[9];
      } else if(isPositive(history.size()) && isNonZero(url.equals(((HistoryEntry)history.lastElement()).url)?1:0)) {
         action = constants[9];
      } else if(isAtLeast(url.length(), constants[4])) {
         String last;
         // a message sharing its leading characters with the shown one is appended to it
         if(isNotNull(current) && isNotNull(current.url) && isLess(state, constants[7]) && isAtLeast(current.url.length(), constants[4]) && isNonZero((last = url.substring(constants[0], constants[4])).equals(current.url.substring(constants[0], constants[4]))?1:0)) {
            int rest = constants[13];

            String rest1;
            // Scanning starts at index 7; the rest starts at the start of the word holding the first
            // difference. "Score: 100" then "Score: 150" match through "Score: 1", and the shown
            // text becomes "Score: 100, 150".
            for(; isLess(rest, url.length()) && isLess(rest, current.url.length()) && isEqual(url.charAt(rest), current.url.charAt(rest)); ++rest) {
               ;
            }

            // lastIndexOf returns -1 when no space precedes the difference, and adding 1 then
            // gives 0, so the whole new text is appended.
            rest1 = url.substring(url.lastIndexOf(' ', rest - 1) + 1, url.length());
            current.url = new StringBuffer().append(current.url).append(", ").append(rest1).toString();
            pageHeight = current.handler.measureWidth(current.url);
            // Merging restarts the hold with a fresh timer; a message still sliding in keeps sliding.
            if(!isZero(state)) {
               state = constants[8];
            }
            frameCount = constants[0];
            action = constants[9];
         } else if(isPositive(history.size()) && isAtLeast((last = ((HistoryEntry)history.lastElement()).url).length(), constants[4]) && isNonZero(url.substring(constants[0], constants[4]).equals(last.substring(constants[0], constants[4]))?1:0)) {
            int index = constants[13];

            String rest2;
            for(; isLess(index, url.length()) && isLess(index, last.length()) && isEqual(url.charAt(index), last.charAt(index)); ++index) {
               ;
            }

            rest2 = url.substring(url.lastIndexOf(' ', index - 1) + 1, url.length());
            ((HistoryEntry)history.lastElement()).url = (new StringBuffer(String.valueOf(last))).append(", ").append(rest2).toString();
            action = constants[9];
         } else {
            action = constants[0];
         }
      } else {
         action = constants[0];
      }

      if(isZero(action)) {
         // A 128-wide screen moves the stop position to 1.
         if(isEqual(GameScreen.screenWidth, constants[14])) {
            targetOffset = constants[9];
         }

         // The oldest entry is dropped once the size exceeds 10, so the queue holds at most 11
         // entries.
         if(isGreater(history.size(), constants[3])) {
            history.removeElementAt(constants[0]);
         }

         history.addElement(new HistoryEntry(url, font, priority));
      }

   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   public static void update() {
      // On touch screens the strip is 20 high while messages run; it drops to 0 when the queue
      // empties.
      if(isNonZero(GameScreen.touchSupported?1:0)) {
         cursorY = constants[6];
      }

      if(isZero(state)) {
         // Each frame closes a third of the gap, truncated. From 240 toward 2 the offset runs 161,
         // 108, 73 and so on. Stopping once the gap is under 3 matters because a gap of 2 divides
         // to 0 and would never close.
         scrollOffset += (targetOffset - scrollOffset) / constants[7];
         if(isLess(scrollOffset - targetOffset, constants[7])) {
            scrollOffset = targetOffset + constants[8];
            state = constants[8];
            frameCount = constants[0];
            return;
         }
      } else if(isEqual(state, constants[8])) {
         frameCount += constants[9];
         // priority counts frames of holding; HistoryEntry(url) gives 20.
         if(isGreater(frameCount, current.priority)) {
            state = constants[7];
            frameCount = constants[0];
            return;
         }
      } else if(isEqual(state, constants[7])) {
         // On a 240-wide screen the text moves 6 pixels per frame once its right end is left of 82
         // (target 2), and 2 pixels before that.
         if(isLess(scrollOffset + pageHeight, targetOffset + GameScreen.screenWidth - constants[10])) {
            scrollOffset -= constants[11];
         } else {
            scrollOffset -= constants[8];
         }

         if(isLess(scrollOffset + pageHeight, targetOffset)) {
            state = constants[12];
            frameCount = constants[0];
            return;
         }
      } else if(isEqual(state, constants[12])) {
         frameCount += constants[9];
         // Pauses about 11 frames with no text moving before the next entry is taken.
         if(isGreater(frameCount, constants[3])) {
            state = constants[5];
            frameCount = constants[0];
            return;
         }
      } else if(isEqual(state, constants[5])) {
         if(isPositive(history.size())) {
            HistoryEntry entry = (HistoryEntry)history.firstElement();
            history.removeElementAt(constants[0]);
            // An entry equal to the shown text is discarded. The state stays 5, so the next frame
            // takes the following entry.
            if(isNotNull(current) && isNonZero(entry.url.equals(current.url)?1:0)) {
               return;
            }

            current = entry;
            pageHeight = entry.handler.measureWidth(current.url);
            frameCount = constants[0];
            state = constants[0];
            // New text starts just past the right edge and slides in.
            scrollOffset = GameScreen.screenWidth;
         } else {
            // With current null, render draws nothing.
            current = null;
            if(isNonZero(GameScreen.touchSupported?1:0)) {
               cursorY = constants[0];
            }
         }
      }

   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 0;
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

   public static void render(ScaledGraphics g) {
      int width = GameScreen.screenWidth;
      if(isNotNull(current)) {
         g.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
         if(isZero(GameScreen.touchSupported?1:0)) {
            // Without touch, the bordered panel reaches past the top and side edges (-6, -4,
            // width+10), and cursorY stays 15 from initialisation.
            WidgetPainter.drawBorderedPanel(constants[1], constants[2], width + constants[3], cursorY + constants[4], g);
         } else {
            g.setColor(constants[0]);
            g.fillRect(constants[0], constants[0], width, cursorY);
         }

         // The text is drawn 5 pixels down and clipped to cursorY+5 rows, so it cannot spill below
         // the strip.
         g.setClip(constants[0], constants[0], width, cursorY + constants[5]);
         current.handler.drawText(g, current.url, scrollOffset, constants[5], constants[0]);
      }

   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Starting in state 5 makes the first update take the first queued message.
    */
   public static void cinitclone() {
      initConstants();
      history = new SyncVector();
      state = constants[5];
      targetOffset = constants[8];
      cursorY = constants[15];
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   public static void clears() {
   }

   static {
      Static.regClass(161);
      cinitclone();
   }
}
