/*
 * Runs a one-line message banner as a static state machine. showMessage queues text, dropping
 * exact repeats and folding near-repeats into the shown or last queued message. tick, called once
 * per frame, slides the current message in from the right, holds it, scrolls it out, pauses, then
 * takes the next queued one. render draws the banner strip and the text at scrollX, or nothing
 * while no message is current. All three share the static fields and read the constants table and
 * queue, so cinitclone must have run first.
 */
package game;

public final class Class_Ticker
{
    private static int[] constants;
    /**
     * Height of the banner strip that render clips to; low detail mode forces it to constants[6]
     * every tick and to constants[0] once the queue runs dry.
     */
    public static int     offset;
    private static int timer;
    /**
     * Pending messages, oldest first: showMessage appends at the end and tick takes from the
     * front.
     */
    private static Class_Queue queue;
    private static Class_Message current;
    private static int scrollX;
    // 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
    private static int state;
    private static int targetX;
    /**
     * Cached font width of current.text, recomputed whenever that text changes so scroll-out knows
     * where the text ends.
     */
    private static int textWidth;
    public static void tick()
    {
        if (isNonZero(Class_Canvas.lowDetail ? 1 : 0)) {
            Class_Ticker.offset = Class_Ticker.constants[6];
        }
        if (isZero(Class_Ticker.state)) {
            // Eases in by a third of the remaining distance each frame (constants[7] is the length
            // of a three-space string), with Java division truncating toward zero: targetX 2 and
            // scrollX 240 give 240 + (-238 / 3) = 161.
            Class_Ticker.scrollX += (Class_Ticker.targetX - Class_Ticker.scrollX) / Class_Ticker.constants[7];
            if (isLess(Class_Ticker.scrollX - Class_Ticker.targetX, Class_Ticker.constants[7])) {
                // Once within constants[7] of the target, the text settles and the hold begins.
                Class_Ticker.scrollX = Class_Ticker.targetX + Class_Ticker.constants[8];
                Class_Ticker.state = Class_Ticker.constants[8];
                Class_Ticker.timer = Class_Ticker.constants[0];
            }
        } else if (isEqual(Class_Ticker.state, Class_Ticker.constants[8])) {
            Class_Ticker.timer += Class_Ticker.constants[9];
            // The hold lasts until the timer passes the message's own duration.
            if (isGreater(Class_Ticker.timer, Class_Ticker.current.duration)) {
                Class_Ticker.state = Class_Ticker.constants[7];
                Class_Ticker.timer = Class_Ticker.constants[0];
            }
        } else if (isEqual(Class_Ticker.state, Class_Ticker.constants[7])) {
            // While the text's right end still lies beyond targetX + screenWidth - constants[10],
            // it crawls by constants[8]; after that it moves by constants[11] per frame.
            if (isLess(Class_Ticker.scrollX + Class_Ticker.textWidth, Class_Ticker.targetX + Class_Canvas.screenWidth - Class_Ticker.constants[10])) {
                Class_Ticker.scrollX -= Class_Ticker.constants[11];
            } else {
                Class_Ticker.scrollX -= Class_Ticker.constants[8];
            }
            if (isLess(Class_Ticker.scrollX + Class_Ticker.textWidth, Class_Ticker.targetX)) {
                Class_Ticker.state = Class_Ticker.constants[12];
                Class_Ticker.timer = Class_Ticker.constants[0];
            }
        } else if (isEqual(Class_Ticker.state, Class_Ticker.constants[12])) {
            Class_Ticker.timer += Class_Ticker.constants[9];
            if (isGreater(Class_Ticker.timer, Class_Ticker.constants[3])) {
                Class_Ticker.state = Class_Ticker.constants[5];
                Class_Ticker.timer = Class_Ticker.constants[0];
            }
        } else if (isEqual(Class_Ticker.state, Class_Ticker.constants[5])) {
            if (isPositive(Class_Ticker.queue.size())) {
                final Class_Message newMessage = (Class_Message)Class_Ticker.queue.firstElement();
                Class_Ticker.queue.removeElementAt(Class_Ticker.constants[0]);
                // A dequeued message with the same text as the current one is dropped and the
                // state is kept, so the next tick examines the following entry; one entry is taken
                // per tick.
                if (isSet(Class_Ticker.current) && isNonZero(newMessage.text.equals(Class_Ticker.current.text) ? 1 : 0)) {
                    return;
                }
                Class_Ticker.current = newMessage;
                Class_Ticker.textWidth = Class_Ticker.current.font.stringWidth(Class_Ticker.current.text);
                Class_Ticker.timer = Class_Ticker.constants[0];
                Class_Ticker.state = Class_Ticker.constants[0];
                // Starting at screenWidth places the new text just past the right edge.
                Class_Ticker.scrollX = Class_Canvas.screenWidth;
            } else {
                // With nothing queued, current becomes null so render draws nothing; the state
                // stays, so the queue is polled each tick.
                Class_Ticker.current = null;
                if (isNonZero(Class_Canvas.lowDetail ? 1 : 0)) {
                    Class_Ticker.offset = Class_Ticker.constants[0];
                }
            }
        }
    }
    public static void render(final Class_Graphics g)
    {
        final int width = Class_Canvas.screenWidth;
        if (isSet(Class_Ticker.current)) {
            g.setClip(Class_Ticker.constants[0], Class_Ticker.constants[0], Class_Canvas.screenWidth, Class_Canvas.screenHeight);
            if (isZero(Class_Canvas.lowDetail ? 1 : 0)) {
                // Normal detail paints a Class_Panel background sized from width and offset; low
                // detail fills a plain rectangle of height offset with color constants[0] instead.
                Class_Panel.drawBackground(Class_Ticker.constants[1], Class_Ticker.constants[2], width + Class_Ticker.constants[3], Class_Ticker.offset + Class_Ticker.constants[4], g);
            } else {
                g.setColor(Class_Ticker.constants[0]);
                g.fillRect(Class_Ticker.constants[0], Class_Ticker.constants[0], width, Class_Ticker.offset);
            }
            g.setClip(Class_Ticker.constants[0], Class_Ticker.constants[0], width, Class_Ticker.offset + Class_Ticker.constants[5]);
            Class_Ticker.current.font.drawString(g, Class_Ticker.current.text, Class_Ticker.scrollX, Class_Ticker.constants[5], Class_Ticker.constants[0]);
        }
    }
    public static void cinitclone()
    {
        // The table is built first because the following lines index it; starting in the take-next
        // state lets the first tick pull from the queue.
        initConstants();
        Class_Ticker.queue = new Class_Queue();
        Class_Ticker.state = Class_Ticker.constants[5];
        Class_Ticker.targetX = Class_Ticker.constants[8];
        Class_Ticker.offset = Class_Ticker.constants[15];
    }
    private static void initConstants()
    {
        constants = new int[16];
        constants[0] = (0x91 ^ 0x9B) & ~(0x5B ^ 0x51);
        constants[1] = -(88 + 43 - 88 + 106 ^ 93 + 126 - 92 + 20);
        constants[2] = -(0x59 ^ 0x66 ^ (0xA4 ^ 0x9F));
        constants[3] = 0x8E ^ 0x84;
        constants[4] = 0x3A ^ 0x32;
        constants[5] = 0x64 ^ 0x61;
        constants[6] = 0x5A ^ 0xF ^ (0xDD ^ 0x9C);
        constants[7] = "   ".length();
        constants[8] = "  ".length();
        constants[9] = " ".length();
        constants[10] = (0xE4 ^ 0xBD) + (7 ^ 0xA) - (0x64 ^ 0x36) + (84 + 7 - 8 + 57);
        constants[11] = 0xC4 ^ 0x95 ^ (0x17 ^ 0x40);
        constants[12] = 6 ^ 0x73 ^ (0x63 ^ 0x12);
        constants[13] = 0x47 ^ 0x34 ^ (0x4C ^ 0x38);
        constants[14] = 30 + 59 - 37 + 76;
        constants[15] = 0x47 ^ 0x48;
    }
    // Queues a message; a repeat of the shown or last queued one is dropped, and one sharing
    // its first characters with them is appended to that message instead.
    public static void showMessage(String msg, final int flags, final Class_Font font)
    {
        // msg must not be null, since every path calls equals or length on it; handled holds
        // constants[9] once msg was dropped or merged, and constants[0] when it still needs
        // queuing.
        int handled;
        if (isSet(Class_Ticker.current) && isSet(Class_Ticker.current.text) && isNonZero(msg.equals(Class_Ticker.current.text) ? 1 : 0)) {
            handled = Class_Ticker.constants[9];
        } else if (isPositive(Class_Ticker.queue.size()) && isNonZero(msg.equals(((Class_Message)Class_Ticker.queue.lastElement()).text) ? 1 : 0)) {
            handled = Class_Ticker.constants[9];
        } else if (isAtLeast(msg.length(), Class_Ticker.constants[4])) {
            // Merging into the shown message happens only before the scroll-out state and restarts
            // its hold timer; a running slide-in carries on first. The suffix after the first
            // differing character, searched from index constants[13], is appended after ", ".
            if (isSet(Class_Ticker.current) && isSet(Class_Ticker.current.text) && isLess(Class_Ticker.state, Class_Ticker.constants[7]) && isAtLeast(Class_Ticker.current.text.length(), Class_Ticker.constants[4]) && isNonZero(msg.substring(Class_Ticker.constants[0], Class_Ticker.constants[4]).equals(Class_Ticker.current.text.substring(Class_Ticker.constants[0], Class_Ticker.constants[4])) ? 1 : 0)) {
                int i;
                // Worked case: if the shown text "Gold +5" and msg "Gold +7" pass the prefix test
                // and the scan starts before index 6, i stops at 6 and the text becomes "Gold +5,
                // 7".
                for (i = Class_Ticker.constants[13]; isLess(i, msg.length()) && isLess(i, Class_Ticker.current.text.length()) && isEqual(msg.charAt(i), Class_Ticker.current.text.charAt(i)); ++i) {}
                final String suffix = msg.substring(i, msg.length());
                Class_Ticker.current.text = new StringBuffer().append(Class_Ticker.current.text).append(", ").append(suffix).toString();
                // Width is refreshed so scroll-out travels the full, longer text.
                Class_Ticker.textWidth = Class_Ticker.current.font.stringWidth(Class_Ticker.current.text);
                if (isNonZero(Class_Ticker.state)) {
                    Class_Ticker.state = Class_Ticker.constants[8];
                }
                Class_Ticker.timer = Class_Ticker.constants[0];
                handled = Class_Ticker.constants[9];
            } else {
                final String lastMsg;
                // The same fold against the last queued message changes only its text; its font
                // and duration stay, and its width is measured when tick dequeues it.
                if (isPositive(Class_Ticker.queue.size()) && isAtLeast((lastMsg = ((Class_Message)Class_Ticker.queue.lastElement()).text).length(), Class_Ticker.constants[4]) && isNonZero(msg.substring(Class_Ticker.constants[0], Class_Ticker.constants[4]).equals(lastMsg.substring(Class_Ticker.constants[0], Class_Ticker.constants[4])) ? 1 : 0)) {
                    int j;
                    for (j = Class_Ticker.constants[13]; isLess(j, msg.length()) && isLess(j, lastMsg.length()) && isEqual(msg.charAt(j), lastMsg.charAt(j)); ++j) {}
                    final String suffix = msg.substring(j, msg.length());
                    ((Class_Message)Class_Ticker.queue.lastElement()).text = new StringBuffer(String.valueOf(lastMsg)).append(", ").append(suffix).toString();
                    handled = Class_Ticker.constants[9];
                } else {
                    handled = Class_Ticker.constants[0];
                }
            }
        } else {
            handled = Class_Ticker.constants[0];
        }
        if (isZero(handled)) {
            // On a screen exactly constants[14] wide, the slide-in target moves to constants[9]
            // for every later message.
            if (isEqual(Class_Canvas.screenWidth, Class_Ticker.constants[14])) {
                Class_Ticker.targetX = Class_Ticker.constants[9];
            }
            // Once the queue holds more than constants[3] entries, the oldest is dropped before
            // appending, so it never exceeds constants[3] + 1 entries.
            if (isGreater(Class_Ticker.queue.size(), Class_Ticker.constants[3])) {
                Class_Ticker.queue.removeElementAt(Class_Ticker.constants[0]);
            }
            Class_Ticker.queue.addElement(new Class_Message(msg, font, flags));
        }
    }
    private static boolean isPositive(int value)
    {
        return value > 0;
    }
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
    private static boolean isEqual(int first, int second)
    {
        return first == second;
    }
    private static boolean isLess(int first, int second)
    {
        return first < second;
    }
    private static boolean isAtLeast(int first, int second)
    {
        return first >= second;
    }
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    private static boolean isSet(Object value)
    {
        return value != null;
    }
    private static boolean isGreater(int first, int second)
    {
        return first > second;
    }
    public static void clears()
    {
        // Resets every static field and drops the queue and table, so cinitclone must run again
        // before tick, render or showMessage.
        Class_Ticker.targetX = 0;
        Class_Ticker.state = 0;
        Class_Ticker.offset = 0;
        Class_Ticker.constants = null;
        Class_Ticker.textWidth = 0;
        Class_Ticker.current = null;
        Class_Ticker.queue = null;
        Class_Ticker.scrollX = 0;
        Class_Ticker.timer = 0;
    }
    static
    {
        Static.regClass(113);
        cinitclone();
    }
}
