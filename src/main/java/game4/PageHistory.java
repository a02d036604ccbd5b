/*
 * Runs a one-line message ticker across the top of the screen. navigate queues new messages,
 * dropping exact repeats and folding messages that share their first eight characters into one
 * comma-separated line. advance, called once per tick, moves the current message through slide-in,
 * hold, scroll-out and pause, then takes the next from the queue, and draw paints the bar and
 * text; all three share the static fields.
 */
package game4;

public final class PageHistory {
   private static int[] constants;
   /**
    * Waiting entries, oldest first; navigate appends to and may rewrite the last one, advance
    * removes from the front.
    */
   private static SyncVector queue;
   private static int textX;
   /**
    * Left edge the text settles at: 2, or 1 once a message is enqueued while the screen is 128
    * pixels wide.
    */
   private static int marginX;
   private static int textWidth;
   private static int ticks;
   private static int phase;
   private static HistoryEntry current;
   /**
    * Bar height used by draw; 15 at start, and in compact mode 20 on each advance and 0 when idle.
    */
   public static int scrollX;

   public static void navigate(String text, int displayTime, BitmapFont font) {
      int handled;
      // Exact repeats of the shown text or the last queued text are dropped; handled 1 means
      // nothing is enqueued.
      if (current != null && current.text != null && text.equals(current.text)) {
         handled = constants[9];
      } else if (queue.size() > 0 && text.equals(((HistoryEntry)queue.lastElement()).text)) {
         handled = constants[9];
      } else if (text.length() >= constants[4]) {
         String candidate;
         // Falls to the queue check when there is no current text, it is already scrolling out
         // (phase 3 or later), it is under eight characters, or the prefixes differ.
         if (current == null || current.text == null || phase >= constants[7] || current.text.length() < constants[4] || !(candidate = text.substring(constants[0], constants[4])).equals(current.text.substring(constants[0], constants[4]))) {
            // Same word-boundary merge as below, but into the last queued entry; its width is
            // measured later, when advance makes it current.
            if (queue.size() > 0 && (candidate = ((HistoryEntry)queue.lastElement()).text).length() >= constants[4] && text.substring(constants[0], constants[4]).equals(candidate.substring(constants[0], constants[4]))) {
               int index;
               for(index = constants[13]; index < text.length() && index < candidate.length() && text.charAt(index) == candidate.charAt(index); ++index) {
               }

               String suffix = text.substring(text.lastIndexOf(' ', index - 1) + 1, text.length());
               ((HistoryEntry)queue.lastElement()).text = new StringBuffer(String.valueOf(candidate)).append(", ").append(suffix).toString();
               handled = constants[9];
            } else {
               handled = constants[0];
            }
         } else {
            int index;
            // The merged part starts at the start of the word holding the first differing character
            // from index 7 on: "Picked: key" followed by "Picked: map" gives "Picked: key, map".
            for(index = constants[13]; index < text.length() && index < current.text.length() && text.charAt(index) == current.text.charAt(index); ++index) {
            }

            String suffix = text.substring(text.lastIndexOf(' ', index - 1) + 1, text.length());
            current.text = new StringBuffer(String.valueOf(current.text)).append(", ").append(suffix).toString();
            textWidth = current.state.stringWidth(current.text);
            // Merging restarts the hold, so the longer text stays up for the entry's full display
            // time; an entry still sliding in keeps sliding.
            if (phase != 0) {
               phase = constants[8];
            }
            ticks = constants[0];
            handled = constants[9];
         }
      } else {
         handled = constants[0];
      }

      if (handled == 0) {
         if (GameScreen.screenWidth == constants[14]) {
            marginX = constants[9];
         }

         // Once more than ten entries wait the oldest is dropped, so at most eleven wait after the
         // add.
         if (queue.size() > constants[3]) {
            queue.removeElementAt(constants[0]);
         }

         queue.addElement(new HistoryEntry(text, font, displayTime));
      }

   }

   // Phases: 0 slides the text in, 2 holds it, 3 scrolls it out, 4 pauses, 5 takes the next queued entry.
   public static void advance() {
      if (GameScreen.compactMode) {
         scrollX = constants[6];
      }

      if (phase == 0) {
         // Moves a third of the remaining gap per tick: with screenWidth 176 and marginX 2, textX
         // goes 176, 118, 80, 54.
         textX += (marginX - textX) / constants[7];
         // Truncating division stops moving once the gap is below 3, so this threshold is what
         // ends the slide.
         if (textX - marginX < constants[7]) {
            textX = marginX + constants[8];
            phase = constants[8];
            ticks = constants[0];
         }
      } else if (phase == constants[8]) {
         ticks += constants[9];
         if (ticks > current.position) {
            phase = constants[7];
            ticks = constants[0];
         }
      } else if (phase == constants[7]) {
         // Moves 6 pixels per tick once the right end is left of marginX + screenWidth - 160,
         // otherwise 2, so long texts start slowly.
         if (textX + textWidth < marginX + GameScreen.screenWidth - constants[10]) {
            textX -= constants[11];
         } else {
            textX -= constants[8];
         }

         if (textX + textWidth < marginX) {
            phase = constants[12];
            ticks = constants[0];
         }
      } else if (phase == constants[12]) {
         ticks += constants[9];
         if (ticks > constants[3]) {
            phase = constants[5];
            ticks = constants[0];
         }
      } else if (phase == constants[5]) {
         if (queue.size() > 0) {
            HistoryEntry entry = (HistoryEntry)queue.firstElement();
            queue.removeElementAt(constants[0]);
            // A queued copy of the text still shown is dropped and phase stays 5, so the next call
            // tries the following entry.
            if (current != null && entry.text.equals(current.text)) {
               return;
            }

            current = entry;
            textWidth = entry.state.stringWidth(current.text);
            ticks = constants[0];
            phase = constants[0];
            textX = GameScreen.screenWidth;
            return;
         }

         // Empty queue: with current null draw paints nothing, and phase 5 keeps polling for new
         // entries.
         current = null;
         if (GameScreen.compactMode) {
            scrollX = constants[0];
         }
      }

   }

   public static void draw(ScaledGraphics graphics) {
      int width = GameScreen.screenWidth;
      if (current != null) {
         graphics.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
         if (!GameScreen.compactMode) {
            FrameDrawer.drawHighlightedPanel(constants[1], constants[2], width + constants[3], scrollX + constants[4], graphics);
         } else {
            graphics.setColor(constants[0]);
            graphics.fillRect(constants[0], constants[0], width, scrollX);
         }

         // Text is clipped to the bar height plus 5 and the screen width, hiding it past the right
         // edge.
         graphics.setClip(constants[0], constants[0], width, scrollX + constants[5]);
         current.state.drawText(graphics, current.text, textX, constants[5], constants[0]);
      }

   }

   static {
      Static.regClass(161);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      queue = new SyncVector();
      phase = constants[5];
      marginX = constants[8];
      scrollX = constants[15];
   }

   public static void clears() {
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
}
