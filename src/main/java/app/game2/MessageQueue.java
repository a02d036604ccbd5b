/*
 * Static one-line message ticker with a bounded queue. enqueue drops a repeat of the shown or last
 * queued text, merges a text sharing its first eight characters into one of them, and otherwise
 * appends an entry. update, once per tick, moves the current message through slide-in, hold,
 * scroll-out and pause, then takes the next entry, and draw paints the strip and text. messageY
 * acts as a horizontal offset: it starts at screenWidth and is compared with the text width.
 */
package app.game2;

public final class MessageQueue {

    private static ObjectVector messageQueue;

    private static MessageEntry currentMessage;

    private static int state;

    private static int messageY;

    private static int targetY;

    private static int timer;

    private static int stringWidth;

    public static int yPosition;

    // Skips repeated messages and merges messages whose first eight characters match.
    public static void enqueue(String s, int i, BitmapFont font) {
        boolean f = false;

        // An exact repeat is dropped whatever state the current message is in.
        if (isNotNull(currentMessage) && isNotNull(currentMessage.text) && isNonZero(s.equals(currentMessage.text) ? 1 : 0)) {
            f = true;
        } else if (isPositive(messageQueue.size()) && isNonZero(s.equals(((MessageEntry)
                messageQueue.lastElement()).text) ? 1 : 0)) {
            f = true;
        } else if (isAtLeast(s.length(), EIGHT)) {
            // Merging into the current message is allowed only before it scrolls out (state below
            // three). Example: current "Gained: sword", new "Gained: shield"; both start "Gained:
            // ", the scan from index 7 stops at 9, and the text becomes "Gained: sword, shield".
            if (isNotNull(currentMessage) && isNotNull(currentMessage.text) && isLess(state, THREE) && isAtLeast(currentMessage.text.length(), EIGHT) && isNonZero((s.substring(ZERO, EIGHT)).equals(currentMessage.text.substring(ZERO, EIGHT)) ? 1 : 0)) {
                // Index 7 already matches, so the scan passes it unless a string ends there. A new
                // text that is a prefix of the current one appends its last word after ", ".
                int k = SEVEN;
                for (
                        ;
            	        isLess(k, s.length()) && isLess(k, currentMessage.text.length()) && isEqual(s.charAt(k), currentMessage.text.charAt(k))
                        ;
                        ){
                    k++;
                }

                // The appended part starts after the last space before the first differing
                // character; with no such space the whole new text is appended.
                String s2 = s.substring(s.lastIndexOf(' ', k - 1) + 1, s.length());
                currentMessage.text = currentMessage.text + ", " + s2;
                // update's scroll-out test uses stringWidth, so it must follow the longer text.
                stringWidth = currentMessage.font.measure(currentMessage.text);
                // Restarts the hold so the longer text stays up for a full duration. A message
                // still sliding in goes on sliding.
                if (!isZero(state)) state = TWO;
                timer = ZERO;
                f = true;
            } else if (isPositive(messageQueue.size()) && isAtLeast((((MessageEntry) (messageQueue.lastElement())).text).length(), EIGHT) && isNonZero((s.substring(ZERO, EIGHT)).equals((((MessageEntry) (messageQueue.lastElement())).text).substring(ZERO, EIGHT)) ? 1 : 0)) {
                int l = SEVEN;
                for (
                        ;
            	        isLess(l, s.length()) && isLess(l, (((MessageEntry) (messageQueue.lastElement())).text).length()) && isEqual(s.charAt(l), (((MessageEntry) (messageQueue.lastElement())).text).charAt(l))
                        ;
                        ){
                    l++;
                }

                String s3 = s.substring(s.lastIndexOf(' ', l - 1) + 1, s.length());
                ((MessageEntry) (messageQueue.lastElement())).text = ((MessageEntry) (messageQueue.lastElement())).text + ", " + s3;
                // No width is measured here; update measures it when this entry becomes current.
                f = true;
            }
        }

        if (isZero(f ? 1 : 0)) {
            if (isEqual(GameScreen.screenWidth, ONE_HUNDRED_TWENTY_EIGHT)) {
                targetY = ONE;
            }
            // Trims before adding, so the queue holds at most eleven: with eleven queued one goes
            // and the new one makes eleven again.
            if (isGreater(messageQueue.size(), TEN)) {
                messageQueue.removeElementAt(ZERO);
            }
            messageQueue.addElement(new MessageEntry(s, font, i));
        }
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
    public static void update() {
        // With a pointer, the strip height used by draw is forced to 20 on every tick.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            yPosition = TWENTY;
        }
        if (isZero(state)) {
            // Eases a third of the gap per tick, from 240 toward 2: 161, 108, 73 and so on. Once
            // the gap is under three the integer step is zero, so the next test, not the easing,
            // ends the slide, snapping to targetY plus two.
            messageY += (targetY - messageY) / THREE;
            if (isLess(messageY - targetY, THREE)) {
                messageY = targetY + TWO;
                state = TWO;
                timer = ZERO;
            }
        } else if (isEqual(state, TWO)) {
            timer += ONE;
            // Held for duration plus one ticks: with duration 20 the hold ends when timer reaches
            // 21.
            if (isGreater(timer, currentMessage.duration)) {
                state = THREE;
                timer = ZERO;
            }
        } else if (isEqual(state, THREE)) {
            // Moves by 2 until the text's right end is left of targetY + screenWidth - 160, then
            // by 6. With width 240, targetY 2 and text width 100, it is slow until messageY drops
            // below -18.
            if (isLess(messageY + stringWidth, targetY + GameScreen.screenWidth - ONE_HUNDRED_SIXTY)) {
                messageY -= SIX;
            } else {
                messageY -= TWO;
            }
            // Ends once the whole text is left of targetY; eleven ticks of pause follow before
            // state five.
            if (isLess(messageY + stringWidth, targetY)) {
                state = FOUR;
                timer = ZERO;
            }
        } else if (isEqual(state, FOUR)) {
            timer += ONE;
            if (isGreater(timer, TEN)) {
                state = FIVE;
                timer = ZERO;
            }
        } else if (isEqual(state, FIVE)) {
            if (isPositive(messageQueue.size())) {
                MessageEntry messageentry = (MessageEntry) messageQueue.firstElement();
                messageQueue.removeElementAt(ZERO);
                // A dequeued repeat of the shown text is discarded and the state stays five, so
                // the next tick tries the following entry.
                if (isNotNull(currentMessage) && isNonZero(messageentry.text.equals(currentMessage.text) ? 1 : 0)) {
                    return;
                }
                currentMessage = messageentry;
                stringWidth = messageentry.font.measure(currentMessage.text);
                timer = ZERO;
                state = ZERO;
                messageY = GameScreen.screenWidth;
            } else {
                // An empty queue leaves state five, so every later tick polls again; with no
                // current message draw paints nothing.
                currentMessage = null;
                if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                    yPosition = ZERO;
                }
            }
        }
    }

    public static void draw(ScaledGraphics g) {
        int screenWidth = GameScreen.screenWidth;
        if (isNotNull(currentMessage)) {
            // Widened to the whole screen so the box is not cut by an earlier clip, then narrowed
            // below to the strip plus five so text past it is hidden.
            g.setClip(ZERO, ZERO, GameScreen.screenWidth, GameScreen.screenHeight);
            if (isZero(GameScreen.hasPointer ? 1 : 0)) {
                WidgetRenderer.drawBox(MINUS_SIX, MINUS_FOUR, screenWidth + TEN, yPosition + EIGHT, g);
            } else {
                g.setColor(ZERO);
                g.fillRect(ZERO, ZERO, screenWidth, yPosition);
            }
            g.setClip(ZERO, ZERO, screenWidth, yPosition + FIVE);
            currentMessage.font.drawString(g, currentMessage.text, messageY, FIVE, ZERO);
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * These constants are mutable statics and must be set before anything in the class reads them,
     * which the static block ensures.
     */
    private static final void initConstants() {
        ZERO = 0;
        MINUS_SIX = -6;
        MINUS_FOUR = -4;
        TEN = 10;
        EIGHT = 8;
        FIVE = 5;
        TWENTY = 20;
        THREE = 3;
        TWO = 2;
        ONE = 1;
        ONE_HUNDRED_SIXTY = 160;
        SIX = 6;
        FOUR = 4;
        SEVEN = 7;
        ONE_HUNDRED_TWENTY_EIGHT = 128;
        FIFTEEN = 15;
    }

    /**
     * State five makes the first update take a queued message. Calling this again empties the
     * queue and resets state, targetY and yPosition, but keeps currentMessage, messageY, timer and
     * stringWidth.
     */
    public static void cinitclone() {
        initConstants();
        messageQueue = new ObjectVector();
        state = FIVE;
        targetY = TWO;
        yPosition = FIFTEEN;
    }

    public static void clears() {
    }

    static {
        Static.regClass(161);
        cinitclone();
    }

    /**
     * Declared after the static block without initializers, so the values set there are kept.
     */
    private static int ZERO;
    private static int MINUS_SIX;
    private static int MINUS_FOUR;
    private static int TEN;
    private static int EIGHT;
    private static int FIVE;
    private static int TWENTY;
    private static int THREE;
    private static int TWO;
    private static int ONE;
    private static int ONE_HUNDRED_SIXTY;
    private static int SIX;
    private static int FOUR;
    private static int SEVEN;
    private static int ONE_HUNDRED_TWENTY_EIGHT;
    private static int FIFTEEN;
}
