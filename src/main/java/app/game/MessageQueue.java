/*
 * Runs a one-line ticker that shows queued messages one at a time in a strip near the bottom of
 * the screen. show and enqueue add entries after letting tryAppend drop a repeat or merge it into
 * a similar message. update advances a state machine once per call, and draw paints the current
 * message clipped to the strip. The states are 0 sliding in from the right edge, 2 holding, 3
 * scrolling off to the left, 4 pausing and 5 idle, ready to take the next entry. All state is
 * static and shared, and with touch enabled draw rewrites targetOffset, which update then slides
 * toward.
 */
package app.game;

public final class MessageQueue {

   /**
    * Tick count for the hold and pause states, reset to 0 on each change of state.
    */
   private static int counter;
   private static int state;
   private static int scrollOffset;
   /**
    * X where sliding in stops: 2 at start, 1 once a message is added on a 128-wide screen, and the
    * strip's left edge plus 2 whenever draw runs with touch enabled.
    */
   private static int targetOffset;
   /**
    * Measured width of the current text, remeasured when a merge lengthens it.
    */
   private static int textWidth;
   private static int[] switchvar;
   private static DialogEntry currentMsg;
   /**
    * Used by draw as the strip height, 20 pixels.
    */
   private static int baseX;
   /**
    * Pending entries in arrival order; update takes them from the front.
    */
   private static SyncVector messages;

   public static void cinitclone() {
      initConstants();
      messages = new SyncVector();
      state = switchvar[16];
      targetOffset = switchvar[8];
      baseX = switchvar[14];
   }

   public static boolean isIdle() {
      // True only in state 5 with nothing queued. currentMsg is cleared only by a later update in
      // that state, so draw can still paint the strip once after this turns true.
      return isEqual(state, switchvar[16]) && isZero(messages.size())?(1 & 1) != 0:(1 & 0) != 0;
   }

   public static void show(String text) {
      // A text absorbed by tryAppend is not queued. Otherwise the oldest entry is dropped once
      // more than 10 wait, so the queue peaks at 11: at 11 one is removed and the new one brings
      // it back to 11.
      if(isZero(tryAppend(text)?1:0)) {
         if(isEqual(GameScreen.screenWidth, switchvar[17])) {
            targetOffset = switchvar[13];
         }

         if(isGreater(messages.size(), switchvar[6])) {
            messages.removeElementAt(switchvar[9]);
         }

         messages.addElement(new DialogEntry(text));
      }

   }

   /**
    * Like show, but the entry carries a font and mode. update compares mode against the hold
    * counter, so it sets how many updates the message stays still.
    */
   public static void enqueue(String text, int mode, BitmapFont font) {
      if(isZero(tryAppend(text)?1:0)) {
         if(isEqual(GameScreen.screenWidth, switchvar[17])) {
            targetOffset = switchvar[13];
         }

         if(isGreater(messages.size(), switchvar[6])) {
            messages.removeElementAt(switchvar[9]);
         }

         messages.addElement(new DialogEntry(text, font, mode));
      }

   }

