/*
 * All state is static: enqueue feeds the queue through tryMerge, which drops repeats and joins
 * similar messages, and update advances a state machine that takes one message at a time from that
 * queue. Timing is counted in calls to update, so every hold and pause lasts a number of calls.
 * paint only reads current, x and the layout to draw the bar, except that in large layouts it also
 * moves startX. current, textWidth and state are shared by update, tryMerge and paint, so a merge
 * into the shown message changes what is drawn and restarts its hold.
 */
package game;

// Queue of short messages shown one at a time in a bar: each slides in, holds, scrolls out, then pauses.
public final class Ticker {

    private static int         state;      // 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle
    /**
     * Pixel width of current.text in its font, measured again whenever the text changes.
     */
    private static int         textWidth;
    /**
     * Left edge the slide-in aims at: enqueue sets it to 1 on 128-pixel-wide canvases, and paint
     * sets it to the bar's left + 2 in large layouts.
     */
    private static int         startX;
    /**
     * Current x of the text's left edge; it starts at the canvas width and moves left.
     */
    private static int         x;
    private static ElementList queue;
    private static int         height;
    /**
     * The message on display; it is kept after scrolling out until state 5 finds the queue empty,
     * so repeats of it are still dropped.
     */
    private static TickerMessage current;
    /**
     * Calls counted during the hold and pause states.
     */
    private static int         timer;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        queue = new ElementList();
        state = 5;
        startX = 2;
        height = 20;
    }

    /**
     * True only when nothing is showing or waiting; the pause state still counts as busy.
     */
    public static boolean isIdle() {
        return state == 5 && queue.size() == 0;
    }

    public static void update() {
        if (state == 0) {
            // Each call closes a third of the gap using integer division, e.g. 128 → 86 → 58 → 39
            // with startX 1. A gap below 3 would give a step of 0, so the slide ends there and x
            // snaps to startX + 2.
            if ((x += (startX - x) / 3) - startX < 3) {
                x = startX + 2;
                state = 2;
                timer = 0;
                return;
            }
        } else if (state == 2) {
            // The hold lasts duration + 1 calls, since timer must exceed duration.
            if ((timer += 1) > current.duration) {
                state = 3;
                timer = 0;
                return;
            }
        } else if (state == 3) {
            // Scrolls faster once the end of the text is inside the bar.
            if (x + textWidth < startX + GameCanvas.width - 20) {
                x -= 6;
            } else {
                x -= 2;
            }
            // Scrolling ends once the right end of the text has passed the bar's left edge.
            if (x + textWidth < startX) {
                state = 4;
                timer = 0;
                return;
            }
        } else if (state == 4) {
            // Pause of 11 calls between messages.
            if ((timer += 1) > 10) {
                state = 5;
                timer = 0;
                return;
            }
        } else if (state == 5) {
            // Takes the oldest message; one equal to the message just shown is thrown away and the
            // next call tries again.
            if (queue.size() > 0) {
                TickerMessage next = (TickerMessage) queue.firstElement();
                queue.removeElementAt(0);
                if (current != null && next.text.equals(current.text)) {
                    return;
                }
                current = next;
                textWidth = next.font.stringWidth(current.text);
                timer = 0;
                state = 0;
                // New messages start just past the right edge of the canvas.
                x = GameCanvas.width;
                return;
            }
            // With the queue empty, current is cleared, which also stops paint from drawing the
            // bar.
            current = null;
        }
    }

    /**
     * Font and hold length are given here; the one-argument overload leaves both to
     * TickerMessage's own constructor.
     */
    public static void enqueue(String text, int duration, GameFont font) {
        if (!tryMerge(text)) {
            if (GameCanvas.width == 128) {
                startX = 1;
            }
            // The oldest entry is dropped when more than 10 are waiting, so at most 11 are ever
            // queued.
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new TickerMessage(text, font, duration));
        }
    }

    /**
     * Drops a message equal to the shown or last queued one. A message sharing
     * its first 8 characters with one of them is joined to it: the part from
     * the word holding the first differing character or digit on is appended
     * after ", ".
     */
    private static boolean tryMerge(String text) {
        if (current != null && current.text != null && text.equals(current.text)) {
            return true;
        }
        if (queue.size() > 0 && text.equals(((TickerMessage) queue.lastElement()).text)) {
            return true;
        }
        // Shorter texts can't be prefix-matched, and substring(0, 8) would throw on them.
        if (text.length() < 8) {
            return false;
        }
        // Joins onto the shown message only before it starts scrolling out (states 0 and 2).
        // Example: shown "Gold found: 5", new "Gold found: 7": the scan from index 7 stops at the
        // digit at 12, the space at 11 makes the tail "7", and the result is "Gold found: 5, 7".
        if (current != null && current.text != null && state < 3 && current.text.length() >= 8
                && text.substring(0, 8).equals(current.text.substring(0, 8))) {
            int i = 7;
            while (i < text.length() && i < current.text.length()
                    && (text.charAt(i) < '0' || text.charAt(i) > '9')
                    && text.charAt(i) == current.text.charAt(i)) {
                i++;
            }
            String tail = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
            current.text = current.text + ", " + tail;
            // The text grew, so its width is measured again. Setting state 2 with timer 0 restarts
            // the hold for the joined text; a text still sliding in finishes its slide first.
            textWidth = current.font.stringWidth(current.text);
            if (state != 0) {
                state = 2;
            }
            timer = 0;
            return true;
        }
        String lastText;
        // Same join against the newest queued message; it has not been shown yet, so width and
        // state are left alone.
        if (queue.size() > 0 && (lastText = ((TickerMessage) queue.lastElement()).text).length() >= 8
                && text.substring(0, 8).equals(lastText.substring(0, 8))) {
            int i = 7;
            while (i < text.length() && i < lastText.length()
                    && (text.charAt(i) < '0' || text.charAt(i) > '9')
                    && text.charAt(i) == lastText.charAt(i)) {
                i++;
            }
            String tail = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
            ((TickerMessage) queue.lastElement()).text = lastText + ", " + tail;
            return true;
        }
        return false;
    }

    public static void enqueue(String text) {
        if (!tryMerge(text)) {
            if (GameCanvas.width == 128) {
                startX = 1;
            }
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }
            queue.addElement(new TickerMessage(text));
        }
    }

    public static void paint(GameGraphics g) {
        // By default the bar spans the full width, 23 pixels above the bottom. Large layouts inset
        // it 130 pixels on each side from 450 pixels wide, or 80 on the left otherwise, and raise
        // it to 60 above the bottom.
        int left = startX;
        int top = GameCanvas.height - 23;
        int width = GameCanvas.width;
        if (GameCanvas.largeLayout) {
            if (GameCanvas.width >= 450) {
                left = 130;
                width = GameCanvas.width - 260;
            } else {
                left = 80;
                width = GameCanvas.width - 160 - 10;
            }
            top = GameCanvas.height - 60;
            // Keeps the slide-in target in step with the inset bar.
            startX = left + 2;
        }
        // Hidden while a dialog shows a center command; the state machine carries on regardless.
        if (current != null && (GameCanvas.dialog == null || GameCanvas.dialog.centerCommand == null)) {
            g.setClip(0, 0, GameCanvas.width, GameCanvas.height);
            if (GameCanvas.largeLayout) {
                UiPainter.drawPanel(left, top - 4, width + 10, height + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(left - 2, top, width + 2, height);
            }
            // Clipping to the bar hides any part of the text still outside it on either side.
            g.setClip(left, top, width, height);
            current.font.drawString(g, current.text, x, top + 3, 0);
        }
    }

    /**
     * queue is left null, so cinitclone has to run again before enqueue, update or isIdle.
     */
    public static void clears() {
        state = 0;
        textWidth = 0;
        startX = 0;
        x = 0;
        queue = null;
        height = 0;
        current = null;
        timer = 0;
    }
}
