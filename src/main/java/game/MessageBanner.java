/*
 * Shows text messages one at a time in a banner strip along the top of the screen, all through
 * static state. enqueue() drops exact repeats, folds text with a matching prefix into the shown or
 * last queued message, and otherwise appends to a bounded queue. update(), called once per tick,
 * runs a phase machine that slides the current message in, holds it, scrolls it out, pauses, then
 * takes the next queued one. render() draws the background and the clipped current text, and
 * cinitclone() must have built the table and queue first.
 */
package game;

  public final class MessageBanner {
  // A message sharing its first eight characters with the shown or last queued one is merged into it
  public static void enqueue(String text, int duration, BitmapFont font) {
    // handled becomes constants[9] (1) after a merge; while it stays constants[0], a new Message
    // is queued.
    int handled = constants[0];
    if ((((currentMessage == null) || (currentMessage.text == null)) || (!text.equals(currentMessage.text)))) {
      // Text equal to the newest queued message is dropped by the empty statement before else.
      if (((queue.size() > constants[0]) && (text.equals(((Message) queue.lastElement()).text)))) ; else {
        if (text.length() >= constants[4]) {
          // Merging into the shown message is allowed only while phase is below 3, the scroll-out
          // value set from constants[7], and only when both texts reach the compared prefix length
          // constants[4].
          if (((((currentMessage != null) && (currentMessage.text != null)) && (phase < constants[7])) && (currentMessage.text.length() >= constants[4])) && (text.substring(constants[0], constants[4])).equals(currentMessage.text.substring(constants[0], constants[4]))) {
            // For 'Got gold coin' and then 'Got gold ring', with the scan starting inside 'Got
            // gold ', index stops at 9 and lastIndexOf(' ', 8) is 8, so suffix is 'ring' and the
            // message becomes 'Got gold coin, ring'; with no space before index the whole new text
            // is appended.
            int index;
            // The suffix starts at the word where the texts first differ, scanning from
            // constants[13]; if the new text ends inside the shared part, its last word is appended.
            for (index = constants[13]; ((index < text.length()) && (index < currentMessage.text.length())) && (text.charAt(index) == currentMessage.text.charAt(index)); ++index) ;
            String suffix = text.substring(text.lastIndexOf(' ', index - 1) + 1, text.length());
              currentMessage.text += ", " + suffix;
              // The width is measured again so that scroll-out waits for the longer text to leave.
              textWidth = currentMessage.font.stringWidth(currentMessage.text);
              // A message still sliding in keeps sliding; otherwise it returns to hold (2), and
              // the zeroed timer restarts its full duration.
              if (phase != constants[0]) {
                phase = constants[8];
              }
              timer = constants[0];
              handled = constants[9];
          } else if ((queue.size() > constants[0]) && ((Message) queue.lastElement()).text.length() >= constants[4]) {
            String lastText;
            // Same merge against the newest queued message; only its text changes, because its
            // width is measured when update() dequeues it.
            if (text.substring(constants[0], constants[4]).equals((lastText = ((Message) queue.lastElement()).text).substring(constants[0], constants[4]))) {
              int index;
              for (index = constants[13]; ((index < text.length()) && (index < lastText.length())) && (text.charAt(index) == lastText.charAt(index)); ++index) ;
              String suffix = text.substring(text.lastIndexOf(' ', index - 1) + 1, text.length());
                ((Message) queue.lastElement()).text = lastText + ", " + suffix;
                  handled = constants[9];
            } else {
              handled = constants[0];
            }
          } else {
            handled = constants[0];
          }
        } else {
          handled = constants[0];
        }

        if (handled == constants[0]) {
          // On a screen exactly constants[14] wide, marginX becomes 1 instead of the initial 2,
          // and it stays so until clears().
          if (GameCanvas.screenWidth == constants[14]) {
            marginX = constants[9];
          }

          // When the queue holds more than constants[3] messages, the element at index
          // constants[0] is removed before appending.
          if (queue.size() > constants[3]) {
            queue.removeElementAt(constants[0]);
          }

          queue.addElement(new Message(text, font, duration));
        }
      }
    }
  }

  public static void render(Renderer gc) {
    int width = GameCanvas.screenWidth;
    // With no current message nothing is drawn and the clip is left untouched.
    if (currentMessage != null) {
      gc.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      if (GameCanvas.decoratedUi) {
        Panel.drawFrame(constants[1], constants[2], width + constants[3], bannerHeight + constants[4], gc);
      } else {
        gc.setColor(constants[0]);
        gc.fillRect(constants[0], constants[0], width, bannerHeight);
      }

      // The text at the moving textX is confined to the banner strip.
      gc.setClip(constants[0], constants[0], width, bannerHeight + constants[5]);
      currentMessage.font.drawString(gc, currentMessage.text, textX, constants[5], constants[0]);
    }

  }

  // Phases: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
  public static void update() {
    // Set again every tick because the empty-queue branch zeroes it, so with a decorated UI
    // bannerHeight is 0 after update() while idle.
    if (GameCanvas.decoratedUi) {
      bannerHeight = constants[6];
    }

    if (phase == constants[0]) {
      // textX moves a third of its distance to marginX per tick, with integer division: a 240-wide
      // screen with marginX 2 goes 240, 161, 108, 73 and onward. Once textX is less than 3 past
      // marginX it snaps to marginX + 2 and the hold starts; the step is zero only within that
      // range, so the slide always ends.
      if ((textX += (marginX - textX) / constants[7]) - marginX < constants[7]) {
        textX = marginX + constants[8];
        phase = constants[8];
        timer = constants[0];
      }
    } else if (phase == constants[8]) {
      // timer counts update() calls, so duration is in ticks.
      if ((timer += constants[9]) > currentMessage.duration) {
        phase = constants[7];
        timer = constants[0];
      }
    } else if (phase == constants[7]) {
      // The text moves constants[11] per tick once its right end is more than constants[10] inside
      // the screen, and 2 before that.
      if (textX + textWidth < marginX + GameCanvas.screenWidth - constants[10]) {
        textX -= constants[11];
      } else {
        textX -= constants[8];
      }

      if (textX + textWidth < marginX) {
        phase = constants[12];
        timer = constants[0];
      }
    } else if (phase == constants[12]) {
      // A pause of constants[3] + 1 ticks separates messages.
      if ((timer += constants[9]) > constants[3]) {
        phase = constants[5];
        timer = constants[0];
      }
    } else if (phase == constants[5]) {
      if (queue.size() > constants[0]) {
        Message next = (Message) queue.firstElement();
        queue.removeElementAt(constants[0]);
        // A dequeued copy of the current text is discarded while phase stays put, so the next tick
        // takes the following message.
        if (currentMessage != null && next.text.equals(currentMessage.text)) {
          return;
        }

        currentMessage = next;
        textWidth = next.font.stringWidth(currentMessage.text);
        timer = constants[0];
        phase = constants[0];
        // Starting at the right screen edge sets up the slide-in.
        textX = GameCanvas.screenWidth;
      } else {
        currentMessage = null;
        if (GameCanvas.decoratedUi) {
          bannerHeight = constants[0];
        }
      }
    }

  }

  public static void cinitclone() {
    constants = new int[16];
      constants[0] = (0x91 ^ 0x9b) & ~(0x5b ^ 0x51);
      constants[1] = -(88 + 43 - 88 + 106 ^ 93 + 126 - 92 + 20);
      constants[2] = -(0x59 ^ 0x66 ^ (0xa4 ^ 0x9f));
      constants[3] = 0x8e ^ 0x84;
      constants[4] = 0x3a ^ 0x32;
      constants[5] = 0x64 ^ 0x61;
      constants[6] = 0x5a ^ 0xf ^ (0xdd ^ 0x9c);
      constants[7] = "   ".length();
      constants[8] = "  ".length();
      constants[9] = 1;
      constants[10] = (0xe4 ^ 0xbd) + (7 ^ 0xa) - (0x64 ^ 0x36) + (84 + 7 - 8 + 57);
      constants[11] = 0xc4 ^ 0x95 ^ (0x17 ^ 0x40);
      constants[12] = 6 ^ 0x73 ^ (0x63 ^ 0x12);
      constants[13] = 0x47 ^ 0x34 ^ (0x4c ^ 0x38);
      constants[14] = 30 + 59 - 37 + 76;
      constants[15] = 0x47 ^ 0x48;
    queue = new MessageList();
    // Starting in the take-next phase with no current message lets the first update() show the
    // first queued message.
    phase = constants[5];
    marginX = constants[8];
    bannerHeight = constants[15];
  }

  public static void clears() {
    // Afterwards enqueue() and update() throw NullPointerException until cinitclone() runs again.
    constants = null;
      currentMessage = null;
      phase = 0;
      queue = null;
    marginX = 0;
      bannerHeight = 0;
      textX = 0;
      textWidth = 0;
      timer = 0;
  }

  private static int[] constants = null;
  private static Message currentMessage;
  private static int phase;
  private static MessageList queue;
  public static int bannerHeight;
  private static int marginX;
  private static int textX;
  private static int textWidth;
  private static int timer;

  static {
    Static.regClass(113);
    MessageBanner.cinitclone();
  }

}
