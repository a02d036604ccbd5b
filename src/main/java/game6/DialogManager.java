/*
 * Runs a one-line ticker that shows queued text messages one at a time in a strip at the top of
 * the screen. enqueue drops exact repeats of the current or last queued text, and merges messages
 * that share their first 8 characters. update, called once per frame, moves the current message
 * through slide in, hold, scroll out, pause and fetch. draw paints the strip and the text at the
 * current position. All state is static and shared by these three, and the queue is created in
 * cinitclone.
 */
package game6;

public final class DialogManager {

    private static QueuedMessage current;
    private static int position, speed, target;
    private static int state;
    private static int stateTicks;
    public static int offsetY;
    private static SyncVector queue;
    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }

    // state 0: slide in, 2: hold, 3: scroll out, 4: pause, 5: take the next queued message
    public static void update() {
        if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
            // With touch enabled, the strip height is 20 while messages run and drops to 0 once
            // the queue is empty.
            offsetY = constants[6];
        }
        if (isZero(state)) {
            // Eases toward target by a third of the gap each frame, for example 240, 161, 108, 73
            // toward target 2. Integer division makes the step zero once the gap is under 3, so
            // the snap below is what ends the slide.
            position += (target - position) / constants[7];
            if (isLessThan(position - target, constants[7])) {
                // Leaves the text at target + 2, not exactly at target.
                position = target + constants[8];
                state = constants[8];
                stateTicks = constants[0];
            }
        } else if (isEqual(state, constants[8])) {
            stateTicks += constants[9];
            // The hold lasts duration + 1 updates, since the count starts at 0 and must exceed
            // duration.
            if (isGreater(stateTicks, current.duration)) {
                state = constants[7];
                stateTicks = constants[0];
            }
        } else if (isEqual(state, constants[7])) {
            // speed holds the text width, so position + speed is the right end of the text. The
            // line moves 2 per frame while that end is at least target + screenWidth - 160, then
            // 6, so long lines crawl first.
            if (isLessThan(position + speed, target + GameView.screenWidth - constants[10])) {
                position -= constants[11];
            } else {
                position -= constants[8];
            }
            // Once the whole text has passed left of target, the ticker waits 11 updates before
            // fetching.
            if (isLessThan(position + speed, target)) {
                state = constants[12];
                stateTicks = constants[0];
            }
        } else if (isEqual(state, constants[12])) {
            stateTicks += constants[9];
            if (isGreater(stateTicks, constants[3])) {
                state = constants[5];
                stateTicks = constants[0];
            }
        } else if (isEqual(state, constants[5])) {
            if (isPositive(queue.size())) {
                QueuedMessage currentMessage = (QueuedMessage) queue.firstElement();
                queue.removeElementAt(constants[0]);
                // A queued message with the same text as the current one is removed and skipped.
                // The state stays 5, so the next message is tried on the following update.
                if (isNotNull(current) && isNonZero(currentMessage.text.equals(current.text) ? 1 : 0)) {
                    return;
                } else {
                    current = currentMessage;
                }
                speed = current.callback.measureWidth(current.text);
                stateTicks = constants[0];
                state = constants[0];
                // Each new message starts just off the right edge.
                position = GameView.screenWidth;
            } else {
                // An empty queue clears current, so draw paints nothing.
                current = null;
                if (isNonZero(GameView.touchEnabled ? 1 : 0)) {
                    offsetY = constants[0];
                }
            }
        }
    }

    public static void draw(ScaledGraphics canvas) {
        int targetRect = GameView.screenWidth;
        if (isNotNull(current)) {
            canvas.setClip(constants[0], constants[0], GameView.screenWidth, GameView.screenHeight);
            if (isZero(GameView.touchEnabled ? 1 : 0)) {
                // Without touch, a frame is drawn 6 left of and 4 above the origin, 10 wider than
                // the screen and 8 taller than the strip. With touch, a filled strip of height
                // offsetY is drawn instead.
                WindowPainter.drawFrame(constants[1], constants[2], targetRect + constants[3], offsetY + constants[4], canvas);
            } else {
                canvas.setColor(constants[0]);
                canvas.fillRect(constants[0], constants[0], targetRect, offsetY);
            }
            // Cuts the text at the strip plus 5 pixels. The clip was widened to the full screen
            // above so the frame itself is not cut.
            canvas.setClip(constants[0], constants[0], targetRect, offsetY + constants[5]);
            current.callback.drawText(canvas, current.text, position, constants[5], constants[0]);
        }
    }

    public static void enqueue(String message, int duration, BitmapFont font) {
        String str = message;
        int isDuplicate = constants[0];
        // Exact repeats of the shown text, or of the last queued text, are dropped.
        boolean phoneCall = isNotNull(current) && isNotNull(current.text) && isNonZero(str.equals(current.text) ? 1 : 0);
        boolean phoneWait = isPositive(queue.size()) && isNonZero(str.equals(((QueuedMessage) queue.lastElement()).text) ? 1 : 0);
        if (phoneCall || phoneWait) {
            isDuplicate = constants[9];
        } else if (isAtLeast(str.length(), constants[4])) {
            // messages sharing the same leading characters are merged into one line
            String currentStr;
            String queueStr;
            // Merging into the current line happens only while it slides in or holds (state below
            // 3), not once it scrolls out.
            if (isNotNull(current) && isNotNull(current.text) && isLessThan(state, constants[7]) && isAtLeast(current.text.length(), constants[4]) && isNonZero((currentStr = str.substring(constants[0], constants[4])).equals(current.text.substring(constants[0], constants[4])) ? 1 : 0)) {
                int offset = constants[13];
                // Counts matching characters from index 7. The appended part starts after the last
                // space before the first mismatch. For "You got 3 coins" and "You got a key", the
                // mismatch is at 8 and the space at 7, giving "You got 3 coins, a key". With no
                // space, the whole message is appended.
                while (isLessThan(offset, str.length()) && isLessThan(offset, current.text.length()) && isEqual(str.charAt(offset), current.text.charAt(offset))) {
                    ++offset;
                }
                String remain = str.substring(str.lastIndexOf(' ', offset - 1) + 1, str.length());
                current.text = current.text + ", " + remain;
                speed = current.callback.measureWidth(current.text);
                // Restarts the hold, so the merged line gets its full duration again; a line still
                // sliding in keeps sliding.
                if (!isZero(state)) {
                    state = constants[8];
                }
                stateTicks = constants[0];
                isDuplicate = constants[9];
                return;
            }
            // Otherwise the same prefix merge is tried against the last queued message, which
            // leaves the queue length unchanged.
            if (isPositive(queue.size()) && isAtLeast((queueStr = ((QueuedMessage) queue.lastElement()).text).length(), constants[4]) && isNonZero(str.substring(constants[0], constants[4]).equals(queueStr.substring(constants[0], constants[4])) ? 1 : 0)) {
                int offset = constants[13];
                while (isLessThan(offset, str.length()) && isLessThan(offset, queueStr.length()) && isEqual(str.charAt(offset), queueStr.charAt(offset))) {
                    ++offset;
                }
                String remain = str.substring(str.lastIndexOf(' ', offset - 1) + 1, str.length());
                ((QueuedMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(queueStr)).append(", ").append(remain).toString();
                isDuplicate = constants[9];
            }
        }
        if (isZero(isDuplicate)) {
            // On a 128-wide screen, messages slide in to 1 instead of 2.
            if (isEqual(GameView.screenWidth, constants[14])) {
                target = constants[9];
            }
            // Drops the oldest waiting message when more than 10 wait, so at most 11 are queued
            // after the add.
            if (isGreater(queue.size(), constants[3])) {
                queue.removeElementAt(constants[0]);
            }
            queue.addElement(new QueuedMessage(message, font, duration));
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0 ^ 0;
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

    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        // Starts in the fetch state, so the first update pulls a message if one is queued.
        state = constants[5];
        target = constants[8];
        offsetY = constants[15];
    }

    public static void clears() {
    }
}
