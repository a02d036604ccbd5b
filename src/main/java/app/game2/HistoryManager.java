/*
 * Queues status messages and shows one at a time in a strip that slides in, holds, scrolls off to
 * the left and pauses. A phase value drives update: 0 slides in, 2 holds, 3 scrolls, 4 pauses and
 * 5 takes the next queued entry. Before queueing, tryAppend drops repeats and merges messages that
 * share an 8-character prefix. paint recomputes the strip geometry and baseY each frame, and
 * update then uses those values.
 */
package app.game2;

public final class HistoryManager {

    /**
     * Pending entries, oldest first. Adding removes the oldest entry when there are more than 10,
     * so at most 11 are queued.
     */
    private static SyncVector history;

    private static MessageEntry current;

    private static int phase;

    /**
     * Current x of the text; it starts at the screen width and moves left.
     */
    private static int scrollY;

    private static int baseY;

    private static int textWidth;

    /**
     * Frame counter for the hold and pause phases, reset on every phase change.
     */
    private static int step;

    /**
     * Height of the message strip, 20 pixels.
     */
    private static int gap;

    private static int[] constants;

    static {
        Static.regClass(77);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 23;
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[7] = 60;
        constants[8] = 2;
        constants[9] = 0;
        constants[10] = 4;
        constants[11] = 8;
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
    }

