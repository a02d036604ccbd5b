/*
 * Shows queued text messages one at a time in a band drawn across the screen. enqueue appends a
 * TickerMessage to queue, dropping exact repeats and merging texts that share a leading prefix.
 * update steps a state machine kept in stepIndex: it slides the current message in, holds it,
 * scrolls it out, pauses, then takes the next one from the queue. draw paints the band and the
 * text at position. All state is static and shared, and stepTable must be filled before any other
 * static is set.
 */
package game;

public final class MessageTicker {
    /**
     * Resting x position that the slide-in eases toward; the scroll-out ends once the text's right
     * edge passes it.
     */
    private static int phase;
    private static int stepIndex;
    /**
     * Despite the name, draw uses it as the band height; update sets it to stepTable[6] in simple
     * mode and to stepTable[0] when the queue runs dry.
     */
    public static int scrollSpeed;
    private static int[] stepTable;
    /**
     * Pixel width of current.text in its font, re-measured after each merge so the scroll-out
     * knows where the text ends.
     */
    private static int scrollOffset;
    private static TickerMessage current;
    private static MessageQueue queue;
    private static int position;
    private static int timer;
    static {
        Static.regClass(113);
        cinitclone();
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    private static void initTable() {
        stepTable = new int[16];
        stepTable[0] = (0x91 ^ 0x9b) & ~(0x5b ^ 0x51);
        stepTable[1] = -(88 + 43 - 88 + 106 ^ 93 + 126 - 92 + 20);
        stepTable[2] = -(0x59 ^ 0x66 ^ (0xa4 ^ 0x9f));
        stepTable[3] = 0x8e ^ 0x84;
        stepTable[4] = 0x3a ^ 0x32;
        stepTable[5] = 0x64 ^ 0x61;
        stepTable[6] = 0x5a ^ 0xf ^ (0xdd ^ 0x9c);
        stepTable[7] = "   ".length();
        stepTable[8] = "  ".length();
        stepTable[9] = " ".length();
        stepTable[10] = (0xe4 ^ 0xbd) + (7 ^ 0xa) - (0x64 ^ 0x36) + (84 + 7 - 8 + 57);
        stepTable[11] = 0xc4 ^ 0x95 ^ (0x17 ^ 0x40);
        stepTable[12] = 6 ^ 0x73 ^ (0x63 ^ 0x12);
        stepTable[13] = 0x47 ^ 0x34 ^ (0x4c ^ 0x38);
        stepTable[14] = 30 + 59 - 37 + 76;
        stepTable[15] = 0x47 ^ 0x48;
    }

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    public static void cinitclone() {
        initTable();
        queue = new MessageQueue();
        // Starting in the fetch state makes the first update pull a message from the queue.
        stepIndex = stepTable[5];
        phase = stepTable[8];
        scrollSpeed = stepTable[15];
    }

    public static void draw(GraphicsContext canvas) {
        int width = Game.screenWidth;
        if (isNotNull(current)) {
            canvas.setClipTiles(stepTable[0], stepTable[0], Game.screenWidth, Game.screenHeight);
            if (isZero(Game.simpleMode ? 1 : 0)) {
                PanelRenderer.drawPanel(stepTable[1], stepTable[2], width + stepTable[3], scrollSpeed + stepTable[4], canvas);
            } else {
                canvas.setColorIndex(stepTable[0]);
                canvas.fillRectTiles(stepTable[0], stepTable[0], width, scrollSpeed);
            }
            // The band clip cuts the text to the band's width and height while it slides.
            canvas.setClipTiles(stepTable[0], stepTable[0], width, scrollSpeed + stepTable[5]);
            current.font.drawString(canvas, current.text, position, stepTable[5], stepTable[0]);
        }
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    public static void enqueue(String str, int width, BitmapFont ds) {
        String str2 = str;
        boolean added = false;
        // An exact repeat of the shown message or of the last queued one is dropped by marking it
        // as already added.
        if (isNotNull(current) && isNotNull(current.text) && isNonZero(str.equals(current.text) ? 1 : 0)) {
            added = stepTable[9] != 0;
        } else if (isPositive(queue.size()) && isNonZero(str.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
            added = stepTable[9] != 0;
        } else {
            if (isAtLeast(str.length(), stepTable[4])) {
                // Messages sharing their leading characters are merged into one
                if (isNotNull(current) && isNotNull(current.text) && isLess(stepIndex, stepTable[7]) && isAtLeast(current.text.length(), stepTable[4])
                        && isNonZero(str.substring(stepTable[0], stepTable[4]).equals(current.text.substring(stepTable[0], stepTable[4])) ? 1 : 0)) {
                    String textToAdd;
                    // Skips the shared part, checked from index stepTable[13], so only the tail
                    // from the differing word on is appended after ", ".
                    int i = stepTable[13];
                    while (isLess(i, str2.length()) && isLess(i, current.text.length()) && isEqual(str2.charAt(i), current.text.charAt(i))) {
                        i++;
                    }
                    // Example, assuming the prefix checks pass: with current "Found a sword" and
                    // new "Found a shield", the loop stops at index 9 ('w' against 'h'). The last
                    // space before it is at 7, so current becomes "Found a sword, shield". With no
                    // space before i, lastIndexOf gives -1 and the whole new text is appended.
                    textToAdd = str2.substring(str2.lastIndexOf(' ', i - 1) + 1, str2.length());
                    current.text = new StringBuffer().append(current.text).append(", ").append(textToAdd).toString();
                    scrollOffset = current.font.stringWidth(current.text);
                    // Restarts the hold state and timer, so the merged text gets its full display
                    // time; a message still sliding in finishes its slide first.
                    if (!isZero(stepIndex)) {
                        stepIndex = stepTable[8];
                    }
                    timer = stepTable[0];
                    added = stepTable[9] != 0;
                } else {
                    String firstChar;
                    // Merging into the last queued message needs no timer or width update, since a
                    // message is measured and timed only when update takes it from the queue.
                    if (isPositive(queue.size()) && isAtLeast((firstChar = ((TickerMessage) queue.lastElement()).text).length(), stepTable[4])) {
                        if (isNonZero(str.substring(stepTable[0], stepTable[4]).equals(firstChar.substring(stepTable[0], stepTable[4])) ? 1 : 0)) {
                            String textToAdd;
                            int i = stepTable[13];
                            while (isLess(i, str2.length()) && isLess(i, firstChar.length()) && isEqual(str2.charAt(i), firstChar.charAt(i))) {
                                i++;
                            }
                            textToAdd = str2.substring(str2.lastIndexOf(' ', i - 1) + 1, str2.length());
                            ((TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(firstChar)).append(", ").append(textToAdd).toString();
                            added = stepTable[9] != 0;
                        }
                    }
                }
            }
        }
        if (isZero(added ? 1 : 0)) {
            if (isEqual(Game.screenWidth, stepTable[14])) {
                phase = stepTable[9];
            }
            // Caps the queue: once it holds more than stepTable[3] messages, the oldest waiting
            // one is dropped before the new one is appended.
            if (isGreater(queue.size(), stepTable[3])) {
                queue.removeElementAt(stepTable[0]);
            }
            queue.addElement(new TickerMessage(str, ds, width));
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void update() {
        if (isNonZero(Game.simpleMode ? 1 : 0)) {
            scrollSpeed = stepTable[6];
        }
        if (isZero(stepIndex)) {
            // Eases in by a third of the remaining gap each frame (stepTable[7] is three); from
            // position 240 with phase 2 the first step is (2 - 240) / 3 = -79, giving 161. Integer
            // division makes the step zero once the gap is under three, so the check below snaps
            // the text to rest and enters the hold state.
            position += (phase - position) / stepTable[7];
            if (isLess(position - phase, stepTable[7])) {
                position = phase + stepTable[8];
                stepIndex = stepTable[8];
                timer = stepTable[0];
            }
        } else if (isEqual(stepIndex, stepTable[8])) {
            timer += stepTable[9];
            if (isGreater(timer, current.duration)) {
                stepIndex = stepTable[7];
                timer = stepTable[0];
            }
        } else if (isEqual(stepIndex, stepTable[7])) {
            // While the text's right edge still lies beyond phase plus the screen width minus
            // stepTable[10], it moves left by stepTable[8] per frame, and after that by
            // stepTable[11].
            if (isLess(position + scrollOffset, phase + Game.screenWidth - stepTable[10])) {
                position -= stepTable[11];
            } else {
                position -= stepTable[8];
            }
            // The pause begins once the right edge has moved left of phase.
            if (isLess(position + scrollOffset, phase)) {
                stepIndex = stepTable[12];
                timer = stepTable[0];
            }
        } else if (isEqual(stepIndex, stepTable[12])) {
            timer += stepTable[9];
            // The pause lasts until timer exceeds stepTable[3].
            if (isGreater(timer, stepTable[3])) {
                stepIndex = stepTable[5];
                timer = stepTable[0];
            }
        } else if (isEqual(stepIndex, stepTable[5])) {
            if (isPositive(queue.size())) {
                TickerMessage next = (TickerMessage) queue.firstElement();
                queue.removeElementAt(stepTable[0]);
                // A queued copy of the text just shown is discarded; stepIndex stays in the fetch
                // state, so the next update tries the following entry.
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                scrollOffset = next.font.stringWidth(current.text);
                timer = stepTable[0];
                stepIndex = stepTable[0];
                // A new message starts at the right screen edge and slides in from there.
                position = Game.screenWidth;
            } else {
                // With nothing queued, current becomes null and draw stops painting the band.
                current = null;
                if (isNonZero(Game.simpleMode ? 1 : 0)) {
                    scrollSpeed = stepTable[0];
                }
            }
        }
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    /**
     * Resets every static; queue and stepTable become null, so enqueue and update would fail until
     * cinitclone runs again.
     */
    public static void clears() {
        phase = 0;
        stepIndex = 0;
        scrollSpeed = 0;
        stepTable = null;
        scrollOffset = 0;
        current = null;
        queue = null;
        position = 0;
        timer = 0;
    }
}
