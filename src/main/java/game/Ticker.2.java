/*
 * Shows one message at a time in a strip: it slides in, holds, then scrolls out to the left, while
 * later messages wait in a queue of at most eleven. update must run once per frame to advance the
 * state machine, and draw paints the current message clipped to the strip. enqueue and enqueueText
 * first try mergeWithPending, which drops exact repeats and appends similar texts to the showing
 * or last queued message. All state is static and shared.
 */
package game;

public final class Ticker {

    private static ItemList queue;
    private static TickerMessage current;
    /**
     * x of the text's left edge; limit is where sliding in stops and also where scrolling out
     * ends.
     */
    private static int offset;
    private static int textWidth;
    private static int limit;

    private static int state;
    private static int timer;
    private static int boxWidth;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static boolean hasMessage() {
        // True only when idle with nothing waiting.
        return state == 5 && queue.size() == 0;
    }

    public static void cinitclone() {
        queue = new ItemList();
        state = 5;
        limit = 2;
        boxWidth = 20;
    }

    // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    public static void update() {
        if (state == 0) {
            // Moves a third of the remaining gap each frame, truncated toward zero: with width 240
            // and limit 2 the first step gives 161. Once the gap is below 3 the step would be
            // zero, so the text snaps to limit + 2.
            offset += (limit - offset) / 3;
            if (offset - limit < 3) {
                offset = limit + 2;
                state = 2;
                timer = 0;
            }
        } else if (state == 2) {
            timer += 1;
            // Holds for duration + 1 frames.
            if (timer > current.duration) {
                state = 3;
                timer = 0;
            }
        } else if (state == 3) {
            // Moves 2 pixels per frame until the text's end is within screenWidth - 20 of limit,
            // then 6 per frame. Scrolling ends once the end passes limit.
            if (offset + textWidth < limit + GameCanvas.screenWidth - 20) {
                offset -= 6;
            } else {
                offset -= 2;
            }
            if (offset + textWidth < limit) {
                state = 4;
                timer = 0;
            }
        } else if (state == 4) {
            timer += 1;
            // Pauses 11 frames between messages.
            if (timer > 10) {
                state = 5;
                timer = 0;
            }
        } else if (state == 5) {
            if (queue.size() > 0) {
                TickerMessage next = (TickerMessage) queue.firstElement();
                queue.removeElementAt(0);
                // A message equal to the one just shown is dropped and the state stays 5, so the
                // next frame takes the following one.
                if (current != null && next.text.equals(current.text)) {
                    return;
                }
                current = next;
                textWidth = next.font.stringWidth(current.text);
                timer = 0;
                state = 0;
                offset = GameCanvas.screenWidth;
            } else {
                current = null;
            }
        }
    }

    public static void draw(GameGraphics g) {
        int y = limit;
        // Here y is the strip's left edge, y2 its top and x1 its width.
        int y2 = GameCanvas.screenHeight - 23;
        int x1 = GameCanvas.screenWidth;
        if (GameCanvas.touchMode) {
            // In touch mode, screens at least 450 wide get a strip starting at 130 that is
            // screenWidth - 260 wide; narrower screens get one starting at 80, screenWidth - 170
            // wide. limit moves to 2 past the left edge. Example: width 480 gives a 220-wide strip
            // and limit 132.
            if (GameCanvas.screenWidth >= 450) {
                y = 130;
                x1 = GameCanvas.screenWidth - 260;
            } else {
                y = 80;
                x1 = GameCanvas.screenWidth - 160 - 10;
            }
            y2 = GameCanvas.screenHeight - 60;
            limit = y + 2;
        }
        // Hidden while a dialog without text is open.
        if (current != null && (GameCanvas.activeDialog == null || GameCanvas.activeDialog.text != null)) {
            g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (GameCanvas.touchMode) {
                Drawing.drawPanel(y, y2 - 4, x1 + 10, boxWidth + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(y - 2, y2, x1 + 2, boxWidth);
            }
            // Clipped to the strip so text outside it is cut off.
            g.setClip(y, y2, x1, boxWidth);
            current.font.drawString(g, current.text, offset, y2 + 3, 0);
        }
    }

    public static void enqueue(String key, int style, BitmapFont font) {
        if (!mergeWithPending(key)) {
            // On 128-wide screens the text stops at x 1.
            if (GameCanvas.screenWidth == 128) {
                limit = 1;
            }
            // Dropping the oldest only when there are more than ten keeps at most eleven waiting.
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new TickerMessage(key, font, style));
        }
    }

    public static void enqueueText(String text) {
        if (!mergeWithPending(text)) {
            if (GameCanvas.screenWidth == 128) {
                limit = 1;
            }
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new TickerMessage(text));
        }
    }

    // Skips repeats and appends a message to a pending one sharing its first 8 characters.
    private static boolean mergeWithPending(String s) {
        // An exact repeat of the showing or last queued text is swallowed.
        if (current != null && current.text != null && s.equals(current.text)) {
            return true;
        }
        if (queue.size() > 0 && s.equals(((TickerMessage) queue.lastElement()).text)) {
            return true;
        }
        if (s.length() < 8) {
            return false;
        }
        // Merging into the showing message only happens before it scrolls out, while state is
        // below 3. The scan from index 7 stops at the first differing character or digit, and the
        // suffix starts at the word holding that point. For example, "Received 5 gold" and
        // "Received 7 gold" stop at 9, giving "Received 5 gold, 7 gold".
        if (current != null && current.text != null && state < 3 && current.text.length() >= 8
                && s.substring(0, 8).equals(current.text.substring(0, 8))) {
            int i = 7;
            while (i < s.length() && i < current.text.length() && (s.charAt(i) < '0' || s.charAt(i) > '9')
                    && s.charAt(i) == current.text.charAt(i)) {
                i++;
            }
            String suffix = s.substring(s.lastIndexOf(' ', i - 1) + 1, s.length());
            current.text = current.text + ", " + suffix;
            // Width is recomputed, and a message already in place returns to a fresh hold so the
            // longer text gets the full hold time; a message still sliding in keeps sliding.
            textWidth = current.font.stringWidth(current.text);
            if (state != 0) {
                state = 2;
            }
            timer = 0;
            return true;
        }
        String lastText;
        // Same merge against the last waiting message; its timing is left alone since it has not
        // started.
        if (queue.size() > 0 && (lastText = ((TickerMessage) queue.lastElement()).text).length() >= 8
                && s.substring(0, 8).equals(lastText.substring(0, 8))) {
            int i = 7;
            while (i < s.length() && i < lastText.length() && (s.charAt(i) < '0' || s.charAt(i) > '9')
                    && s.charAt(i) == lastText.charAt(i)) {
                i++;
            }
            String suffix = s.substring(s.lastIndexOf(' ', i - 1) + 1, s.length());
            ((TickerMessage) queue.lastElement()).text = lastText + ", " + suffix;
            return true;
        }
        return false;
    }

    public static void clears() {
        // Leaves queue null, so cinitclone must run again before enqueue, enqueueText or
        // hasMessage.
        state = 0;
        textWidth = 0;
        limit = 0;
        offset = 0;
        queue = null;
        boxWidth = 0;
        current = null;
        timer = 0;
    }
}
