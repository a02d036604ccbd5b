/*
 * All state is static and shared by every caller. enqueueText and enqueueWithFont push
 * TickerMessage entries onto pending, after matchesCurrent has had the chance to drop or merge
 * repeated text. advance is expected once per frame and moves the state machine one step. render
 * draws the current message inside a clipped strip at scrollPos. clears drops params and pending,
 * so cinitclone must run again before any further call.
 */
package game;

// Single-line ticker: queued messages slide in, hold, scroll off, then the next one is shown.
public final class NoticeTicker {
    private static int scrollPos;
    private static int scrollLimit;
    private static int textWidth;
    private static int state;
    private static int pauseTimer;
    private static int viewHeight;
    private static int[] params;
    private static ObjectList pending;
    private static TickerMessage current;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static boolean isActive() {
        // Returns true when the ticker sits in the idle state (params[16]) with nothing queued. In
        // every other case it returns params[9] != 0.
        if (state == params[16] && pending.size() == 0) {
            return params[13] != 0;
        }
        return params[9] != 0;
    }

    // states: 0 slide in, 2 hold, 3 scroll off, 4 pause, 5 idle / take next message
    public static void advance() {
        if (state == 0) {
            // Slide-in covers a third of the remaining distance each call, truncated toward zero.
            // Example: scrollPos 240 and scrollLimit 2 give a jump of -79, so the position is 161,
            // then 108. Once within 3 of the limit, it snaps to scrollLimit + 2 and moves to the
            // hold state (params[8]) with the timer reset.
            int jump = (scrollLimit - scrollPos) / params[12];
            scrollPos += jump;
            if (scrollPos - scrollLimit < params[12]) {
                scrollPos = scrollLimit + params[8];
                state = params[8];
                pauseTimer = params[9];
            }
            return;
        }

        if (state == params[8]) {
            // Hold counts one per call until it passes the message's own duration, then scrolling
            // off begins.
            pauseTimer += params[13];
            if (pauseTimer > current.duration) {
                state = params[12];
                pauseTimer = params[9];
            }
            return;
        }

        if (state == params[12]) {
            // When the text's right end is already left of the screen width minus a margin, it
            // moves params[15] per call, otherwise 2. Scrolling ends once the right end passes
            // scrollLimit, and the pause state follows.
            boolean longText = (scrollPos + textWidth) < (scrollLimit + GameCanvas.screenWidth - params[14]);
            if (longText) {
                scrollPos -= params[15];
            } else {
                scrollPos -= params[8];
            }
            if (scrollPos + textWidth < scrollLimit) {
                state = params[10];
                pauseTimer = params[9];
            }
            return;
        }

        if (state == params[10]) {
            pauseTimer += params[13];
            // The pause lasts params[6] calls before the ticker returns to idle.
            if (pauseTimer > params[6]) {
                state = params[16];
                pauseTimer = params[9];
            }
            return;
        }

        if (state == params[16]) {
            // Idle pops the oldest queued message. If its text equals the one just shown, it is
            // discarded and the ticker stays idle until the next call. Otherwise it starts at the
            // right screen edge in the slide-in state. With the queue empty, current becomes null,
            // so render draws nothing.
            if (pending.size() > 0) {
                TickerMessage top = (TickerMessage) pending.firstElement();
                pending.removeElementAt(params[9]);
                if (current != null && top.text.equals(current.text)) {
                    return;
                }
                current = top;
                textWidth = current.font.getWidth(current.text);
                pauseTimer = 0;
                state = params[9];
                scrollPos = GameCanvas.screenWidth;
            } else {
                current = null;
            }
            return;
        }
    }

    public static void enqueueText(String text) {
        // Text absorbed by matchesCurrent is not queued. A screen exactly 128 wide moves the
        // slide-in target to 1.
        if (matchesCurrent(text)) return;
        if (GameCanvas.screenWidth == params[17]) {
            scrollLimit = params[13];
        }
        // Once the queue holds more than params[6] entries, the oldest is dropped before the
        // append.
        if (pending.size() > params[6]) {
            pending.removeElementAt(params[9]);
        }
        pending.addElement(new TickerMessage(text));
    }

    public static void enqueueWithFont(String text, int duration, GameFont font) {
        // Same as enqueueText, but the message carries the given font and hold duration.
        if (matchesCurrent(text)) return;
        if (GameCanvas.screenWidth == params[17]) {
            scrollLimit = params[13];
        }
        if (pending.size() > params[6]) {
            pending.removeElementAt(params[9]);
        }
        pending.addElement(new TickerMessage(text, font, duration));
    }

