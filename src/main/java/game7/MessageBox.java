/*
 * Shows one short text message at a time in a strip along the bottom of the screen and queues the
 * rest. enqueue and enqueueText first let canAppend drop repeats, or fold a message that shares a
 * prefix into the shown or last queued one; otherwise the text joins a size-capped SyncVector
 * queue. update is ticked as a state machine that takes the next entry, slides it in from the
 * right edge, pauses, scrolls it out past the left stop and pauses again. paint draws current at
 * offset and, on pointer screens, also rewrites target, the left stop that update moves toward.
 * All state is static and shared.
 */
package game7;

public final class MessageBox {

    private static boolean isNull(Object o) { return o == null; }

    /**
     * Fills the shared table that every other member reads, so it has to run before any of them;
     * cinitclone calls it first for that reason.
     */
    private static void initConstants() {
        constants = new int[21];


        constants[0] = 9 ^ 0x1e;
        constants[1] = ~0x1c09 & 0x1dcb;
        constants[2] = 90 + 9 - -2 + 29;
        constants[3] = ~0xe7a & 0xf7e;
        constants[4] = 0x32 ^ 0x62;
        constants[5] = (0x18 ^ 0x31) + (0x1f ^ 0x19) - -(0xc5 ^ 0x9b) + (0x11 ^ 0x2);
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
        constants[19] = 0x17 ^ 0x54 ^ (0x19 ^ 0x6A);
        constants[20] = (147 + 63 - 85 + 36 ^ 120 + 39 - 134 + 127);
    }


