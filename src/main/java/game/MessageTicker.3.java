/*
 * A single-line scrolling ticker of short messages across the top of the screen, held entirely in
 * static state. enqueue adds TickerMessage entries to a queue and drops or merges near-duplicates.
 * update, run once per frame, moves the current message through a cycle: slide in from the right,
 * hold for its duration, scroll off to the left, pause, then take the next queued entry. draw
 * paints a strip of height offsetY with the current text at scrollX, and does nothing while no
 * message is current. cinitclone must run before use; clears releases all state.
 */
package game;

public final class MessageTicker {
    private static TickerMessage current;
    private static MessageList queue;
    private static int scrollX = 0;
    /**
     * Height of the ticker strip. It starts at 15, update forces it to 20 in compact mode, and it
     * drops back to 0 there once the queue empties.
     */
    public static int offsetY = 0;
    private static int timer = 0;
    private static int textWidth = 0;
    /**
     * Phase values are 0 slide in, 2 hold, 3 scroll out, 4 pause and 5 fetch next. It starts at 5,
     * so the first update pulls from the queue.
     */
    private static int phase = 0;
    /**
     * Left resting x of the text. It is 2 by default, and enqueue sets it to 1 when the screen is
     * 128 pixels wide.
     */
    private static int baseX = 0;
    private static int[] constants;

    static {
        Static.regClass(113);
        cinitclone();
    }

    private static boolean isPositive(int value) { return value > 0; }

    private static boolean isNonZero(int value) { return value != 0; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = (0x91 ^ 0x9b) & ~(0x5b ^ 0x51);
        constants[1] = -(88 + 43 - 88 + 106 ^ 93 + 126 - 92 + 20);
        constants[2] = -(0x59 ^ 0x66 ^ 0xa4 ^ 0x9f);
        constants[3] = 0x8e ^ 0x84;
        constants[4] = 0x3a ^ 0x32;
        constants[5] = 0x64 ^ 0x61;
        constants[6] = (0x5a ^ 0xf) ^ 0xdd ^ 0x9c;
        constants[7] = "   ".length();
        constants[8] = "  ".length();
        constants[9] = " ".length();
        constants[10] = (0xe4 ^ 0xbd) + (7 ^ 0xa) - (0x64 ^ 0x36) + (84 + 7 - 8 + 57);
        constants[11] = 0xc4 ^ 0x95 ^ (0x17 ^ 0x40);
        constants[12] = (6 ^ 0x73) ^ (0x63 ^ 0x12);
        constants[13] = 0x47 ^ 0x34 ^ (0x4c ^ 0x38);
        constants[14] = 30 + 59 - 37 + 76;
        constants[15] = 0x47 ^ 0x48;
    }

    private static boolean isLess(int a, int b) { return a < b; }

    public static void cinitclone() {
        initConstants();
        queue = new MessageList();
        phase = constants[5];
        baseX = constants[8];
        offsetY = constants[15];
    }