   public static void update() {
      if(isZero(state)) {
         // Eases in by a third of the remaining distance per update; from 240 toward 2 the first
         // step lands on 161, since -238 / 3 truncates to -79.
         scrollOffset += (targetOffset - scrollOffset) / switchvar[12];
         // Once within 3 pixels the text snaps to target plus 2 and starts holding.
         if(isLess(scrollOffset - targetOffset, switchvar[12])) {
            scrollOffset = targetOffset + switchvar[8];
            state = switchvar[8];
            counter = switchvar[9];
         }
      } else {
         int step;
         DialogEntry entry;
         boolean stop;
         if(isEqual(state, switchvar[8])) {
            // Holding returns early until the count exceeds the entry's mode, then scrolling
            // starts.
            step = counter + switchvar[13];
            elapsed: {
               counter = step;
               if(isGreater(step, currentMsg.mode)) {
                  if(!("".length() > 0)) {
                     break elapsed;
                  }
               } else {
                  return;
               }
            }

            state = switchvar[12];
            counter = switchvar[9];
         } else if(isEqual(state, switchvar[12])) {
            // Scrolls 2 pixels per update while the text's right end is at or beyond 20 pixels
            // short of the strip's right edge, then 6 per update once it has passed that point.
            if(isLess(scrollOffset + textWidth, targetOffset + GameScreen.screenWidth - switchvar[14])) {
               step = scrollOffset;
               stop = "".length() > "   ".length();
               scrollOffset = step - switchvar[15];
               if(stop) {
                  return;
               }
            } else {
               scrollOffset += -switchvar[8];
            }

            // When the right end passes targetOffset the text is fully off the left, and a pause
            // begins.
            if(isLess(scrollOffset + textWidth, targetOffset)) {
               state = switchvar[10];
               counter = switchvar[9];
            }
         } else if(isEqual(state, switchvar[10])) {
            // After more than 10 paused updates the machine goes idle.
            step = counter + switchvar[13];
            counter = step;
            if(isGreater(step, switchvar[6])) {
               state = switchvar[16];
               counter = switchvar[9];
            }
         } else if(isEqual(state, switchvar[16])) {
            // The oldest entry is taken. One equal to the text just shown is discarded and the
            // machine stays idle, so the next update tries the following entry.
            if(isPositive(messages.size())) {
               entry = (DialogEntry)messages.firstElement();
               messages.removeElementAt(switchvar[9]);
               stop = "".length() > "   ".length();
               if(isNotNull(currentMsg) && isNonZero(entry.text.equals(currentMsg.text)?1:0)) {
                  if(stop) {
                     return;
                  }
               } else {
                  currentMsg = entry;
                  textWidth = currentMsg.font.measureWidth(currentMsg.text);
                  counter = switchvar[9];
                  state = switchvar[9];
                  // A new entry starts at x = screenWidth, just off the right edge, and slides in
                  // from there.
                  scrollOffset = GameScreen.screenWidth;
               }
            } else {
               // With nothing queued the current message is cleared, so draw stops painting.
               currentMsg = null;
            }
         }
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   // Messages sharing their first characters are merged: the differing tail is appended to the earlier one.
   private static boolean tryAppend(String text) {
      String lastText;
      // Returns true when no new entry is needed: the text exactly repeats the current or last
      // queued text, or was merged into one of them. Texts shorter than 8 characters are never
      // merged.
      if(isNotNull(currentMsg) && isNotNull(currentMsg.text) && isNonZero(text.equals(currentMsg.text)?1:0)) {
         return switchvar[13] != 0;
      } else if(isPositive(messages.size()) && isNonZero(text.equals(((DialogEntry)messages.lastElement()).text)?1:0)) {
         return switchvar[13] != 0;
      } else if(isLess(text.length(), switchvar[11])) {
         return switchvar[9] != 0;
      } else {
         // Merging into the current message needs it to be in state 0 or 2, at least 8 characters
         // long, and to share the first 8 characters with the new text.
         if(isNotNull(currentMsg) && isNotNull(currentMsg.text) && isLess(MessageQueue.state, switchvar[12]) && isAtLeast(currentMsg.text.length(), switchvar[11]) && isNonZero(text.substring(switchvar[9], switchvar[11]).equals(currentMsg.text.substring(switchvar[9], switchvar[11]))?1:0)) {
            int pos = switchvar[18];

            // From index 7 the scan runs while both strings still have characters, they match, and
            // the character is not a digit 0 to 9; it stops at the first digit or difference.
            while(isLess(pos, text.length()) && isLess(pos, currentMsg.text.length()) && (!isAtLeast(text.charAt(pos), switchvar[19]) || isGreater(text.charAt(pos), switchvar[20])) && isEqual(text.charAt(pos), currentMsg.text.charAt(pos))) {
               ++pos;
            }

            // Backs up to the start of the word holding the stop point. Example: current 'You got
            // 3 gold', new 'You got 5 gold': the scan stops at the 5, the last space before it is
            // at 7, and the text becomes 'You got 3 gold, 5 gold'. With no space before the stop
            // point the whole new text is appended.
            String suffix = text.substring(text.lastIndexOf(' ', pos - 1) + 1, text.length());
            currentMsg.text = currentMsg.text + ", " + suffix;
            textWidth = currentMsg.font.measureWidth(currentMsg.text);
            // A message still sliding in keeps sliding; otherwise the hold restarts so the longer
            // text gets a full display time.
            if(!isZero(MessageQueue.state)) {
               MessageQueue.state = switchvar[8];
               counter = switchvar[9];
            }
            return switchvar[13] != 0;
         } else if(isPositive(messages.size()) && isAtLeast((lastText = ((DialogEntry)messages.lastElement()).text).length(), switchvar[11]) && isNonZero(text.substring(switchvar[9], switchvar[11]).equals(lastText.substring(switchvar[9], switchvar[11]))?1:0)) {
            int pos = switchvar[18];

            while(isLess(pos, text.length()) && isLess(pos, lastText.length()) && (!isAtLeast(text.charAt(pos), switchvar[19]) || isGreater(text.charAt(pos), switchvar[20])) && isEqual(text.charAt(pos), lastText.charAt(pos))) {
               ++pos;
            }

            String suffix = text.substring(text.lastIndexOf(' ', pos - 1) + 1, text.length());
            ((DialogEntry)messages.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(suffix).toString();
            return switchvar[13] != 0;
         } else {
            return switchvar[9] != 0;
         }
      }
   }

   public static void draw(ScaledGraphics g) {
      // Without touch the strip spans the full width from targetOffset, 23 pixels above the
      // bottom.
      int x = targetOffset;
      int y = GameScreen.screenHeight - switchvar[0];
      int width = GameScreen.screenWidth;
      if(isNonZero(GameScreen.touchEnabled?1:0)) {
         // With touch the strip is inset and sits 60 pixels above the bottom: x 130 and width
         // screenWidth - 260 on screens at least 450 wide, otherwise x 80 and width screenWidth -
         // 170. A 320-wide screen gives x 80 and width 150.
         if(isAtLeast(GameScreen.screenWidth, switchvar[1])) {
            x = switchvar[2];
            width = GameScreen.screenWidth - switchvar[3];
            if("   ".length() == " ".length()) {
               return;
            }
         } else {
            x = switchvar[4];
            width = GameScreen.screenWidth - switchvar[5] - switchvar[6];
         }

         y = GameScreen.screenHeight - switchvar[7];
         // Moves the slide-in target to the strip's left edge plus 2, so update settles the text
         // inside the inset strip.
         targetOffset = x + switchvar[8];
      }

      // Paints only while a message is current and the current screen, if there is one, has no
      // right panel.
      if(isNotNull(currentMsg) && (!isNotNull(GameScreen.currentScreen) || isNull(GameScreen.currentScreen.rightPanel))) {
         boolean touch = isNonZero(GameScreen.touchEnabled?1:0);
         int origin = switchvar[9];
         // Opens the clip to the whole screen so the background is not cut by an earlier clip.
         g.setClip(origin, origin, GameScreen.screenWidth, GameScreen.screenHeight);
         if(touch) {
            // The touch panel starts 4 pixels above the strip and is 10 wider and 8 taller than
            // it.
            PanelPainter.drawPanel(x, y - switchvar[10], width + switchvar[6], baseX + switchvar[11], g);
         } else {
            g.setColor(switchvar[9]);
            g.fillRect(x - switchvar[8], y, width + switchvar[8], baseX);
         }

         // Clips to the strip so text sliding in from the right or scrolling off the left is cut
         // at its edges.
         g.setClip(x, y, width, baseX);
         currentMsg.font.drawText(g, currentMsg.text, scrollOffset, y + switchvar[12], switchvar[9]);
      }

   }

   public static void clears() {}

   static {
      // Registers the class with id 77 and sets the idle start state before any call.
      Static.regClass(77);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initConstants() {
      switchvar = new int[21];
      switchvar[0] = 23;
      switchvar[1] = 450;
      switchvar[2] = 130;
      switchvar[3] = 260;
      switchvar[4] = 80;
      switchvar[5] = 160;
      switchvar[6] = 10;
      switchvar[7] = 60;
      switchvar[8] = "  ".length();
      switchvar[9] = 0;
      switchvar[10] = 4;
      switchvar[11] = 8;
      switchvar[12] = "   ".length();
      switchvar[13] = " ".length();
      switchvar[14] = 20;
      switchvar[15] = 6;
      switchvar[16] = 5;
      switchvar[17] = 128;
      switchvar[18] = 7;
      switchvar[19] = 48;
      switchvar[20] = 57;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }







    public void addElement(TickerMessage arg0) {
    }
}
