/*
 * Shows one message at a time in a strip along the top of the screen. Each message scrolls in from
 * the right, holds, and then scrolls out to the left. show drops repeated texts and merges texts
 * that share their first 8 characters into the shown or last queued line; any other text goes to
 * the end of a bounded queue. update moves a state machine forward once per call and takes the
 * next entry when idle, and render draws the current entry clipped to the strip. initStatics has
 * to run before show or update, because it creates the queue and sets the idle state.
 */
package app.game;

public final class DialogQueue {
    private static SyncVector queue;
    private static DialogEntry current;
    private static int state;
    /**
     * scrollPos is the left x of the text; scrollSpeed holds the measured width of the current
     * text.
     */
    private static int scrollPos;
    private static int scrollSpeed;
    /**
     * The left x where the text rests; it is 2, or 1 once a message has been queued at a screen
     * width of 128.
     */
    private static int targetPos;
    private static int frameCount;
    public static int panelY;

    static {
        Static.regClass(161);
        initStatics();
    }

    public static void show(String text, int mode, BitmapFont font) {
        boolean cont = false;
        // text must not be null; an exact match with the shown text or the last queued text is
        // dropped.
        if (current != null && current.text != null && text.equals(current.text)) {
            cont = true;
        } else if (queue.size() > 0 && text.equals(((DialogEntry) queue.lastElement()).text)) {
            cont = true;
        } else if (text.length() >= 8
                && ((current != null && current.text != null && state < 3 && current.text.length() >= 8 && (text.substring(0, 8)).equals(current.text.substring(0, 8)))
                || (queue.size() > 0 && text.length() >= 8 && ((DialogEntry) queue.lastElement()).text.length() >= 8 && (text.substring(0, 8).equals(((DialogEntry) queue.lastElement()).text.substring(0, 8))))))
        {
            // Messages sharing an 8-character prefix are merged into one line
            if (current != null && current.text != null && state < 3 && current.text.length() >= 8 && (text.substring(0, 8)).equals(current.text.substring(0, 8))) {
                // Scanning from index 7 finds the first differing character; the cut is at the start
                // of its word. Merging "Gained 5 wood" into "Gained 5 gold" gives i = 9 and "Gained 5
                // gold, wood".
                int i = 7;

                while (i < text.length() && i < current.text.length() && text.charAt(i) == current.text.charAt(i)) {
                    ++i;
                }

                String remainder = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
                current.text = current.text + ", " + remainder;
                // The merged text is measured again, so the scroll-out ends only after the longer
                // text has fully passed.
                scrollSpeed = current.font.measureWidth(current.text);
                // Restarting the hold, unless still sliding in, gives the merged text a full hold period on screen.
                if (state != 0) {
                    state = 2;
                }
                frameCount = 0;
                cont = true;
            } else if (queue.size() > 0 && text.length() >= 8 && ((DialogEntry) queue.lastElement()).text.length() >= 8 && (text.substring(0, 8)).equals(((DialogEntry) queue.lastElement()).text.substring(0, 8))) {
                String q = ((DialogEntry) queue.lastElement()).text;
                int i = 7;

                while (i < text.length() && i < q.length() && text.charAt(i) == q.charAt(i)) {
                    ++i;
                }

                String remainder = text.substring(text.lastIndexOf(' ', i - 1) + 1, text.length());
                ((DialogEntry) queue.lastElement()).text = q + ", " + remainder;
                cont = true;
            }
        }

        if (!cont) {
            if (GameScreen.screenWidth == 128) {
                targetPos = 1;
            }

            // Dropping the oldest entry once the size is over 10 keeps the queue at 11 entries or
            // fewer.
            if (queue.size() > 10) {
                queue.removeElementAt(0);
            }

            queue.addElement(new DialogEntry(text, font, mode));
        }

    }

    public static void initStatics() {
        initConstants();
        queue = new SyncVector();
        state = 5;
        targetPos = 2;
        panelY = 15;
    }

    public static void clearAll() {
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next entry
    public static void update() {
        if (GameScreen.touchEnabled) {
            // In touch mode the strip is 20 tall; when the queue runs empty in state 5, the same
            // call sets it to 0.
            panelY = 20;
        }

        if (state == 0) {
            // Moves a third of the remaining distance per call, so from 240 toward target 2 the
            // first step is (2 - 240) / 3 = -79, which gives 161; once within 3 it snaps to target
            // plus 2.
            scrollPos += (targetPos - scrollPos) / 3;
            if (scrollPos - targetPos < 3) {
                scrollPos = targetPos + 2;
                state = 2;
                frameCount = 0;
            }
        } else if (state == 2) {
            if ((frameCount += 1) > current.mode) {
                state = 3;
                frameCount = 0;
            }
        } else if (state == 3) {
            // The text moves 6 per call while its right edge is left of targetPos + screenWidth -
            // 160, and 2 otherwise; it counts as gone once its right edge passes left of
            // targetPos.
            if (scrollPos + scrollSpeed < targetPos + GameScreen.screenWidth - 160) {
                scrollPos -= 6;
            } else {
                scrollPos -= 2;
            }

            if (scrollPos + scrollSpeed < targetPos) {
                state = 4;
                frameCount = 0;
            }
        } else if (state == 4) {
            // frameCount must go above 10, so the gap lasts 11 calls.
            if ((frameCount += 1) > 10) {
                state = 5;
                frameCount = 0;
            }
        } else if (state == 5) {
            if (queue.size() > 0) {
                DialogEntry entry = (DialogEntry) queue.firstElement();
                queue.removeElementAt(0);
                // An entry equal to the text just shown is thrown away and the state stays 5, so
                // the next call takes the entry after it.
                if (current == null || !entry.text.equals(current.text)) {
                    current = entry;
                    scrollSpeed = entry.font.measureWidth(current.text);
                    frameCount = 0;
                    state = 0;
                    // Each new entry starts at the right edge of the screen.
                    scrollPos = GameScreen.screenWidth;
                }
            } else {
                current = null;
                if (GameScreen.touchEnabled) {
                    panelY = 0;
                }
            }
        }

    }

    public static void render(ScaledGraphics g) {
        int width = GameScreen.screenWidth;
        if (current != null) {
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
            if (!GameScreen.touchEnabled) {
                // Without touch, a panel slightly larger than the strip is drawn; with touch, a
                // black bar panelY tall is drawn.
                PanelPainter.drawPanel(-6, -4, width + 10, panelY + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(0, 0, width, panelY);
            }

            // Drawing is limited to the top panelY + 5 rows, and the text is drawn at y 5 starting
            // from scrollPos.
            g.setClip(0, 0, width, panelY + 5);
            current.font.drawText(g, current.text, scrollPos, 5, 0);
        }

    }

    private static void initConstants() {
    }

    public static void clears() {
    }
}
