/*
 * Shows short messages one at a time in a strip near the bottom of the screen. Messages enter a
 * bounded queue through enqueue or enqueueText unless tryMerge folds them into the shown or last
 * queued one. updateAnimation steps a state machine per call (0 slide in, 2 hold, 3 scroll out, 4
 * pause, 5 idle) and pulls the next message when idle. render draws current at textX and, on touch
 * screens, also sets boxX, which the animation uses as its left edge.
 */
package unnamed;

public final class InfoTicker {
    private static ItemVector queue;
    private static int[] consts;
    private static int state;
    private static int boxHeight;
    private static int textWidth;
    private static TickerMessage current;
    private static int textX;
    private static int boxX;
    private static int timer;

    static {
        // cinitclone runs at class load, so consts and the queue exist before any static method is
        // used.
        Static.regClass(33);
        cinitclone();
    }

    public static void updateAnimation() {
        // Slide-in moves textX a third of the remaining gap per call: from 240 toward boxX 2 it
        // goes 240, 161, 108 and so on. Integer division keeps the step at least 1 while the gap
        // is 3 or more, so the gap always drops below 3 and the text snaps to boxX + 2.
        if(state == consts[9]) {
            // slide in
            textX += (boxX - textX) / consts[12];
            if(textX - boxX < consts[12]) {
                textX = boxX + consts[8];
                state = consts[8];
                timer = consts[9];
            }
        } else if(state == consts[8]) {
            // hold before scrolling
            timer += consts[13];
            // timer counts calls, so duration is measured in update ticks.
            if(timer > current.duration) {
                state = consts[12];
                timer = consts[9];
            }
        } else if(state == consts[12]) {
            // scroll out to the left
            if(textX + textWidth < (boxX + GameView.screenWidth - consts[14])) {
                // Once the text's right end is left of boxX + screenWidth - 20 it moves 6 per
                // call, otherwise 2; the state ends only when the whole text has passed boxX.
                textX -= consts[15];
            } else {
                textX -= consts[8];
            }

            if(textX + textWidth < boxX) {
                state = consts[10];
                timer = consts[9];
            }
        } else if(state == consts[10]) {
            // pause after the message
            timer += consts[13];
            if(timer > consts[6]) {
                state = consts[16];
                timer = consts[9];
            }
        } else if(state == consts[16]) {
            // idle: take the next queued message
            if(queue.size() > 0) {
                TickerMessage next = (TickerMessage)queue.firstElement();
                queue.removeElementAt(consts[9]);
                // A queued copy of the text already on screen is discarded and the ticker stays
                // idle, so the next call tries the following entry.
                if(current != null && next.text.equals(current.text)) {
                    return;
                }

                current = next;
                textWidth = current.font.getWidth(current.text);
                timer = consts[9];
                state = consts[9];
                // Starts at the screen's right edge for the slide-in; with nothing queued, current
                // is cleared and render draws nothing.
                textX = GameView.screenWidth;
            } else {
                current = null;
            }
        }

    }

    public static void render(GameGraphics g) {
        int x = boxX;
        // Non-touch: the strip spans the full width 23 pixels above the bottom, from boxX. Touch:
        // 60 above the bottom, from x 80 with width screenWidth - 170 on screens under 450 wide,
        // else from x 130 with width screenWidth - 260.
        int y = GameView.screenHeight - consts[0];
        int width = GameView.screenWidth;
        if(GameView.isTouch) {
            if(GameView.screenWidth < consts[1]) {
                x = consts[4];
                width = GameView.screenWidth - consts[5] - consts[6];
            } else {
                x = consts[2];
                width = GameView.screenWidth - consts[3];
            }

            y = GameView.screenHeight - consts[7];
            boxX = x + consts[8];
        }

        // Hidden while a dialog with a center command is up; updateAnimation keeps running
        // meanwhile.
        if(current != null && (GameView.currentDialog == null || GameView.currentDialog.centerCmd == null)) {
            // The frame or backdrop is drawn under a full-screen clip, then the clip narrows to
            // the strip so scrolling text is cut at its edges.
            g.setClip(consts[9], consts[9], GameView.screenWidth, GameView.screenHeight);
            if(GameView.isTouch) {
                PaintHelper.paintFrame(x, y - consts[10], width + consts[6], boxHeight + consts[11], g);
            } else {
                g.setColor(consts[9]);
                g.fillRect(x - consts[8], y, width + consts[8], boxHeight);
            }

            g.setClip(x, y, width, boxHeight);
            current.font.drawString(g, current.text, textX, y + consts[12], consts[9]);
        }
    }

