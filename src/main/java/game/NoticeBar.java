/*
 * Shows short notices one at a time in a strip near the bottom of the screen: each slides in,
 * holds, then scrolls off to the left. enqueue and enqueueText feed a bounded queue after tryMerge
 * has dropped exact repeats or folded the text into the notice on screen or the last one queued.
 * tick must run once per frame to advance the state machine and pull the next notice. render only
 * draws current. Positions and limits come from the constants table that cinitclone fills.
 */
package game;

public final class NoticeBar {
    /**
     * Pending notices, oldest first; enqueue keeps it at 11 entries or fewer.
     */
    private static ItemList queue;
    /**
     * Notice on screen; null when idle, and render then draws nothing.
     */
    private static Notice current;
    /**
     * x position of the text's left edge; it starts at screenWidth and moves left.
     */
    private static int scroll;
    private static int state;
    /**
     * Tick count for the hold and pause states.
     */
    private static int timer;
    /**
     * Pixel width of the current text in its font, remeasured on every merge.
     */
    private static int offsetX;
    /**
     * Left edge the text slides to: 2 at start, 1 on a screen exactly 128 wide, and left + 2
     * whenever render draws in large layout.
     */
    private static int targetX;
    /**
     * Used only as the strip height, 20.
     */
    private static int scrollSpeed;
    private static int[] constants;

    // Joins a notice onto the shown or last queued one when both share the same first characters
    private static boolean tryMerge(final String s) {
        // True always tells the caller not to queue s; an exact repeat of the shown or last queued
        // text is swallowed here.
        if (NoticeBar.current != null && NoticeBar.current.text != null && s.equals(NoticeBar.current.text)) {
            return constants[13] != 0;
        }
        if (NoticeBar.queue.size() > constants[9] && s.equals(((Notice) NoticeBar.queue.lastElement()).text)) {
            return constants[13] != 0;
        }
        // Texts shorter than 8 characters never merge.
        if (s.length() < constants[11]) {
            return constants[9] != 0;
        }
        // Merging into the shown notice needs state below 3, that is slide-in or hold; once the
        // notice is scrolling out, new text goes to the queue instead.
        if (NoticeBar.current != null && NoticeBar.current.text != null && NoticeBar.state < constants[12] && NoticeBar.current.text.length() >= constants[11] && s.substring(constants[9], constants[11]).equals(NoticeBar.current.text.substring(constants[9], constants[11]))) {
            // The scan starts at index 7 and stops at the first differing character or ASCII digit
            // (codes 48 to 57). The tail after the last space before that point is appended. For
            // example, shown "You got 3 coins" and new "You got 5 gems" stop at index 8 and become
            // "You got 3 coins, 5 gems".
            int length = constants[18];
            while (length < s.length() && length < NoticeBar.current.text.length() && (s.charAt(length) < constants[19] || s.charAt(length) > constants[20]) && s.charAt(length) == NoticeBar.current.text.charAt(length)) {
                ++length;
            }
            final String substring2 = s.substring(s.lastIndexOf(' ', length - 1) + 1, s.length());
            final String b = substring2;
            NoticeBar.current.text = String.valueOf(String.valueOf(NoticeBar.current.text)) + ", " + b;
            // Remeasured so that the scroll-out end test in tick uses the longer text.
            NoticeBar.offsetX = NoticeBar.current.font.stringWidth(NoticeBar.current.text);
            // Restarts the hold. A merge during slide-in lets the slide finish first.
            if (NoticeBar.state != 0) {
                NoticeBar.state = constants[8];
            }
            NoticeBar.timer = constants[9];
            return constants[13] != 0;
        } else {
            // Otherwise the same fold is tried on the newest queued notice, which is not on
            // screen, so no state changes.
            if (NoticeBar.queue.size() > constants[9]) {
                final String b = ((Notice) NoticeBar.queue.lastElement()).text;
                if (b.length() >= constants[11] && s.substring(constants[9], constants[11]).equals(b.substring(constants[9], constants[11]))) {
                    int length = constants[18];
                    while (length < s.length() && length < b.length() && (s.charAt(length) < constants[19] || s.charAt(length) > constants[20]) && s.charAt(length) == b.charAt(length)) {
                        ++length;
                    }
                    final String substring3 = s.substring(s.lastIndexOf(' ', length - 1) + 1, s.length());
                    ((Notice) NoticeBar.queue.lastElement()).text = String.valueOf(b) + ", " + substring3;
                    return constants[13] != 0;
                }
            }
            return constants[9] != 0;
        }
    }

