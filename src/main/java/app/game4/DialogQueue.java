/*
 * Runs a single-line message ticker shared by the whole game. addText and addMessage queue strings
 * or fold them into one already showing or waiting, update advances a state machine once per
 * frame, and draw paints the current message clipped to a strip near the bottom of the screen. All
 * state is static, and the add methods, update and draw share the scroll position, left edge and
 * current entry, so draw's pointer layout changes where update slides text to. Each message slides
 * in from the right, holds, scrolls out to the left, pauses, and then the next queued entry is
 * taken.
 */
package app.game4;

public final class DialogQueue {

    /**
     * Strip height for the background and text clip, set in initStatics.
     */
    private static int height;
    /**
     * x where the current text starts; it moves from screenWidth down to past left.
     */
    private static int scrollX;
    /**
     * Frame counter for the hold and pause states, reset to 0 on each state change.
     */
    private static int ticks;
    /**
     * Left edge of the strip: the slide-in target and the point the text must pass to finish
     * scrolling out. draw overwrites it on pointer devices.
     */
    private static int left;
    private static int textWidth;
    private static int[] constants;
    private static MessageEntry current;
    /**
     * Ticker phase: constants[9] slide in, constants[8] hold, constants[12] scroll out,
     * constants[10] pause, constants[16] waiting for the next entry.
     */
    private static int state;
    /**
     * Pending entries, oldest first; update takes from the front and the add methods append at the
     * back.
     */
    private static SyncVector queue;

    static {
        Static.regClass(77);
        initStatics();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 9 ^30;
        constants[1] = -7178 & 7627;
        constants[2] = 90+9-(-2)+29;
        constants[3] = -3707 & 3966;
        constants[4] = 50^98;
        constants[5] = (24^49)+(31^25)-(-(197^155))+(17^2);
        constants[6] = 132^142;
        constants[7] = 7^59;
        constants[8] = "  ".length();
        constants[9] = (201^170)&~(216^187);
        constants[10] = 81^85;
        constants[11] = (99^61)^(226^180);
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 11^31;
        constants[15] = 45^43;
        constants[16] = 27^30;
        constants[17] = (228^199)+(55^76)-((229^192))+(21^18);
        constants[18] = 140^131^(169^161);
        constants[19] = 23^84^(25^106);
        constants[20] = 147+63-85+36^120+39-134+127;
    }

