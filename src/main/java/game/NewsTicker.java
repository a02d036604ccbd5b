/*
 * Runs a one-line scrolling message band across the top of the screen, with all its state held in
 * static fields. enqueue adds messages to a bounded queue, dropping repeats and merging messages
 * that share an eight-character prefix. update is called once per frame: it moves the current
 * message through its states and takes the next one from the queue. draw paints the band and the
 * text at scrollPos. cinitclone must run before any call because it builds the constants and the
 * queue, and clears resets everything.
 */
package game;

public final class NewsTicker {
    /**
     * offset is the x the text settles at after sliding in. It starts at 2 and becomes 1 once a
     * message is queued while the screen is 128 pixels wide.
     */
    private static int offset;
    /**
     * state starts at 5, so the first update pulls a message from the queue.
     */
    private static int state;
    /**
     * scrollY is the band height: 15 by default, forced to 20 on each frame in compact layout, and
     * set to 0 in that layout once the queue runs dry.
     */
    public static int scrollY;
    private static int[] constants;
    private static int textWidth;
    private static TickerMessage current;
    private static MessageQueue queue;
    private static int scrollPos;
    private static int frames;

    static {
        Static.regClass(113);
        cinitclone();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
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

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void cinitclone() {
        initConstants();
        queue = new MessageQueue();
        state = constants[5];
        offset = constants[8];
        scrollY = constants[15];
    }

    public static void draw(Painter painter) {
        int width = MainCanvas.screenWidth;
        if (isNotNull(current)) {
            // The first clip spans the whole screen so the panel, which starts 6 pixels left of
            // and 4 above the origin, can be drawn. The second clip cuts the text to the band
            // height plus 5.
            painter.setClip(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
            if (isZero(MainCanvas.compactLayout ? 1 : 0)) {
                Decor.drawPanel(constants[1], constants[2], width + constants[3], scrollY + constants[4], painter);
            } else {
                painter.setColor(constants[0]);
                painter.fillRect(constants[0], constants[0], width, scrollY);
            }
            painter.setClip(constants[0], constants[0], width, scrollY + constants[5]);
            current.font.drawString(painter, current.text, scrollPos, constants[5], constants[0]);
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    // Drops repeated messages and joins messages whose first eight characters match.
    public static void enqueue(String message, int duration, BitmapFont font) {
        String text = message;
        int flag;
        // Text equal to the message being shown is neither merged nor queued.
        if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
            flag = constants[9];
        } else {
            if (isPositive(queue.size()) && isNonZero(text.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
                flag = constants[9];
                return;
            }
            if (isAtLeast(text.length(), constants[4])) {
                // Merging into the shown message happens only before it starts scrolling out, that
                // is, in states below 3. For example, with "Level 12 cleared" shown and "Level 12
                // bonus" arriving, the eight-character prefixes match and the space before index 9
                // is at 8, so the text becomes "Level 12 cleared, bonus".
                if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[7]) && isAtLeast(current.text.length(), constants[4]) && isNonZero(text.substring(constants[0], constants[4]).equals(current.text.substring(constants[0], constants[4])) ? 1 : 0)) {
                    // The scan starts at index 7, inside the matched prefix, and stops at the
                    // first differing character. That gives 9 in the example above; the appended
                    // tail starts at the word holding it.
                    int pos = constants[13];
                    loop0:
                    while (isLess(pos, text.length())) {
                        if (!isLess(pos, current.text.length()) || !isEqual(text.charAt(pos), current.text.charAt(pos))) {
                            break loop0;
                        }
                        pos++;
                    }
                    text = new StringBuffer().append(current.text).append(", ").append(text.substring(text.lastIndexOf(' ', pos - 1) + 1, text.length())).toString();
                    current.text = text;
                    textWidth = current.font.stringWidth(current.text);
                    // The merged text is longer, so its width is recomputed and the hold restarts
                    // from zero; a text still sliding in finishes its slide first.
                    if (!isZero(state)) {
                        state = constants[8];
                    }
                    frames = constants[0];
                    flag = constants[9];
                    return;
                }
                // A shown message that is already scrolling out is left alone. Instead, the prefix
                // match is tried against the newest queued entry, whose width is measured later,
                // when update takes it.
                if (isPositive(queue.size())) {
                    TickerMessage lastEntry = (TickerMessage) queue.lastElement();
                    if (isAtLeast(lastEntry.text.length(), constants[4]) && isNonZero(text.substring(constants[0], constants[4]).equals(lastEntry.text.substring(constants[0], constants[4])) ? 1 : 0)) {
                        int pos = constants[13];
                        loop4:
                        while (isLess(pos, text.length())) {
                            if (!isLess(pos, lastEntry.text.length()) || !isEqual(text.charAt(pos), lastEntry.text.charAt(pos))) {
                                break loop4;
                            }
                            pos++;
                        }
                        text = new StringBuffer().append(lastEntry.text).append(", ").append(text.substring(text.lastIndexOf(' ', pos - 1) + 1, text.length())).toString();
                        lastEntry.text = text;
                        flag = constants[9];
                        return;
                    }
                }
                flag = constants[0];
            } else {
                // Messages shorter than eight characters are never merged.
                flag = constants[0];
            }
        }
        if (isZero(flag)) {
            if (isEqual(MainCanvas.screenWidth, constants[14])) {
                offset = constants[9];
            }
            // When more than ten entries are waiting, the oldest is dropped first, so the queue
            // never holds more than eleven.
            if (isGreater(queue.size(), constants[3])) {
                queue.removeElementAt(constants[0]);
            }
            queue.addElement(new TickerMessage(message, font, duration));
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
    public static void update() {
        if (isNonZero(MainCanvas.compactLayout ? 1 : 0)) {
            scrollY = constants[6];
        }
        if (isZero(state)) {
            // The text moves a third of the remaining distance on each frame. With a 240-pixel
            // screen and offset 2, it goes from 240 to 161, then to 108, and so on.
            scrollPos += (offset - scrollPos) / constants[7];
            // Once it is within 3 pixels, the position snaps to offset plus 2 and the hold timer
            // starts.
            if (isLess(scrollPos - offset, constants[7])) {
                scrollPos = offset + constants[8];
                state = constants[8];
                frames = constants[0];
                return;
            }
            return;
        }
        if (isEqual(state, constants[8])) {
            frames++;
            // current.duration is counted in update calls.
            if (isGreater(frames, current.duration)) {
                state = constants[7];
                frames = constants[0];
                return;
            }
            return;
        }
        if (isEqual(state, constants[7])) {
            // While the right edge of the text is left of the point 160 pixels short of the right
            // screen edge, the text moves 6 pixels per frame, otherwise 2. A long text therefore
            // creeps at first and then speeds up.
            if (isLess(scrollPos + textWidth, offset + MainCanvas.screenWidth - constants[10])) {
                scrollPos -= constants[11];
            } else {
                scrollPos -= constants[8];
            }
            // Once the right edge has passed offset, the text is off the band and a pause follows.
            if (isLess(scrollPos + textWidth, offset)) {
                state = constants[12];
                frames = constants[0];
                return;
            }
            return;
        }
        if (isEqual(state, constants[12])) {
            frames++;
            // The pause lasts 11 frames, since frames must exceed 10.
            if (isGreater(frames, constants[3])) {
                state = constants[5];
                frames = constants[0];
                return;
            }
            return;
        }
        if (isEqual(state, constants[5])) {
            // With nothing queued, the band is cleared and state stays 5, so each later frame
            // checks the queue again.
            if (!isPositive(queue.size())) {
                current = null;
                if (isNonZero(MainCanvas.compactLayout ? 1 : 0)) {
                    scrollY = constants[0];
                    return;
                }
                return;
            }
            TickerMessage next = (TickerMessage) queue.firstElement();
            queue.removeElementAt(constants[0]);
            // A queued copy of the shown text is dropped and state stays 5, so the next frame
            // takes the entry after it.
            if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                return;
            }
            current = next;
            textWidth = next.font.stringWidth(current.text);
            frames = constants[0];
            state = constants[0];
            // A new message slides in from the right screen edge.
            scrollPos = MainCanvas.screenWidth;
        }
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public static void clears() {
        offset = 0;
        state = 0;
        scrollY = 0;
        constants = null;
        textWidth = 0;
        current = null;
        queue = null;
        scrollPos = 0;
        frames = 0;
    }
}
