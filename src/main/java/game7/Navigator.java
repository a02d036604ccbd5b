/*
 * Runs a one-line scrolling message banner. push queues HistoryEntry objects into history,
 * dropping exact repeats, joining messages that share a prefix and discarding the oldest entry
 * when the queue is full. update advances a state machine once per tick: the current text slides
 * in toward targetScroll, holds for its scrollPos ticks, scrolls out to the left, pauses, and then
 * the next entry is dequeued. render draws a background band and the current text at x = scrollY.
 * All of this state is static and shared, and render draws nothing while current is null.
 */
package game7;

public final class Navigator {
    /**
     * Entry on screen; null before the first fetch and whenever the queue runs empty.
     */
    private static HistoryEntry current;
    /**
     * X position where sliding-in text settles.
     */
    private static int targetScroll;
    /**
     * Despite its name, this is the x coordinate passed to drawText.
     */
    private static int scrollY;
    private static int[] constants;
    /**
     * Tick counter for the hold and pause states; it is reset to constants[0] on every state
     * change.
     */
    private static int stateTimer;
    private static SyncVector history;
    /**
     * States in order: constants[0] slide-in, constants[8] hold, constants[7] scroll-out,
     * constants[12] pause, constants[5] fetch next; it starts in fetch.
     */
    private static int state;
    /**
     * Pixel width of current.text from handler.measure, used to tell when the text has fully left.
     */
    private static int extent;
    /**
     * Height of the background band; it is set to constants[6] in pointer mode each tick and reset
     * to constants[0] when the queue empties.
     */
    public static int cursorFrame;

    static {
        Static.regClass(161);
        cinitclone();
    }

    public static void cinitclone() {
        // initConstants has to run first, because the other assignments read the array.
        initConstants();
        history = new SyncVector();
        state = constants[5];
        targetScroll = constants[8];
        cursorFrame = constants[15];
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = (113 + 150 - 243 + 206 ^ 193 + 29 - 69 + 46)
                & (79 + 90 - 92 + 98 ^ 97 + 72 - 122 + 91 ^ -" ".length());
        constants[1] = -(0x47 ^ 0x41);
        constants[2] = -(140 + 101 - 95 + 1 ^ 65 + 100 - 63 + 49);
        constants[3] = 0x29 ^ 0x23;
        constants[4] = 0x9B ^ 0x93;
        constants[5] = 0x2D ^ 0x28;
        constants[6] = 0 ^ 0x14;
        constants[7] = "   ".length();
        constants[8] = "  ".length();
        constants[9] = " ".length();
        constants[10] = (0xA9 ^ 0xB7) + (0xB9 ^ 0x95) - (9 ^ 0x20) + (12 + 76 - 26 + 65);
        constants[11] = 1 ^ 0x6D ^ (0x1F ^ 0x75);
        constants[12] = 0x74 ^ 0x6E ^ (0x80 ^ 0x9E);
        constants[13] = "  ".length() ^ (0x3B ^ 0x3E);
        constants[14] = 31 + 62 - 13 + 48;
        constants[15] = 0x1A ^ 0x15;
    }

    /**
     * A nonzero merged value means the text was absorbed or dropped rather than queued. A null
     * text throws NullPointerException at the first equals call.
     */
    public static void push(String text, int scrollPos, BitmapFont fnt) {
        String text2 = text;
        int merged;
        if (current != null && current.text != null && text.equals(current.text)) {
            merged = constants[9];
        } else if (history.size() > 0 && text.equals(((HistoryEntry) history.lastElement()).text)) {
            merged = constants[9];
        } else if (text.length() >= constants[4]) {
            // Messages sharing the same prefix are joined into one line
            String previous;
            // Joining into the shown text is allowed only while state is below constants[7],
            // before the scroll-out state. The join also restarts the hold timer, and the hold
            // itself once the text has slid in.
            if (current != null && current.text != null && state < constants[7]
                    && current.text.length() >= constants[4]
                    && text.substring(constants[0], constants[4]).equals(current.text.substring(constants[0], constants[4]))) {
                // Skips the characters both texts share, starting at index constants[13]; the
                // remainder from the start of the word holding the first difference is appended
                // after a comma.
                int pos = constants[13];
                while (pos < text2.length() && pos < current.text.length()
                        && text2.charAt(pos) == current.text.charAt(pos)) {
                    pos++;
                }
                // Example, assuming the prefixes match and the scan starts at or before index 11:
                // "You got a sword" and "You got a shield" first differ at index 11. lastIndexOf('
                // ', 10) returns 9, so the tail is "shield" and the text becomes "You got a sword,
                // shield".
                String tail = text2.substring(text2.lastIndexOf(' ', pos - 1) + 1, text2.length());
                current.text = current.text + ", " + tail;
                // Only the text on screen is remeasured here, because a queued entry is measured
                // when it is fetched.
                extent = current.handler.measure(current.text);
                // Outside slide-in, the joined text returns to the hold state so it stays readable
                // for a full hold.
                if (state != 0) {
                    state = constants[8];
                }
                stateTimer = constants[0];
                merged = constants[9];
            } else if (history.size() > 0
                    && (previous = ((HistoryEntry) history.lastElement()).text).length() >= constants[4]
                    && text.substring(constants[0], constants[4]).equals(previous.substring(constants[0], constants[4]))) {
                int pos = constants[13];
                while (pos < text2.length() && pos < previous.length()
                        && text2.charAt(pos) == previous.charAt(pos)) {
                    pos++;
                }
                String tail = text2.substring(text2.lastIndexOf(' ', pos - 1) + 1, text2.length());
                ((HistoryEntry) history.lastElement()).text = previous + ", " + tail;
                merged = constants[9];
            } else {
                merged = constants[0];
            }
        } else {
            merged = constants[0];
        }
        if (merged == 0) {
            // On screens exactly constants[14] wide, the settle position becomes constants[9].
            if (GameScreen2.screenWidth == constants[14]) {
                targetScroll = constants[9];
            }
            // Once the queue holds more than constants[3] entries, the oldest is removed before
            // the new one is added.
            if (history.size() > constants[3]) {
                history.removeElementAt(constants[0]);
            }
            history.addElement(new HistoryEntry(text, fnt, scrollPos));
        }
    }

