/*
 * Runs a single-line message ticker from static state. enqueue and enqueueWithFont add messages
 * unless canMerge absorbs them into the shown or last queued text. advance, called once per tick,
 * slides the current message in, holds it, scrolls it out, pauses, then takes the next from the
 * queue, and render draws it clipped to a box near the bottom. On touch screens render also sets
 * scrollEnd, the stop position advance aims for. Constants and the queue must exist before any
 * call; the static block builds them and clears drops them.
 */
package k;

public final class Class_Ticker {

    /**
     * X of the text's left edge; a new message starts at screenWidth and moves toward scrollEnd.
     */
    private static int position;

    /**
     * Stop position for the text's left edge: 2 at start, 1 on 128-wide screens once a message is
     * queued, and the box left plus 2 on touch screens after render.
     */
    private static int scrollEnd;

    /**
     * Pending messages, oldest first; the head is dropped when more than 10 wait, so at most 11
     * are held.
     */
    private static Class_ElementList queue;

    private static Class_TickerMessage current;

    /**
     * Pixel width of the current text in its own font, measured when it is taken or merged.
     */
    private static int scrollX;

    /**
     * Box height of 20, passed where render's clip height goes.
     */
    private static int width;

    private static int state;

    /**
     * Tick count for the hold and pause states, reset to 0 on each state change.
     */
    private static int phase;

    public static void enqueue(String message) {
        // A merged or duplicate message is not queued at all.
        if (isZero(canMerge(message) ? 1 : 0)) {
            if (isEqual(Class_GameCanvas.screenWidth, constants[17]))
                scrollEnd = constants[13];
            if (isGreater(queue.size(), constants[6]))
                queue.removeElementAt(constants[9]);
            queue.addElement(new Class_TickerMessage(message));
        }
    }

    public static void enqueueWithFont(String message, int duration, Class_GameFont font) {
        if (isZero(canMerge(message) ? 1 : 0)) {
            if (isEqual(Class_GameCanvas.screenWidth, constants[17]))
                scrollEnd = constants[13];
            if (isGreater(queue.size(), constants[6]))
                queue.removeElementAt(constants[9]);
            queue.addElement(new Class_TickerMessage(message, font, duration));
        }
    }

