/*
 * Shows short status messages one at a time in a strip at the top of the screen, sliding each in
 * from the right, holding it, then scrolling it off to the left. Messages wait in a queue filled
 * by enqueue, which also folds near-duplicates into the shown or last queued message. Update
 * advances a state machine once per tick and pulls the next message, and draw paints the current
 * one at the position update computed. All state is static and shared, set up by cinitclone and
 * wiped by clears.
 */
package game;

public final class MessageTicker {
   public static int offsetY;
   private static int state;
   private static int timer;
   private static int position;
   private static int startX;
   private static MessageQueue queue;
   private static int textLength;
   private static TickerMessage current;

   public MessageTicker() {
   }

   // Drops repeats and merges messages that share their first eight characters.
   public static void enqueue(String msg, int timing, BitmapFont font) {
      // A priority of 1 means the message was dropped or merged; only 0 adds it to the queue.
      int priority;
      if(current != null && current.text != null && msg.equals(current.text)) {
         priority = 1;
      } else if(queue.size() > 0 && msg.equals(((TickerMessage)queue.lastElement()).text)) {
         priority = 1;
      } else if(msg.length() < 8) {
         priority = 0;
      } else if(current != null && current.text != null && state < 3 && current.text.length() >= 8 && msg.substring(0, 8).equals(current.text.substring(0, 8))) {
         int i;
         for(i = 7; i < msg.length() && i < current.text.length() && msg.charAt(i) == current.text.charAt(i); ++i) {
            ;
         }

         String diff = msg.substring(msg.lastIndexOf(' ', i - 1) + 1, msg.length());
         current.text = current.text + ", " + diff;
         textLength = current.font.stringWidth(current.text);
         // A message already past sliding in restarts its hold so the added part stays readable;
         // one still sliding in keeps sliding.
         if(state != 0) {
            state = 2;
         }
         timer = 0;
         priority = 1;
      } else {
         String otherMsg;
         if(queue.size() > 0 && (otherMsg = ((TickerMessage)queue.lastElement()).text).length() >= 8 && msg.substring(0, 8).equals(otherMsg.substring(0, 8))) {
            int i;
            for(i = 7; i < msg.length() && i < otherMsg.length() && msg.charAt(i) == otherMsg.charAt(i); ++i) {
               ;
            }

            String diff = msg.substring(msg.lastIndexOf(' ', i - 1) + 1, msg.length());
            ((TickerMessage)queue.lastElement()).text = otherMsg + ", " + diff;
            priority = 1;
         } else {
            priority = 0;
         }
      }

      if(priority == 0) {
         if(MainCanvas.screenWidth == 128) {
            startX = 1;
         }

         // The oldest waiting message is dropped once more than ten wait, so at most eleven remain
         // after the add.
         if(queue.size() > 10) {
            queue.removeElementAt(0);
         }

         queue.addElement(new TickerMessage(msg, font, timing));
      }

   }

   public static void draw(Painter g) {
      int W = MainCanvas.screenWidth;
      if(current != null) {
         g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
         if(!MainCanvas.plainTicker) {
            Panels.drawPanel(-6, -4, W + 10, offsetY + 8, g);
         } else {
            g.setColor(0);
            g.fillRect(0, 0, W, offsetY);
         }

         g.setClip(0, 0, W, offsetY + 5);
         current.font.drawString(g, current.text, position, 5, 0);
      }

   }

   // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
   public static void update() {
      if(MainCanvas.plainTicker) {
         offsetY = 20;
      }

      if(state == 0) {
         // Moves a third of the remaining distance each tick; from 128 toward 2 the first step
         // lands on 86.
         position += (startX - position) / 3;
         if(position - startX < 3) {
            position = startX + 2;
            state = 2;
            timer = 0;
         }
      } else if(state == 2) {
         ++timer;
         if(timer > current.duration) {
            state = 3;
            timer = 0;
         }
      } else if(state == 3) {
         // Scrolls at 6 pixels a tick once the text's right end lies more than 160 pixels left of
         // the screen's right edge, and at 2 pixels before that.
         if(position + textLength < startX + MainCanvas.screenWidth - 160) {
            position -= 6;
         } else {
            position -= 2;
         }

         if(position + textLength < startX) {
            state = 4;
            timer = 0;
         }
      } else if(state == 4) {
         ++timer;
         if(timer > 10) {
            state = 5;
            timer = 0;
         }
      } else if(state == 5) {
         if(queue.size() > 0) {
            TickerMessage nextMsg = (TickerMessage)queue.firstElement();
            queue.removeElementAt(0);
            // A repeat of the shown text is discarded and state stays 5, so the next tick takes
            // the following message.
            if(current != null && nextMsg.text.equals(current.text)) {
               return;
            }

            current = nextMsg;
            textLength = nextMsg.font.stringWidth(current.text);
            timer = 0;
            state = 0;
            position = MainCanvas.screenWidth;
         } else {
            current = null;
            if(MainCanvas.plainTicker) {
               offsetY = 0;
            }
         }
      }

   }

   public static void cinitclone() {
      queue = new MessageQueue();
      state = 5;
      startX = 2;
      offsetY = 15;
   }

   public static void clears() {
      state = 0;
      timer = 0;
      position = 0;
      startX = 0;
      // After this the queue is null, so cinitclone must run again before enqueue or update is
      // used.
      queue = null;
      textLength = 0;
      offsetY = 0;
      current = null;
   }

   static {
      Static.regClass(113);
      cinitclone();
   }
}