    public static void update() {
        if (GameScreen2.hasPointer) {
            cursorFrame = constants[6];
        }
        if (state == 0) {
            // Eases in by a fixed fraction of the remaining distance. With a divisor of 4, x 240
            // and target 2, the step is (2-240)/4 = -59, giving 181.
            scrollY += (targetScroll - scrollY) / constants[7];
            // Truncating division stalls once the gap is smaller than the divisor, so the text
            // snaps to targetScroll + constants[8] and the hold begins.
            if (scrollY - targetScroll < constants[7]) {
                scrollY = targetScroll + constants[8];
                state = constants[8];
                stateTimer = constants[0];
            }
            return;
        }
        if (state == constants[8]) {
            // current is non-null here, because slide-in is entered only after a fetch sets it.
            if ((stateTimer += constants[9]) > current.scrollPos) {
                state = constants[7];
                stateTimer = constants[0];
            }
            return;
        }
        if (state == constants[7]) {
            // The text moves by constants[8] while its right end lies at or beyond the screen's
            // right edge less constants[10], then by constants[11].
            if (scrollY + extent < targetScroll + GameScreen2.screenWidth - constants[10]) {
                scrollY -= constants[11];
            } else {
                scrollY -= constants[8];
            }
            // Scroll-out ends when the text's right end has moved left of targetScroll.
            if (scrollY + extent < targetScroll) {
                state = constants[12];
                stateTimer = constants[0];
            }
            return;
        }
        if (state == constants[12]) {
            if ((stateTimer += constants[9]) > constants[3]) {
                state = constants[5];
                stateTimer = constants[0];
            }
            return;
        }
        if (state == constants[5]) {
            if (history.size() > 0) {
                final HistoryEntry historyEntry = (HistoryEntry) history.firstElement();
                history.removeElementAt(constants[0]);
                // A dequeued entry whose text matches the one just shown is discarded; the state
                // stays at fetch, so the next tick tries the following entry.
                if (current == null || !historyEntry.text.equals(current.text)) {
                    current = historyEntry;
                    extent = current.handler.measure(current.text);
                    stateTimer = constants[0];
                    state = constants[0];
                    // New text starts just off the right edge, and its width is measured here and
                    // again whenever text is joined onto it.
                    scrollY = GameScreen2.screenWidth;
                }
            } else {
                current = null;
                if (GameScreen2.hasPointer) {
                    cursorFrame = constants[0];
                }
            }
        }
    }

    /**
     * Sets the clip to the full screen for the background, then narrows it to the band height so
     * the text cannot spill below it.
     */
    public static void render(final ScaledGraphics scaledGraphics) {
        final int width = GameScreen2.screenWidth;
        if (current != null) {
            scaledGraphics.setClipRect(constants[0], constants[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
            // Without a pointer a framed panel is drawn; with one, a filled rectangle cursorFrame
            // tall in color constants[0].
            if (!GameScreen2.hasPointer) {
                FrameRenderer.drawPanel(constants[1], constants[2], width + constants[3], cursorFrame + constants[4], scaledGraphics);
            } else {
                scaledGraphics.setColor(constants[0]);
                scaledGraphics.fillRect(constants[0], constants[0], width, cursorFrame);
            }
            scaledGraphics.setClipRect(constants[0], constants[0], width, cursorFrame + constants[5]);
            current.handler.drawText(scaledGraphics, current.text, scrollY, constants[5], constants[0]);
        }
    }

    public static void clears() {
    }
}