    public static void enqueue(final String s, final int duration, final BitmapFont font) {
        if (tryMerge(s)) {
            return;
        }
        // On a screen exactly 128 wide the slide target moves to 1.
        if (UiState.screenWidth == constants[17]) {
            NoticeBar.targetX = constants[13];
        }
        // The oldest entry is dropped once the queue holds 11, so after adding it never exceeds
        // 11.
        if (NoticeBar.queue.size() > constants[6]) {
            NoticeBar.queue.removeElementAt(constants[9]);
        }
        NoticeBar.queue.addElement(new Notice(s, font, duration));
    }

    public static void enqueueText(final String s) {
        if (tryMerge(s)) {
            return;
        }
        if (UiState.screenWidth == constants[17]) {
            NoticeBar.targetX = constants[13];
        }
        if (NoticeBar.queue.size() > constants[6]) {
            NoticeBar.queue.removeElementAt(constants[9]);
        }
        // Same path as enqueue, but builds the Notice from the text alone.
        NoticeBar.queue.addElement(new Notice(s));
    }

    public static boolean hasPending() {
        // True only when the bar is idle in state 5 with nothing queued; current may still be set
        // until the next tick clears it.
        if (NoticeBar.state == constants[16] && NoticeBar.queue.size() == 0) {
            return constants[13] != 0;
        }
        return constants[9] != 0;
    }

    // States: 0 slides in, 2 holds, 3 scrolls out, 4 pauses, 5 takes the next notice
    public static void tick() {
        if (NoticeBar.state == 0) {
            // Moves a third of the remaining distance each tick. From 240 toward 2, the first step
            // is -238 / 3 = -79, giving 161. Once within 3 of the target it snaps to targetX + 2
            // and starts the hold.
            NoticeBar.scroll += (NoticeBar.targetX - NoticeBar.scroll) / constants[12];
            if (NoticeBar.scroll - NoticeBar.targetX < constants[12]) {
                NoticeBar.scroll = NoticeBar.targetX + constants[8];
                NoticeBar.state = constants[8];
                NoticeBar.timer = constants[9];
            }
        } else if (NoticeBar.state == constants[8]) {
            NoticeBar.timer += constants[13];
            // The hold length comes from the notice's own duration, counted in ticks.
            if (NoticeBar.timer > NoticeBar.current.duration) {
                NoticeBar.state = constants[12];
                NoticeBar.timer = constants[9];
            }
        } else if (NoticeBar.state == constants[12]) {
            // While the text's right end is still at or beyond 20 pixels short of targetX +
            // screenWidth, the text moves 2 per tick; once that end is further left, it moves 6
            // per tick.
            if (NoticeBar.scroll + NoticeBar.offsetX < NoticeBar.targetX + UiState.screenWidth - constants[14]) {
                NoticeBar.scroll -= constants[15];
            } else {
                NoticeBar.scroll -= constants[8];
            }
            // The text is fully off the left once its right end passes targetX.
            if (NoticeBar.scroll + NoticeBar.offsetX < NoticeBar.targetX) {
                NoticeBar.state = constants[10];
                NoticeBar.timer = constants[9];
            }
        } else if (NoticeBar.state == constants[10]) {
            NoticeBar.timer += constants[13];
            // The pause lasts 11 ticks, since timer must exceed 10.
            if (NoticeBar.timer > constants[6]) {
                NoticeBar.state = constants[16];
                NoticeBar.timer = constants[9];
            }
        } else if (NoticeBar.state == constants[16]) {
            if (NoticeBar.queue.size() > 0) {
                final Notice next = (Notice) NoticeBar.queue.firstElement();
                NoticeBar.queue.removeElementAt(constants[9]);
                // A queued copy of the shown text is discarded while state stays 5, so the next
                // tick tries the following entry.
                if (NoticeBar.current != null && next.text.equals(NoticeBar.current.text)) {
                    return;
                }
                NoticeBar.current = next;
                NoticeBar.offsetX = NoticeBar.current.font.stringWidth(NoticeBar.current.text);
                NoticeBar.timer = constants[9];
                NoticeBar.state = constants[9];
                // Starting at screenWidth places the text just past the right edge before it
                // slides in.
                NoticeBar.scroll = UiState.screenWidth;
            } else {
                // An empty queue clears current, which stops render from drawing.
                NoticeBar.current = null;
            }
        }
    }