    // Joins a message into the shown or last queued one when both share their first eight characters
    private static boolean canMerge(String message) {
        // An exact repeat of the shown or last queued text is swallowed.
        if (!isNull(current) && !isNull(current.text) && isNonZero(message.equals(current.text) ? 1 : 0))
            return constants[13] != 0;
        if (isPositive(queue.size())
                && isNonZero(message.equals(((Class_TickerMessage) queue.lastElement()).text) ? 1 : 0))
            return constants[13] != 0;
        // Texts shorter than 8 characters are never merged and are always queued.
        if (isLess(message.length(), constants[11]))
            return constants[9] != 0;
        // Merging into the shown message happens only while it scrolls out in state 3; it then
        // returns to hold with phase 0 at the hold position, so the joined text is shown again
        // from its start.
        if (!isNull(current) && !isNull(current.text) && isEqual(state, constants[12])
                && isAtLeast(current.text.length(), constants[11])
                && (isNonZero((message.substring(constants[9], constants[11]))
                        .equals((current.text.substring(constants[9], constants[11]))) ? 1 : 0)) && true) {
            int i;
            // Scans from index 7 while both texts match and the character is not a digit 0-9; the
            // tail starts at the word holding the first digit or difference. Shown "You got 5 gems"
            // plus "You got 3 coins" gives "You got 5 gems, 3 coins".
            for (i = constants[18]; (isLess(i, message.length()) && isLess(i, current.text.length())
                    && (!isAtLeast(message.charAt(i), constants[19])
                            || isGreater(message.charAt(i), constants[20])))
                    && isEqual(message.charAt(i), current.text.charAt(i)); i++)
                ;
            // If no space comes before i, lastIndexOf gives -1 and the whole message is appended.
            String tail = message.substring(message.lastIndexOf(' ', i - 1) + 1, message.length());
            current.text = new StringBuffer().append(current.text).append(", ").append(tail)
                    .toString();
            scrollX = current.font.getWidth(current.text);
            position = scrollEnd + constants[8];
            state = constants[8];
            phase = constants[9];
            return constants[13] != 0;
        }
        // Merging into the last queued message changes only its text; it has not been shown yet,
        // so no state is reset.
        if (isPositive(queue.size())) {
            String lastText = ((Class_TickerMessage) queue.lastElement()).text;
            if ((isAtLeast(lastText.length(), constants[11])) && (isNonZero(
                    (message.substring(constants[9], constants[11])).equals((lastText.substring
                            (constants[9], constants[11]))) ? 1 : 0)) && true) {
                int i;
                for (i = constants[18]; (isLess(i, message.length()) && isLess(i, lastText.length())
                        && (!isAtLeast(message.charAt(i), constants[19])
                                || isGreater(message.charAt(i), constants[20])))
                        && isEqual(message.charAt(i), lastText.charAt(i)); i++)
                    ;
                ((Class_TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(lastText))
                        .append(", ").append(message.substring(message.lastIndexOf(' ', i - 1) + 1, message.length())).toString();
                return constants[13] != 0;
            }
        }
        return constants[9] != 0;
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
    public static void advance() {
        if (isZero(state)) {
            // Moves a truncated third of the remaining distance per call: from 240 toward 2 it
            // goes 161, 108, 73 and so on. Near the end the step shrinks to 0, so the snap below
            // fires once the gap is under 3.
            position += (((scrollEnd - position) / constants[12]));
            if (isLess(position - scrollEnd, constants[12])) {
                position = scrollEnd + constants[8];
                state = constants[8];
                phase = constants[9];
            }
        } else if (isEqual(state, constants[8])) {
            // Holds for displayTime + 1 calls; current is set in every state before 5, because
            // only state 5 leads into state 0 and it does so only after setting current.
            phase += constants[13];
            if (isGreater(phase, current.displayTime)) {
                state = constants[12];
                phase = constants[9];
            }
        } else if (isEqual(state, constants[12])) {
            // While the text's right end is left of scrollEnd + screenWidth - 20 it moves 6 per
            // call, otherwise 2; the scroll ends once that right end passes scrollEnd.
            if (isLess(position + scrollX, (scrollEnd + Class_GameCanvas.screenWidth - constants[14])))
                position -= constants[15];
            else
                position -= constants[8];
            if (isLess(position + scrollX, scrollEnd)) {
                state = constants[10];
                phase = constants[9];
            }
        } else if (isEqual(state, constants[10])) {
            // Pauses 11 calls before state 5.
            phase += constants[13];
            if (isGreater(phase, constants[6])) {
                state = constants[16];
                phase = constants[9];
            }
        } else if (isEqual(state, constants[16])) {
            if (isPositive(queue.size())) {
                Class_TickerMessage next = (Class_TickerMessage) queue.firstElement();
                queue.removeElementAt(constants[9]);
                // A next message equal to the current text is dropped unshown and the state stays
                // 5, so the following call looks at the next one.
                if (isNull(current)
                        || !isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    current = next;
                    scrollX = current.font.getWidth(current.text);
                    phase = constants[9];
                    state = constants[9];
                    position = Class_GameCanvas.screenWidth;
                }
            } else
                current = null;
        }
    }

    public static void render(Class_GameGraphics graphics) {
        // Default box: from scrollEnd across the full width, 23 above the bottom edge.
        int i = scrollEnd;
        int top = Class_GameCanvas.screenHeight - constants[0];
        int boxWidth = Class_GameCanvas.screenWidth;
        // Touch screens 450 or wider get left 130 and width screenWidth - 260 (480 gives 220);
        // narrower ones get left 80 and width screenWidth - 170. scrollEnd becomes left + 2.
        if (isNonZero(Class_GameCanvas.touchScreen ? 1 : 0)) {
            if (isAtLeast(Class_GameCanvas.screenWidth, constants[1])) {
                i = constants[2];
                boxWidth = Class_GameCanvas.screenWidth - constants[3];
            } else {
                i = constants[4];
                boxWidth = Class_GameCanvas.screenWidth - constants[5] - constants[6];
            }
            top = Class_GameCanvas.screenHeight - constants[7];
            scrollEnd = i + constants[8];
        }
        // Hidden while a menu with a center command is open.
        if (!isNull(current)
                && (isNull(Class_GameCanvas.activeMenu) || isNull(Class_GameCanvas.activeMenu.centerCommand))) {
            graphics.setClipTiles(constants[9], constants[9],
                    Class_GameCanvas.screenWidth, Class_GameCanvas.screenHeight);
            if (isNonZero(Class_GameCanvas.touchScreen ? 1 : 0))
                Class_Painter.paintFrame(i, top - constants[10], boxWidth + constants[6],
                        width + constants[11], graphics);
            else {
                // Non-touch screens get a bar filled with colour index 0, starting 2 left of the
                // box.
                graphics.setColorIndex(constants[9]);
                graphics.fillRectTiles(i - constants[8], top, boxWidth + constants[8], width);
            }
            // Clipping to the box hides text that is still entering from the right or leaving at
            // the left.
            graphics.setClipTiles(i, top, boxWidth, width);
            current.font.drawString(graphics, current.text, position, top + constants[12],
                    constants[9]);
        }
    }

    /**
     * queue and constants become null, so enqueue, advance and render fail until cinitclone runs.
     */
    public static void clears() {
        state = 0;
        scrollX = 0;
        scrollEnd = 0;
        constants = null;
        position = 0;
        queue = null;
        width = 0;
        current = null;
        phase = 0;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    /**
     * True only when idle in state 5 with nothing queued.
     */
    public static boolean hasPending() {
        if (isEqual(state, constants[16]) && isZero(queue.size()))
            return constants[13] != 0;
        return constants[9] != 0;
    }

    /**
     * Starts in state 5 so the first advance after an enqueue takes the message.
     */
    public static void cinitclone() {
        initConstants();
        queue = new Class_ElementList();
        state = constants[16];
        scrollEnd = constants[8];
        width = constants[14];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Every method reads this; [9] is 0 and [13] is 1, also used as false and true.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = ((0x7e ^ 0x53) ^ (0x20 ^ 0x1a));
        constants[1] = (~0x4e00 & 0x4fc2);
        constants[2] = ((0x14 ^ 0x58) + (0xd2 ^ 0xaa) - (0xc7 ^ 0xb9) + (0x59 ^ 0x65));
        constants[3] = (~0xed3 & 0xfd7);
        constants[4] = (0x25 ^ 0x75);
        constants[5] = (2 + 67 - 30 + 121);
        constants[6] = (0x5b ^ 0x51);
        constants[7] = (0x36 ^ 0xa);
        constants[8] = 2;
        constants[9] = (~(0x38 ^ 0xa) & (0x38 ^ 0xa));
        constants[10] = (0x5d ^ 0x59);
        constants[11] = ((0xdb ^ 0x84) ^ (0x39 ^ 0x6e));
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = (0x46 ^ 0x52);
        constants[15] = ((0x11 ^ 0xf) ^ (0xb2 ^ 0xaa));
        constants[16] = (0x8e ^ 0x8b);
        constants[17] = (47 + 58 - -21 + 2);
        constants[18] = (0x70 ^ 0x77);
        constants[19] = (0x95 ^ 0xa5);
        constants[20] = (0x5a ^ 0x2d ^ (0x56 ^ 0x18));
    }
    private static int[] constants;

    static {
        // Registration runs before cinitclone, so the queue and constants exist once loading ends.
        Static.regClass(33);
        cinitclone();
    }
}