    /**
     * Creates an empty queue and puts the box into state 5 (take next entry), so the first update
     * pops whatever has been queued. current is not touched, so a repeat call drops queued
     * messages but keeps the one on screen.
     */
    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        state = constants[16];
        target = constants[8];
        baseY = constants[14];
    }





    /**
     * Adds s with font f unless canAppend already absorbed it as a repeat or a merge. s must not
     * be null, because canAppend calls s.equals on it.
     */
    public static void enqueue(String s, int i, BitmapFont f) {
        if (isZero(canAppend(s) ? 1 : 0)) {
            if (isEqual(GameScreen2.screenWidth, constants[17])) {
                target = constants[13];
            }
            // When the queue already holds more than constants[6] entries, the oldest one at index
            // 0 is dropped, which keeps the queue bounded.
            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }
            queue.addElement(new HistoryEntry(s, f, i));
        }
    }


    // States: 0 slide in, 2 pause, 3 scroll, 4 pause, 5 take next entry
    public static void update() {
        if (isZero(state)) {
            // Each frame closes a third of the remaining gap, with the division truncating toward
            // zero. With screenWidth 240 and target 2, offset goes 240, 161, 108, 73, 50 and so
            // on. The check below ends the slide once the gap is under 3, before the step would
            // shrink to zero, and then parks offset at target + 2.
            offset +=(target- offset)/ constants[12];
            if (isLess(offset - target, constants[12])) {
                offset = target + constants[8];
                state = constants[8];
                timer = constants[9];
                return;
            }
        }
        else if (isEqual(state, constants[8])) {
            timer += constants[13];
            // The length of this pause comes from the entry itself, so each message is held for
            // its own scrollPos frames.
            if (isGreater(timer, current.scrollPos)) {
                state = constants[12];
                timer = constants[9];
                return;
            }
        }
        else if (isEqual(state, constants[12])) {
            // While the text's right end is already left of the strip's right margin, it moves
            // constants[15] per frame; while part of it is still hidden on the right, it moves 2
            // per frame.
            if (isLess(offset + textWidth, target + GameScreen2.screenWidth-constants[14])) {
                offset -= constants[15];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            }
            else {
                offset -= constants[8];
            }
            // Scrolling ends only when the whole text, offset plus textWidth, has passed the left
            // stop.
            if (isLess(offset + textWidth, target)) {
                state = constants[10];
                timer = constants[9];
                return;
            }
        }
        else if (isEqual(state, constants[10])) {
            timer += constants[13];
            // The second pause has the fixed length constants[6], whatever the entry.
            if (isGreater(timer, constants[6])) {
                state = constants[16];
                timer = constants[9];
                return;
            }
        }
        else if (isEqual(state, constants[16])) {
            // Each call removes at most one entry. An entry whose text equals the one just shown
            // is thrown away and the state stays 5, so the next call tries the following entry;
            // with nothing queued, current becomes null and paint stops drawing.
            if (isPositive(queue.size())) {
                HistoryEntry historyEntry = (HistoryEntry) queue.firstElement();
                queue.removeElementAt(constants[9]);
                if (isNotNull(current) && isTrue(historyEntry.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = historyEntry;
                // The width is measured once here; a later merge into current remeasures it inside
                // canAppend.
                textWidth = current.handler.measure(current.text);
                timer = constants[9];
                state = constants[9];
                offset = GameScreen2.screenWidth;
                return;
            }
            current = null;
            return;
        }
    }


    // Returns true when s is a duplicate or has been merged into an existing entry
    private static boolean canAppend(String s) {
        if (isNotNull(current) && isNotNull(current.text) && (isTrue(s.equals(current.text) ? 1 : 0))) {
            return constants[13] != 0;
        }
        if (isPositive(queue.size()) && isTrue(s.equals(((HistoryEntry) queue.lastElement()).text) ? 1 : 0)) {
            return constants[13] != 0;
        }
        // Texts shorter than constants[11] are never merged, and this check also keeps the
        // substring(0, constants[11]) calls below within range.
        if (isLess(s.length(), constants[11])) {
            return constants[9] != 0;
        }
        // Merging into current happens only while it is sliding in or in its first pause (states
        // below 3), so text that is already scrolling never changes under the scroll.
        if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[12]) && isAtLeast(current.text.length(), constants[11]) && isTrue(s.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0)) {
            // Comparison resumes at constants[18]. It stops at the first difference, the end of
            // either string, or the first character within constants[19]..constants[20]. The rest
            // of s from the start of the word holding that character is appended.
            int n = constants[18];
            while (isLess(n, s.length()) && isLess(n, current.text.length()) && (!isAtLeast(s.charAt(n), constants[19]) || isGreater(s.charAt(n), constants[20])) && isEqual(s.charAt(n), current.text.charAt(n))) {
                ++n;
                "".length();
                if (null != null) {
                    return ((0x3D ^ 0x14 ^ (0xA4 ^ 0xA1)) & (0x8C ^ 0x85 ^ (0xA8 ^ 0x8D) ^ -" ".length())) != 0;
                }
            }
            // lastIndexOf backs up to the space before the stopping point, so whole words are
            // appended. If the scan stops inside the third word of s, that word and everything
            // after it follow ", ". With no space before the stop, the start is -1 + 1 = 0 and all
            // of s is appended.
            final String substring = s.substring(s.lastIndexOf(' ', n - 1) + 1, s.length());
            current.text = new StringBuffer().append(current.text).append(", ").append(substring).toString();
            textWidth = current.handler.measure(current.text);
            // The pause restarts so the longer text is held for a full scrollPos; a message still
            // sliding in keeps sliding.
            if (!isZero(state)) {
                state = constants[8];
            }
            timer = constants[9];
            return constants[13] != 0;
        }
        String substring = null;
        // This is the same merge against the newest queued entry. Its width is not measured here
        // because update measures an entry when it becomes current.
        if (isPositive(queue.size()) && isAtLeast((substring = ((HistoryEntry)queue.lastElement()).text).length(), constants[11]) && isTrue(s.substring(constants[9], constants[11]).equals(substring.substring(constants[9], constants[11])) ? 1 : 0)) {
            int n = constants[18];
            while (isLess(n, s.length()) && isLess(n, substring.length()) && (!isAtLeast(s.charAt(n), constants[19]) || isGreater(s.charAt(n), constants[20])) && isEqual(s.charAt(n), substring.charAt(n))) {
                ++n;
                "".length();
                if ((0xC2 ^ 0xC6) <= 0) {
                    return ((0x7C ^ 0x41) & ~(0x8A ^ 0xB7)) != 0;
                }
            }
            final String substring2 = s.substring(s.lastIndexOf(' ', n - 1) + 1, s.length());
            ((HistoryEntry) queue.lastElement()).text = new StringBuffer(String.valueOf(substring)).append(", ").append(substring2).toString();
            "".length();
            return constants[13] != 0;
        }
        // false tells the caller to queue s as a new entry.
        return constants[9] != 0;
    }


    public static void paint(ScaledGraphics g) {
        int x = MessageBox.target;
        int n = GameScreen2.screenHeight- constants[0];
        int n3 = GameScreen2.screenWidth;
        // On pointer screens the strip sits higher and is boxed by a panel, with its left edge and
        // width picked by whether the screen is at least constants[1] wide. target is rewritten to
        // that edge plus 2, which moves the point where update slides text in to and scrolls it
        // out past.
        if (isTrue(GameScreen2.hasPointer ? 1 : 0)) {
            if (isAtLeast(GameScreen2.screenWidth, constants[1])) {
                x = constants[2];
                n3 = GameScreen2.screenWidth - constants[3];
                "".length();
                if ("   ".length() == " ".length()) {
                    return;
                }
            }
            else {
                x = constants[4];
                n3 = GameScreen2.screenWidth - constants[5]- constants[6];
            }
            n = GameScreen2.screenHeight- constants[7];
            MessageBox.target = x + constants[8];
        }
        // Nothing is drawn while the active menu has a secondChild, for example a NoticeBox shown
        // with a second item; a menu without one leaves the strip visible.
        if (isNotNull(current) && (!isNotNull(GameScreen2.activeMenu) || isNull(((SceneNode) GameScreen2.activeMenu).secondChild))) {
            // The clip is widened first so the panel, which starts above the text area, is not cut
            // by the narrow clip set further down on an earlier frame.
            g.setClipRect(constants[9], constants[9], GameScreen2.screenWidth, GameScreen2.screenHeight);
            if (isTrue(GameScreen2.hasPointer ? 1 : 0)) {
                FrameRenderer.drawPanel(x, n - constants[10], n3+ constants[6], baseY + constants[11], g);
                "".length();
                if ((((0xA1 ^ 0x91) & ~(0xAC ^ 0x9C) ^ (0x77 ^ 0x2D)) & (0x48 ^ 0x57 ^ (0xE7 ^ 0xA2) ^ -" ".length())) > (0x47 ^ 0x15 ^ (0xC0 ^ 0x96))) {
                    return;
                }
            }
            else {
                g.setColor(constants[9]);
                g.fillRect(x - constants[8], n, n3+ constants[8], baseY);
            }
            // The text is clipped to the strip, so the parts still to the right of it or already
            // past the left stop stay hidden while it moves.
            g.setClipRect(x, n, n3, baseY);
            current.handler.drawText(g, current.text, offset, n + constants[12], constants[9]);
        }
    }


    /**
     * True only when update is waiting for a new entry and none is queued; current is not checked.
     */
    public static boolean isIdle() {
        if (isEqual(state, constants[16]) && isZero(queue.size())) {
            return constants[13] != 0;
        }
        return constants[9] != 0;
    }

    static {
        // Registration runs before cinitclone. The static fields below have no initializers, so
        // nothing overwrites the values cinitclone assigns.
        Static.regClass(77);
        cinitclone();
    }

    private static int state;
    /**
     * The x of the text's left edge, handed to drawText.
     */
    private static int offset;
    private static int target;
    private static int textWidth;
    /**
     * Frame counter for both pauses. It is cleared on every state change and again by a merge.
     */
    static int timer;
    private static int[] constants;
    private static HistoryEntry current;
    /**
     * Height of the strip; the pointer panel is constants[11] taller.
     */
    private static int baseY;
    private static SyncVector queue;

    private static boolean isTrue(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public static void clears() {
    }

    /**
     * Takes the same path as enqueue, but builds the entry with the one-argument HistoryEntry
     * constructor.
     */
    public static void enqueueText(final String s) {
        if (isZero(canAppend(s) ? 1 : 0)) {
            if (isEqual(GameScreen2.screenWidth, constants[17])) {
                target = constants[13];
            }
            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }
            queue.addElement(new HistoryEntry(s));
        }
    }

    // Written from the callers: members they use that this class lacked.
    public static String detail;
    public static String text;
    public static boolean visible;
    public static boolean waiting;

    public void pause() {
    }

    public static void reset() {
    }
}