    public static void cinitclone() {
        initConstants();
        queue = new ItemVector();
        state = consts[16];
        boxX = consts[8];
        boxHeight = consts[14];
    }

    public static void enqueue(String text, int duration, GameFont font) {
        if(!tryMerge(text)) {
            // On 128-pixel-wide screens the left edge moves in to 1.
            if(GameView.screenWidth == consts[17]) {
                boxX = consts[13];
            }

            // Dropping the oldest while more than 10 are waiting caps the queue at 11 entries
            // after the add.
            if(queue.size() > consts[6]) {
                queue.removeElementAt(consts[9]);
            }

            queue.addElement(new TickerMessage(text, font, duration));
        }

    }

    public static boolean isShowing() {
        // True only when idle with an empty queue.
        return state == consts[16] && queue.size() == 0?consts[13] != 0:consts[9] != 0;
    }

    private static void initConstants() {
        consts = new int[21];
        consts[0] = 23;
        consts[1] = 450;
        consts[2] = 130;
        consts[3] = 260;
        consts[4] = 80;
        consts[5] = 160;
        consts[6] = 10;
        consts[7] = 60;
        consts[8] = 2;
        consts[9] = 0;
        consts[10] = 4;
        consts[11] = 8;
        consts[12] = 3;
        consts[13] = 1;
        consts[14] = 20;
        consts[15] = 6;
        consts[16] = 5;
        consts[17] = 128;
        consts[18] = 7;
        consts[19] = 48;
        consts[20] = 57;
    }

    /**
     * After this, every method reading consts or queue fails until cinitclone runs again.
     */
    public static void clears() {
        state = 0;
        textWidth = 0;
        boxX = 0;
        consts = null;
        textX = 0;
        queue = null;
        boxHeight = 0;
        current = null;
        timer = 0;
    }

    // Appends the differing tail of a message that shares its first characters with the shown or last queued one.
    private static boolean tryMerge(String text) {
        // Returning true tells the caller not to queue the text; an exact repeat of the shown or
        // last queued message is dropped this way.
        if(current != null && current.text != null && text.equals(current.text)) {
            return consts[13] != 0;
        } else if(queue.size() > 0 && text.equals(((TickerMessage)queue.lastElement()).text)) {
            return consts[13] != 0;
        } else if(text.length() < consts[11]) {
            return consts[9] != 0;
        } else if(current != null && current.text != null && state < consts[12] && current.text.length() >= consts[11] && text.substring(0, consts[11]).equals(current.text.substring(0, consts[11]))) {
            int index = consts[18];
            // advance over equal non-digit characters
            while(index < text.length() && index < current.text.length() && (text.charAt(index) < consts[19] || text.charAt(index) > consts[20]) && text.charAt(index) == current.text.charAt(index)) {
                ++index;
            }

            String rest = text.substring(index, text.length());
            current.text += ", " + rest;
            // Width is recomputed so the scroll-out checks use the merged length.
            textWidth = current.font.getWidth(current.text);
            // Restarts the hold so the merged text stays up for its full duration; a message still
            // sliding in keeps sliding.
            if(state != consts[9]) {
                state = consts[8];
            }
            timer = consts[9];
            return consts[13] != 0;
        } else {
            String lastText;
            // Same merge against the last queued entry; state and timer stay untouched because it
            // isn't shown yet.
            if(queue.size() > 0 && (lastText = ((TickerMessage)queue.lastElement()).text).length() >= consts[11] && text.substring(0, consts[11]).equals(lastText.substring(0, consts[11]))) {
                int index = consts[18];
                while(index < text.length() && index < lastText.length() && (text.charAt(index) < consts[19] || text.charAt(index) > consts[20]) && text.charAt(index) == lastText.charAt(index)) {
                    ++index;
                }

                String rest = text.substring(index, text.length());
                ((TickerMessage)queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(", ").append(rest).toString();
                return consts[13] != 0;
            } else {
                return consts[9] != 0;
            }
        }
    }

    public static void enqueueText(String text) {
        if(!tryMerge(text)) {
            if(GameView.screenWidth == consts[17]) {
                boxX = consts[13];
            }

            if(queue.size() > consts[6]) {
                queue.removeElementAt(consts[9]);
            }

            queue.addElement(new TickerMessage(text));
        }

    }
}