    /**
     * Queues s with its font and length unless canMerge absorbs it. If the queue already holds
     * more than constants[6] entries the oldest is dropped first, so the add methods never leave
     * more than constants[6] + 1 waiting.
     */
    public static void addMessage(final String s, final int length, final BitmapFont font) {
        if (isZero((canMerge(s)?1:0))) {
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                left = constants[13];
            }
            if (isGreater(DialogQueue.queue.size(), constants[6])) {
                DialogQueue.queue.removeElementAt(constants[9]);
            }
            DialogQueue.queue.addElement(new MessageEntry(s, font, length));
        }
    }

    /**
     * Advances the ticker one frame. Each branch returns right after a state change, so at most
     * one transition happens per call.
     */
    public static void update() {
        if (isZero(DialogQueue.state)) {
            // Eases toward left by a third of the remaining gap, truncated toward zero. With left
            // 2 and scrollX 240 the step is (2 - 240) / 3 = -79, giving 161, then 108, and so on.
            DialogQueue.scrollX += (DialogQueue.left - DialogQueue.scrollX) / constants[12];
            // Once scrollX is less than 3 past left it snaps to left + 2 and holding begins.
            if (isLess(DialogQueue.scrollX - DialogQueue.left, constants[12])) {
                DialogQueue.scrollX = DialogQueue.left + constants[8];
                DialogQueue.state = constants[8];
                DialogQueue.ticks = constants[9];
                return;
            }
        }
        else if (isEqual(DialogQueue.state, constants[8])) {
            DialogQueue.ticks += constants[13];
            // Holds until ticks exceeds the entry's priority, which takes priority + 1 updates.
            if (isGreater(DialogQueue.ticks, DialogQueue.current.priority)) {
                DialogQueue.state = constants[12];
                DialogQueue.ticks = constants[9];
                return;
            }
        }
        else if (isEqual(DialogQueue.state, constants[12])) {
            // While the text's right end already lies short of left + screenWidth - constants[14],
            // it moves constants[15] per frame. While the text still reaches past that point, it
            // moves only 2 per frame.
            if (isLess(DialogQueue.scrollX + DialogQueue.textWidth, DialogQueue.left + GameScreen.screenWidth - constants[14])) {
                DialogQueue.scrollX -= constants[15];
                "".length();
                if (4 < 0) {
                    return;
                }
            }
            else {
                DialogQueue.scrollX -= constants[8];
            }
            // Scroll-out ends once scrollX + textWidth is left of left, meaning the whole text has
            // passed the strip's edge.
            if (isLess(DialogQueue.scrollX + DialogQueue.textWidth, DialogQueue.left)) {
                DialogQueue.state = constants[10];
                DialogQueue.ticks = constants[9];
                return;
            }
        }
        else if (isEqual(DialogQueue.state, constants[10])) {
            // Pauses until ticks exceeds constants[6], then waits for the next entry.
            if (isGreater(DialogQueue.ticks += constants[13], constants[6])) {
                DialogQueue.state = constants[16];
                DialogQueue.ticks = constants[9];
                return;
            }
        }
        else if (isEqual(DialogQueue.state, constants[16])) {
            // Takes the oldest entry. One whose text equals the current text is discarded and the
            // state stays the same, so the following update tries the next entry.
            if (isPositive(DialogQueue.queue.size())) {
                final MessageEntry next = (MessageEntry)DialogQueue.queue.firstElement();
                DialogQueue.queue.removeElementAt(constants[9]);
                if (isNotNull(DialogQueue.current) && isNonZero((next.text.equals(DialogQueue.current.text)?1:0))) {
                    return;
                }
                DialogQueue.current = next;
                // Width is measured with the new entry's own font handler, and scrollX starts at
                // screenWidth so the text enters from the right edge.
                DialogQueue.textWidth = next.handler.textWidth(DialogQueue.current.text);
                DialogQueue.ticks = constants[9];
                DialogQueue.state = constants[9];
                DialogQueue.scrollX = GameScreen.screenWidth;
                return;
            }
            // With nothing queued, current is cleared, which stops draw.
            DialogQueue.current = null;
        }
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Returns true when message needs no queue slot: it repeats the current or last-queued text,
     * or it was folded into one of them. Folding requires the first constants[11] characters to
     * match. The text from the start of the word where the scan stops is then appended after ", ".
     * Example: with current "You found 3 coins", the message "You found 5 gems" stops at index 10,
     * and current becomes "You found 3 coins, 5 gems".
     */
    private static boolean canMerge(final String message) {
        if (isNotNull(DialogQueue.current) && isNotNull(DialogQueue.current.text) && isNonZero((message.equals(DialogQueue.current.text)?1:0))) {
            return constants[13] != 0;
        }
        if (isPositive(DialogQueue.queue.size()) && isNonZero((message.equals(((MessageEntry)DialogQueue.queue.lastElement()).text)?1:0))) {
            return constants[13] != 0;
        }
        // Shorter messages are queued unchanged, since the prefix comparisons below need that many
        // characters.
        if (isLess(message.length(), constants[11])) {
            return constants[9] != 0;
        }
        // Folding into the current text happens only while it is sliding in or holding, not once
        // it scrolls out.
        if (isNotNull(DialogQueue.current) && isNotNull(DialogQueue.current.text) && isLess(DialogQueue.state, constants[12]) && isGreaterOrEqual(DialogQueue.current.text.length(), constants[11]) && isNonZero((message.substring(constants[9], constants[11]).equals(DialogQueue.current.text.substring(constants[9], constants[11]))?1:0))) {
            int i = constants[18];
            // skip the shared prefix, stopping at the first digit
            while (isLess(i, message.length()) && isLess(i, DialogQueue.current.text.length()) && (!isGreaterOrEqual(message.charAt(i), constants[19]) || isGreater(message.charAt(i), constants[20])) && isEqual(message.charAt(i), DialogQueue.current.text.charAt(i))) {
                ++i;
                "".length();
                if (0 <= -1) {
                    return ((0x3D^0x14^(0xB3^0xB2))&(0xA6^0x9F^(0xB6^0x95)^-" ".length())) != 0x0;
                }
            }
            // Cutting after the last space before index i keeps whole words: in the example
            // lastIndexOf(' ', 9) is 9, so the tail is "5 gems".
            final String substring = message.substring(message.lastIndexOf(' ', i - 1) + 1, message.length());
            DialogQueue.current.text = DialogQueue.current.text + ", " + substring;
            // The longer text is remeasured, and a holding message restarts its hold count.
            DialogQueue.textWidth = DialogQueue.current.handler.textWidth(DialogQueue.current.text);
            if (isEqual(DialogQueue.state, constants[8])) {
                DialogQueue.ticks = constants[9];
            }
            return constants[13] != 0;
        }
        String lastText;
        // Same folding against the last queued entry, with no state condition and no remeasuring,
        // because update measures an entry when it becomes current.
        if (isPositive(DialogQueue.queue.size()) && isGreaterOrEqual((lastText = ((MessageEntry)DialogQueue.queue.lastElement()).text).length(), constants[11]) && isNonZero((message.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11]))?1:0))) {
            int i = constants[18];
            while (isLess(i, message.length()) && isLess(i, lastText.length()) && (!isGreaterOrEqual(message.charAt(i), constants[19]) || isGreater(message.charAt(i), constants[20])) && isEqual(message.charAt(i), lastText.charAt(i))) {
                ++i;
                "".length();
                if (-" ".length() > 0) {
                    return ((0xA6^0xBF)&~(0x9E^0xAD)) != 0x0;
                }
            }
            final String tail = message.substring(message.lastIndexOf(' ', i - 1) + 1, message.length());
            ((MessageEntry)DialogQueue.queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(tail).toString();
            "".length();
            return constants[13] != 0;
        }
        return constants[9] != 0;
    }

    /**
     * By default the strip starts at left, constants[0] above the bottom, and spans the full
     * width. On pointer devices its x and width depend on whether the screen is at least
     * constants[1] wide, and it sits constants[7] above the bottom. left is then set to that x +
     * 2, which update uses as its slide-in target.
     */
    public static void draw(final ScaledGraphics graphics) {
        int n = DialogQueue.left;
        int n2 = GameScreen.screenHeight - constants[0];
        int n3 = GameScreen.screenWidth;
        if (isNonZero((GameScreen.hasPointer?1:0))) {
            if (isGreaterOrEqual(GameScreen.screenWidth, constants[1])) {
                n = constants[2];
                n3 = GameScreen.screenWidth - constants[3];
                "".length();
                if (3 != 3) {
                    return;
                }
            }
            else {
                n = constants[4];
                n3 = GameScreen.screenWidth - constants[5] - constants[6];
            }
            n2 = GameScreen.screenHeight - constants[7];
            DialogQueue.left = n + constants[8];
        }
        // Drawn only while a message is current and either no screen is open or it has no
        // topItem. Any current screen is cast to MenuScreen.
        if (isNotNull(DialogQueue.current) && (!isNotNull(GameScreen.currentScreen) || isNull(GameScreen.currentScreen.topItem))) {
            graphics.setClip(constants[9], constants[9], GameScreen.screenWidth, GameScreen.screenHeight);
            if (isNonZero((GameScreen.hasPointer?1:0))) {
                Hud.drawPanel(n, n2 - constants[10], n3 + constants[6], DialogQueue.height + constants[11], graphics);
                "".length();
                if ((((0xA1^0x91)&~(0xAC^0x9C)^(0x77^0x2D))&(0x48^0x57^(0xE7^0xA2)^-" ".length()))>(0x47^0x15^(0xC0^0x96))) {
                    return;
                }
            }
            else {
                // Without a pointer the strip is filled with colour value 0 instead of a panel.
                graphics.setColor(constants[9]);
                graphics.fillRect(n - constants[8], n2, n3 + constants[8], DialogQueue.height);
            }
            // Clipping to the strip hides text still to its right or already past its left; the
            // text is drawn at scrollX, constants[12] below the strip top.
            graphics.setClip(n, n2, n3, DialogQueue.height);
            DialogQueue.current.handler.drawText(graphics, DialogQueue.current.text, DialogQueue.scrollX, n2 + constants[12], constants[9]);
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Starts in the waiting state, so the first update takes the first queued entry.
     */
    public static void initStatics() {
        initConstants();
        queue = new SyncVector();
        DialogQueue.state = constants[16];
        DialogQueue.left = constants[8];
        DialogQueue.height = constants[14];
    }

    /**
     * Same as addMessage, but the entry is built from the text alone.
     */
    public static void addText(final String s) {
        if (isZero((canMerge(s)?1:0))) {
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                DialogQueue.left = constants[13];
            }
            if (isGreater(DialogQueue.queue.size(), constants[6])) {
                DialogQueue.queue.removeElementAt(constants[9]);
            }
            DialogQueue.queue.addElement(new MessageEntry(s));
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * True only in the waiting state with an empty queue; current can still be set until the next
     * update clears it.
     */
    public static boolean isIdle() {
        if (isEqual(DialogQueue.state, constants[16]) && isZero(DialogQueue.queue.size())) {
            return constants[13] != 0;
        }
        return constants[9] != 0;
    }

    public static void clears() {
    }
}