    // Skips duplicates and merges a message into the shown or last queued one when both share their first 8 characters.
    private static boolean tryAppend(String str) {
        if (current != null && current.text != null && str.equals(current.text)) return true;
        if (history.size() > 0 && str.equals(((MessageEntry) history.lastElement()).text)) return true;
        if (str.length() < constants[11]) return false;

        String finalStr;
        // Merging into the shown message is only allowed while it slides in or holds, never once
        // it has started scrolling off.
        if (current != null && current.text != null && phase < constants[12]) {
            if (current.text.length() >= constants[11] && str.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11]))) {
                int i = constants[18];
                // Scans from index 7 while both strings match and the character lies outside
                // 48..57, then appends from the start of the word where the scan stopped. For
                // example, "Player joined: Bob" plus "Player joined: Ann" stops at index 15 and
                // yields "Player joined: Bob, Ann".
                while (i < str.length() && i < current.text.length() && (str.charAt(i) < constants[19] || str.charAt(i) > constants[20]) && str.charAt(i) == current.text.charAt(i)) {
                    i++;
                }
                finalStr = str.substring(str.lastIndexOf(' ', i - 1) + 1, str.length());
                current.text = current.text + ", " + finalStr;
                textWidth = current.font.measure(current.text);
                // A message still sliding in keeps sliding; a held one restarts its hold with the
                // longer text.
                if (phase != constants[9]) phase = constants[8];
                step = constants[9];
                return true;
            }
        }

        if (history.size() > 0) {
            finalStr = ((MessageEntry) history.lastElement()).text;
            // The same merge rule for the last queued entry, which only rewrites its text because
            // it has no display state yet.
            if (finalStr.length() >= constants[11] && str.substring(constants[9], constants[11]).equals(finalStr.substring(constants[9], constants[11]))) {
                int i = constants[18];
                while (i < str.length() && i < finalStr.length() && (str.charAt(i) < constants[19] || str.charAt(i) > constants[20]) && str.charAt(i) == finalStr.charAt(i)) {
                    i++;
                }
                ((MessageEntry) history.lastElement()).text = finalStr + ", " + str.substring(str.lastIndexOf(' ', i - 1) + 1, str.length());
                return true;
            }
        }
        return false;
    }

    static public void paint(ScaledGraphics g) {
        int o = baseY;
        int y = GameScreen.screenHeight - constants[0];
        int h = GameScreen.screenWidth;

        // Pointer layouts inset the strip: on screens at least 450 wide it starts at 130 and is
        // 260 narrower; otherwise it starts at 80 and is 170 narrower. Either way it sits 60 above
        // the bottom. Without a pointer it spans the full width, 23 above the bottom.
        if (GameScreen.hasPointer) {
            if (GameScreen.screenWidth >= constants[1]) {
                o = constants[2];
                h = GameScreen.screenWidth - constants[3];
            } else {
                o = constants[4];
                h = GameScreen.screenWidth - constants[5] - constants[6];
            }
            y = GameScreen.screenHeight - constants[7];
            baseY = o + constants[8];
        }

        // Nothing is drawn while the strip is empty or the active menu has a secondary action.
        // State still advances in update.
        if (current == null || (GameScreen.activeMenu != null && GameScreen.activeMenu.secondary != null)) return;

        g.setClip(constants[9], constants[9], GameScreen.screenWidth, GameScreen.screenHeight);

        if (GameScreen.hasPointer) {
            WidgetRenderer.drawBox(o, y - constants[10], h + constants[6], gap + constants[11], g);
        } else {
            g.setColor(constants[9]);
            g.fillRect(o - constants[8], y, h + constants[8], gap);
        }

        // Clipping to the strip hides the parts of the text that are still sliding in or already
        // scrolled out.
        g.setClip(o, y, h, gap);
        current.font.drawString(g, current.text, scrollY, y + constants[12], constants[9]);
    }

    static public void cinitclone() {
        initConstants();
        history = new SyncVector();
        // Starting in phase 5 makes the first update take the oldest queued entry.
        phase = constants[16];
        baseY = constants[8];
        gap = constants[14];
    }

    static public void update() {
        if (phase == constants[9]) {
            // Closes a third of the remaining gap each frame. From 240 toward baseY 2, the first
            // step lands at 161. It snaps to baseY + 2 once within 3 pixels.
            scrollY += (baseY - scrollY) / constants[12];
            if (scrollY - baseY < constants[12]) {
                scrollY = baseY + constants[8];
                phase = constants[8];
                step = constants[9];
            }
        } else if (phase == constants[8]) {
            step += constants[13];
            if (step > current.duration) {
                phase = constants[12];
                step = constants[9];
            }
        } else if (phase == constants[12]) {
            // Scrolls 6 pixels a frame once the text's right end is more than 20 pixels inside the
            // right edge, and 2 pixels otherwise. It moves to the pause once the whole text is
            // left of baseY.
            if (scrollY + textWidth < baseY + GameScreen.screenWidth - constants[14]) {
                scrollY -= constants[15];
            } else {
                scrollY -= constants[8];
            }

            if (scrollY + textWidth < baseY) {
                phase = constants[10];
                step = constants[9];
            }
        } else if (phase == constants[10]) {
            step += constants[13];
            if (step > constants[6]) {
                phase = constants[16];
                step = constants[9];
            }
        } else if (phase == constants[16]) {
            if (history.size() > 0) {
                MessageEntry newEntry = (MessageEntry) history.firstElement();
                history.removeElementAt(constants[9]);
                // An entry identical to the shown one is discarded, and the next update tries the
                // following entry.
                if (current != null && newEntry.text.equals(current.text)) {
                    return;
                }
                current = newEntry;
                textWidth = newEntry.font.measure(current.text);
                step = constants[9];
                phase = constants[9];
                // Each new message starts at the right edge and slides in.
                scrollY = GameScreen.screenWidth;
            } else {
                // With nothing queued the strip is cleared, which also stops paint from drawing.
                current = null;
            }
        }
    }

    static public void addEntry(String text, int duration, BitmapFont font) {
        if (!tryAppend(text)) {
            // On 128-pixel-wide screens the left edge drops to 1.
            if (GameScreen.screenWidth == constants[17]) baseY = constants[13];
            if (history.size() > constants[6]) history.removeElementAt(constants[9]);
            history.addElement(new MessageEntry(text, font, duration));
        }
    }

    static public void addUrl(String url) {
        if (!tryAppend(url)) {
            if (GameScreen.screenWidth == constants[17]) baseY = constants[13];
            if (history.size() > constants[6]) history.removeElementAt(constants[9]);
            history.addElement(new MessageEntry(url));
        }
    }

    static public boolean isIdle() {
        // True only when waiting for a new entry with an empty queue.
        return !(phase != constants[16] || history.size() != 0);
    }

    static public void clears() {
    }
}