    public static void render(final GameGraphics graphics) {
        final int n = constants[9];
        final int n2 = constants[9];
        int targetX = NoticeBar.targetX;
        // Default strip: full width, with its top 23 above the bottom edge.
        int n3 = UiState.screenHeight - constants[0];
        int n4 = UiState.screenWidth;
        if (UiState.largeLayout) {
            // Large layout narrows the strip. Screens 450 or wider get left 130 and width
            // screenWidth - 260, for example 220 on a 480 screen; smaller screens get left 80 and
            // width screenWidth - 170. The top sits 60 above the bottom edge, and the slide target
            // is updated here so tick follows the layout.
            if (UiState.screenWidth >= constants[1]) {
                targetX = constants[2];
                n4 = UiState.screenWidth - constants[3];
            } else {
                targetX = constants[4];
                n4 = UiState.screenWidth - constants[5] - constants[6];
            }
            n3 = UiState.screenHeight - constants[7];
            NoticeBar.targetX = targetX + constants[8];
        }
        // Hidden while a dialog shows a centre command.
        if (NoticeBar.current != null && (UiState.dialog == null || UiState.dialog.centerCommand == null)) {
            final int n5 = constants[9];
            // The clip opens to the full screen for the background, then narrows to the strip so
            // the moving text is cut at the strip's edges.
            graphics.setClipScaled(n, n2, UiState.screenWidth, UiState.screenHeight);
            if (UiState.largeLayout) {
                // Large layout draws a framed box that starts 4 above the strip and is 8 taller.
                UiPainter.paintFrame(n5 + targetX, n3 - constants[10], n4 + constants[6], scrollSpeed + constants[11], graphics);
            } else {
                graphics.setColor(constants[9]);
                graphics.fillRect(targetX - constants[8], n3, n4 + constants[8], scrollSpeed);
            }
            graphics.setClipScaled(n5 + targetX, n3, n4, scrollSpeed);
            NoticeBar.current.font.drawString(graphics, NoticeBar.current.text, n5 + NoticeBar.scroll, n3 + constants[12], constants[9]);
        }
    }

    private static void initConstants() {
        NoticeBar.constants = new int[21];
        NoticeBar.constants[0] = 23;
        NoticeBar.constants[1] = 450;
        NoticeBar.constants[2] = 130;
        NoticeBar.constants[3] = 260;
        NoticeBar.constants[4] = 80;
        NoticeBar.constants[5] = 160;
        NoticeBar.constants[6] = 10;
        NoticeBar.constants[7] = 60;
        NoticeBar.constants[8] = 2;
        NoticeBar.constants[9] = 0;
        NoticeBar.constants[10] = 4;
        NoticeBar.constants[11] = 8;
        NoticeBar.constants[12] = 3;
        NoticeBar.constants[13] = 1;
        NoticeBar.constants[14] = 20;
        NoticeBar.constants[15] = 6;
        NoticeBar.constants[16] = 5;
        NoticeBar.constants[17] = 128;
        NoticeBar.constants[18] = 7;
        NoticeBar.constants[19] = 48;
        NoticeBar.constants[20] = 57;
    }

    public static void cinitclone() {
        initConstants();
        NoticeBar.queue = new ItemList();
        // Starts idle in state 5, so the first tick after enqueue pulls from the queue.
        NoticeBar.state = constants[16];
        NoticeBar.targetX = constants[8];
        NoticeBar.scrollSpeed = constants[14];
    }

    public static void clears() {
        NoticeBar.state = 0;
        NoticeBar.offsetX = 0;
        NoticeBar.targetX = 0;
        NoticeBar.constants = null;
        NoticeBar.scroll = 0;
        // The queue is nulled too, so enqueue fails until cinitclone runs again.
        NoticeBar.queue = null;
        NoticeBar.scrollSpeed = 0;
        NoticeBar.current = null;
        NoticeBar.timer = 0;
    }

    static {
        // Registers under id 33, then sets up the table and the queue.
        Static.regClass(33);
        cinitclone();
    }
}
