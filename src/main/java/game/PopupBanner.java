package game;

/**
 * Floating popup banner.
 *
 * Behaviour summary:
 *   • Messages are queued and shown one at a time.
 *   • A message equal to the one on screen or to the last queued one
 *     is dropped.
 *   • A message whose first 8 characters match the one on screen (while
 *     it slides in or holds) or the last queued one is merged into it:
 *     the part after the common start is appended with ", ".
 *   • Slides in from the right edge of the screen, holds, slides out to
 *     the left, pauses, then shows the next queued message.
 *
 * Layout and timing constants live in table[].
 */
public final class PopupBanner {

    /* ─── tunable constants ─── */
    private static int[]    table;

    /* ─── runtime ─── */
    private static PopupMessage current;
    /**
     * Holds at most 11 messages: when more than 10 are waiting, the oldest is removed before
     * adding.
     */
    private static ObjectVector pending;   // queued messages (PopupMessage)

    /**
     * Phase values: 0 slide in, 2 hold, 3 slide out, 4 pause, 5 idle. Merging relies on slide in
     * and hold being numerically below slide out.
     */
    private static int phase, timer, offset, textWidth, limit, height;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
        pending = new ObjectVector();
        phase   = table[16];
        limit   = table[8];
        height  = table[14];
    }

    public static void clears() {
        table     = null;
        pending   = null;
        current   = null;
        phase     = 0;
        timer     = 0;
        offset    = 0;
        textWidth = 0;
        limit     = 0;
        height    = 0;
    }

    /* ═══════════════════════════════════════════════════════════
       Public API
       ═══════════════════════════════════════════════════════════ */

    /** True when the banner is idle and nothing is queued. */
    public static boolean isActive() {
        if (phase == table[16] && pending.size() == 0) {
            return table[13] != 0;
        }
        return table[9] != 0;
    }

    /**
     * Enqueues a message.
     *
     * @param text     the display string
     * @param duration how many ticks to hold the message
     * @param font     the font used to render the text
     */
    public static void enqueue(String text, int duration, GameFont font) {
        // Text must be non-null. A true result means it was dropped or merged, so nothing new is
        // queued.
        if (matchesLast(text)) return;
        // On a screen exactly 128 wide, the left stop becomes 1.
        if (GameCanvas.width == table[17]) limit = table[13];
        if (pending.size() > table[6]) {
            pending.removeElementAt(table[9]);
        }
        pending.addElement(new PopupMessage(text, font, duration));
    }

    /** Enqueues a message with the default font and duration. */
    public static void enqueueText(String text) {
        if (matchesLast(text)) return;
        if (GameCanvas.width == table[17]) limit = table[13];
        if (pending.size() > table[6]) {
            pending.removeElementAt(table[9]);
        }
        pending.addElement(new PopupMessage(text));
    }

    /** Draws the banner. */
    public static void draw(GraphicsContext g) {
        // drawY holds the banner's left x and drawH its top y. In key mode the top is 23 above the
        // bottom edge.
        int drawY = limit;
        int drawH = GameCanvas.height - table[0];
        int drawW = GameCanvas.width;

        if (GameCanvas.touchMode) {
            if (GameCanvas.width >= table[1]) {
                drawY = table[2];
                drawW = GameCanvas.width - table[3];
            } else {
                drawY = table[4];
                drawW = GameCanvas.width - table[5] - table[6];
            }
            drawH = GameCanvas.height - table[7];
            // Touch layout recomputes limit on every draw, before the null check, so advance()
            // targets the current left edge even while idle.
            limit = drawY + table[8];
        }

        if (current == null) return;
        // A dialog without a centre command hides the banner.
        if (GameCanvas.dialog != null && GameCanvas.dialog.centerCommand == null) return;

        g.setClip(table[9], table[9], GameCanvas.width, GameCanvas.height);

        if (GameCanvas.touchMode) {
            Painter.paintFrame(drawY,
                drawH - table[10],
                drawW + table[6],
                height + table[11],
                g);
        } else {
            g.setColor(table[9]);
            g.fillRect(drawY - table[8],
                drawH,
                drawW + table[8],
                height);
        }
        g.setClip(drawY, drawH, drawW, height);
        current.font.drawString(g, current.text, offset, drawH + table[12], table[9]);
    }

    /* ═══════════════════════════════════════════════════════════
       State machine
       ═══════════════════════════════════════════════════════════ */

    public static void advance() {
        if (phase == table[9]) {
            // Moves a third of the remaining distance per tick: from 240 toward 2, offset goes
            // 240, 161, 108, 73. Integer division leaves dx at 0 once within 3, so the snap below
            // is what ends the slide.
            int dx = (limit - offset) / table[12];
            offset += dx;
            if (offset - limit < table[12]) {
                offset = limit + table[8];
                phase  = table[8];
                timer  = table[9];
                return;
            }

        } else if (phase == table[8]) {
            timer++;
            if (timer > current.duration) {
                phase = table[12];
                timer = table[9];
                return;
            }

        } else if (phase == table[12]) {
            // While the text's right end still reaches past the screen's right side, less 20, it
            // moves 2 per tick so long text can be read. After that it leaves 6 per tick.
            if (offset + textWidth < GameCanvas.width + limit - table[14]) {
                offset -= table[15];
            } else {
                offset -= table[8];
            }
            // Slide-out ends only once the whole text is left of limit.
            if (offset + textWidth < limit) {
                phase = table[10];
                timer = table[9];
                return;
            }

        } else if (phase == table[10]) {
            timer++;
            if (timer > table[6]) {
                phase = table[16];
                timer = table[9];
                return;
            }

        } else if (phase == table[16]) {
            if (pending.size() > 0) {
                PopupMessage next = (PopupMessage) pending.firstElement();
                pending.removeElementAt(table[9]);
                // A queued message equal to the one just shown is consumed without being shown,
                // and the phase stays idle.
                if (current == null || !next.text.equals(current.text)) {
                    current   = next;
                    textWidth = current.font.getWidth(current.text);
                    timer     = table[9];
                    phase     = table[9];
                    offset    = GameCanvas.width;
                }
            } else {
                current = null;
            }
        }
    }

    /* ═══════════════════════════════════════════════════════════
       Duplicate / prefix-merge logic
       ═══════════════════════════════════════════════════════════ */

    private static boolean matchesLast(String text) {
        if (current != null && current.text != null && text.equals(current.text)) {
            return table[13] != 0;
        }
        if (pending.size() > table[9]
                && text.equals(((PopupMessage) pending.lastElement()).text)) {
            return table[13] != 0;
        }

        if (text.length() < table[11]) return false;

        // Merging into the message on screen is allowed only while it slides in or holds.
        if (current != null && current.text != null
                && phase < table[12]
                && current.text.length() >= table[11]
                && text.substring(table[9], table[11])
                        .equals(current.text.substring(table[9], table[11]))) {
            // skip the common part up to the first digit or difference
            int    i = table[18];
            // The scan starts at index 7, inside the matched prefix, and stops at the first digit
            // or mismatch. For example, "Picked up 3 arrows" followed by "Picked up 5 arrows"
            // stops at index 10, giving "Picked up 3 arrows, 5 arrows".
            while (i < text.length() && i < current.text.length()) {
                char a = text.charAt(i);
                char b = current.text.charAt(i);
                if (a >= table[19] && a <= table[20]) break;
                if (a != b) break;
                i++;
            }
            String rest = text.substring(i, text.length());
            current.text = current.text + ", " + rest;
            textWidth    = current.font.getWidth(current.text);
            // The merged message restarts its hold from tick 0; one still sliding in
            // finishes its slide first.
            if (phase != table[9]) {
                phase  = table[8];
            }
            timer      = table[9];
            return table[13] != 0;
        }

        if (pending.size() <= table[9]) return false;
        PopupMessage last = (PopupMessage) pending.lastElement();
        if (last.text.length() < table[11]) return false;
        // Merging into the last queued message has no phase condition. Later messages keep merging
        // into it, since its first 8 characters stay the same.
        if (text.substring(table[9], table[11])
                .equals(last.text.substring(table[9], table[11]))) {
            int i = table[18];
            while (i < text.length() && i < last.text.length()) {
                char a = text.charAt(i);
                char b = last.text.charAt(i);
                if (a >= table[19] && a <= table[20]) break;
                if (a != b) break;
                i++;
            }
            String rest = text.substring(i, text.length());
            last.text = new StringBuffer(String.valueOf(last.text))
                    .append(", ").append(rest).toString();
            return table[13] != 0;
        }

        return false;
    }

    private static void initTable() {
        table = new int[21];
        // Key layout: the banner top sits this far above the bottom edge.
        table[0]  = 23;
        table[1]  = 450;  // minimum width for the wide touch layout
        // Touch layout: left x 130 and width minus 260 on screens at least 450 wide, otherwise
        // left x 80 and width minus 170. The top sits 60 above the bottom.
        table[2]  = 130;
        table[3]  = 260;
        table[4]  = 80;
        table[5]  = 160;
        table[6]  = 10;   // queue limit / pause ticks
        table[7]  = 60;
        table[8]  = 2;    // phase: holding
        table[9]  = 0;    // phase: sliding in
        table[10] = 4;    // phase: paused after sliding out
        table[11] = 8;    // prefix length compared when merging
        table[12] = 3;    // phase: sliding out; slide-in divisor
        // Used as the boolean true.
        table[13] = 1;
        // Initial banner height, and the right-side margin for the slow slide-out.
        table[14] = 20;
        table[15] = 6;    // fast slide-out step
        table[16] = 5;    // phase: idle
        // Screen width at which limit becomes 1.
        table[17] = 128;
        table[18] = 7;    // first index compared after the prefix
        table[19] = 48;   // '0'
        table[20] = 57;   // '9'
    }
}
