/*
 * Runs a single-line message ticker over static state. New text is first checked against the shown
 * message and the last queued one; a duplicate is dropped and a text sharing their opening
 * characters is merged onto it. Anything else is queued, with the oldest entry dropped once the
 * queue is over its cap. `update` is called each tick and steps one message through slide-in,
 * hold, scroll-out and pause before taking the next. `draw` paints the current message clipped to
 * a band near the bottom of the screen.
 */
package game6;

public final class MessageQueue {
  private static int[] constants;
  /**
   * The message on screen, or null when none is shown; merges can grow its text while it is
   * displayed.
   */
  private static QueuedMessage current;
  /**
   * Pending messages in arrival order; `update` takes from the front and the size cap removes from
   * index `constants[9]`.
   */
  private static SyncVector queue;
  private static int scroll;
  private static int state;
  private static int targetX;
  /**
   * Width of `current.text` in its own font, measured again after every merge so scroll-out uses
   * the full merged width.
   */
  private static int textWidth;
  private static int timer;
  private static int margin;

  static {
    Static.regClass(77);
    cinitclone();
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  private static void initConstants() {
    constants = new int[21];
    constants[0] = 9 ^ 0x1e;
    constants[1] = ~0x1c09 & 0x1dcb;
    constants[2] = 90 + 9 - -2 + 29;
    constants[3] = ~0xe7a & 0xf7e;
    constants[4] = 0x32 ^ 0x62;
    constants[5] = (0x18 ^ 0x31) + (0x1f ^ 0x19) - -(0xc5 ^ 0x9b) + (0x11 ^ 2);
    constants[6] = 0x84 ^ 0x8e;
    constants[7] = 7 ^ 0x3b;
    constants[8] = "  ".length();
    constants[9] = (0xc9 ^ 0xaa) & ~(0xd8 ^ 0xbb);
    constants[10] = 0x51 ^ 0x55;
    constants[11] = 0x63 ^ 0x3d ^ (0xe2 ^ 0xb4);
    constants[12] = "   ".length();
    constants[13] = " ".length();
    constants[14] = 0xb ^ 0x1f;
    constants[15] = 0x2d ^ 0x2b;
    constants[16] = 0x1b ^ 0x1e;
    constants[17] = (0xe4 ^ 0xc7) + (0x37 ^ 0x4c) - (0xe5 ^ 0xc0) + (0x15 ^ 0x12);
    constants[18] = 0x8c ^ 0x83 ^ (0xa9 ^ 0xa1);
    constants[19] = 0x17 ^ 0x54 ^ (0x19 ^ 0x6a);
    constants[20] = 147 + 63 - 85 + 36 ^ 120 + 39 - 134 + 127;
  }

  public static void enqueue(String msg, int duration, BitmapFont callback) {
    // A true result from `tryAppend` means the text was dropped or merged, so nothing is queued.
    if (isZero(tryAppend(msg) ? 1 : 0)) {
      if (isEqual(GameView.screenWidth, constants[17])) {
        targetX = constants[13];
      }

      // Removing one entry before adding keeps the queue at most `constants[6]` + 1 long.
      if (greaterThan(queue.size(), constants[6])) {
        queue.removeElementAt(constants[9]);
      }

      queue.addElement(new QueuedMessage(msg, callback, duration));
    }
  }

  // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message.
  public static void update() {
    if (isZero(state)) {
      // Each tick closes the gap to `targetX` by an integer fraction of it, so the slide slows as
      // the text nears the target.
      scroll = scroll + (targetX - scroll) / constants[12];
      // Within `constants[12]` of the target, the text snaps to `targetX + constants[8]` and the
      // hold starts with the timer reset.
      if (lessThan(scroll - targetX, constants[12])) {
        scroll = targetX + constants[8];
        state = constants[8];
        timer = constants[9];
      }
    } else if (isEqual(state, constants[8])) {
      timer += constants[13];
      if (greaterThan(timer, current.duration)) {
        state = constants[12];
        timer = constants[9];
      }
    } else if (isEqual(state, constants[12])) {
      // The scroll step is `constants[15]` while the text's right end lies left of the band edge
      // less `constants[14]`, and `constants[8]` otherwise.
      if (lessThan(scroll + textWidth, targetX + GameView.screenWidth - constants[14])) {
        scroll -= constants[15];
      } else {
        scroll -= constants[8];
      }

      // The right end has passed `targetX`, so the text has fully left the band.
      if (lessThan(scroll + textWidth, targetX)) {
        state = constants[10];
        timer = constants[9];
      }
    } else if (isEqual(state, constants[10])) {
      timer += constants[13];
      if (greaterThan(timer, constants[6])) {
        state = constants[16];
        timer = constants[9];
      }
    } else if (isEqual(state, constants[16])) {
      if (isPositive(queue.size())) {
        QueuedMessage next = (QueuedMessage) queue.firstElement();
        queue.removeElementAt(constants[9]);
        // A next message whose text equals the current one is discarded without a state change, so
        // the following tick looks at the next entry.
        if (!(isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0))) {
          current = next;
          textWidth = current.callback.measureWidth(current.text);
          timer = constants[9];
          state = constants[9];
          // Starting at the screen's right edge makes the slide-in run from off-screen.
          scroll = GameView.screenWidth;
        }
      } else {
        // With nothing queued, `current` is cleared and `draw` paints nothing.
        current = null;
      }
    }
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  // Returns true when the message duplicates or was merged into the shown or last queued one.
  private static boolean tryAppend(String msg) {
    if (isNotNull(current) && isNotNull(current.text) && isNonZero(msg.equals(current.text) ? 1 : 0)) {
      return constants[13] != 0;
    } else {
      String last;
      if (isPositive(queue.size()) && isNonZero(msg.equals(((QueuedMessage) queue.lastElement()).text) ? 1 : 0)) {
        return constants[13] != 0;
      } else if (lessThan(msg.length(), constants[11])) {
        return constants[9] != 0;
      } else {
        int i;
        String newPart;
        // Merging into the shown message is allowed only before it starts scrolling out, and only
        // when the first `constants[11]` characters match.
        if (isNotNull(current)
            && isNotNull(current.text)
            && lessThan(state, constants[12])
            && greaterOrEqual(current.text.length(), constants[11])
            && isNonZero(msg.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0)) {
          i = constants[18];

          // Skips the shared part after index constants[18]. The walk stops at the first differing
          // character or at one in [constants[19], constants[20]], and the rest of msg, from the
          // start of the word holding that character, is appended after ", ".
          while (lessThan(i, msg.length())
              && lessThan(i, current.text.length())
              && (!greaterOrEqual(msg.charAt(i), constants[19]) || greaterThan(msg.charAt(i), constants[20]))
              && isEqual(msg.charAt(i), current.text.charAt(i))) {
            ++i;
          }

          // This takes the word holding position `i` onward: for msg "ab cd" and `i` 4,
          // `lastIndexOf(' ', 3)` is 2, giving "cd"; with no earlier space, `-1 + 1` is 0 and the
          // whole msg is appended.
          newPart = msg.substring(msg.lastIndexOf(' ', i - 1) + 1, msg.length());
          current.text = new StringBuffer().append(current.text).append(", ").append(newPart).toString();
          textWidth = current.callback.measureWidth(current.text);
          // Returning to hold with timer 0 gives the merged text a full duration; a message still
          // sliding in keeps sliding.
          if (!isZero(state)) {
            state = constants[8];
          }
          timer = constants[9];
          return constants[13] != 0;
        } else if (isPositive(queue.size()) && greaterOrEqual((last = ((QueuedMessage) queue.lastElement()).text).length(), constants[11]) && isNonZero(msg.substring(constants[9], constants[11]).equals(last.substring(constants[9], constants[11])) ? 1 : 0)) {
          i = constants[18];

          while (lessThan(i, msg.length())
              && lessThan(i, last.length())
              && (!greaterOrEqual(msg.charAt(i), constants[19]) || greaterThan(msg.charAt(i), constants[20]))
              && isEqual(msg.charAt(i), last.charAt(i))) {
            ++i;
          }

          newPart = msg.substring(msg.lastIndexOf(' ', i - 1) + 1, msg.length());
          ((QueuedMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(last)).append(", ").append(newPart).toString();
          return constants[13] != 0;
        } else {
          return constants[9] != 0;
        }
      }
    }
  }

  public static void draw(ScaledGraphics g) {
    // These are the defaults without touch; the touch layout overrides them and also moves
    // `targetX`, so the slide-in target follows the frame.
    int x = targetX;
    int y = GameView.screenHeight - constants[0];
    int boxW = GameView.screenWidth;

    if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
      if (greaterOrEqual(GameView.screenWidth, constants[1])) {
        x = constants[2];
        boxW = GameView.screenWidth - constants[3];
      } else {
        x = constants[4];
        boxW = GameView.screenWidth - constants[5] - constants[6];
      }

      y = GameView.screenHeight - constants[7];
      targetX = x + constants[8];
    }

    // The ticker is hidden while the current screen has a left child, such as a `MessageBox` shown
    // with a non-null item.
    if (isNotNull(current) && (!isNotNull(GameView.currentScreen) || isNull(GameView.currentScreen.leftChild))) {
      // The clip is widened to the full screen so the frame or bar can be drawn, then narrowed to
      // the band so scrolled text outside it is cut off.
      g.setClip(constants[9], constants[9], GameView.screenWidth, GameView.screenHeight);
      if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
        WindowPainter.drawFrame(x, y - constants[10], boxW + constants[6], margin + constants[11], g);
      } else {
        g.setColor(constants[9]);
        g.fillRect(x - constants[8], y, boxW + constants[8], margin);
      }

      g.setClip(x, y, boxW, margin);
      current.callback.drawText(g, current.text, scroll, y + constants[12], constants[9]);
    }
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean greaterThan(int first, int second) {
    return first > second;
  }

  public static void cinitclone() {
    initConstants();
    queue = new SyncVector();
    // Starting in the take-next state means the first `update` pulls from the queue straight away.
    state = constants[16];
    targetX = constants[8];
    margin = constants[14];
  }

  /**
   * Same dedupe, merge and size cap as enqueue, with the single-argument QueuedMessage.
   */
  public static void addText(String msg) {
    if (isZero(tryAppend(msg) ? 1 : 0)) {
      if (isEqual(GameView.screenWidth, constants[17])) {
        targetX = constants[13];
      }

      if (greaterThan(queue.size(), constants[6])) {
        queue.removeElementAt(constants[9]);
      }

      queue.addElement(new QueuedMessage(msg));
    }
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean greaterOrEqual(int first, int second) {
    return first >= second;
  }

  private static boolean isEqual(int first, int second) {
    return first == second;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean lessThan(int first, int second) {
    return first < second;
  }

  public static boolean isIdle() {
    // Idle only while waiting for the next message with nothing queued.
    return isEqual(state, constants[16]) && isZero(queue.size()) ? constants[13] != 0 : constants[9] != 0;
  }

  public static void clears() {}
}