    public static void draw(ScaledGraphics graphics) {
        int width = MainCanvas.screenWidth;
        if (isNotNull(current)) {
            // The background is a panel overhanging the top left of the screen by 6 and 4 pixels,
            // or in compact mode a plain fill in colour 0. The text is then clipped to the strip
            // height plus 5.
            graphics.setScaledClip(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
            if (isZero(MainCanvas.compactMode ? 1 : 0)) {
                PanelRenderer.drawPanel(constants[1], constants[2], width + constants[3], offsetY + constants[4], graphics);
            } else {
                graphics.setColor(constants[0]);
                graphics.fillScaledRect(constants[0], constants[0], width, offsetY);
            }
            graphics.setScaledClip(constants[0], constants[0], width, offsetY + constants[5]);
            current.font.drawString(graphics, current.text, scrollX, constants[5], constants[0]);
        }
    }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    // A message equal to the current or last queued one is dropped; one sharing its first
    // eight characters is appended to it instead of being queued separately.
    public static void enqueue(String str, int i, BitmapFont font) {
        int action;
        if (isNotNull(current) && isNotNull(current.text) && isNonZero(str.equals(current.text) ? 1 : 0)) {
            action = constants[9];
        } else if (isPositive(queue.size()) && isNonZero(str.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
            action = constants[9];
        } else if (isAtLeast(str.length(), constants[4])) {
            // Merging into the current text happens only while it is still sliding in or holding
            // (phase below 3); otherwise the last queued entry is tried instead.
            if (isNotNull(current) && isNotNull(current.text) && isLess(phase, constants[7]) && isAtLeast(current.text.length(), constants[4]) && isNonZero(str.substring(constants[0], constants[4]).equals(current.text.substring(constants[0], constants[4])) ? 1 : 0)) {
                // The scan starts at index 7, inside the eight characters already known to match.
                int j = constants[13];
                // Skips the shared leading characters so only the tail from the differing word on
                // follows the comma.
                while (isLess(j, str.length()) && isLess(j, current.text.length()) && isEqual(str.charAt(j), current.text.charAt(j))) {
                    j++;
                }
                // For example, current "You got apple" and new "You got pear" stop j at 8. The
                // last space before index 8 is at 7, so "pear" is appended, giving "You got apple,
                // pear".
                current.text = new StringBuffer().append(current.text).append(", ").append(str.substring(str.lastIndexOf(' ', j - 1) + 1, str.length())).toString();
                // The width is remeasured for scrolling, and the timer is reset so the hold
                // restarts for the longer text.
                textWidth = current.font.stringWidth(current.text);
                if (!isZero(phase)) {
                    phase = constants[8];
                }
                timer = constants[0];
                action = constants[9];
            } else {
                String str2;
                // A queued entry not yet shown is extended the same way. No width or timer change
                // is needed, since update measures the entry when it becomes current.
                if (isPositive(queue.size()) && isAtLeast((str2 = ((TickerMessage) queue.lastElement()).text).length(), constants[4]) && isNonZero(str.substring(constants[0], constants[4]).equals(str2.substring(constants[0], constants[4])) ? 1 : 0)) {
                    int j2 = constants[13];
                    while (isLess(j2, str.length()) && isLess(j2, str2.length()) && isEqual(str.charAt(j2), str2.charAt(j2))) {
                        j2++;
                    }
                    ((TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(str2)).append(", ").append(str.substring(str.lastIndexOf(' ', j2 - 1) + 1, str.length())).toString();
                    action = constants[9];
                } else {
                    action = constants[0];
                }
            }
        } else {
            action = constants[0];
        }
        // An action of 0 means the message is new and must be queued.
        if (isZero(action)) {
            if (isEqual(MainCanvas.screenWidth, constants[14])) {
                baseX = constants[9];
            }
            // When more than 10 entries are waiting, the oldest is dropped first, so the queue
            // holds at most 11.
            if (isGreater(queue.size(), constants[3])) {
                queue.removeElementAt(constants[0]);
            }
            queue.addElement(new TickerMessage(str, font, i));
        }
    }

    private static boolean isZero(int value) { return value == 0; }

    private static boolean isNotNull(Object obj) { return obj != null; }

    private static boolean isGreater(int a, int b) { return a > b; }

    public static void update() {
        if (isNonZero(MainCanvas.compactMode ? 1 : 0)) {
            offsetY = constants[6];
        }
        if (isZero(phase)) {
            // Eases toward baseX by a third of the remaining distance per frame. From 240 with
            // baseX 2, the steps are 240, 161, 108 and so on, until scrollX is within 3 of baseX
            // and snaps to baseX + 2.
            scrollX += (baseX - scrollX) / constants[7];
            if (isLess(scrollX - baseX, constants[7])) {
                scrollX = baseX + constants[8];
                phase = constants[8];
                timer = constants[0];
            }
        } else if (isEqual(phase, constants[8])) {
            timer += constants[9];
            // current is non-null here, because only the fetch phase enters phase 0, and only
            // after setting current.
            if (isGreater(timer, current.duration)) {
                phase = constants[7];
                timer = constants[0];
            }
        } else if (isEqual(phase, constants[7])) {
            // Scrolls 6 pixels a frame once the text's right end is more than 160 pixels short of
            // baseX plus the screen width, else 2. The phase ends when the right end passes left
            // of baseX.
            if (isLess(scrollX + textWidth, baseX + MainCanvas.screenWidth - constants[10])) {
                scrollX -= constants[11];
            } else {
                scrollX -= constants[8];
            }
            if (isLess(scrollX + textWidth, baseX)) {
                phase = constants[12];
                timer = constants[0];
            }
        } else if (isEqual(phase, constants[12])) {
            timer += constants[9];
            // Pauses until the timer exceeds 10 frames before fetching the next entry.
            if (isGreater(timer, constants[3])) {
                phase = constants[5];
                timer = constants[0];
            }
        } else if (isEqual(phase, constants[5])) {
            if (isPositive(queue.size())) {
                TickerMessage entry = (TickerMessage) queue.firstElement();
                queue.removeElementAt(constants[0]);
                // An entry equal to the current text is discarded and the phase stays at 5, so the
                // next update tries the following entry.
                if (isNotNull(current) && isNonZero(entry.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = entry;
                textWidth = entry.font.stringWidth(current.text);
                timer = constants[0];
                phase = constants[0];
                scrollX = MainCanvas.screenWidth;
            } else {
                // With the queue empty, current is cleared, which makes draw paint nothing.
                current = null;
                if (isNonZero(MainCanvas.compactMode ? 1 : 0)) {
                    offsetY = constants[0];
                }
            }
        }
    }

    public static void clears() {
        baseX = 0;
        phase = 0;
        offsetY = 0;
        constants = null;
        textWidth = 0;
        current = null;
        queue = null;
        scrollX = 0;
        timer = 0;
    }
}