    private static boolean matchesCurrent(String text) {
        // Returns true when the text was absorbed, meaning it duplicates the shown or last queued
        // line or was merged into one, so the caller skips queueing it.
        if (current != null && current.text != null && text.equals(current.text)) {
            return params[13] != 0;
        }
        if (pending.size() > 0 && text.equals(((TickerMessage) pending.lastElement()).text)) {
            return params[13] != 0;
        }
        // lines sharing their first 8 characters are merged: the differing tail
        // is appended to the existing line as ", tail"
        if (text.length() < params[11]) return params[9] != 0;

        // Merging into the shown line happens only before it starts scrolling off. It then returns
        // to the hold state with the timer reset, so the longer text gets a full hold; a line still
        // sliding in finishes its slide first.
        if (current != null && current.text != null && state < params[12] && current.text.length() >= params[11]
                && text.substring(params[9], params[11])
                .equals(current.text.substring(params[9], params[11]))) {
            // The walk starts at params[18] and advances while the characters match and are not
            // digits. The tail appended after ", " starts at the first digit or differing
            // character of the new text.
            int matchLen = params[18];
            while (matchLen < text.length() && matchLen < current.text.length()) {
                char tc = text.charAt(matchLen);
                if (tc >= '0' && tc <= '9') {
                    break;
                }
                if (tc != current.text.charAt(matchLen)) {
                    break;
                }
                matchLen++;
            }
            String trailing = text.substring(matchLen, text.length());
            current.text = String.valueOf(current.text) + ", " + trailing;
            // The width is remeasured because the scroll-off test and the next line's start depend
            // on textWidth.
            textWidth = current.font.getWidth(current.text);
            if (state != 0) {
                state = params[8];
            }
            pauseTimer = params[9];
            return params[13] != 0;
        }

        // A queued line is merged with the same prefix rule, but without the state check or timer
        // reset that apply to the shown line.
        if (pending.size() > 0) {
            String lastPending = ((TickerMessage) pending.lastElement()).text;
            if (lastPending.length() >= params[11]
                    && text.substring(params[9], params[11])
                    .equals(lastPending.substring(params[9], params[11]))) {
                int matchLen = params[18];
                while (matchLen < text.length() && matchLen < lastPending.length()) {
                    char tc = text.charAt(matchLen);
                    if (tc >= '0' && tc <= '9') {
                        break;
                    }
                    if (tc != lastPending.charAt(matchLen)) {
                        break;
                    }
                    matchLen++;
                }
                String trailing = text.substring(matchLen, text.length());
                String concat = String.valueOf(lastPending) + ", " + trailing;
                ((TickerMessage) pending.lastElement()).text = concat;
                return params[13] != 0;
            }
        }

        return params[9] != 0;
    }

    public static void render(GameGraphics g) {
        // By default the strip spans the full width at screenHeight - 23. On large screens the
        // position and width depend on whether the screen is at least 450 wide. scrollLimit is
        // then moved to x + 2, so slide-in stops at the panel edge.
        int x = scrollLimit;
        int y = GameCanvas.screenHeight - params[0];
        int clipW = GameCanvas.screenWidth;

        if (GameCanvas.largeScreen) {
            if (GameCanvas.screenWidth >= params[1]) {
                x = params[2];
                clipW = GameCanvas.screenWidth - params[3];
            } else {
                x = params[4];
                clipW = GameCanvas.screenWidth - params[5] - params[6];
            }
            y = GameCanvas.screenHeight - params[7];
            scrollLimit = x + params[8];
        }

        // Nothing is drawn while a menu with a center command is open, so the ticker does not
        // overlap that soft key.
        if (current != null && (GameCanvas.activeMenu == null || GameCanvas.activeMenu.centerCommand == null)) {
            g.setClip(params[9], params[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (GameCanvas.largeScreen) {
                UiPainter.drawPanel(x, y - params[10], clipW + params[6], viewHeight + params[11], g);
            } else {
                g.setColor(params[9]);
                g.fillRect(x - params[8], y, clipW + params[8], viewHeight);
            }
            // Clipping to the strip hides the parts of the scrolling text outside it. The text is
            // drawn at scrollPos, 3 below the strip top.
            g.setClip(x, y, clipW, viewHeight);
            current.font.drawString(g, current.text, scrollPos, y + params[12], params[9]);
        }
    }

    /**
     * Several entries (params[8], [9], [10], [12], [16]) serve as state codes in advance and also
     * as offsets or counts elsewhere. Changing one of them alters both the layout or timing and
     * the state machine.
     */
    private static void initParams() {
        params = new int[21];
        params[0] = 23;
        params[1] = 450;
        params[2] = (20 ^ 88) + (210 ^ 170) - (199 ^ 185) + (89 ^ 101);
        params[3] = 260;
        params[4] = 37 ^ 117;
        params[5] = 2 + 67 - 30 + 121;
        params[6] = 91 ^ 81;
        params[7] = 54 ^ 10;
        params[8] = "  ".length();
        params[9] = (56 ^ 10) & (57 ^ 11 ^ -1);
        params[10] = 93 ^ 89;
        params[11] = (219 ^ 132) ^ (57 ^ 110);
        params[12] = "   ".length();
        params[13] = " ".length();
        params[14] = 70 ^ 82;
        params[15] = 17 ^ 15 ^ (178 ^ 170);
        params[16] = 142 ^ 139;
        params[17] = 47 + 58 - -21 + 2;
        params[18] = 112 ^ 119;
        params[19] = 149 ^ 165;
        params[20] = (90 ^ 45) ^ (86 ^ 24);
    }

    public static void clears() {
        params = null;
        pending = null;
        current = null;
        state = 0;
        scrollPos = 0;
        scrollLimit = 0;
        viewHeight = 0;
        textWidth = 0;
        pauseTimer = 0;
    }

    public static void cinitclone() {
        NoticeTicker.initParams();
        NoticeTicker.pending = new ObjectList();
        // Starts idle with an empty queue, a slide-in target of 2 and a strip height of
        // params[14].
        NoticeTicker.state = params[16];
        NoticeTicker.scrollLimit = params[8];
        NoticeTicker.viewHeight = params[14];
    }
}
