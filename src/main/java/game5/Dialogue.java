/*
 * Runs a one-line ticker at the top of the screen: addEntry queues or merges DialogLine items,
 * update advances a per-frame state machine over the shown line, and draw paints it. All three
 * share the static queue, the shown line, its x offset, its measured width in speed, a frame
 * counter and the phase. The phase goes 0 slide in, 2 hold, 3 scroll out, 4 pause and 5 fetch
 * next.
 */
package game5;

public final class Dialogue {
    public static int scrollY;

    private static int speed;
    private static int limit;
    private static int offset;
    private static int step;
    private static int phase;
    private static DialogLine current;
    private static SyncVector entries;
    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0;
        constants[1] = -6;
        constants[2] = -4;
        constants[3] = 10;
        constants[4] = 8;
        constants[5] = 0 + 4 + 1;
        constants[6] = 20;
        constants[7] = 0 + 2 + 1;
        constants[8] = 2;
        constants[9] = 1;
        constants[10] = 160;
        constants[11] = 6;
        constants[12] = 4;
        constants[13] = 7;
        constants[14] = 128;
        constants[15] = 15;
    }

    public static void update() {
        // With a pointer the strip is 20 high during each update, and phase 5 drops it to 0 when
        // nothing is queued.
        if (GameCanvas.hasPointer) scrollY = constants[6];
        if (phase == constants[0]) {
            // Eases in by a third of the remaining gap. With screenWidth 240 and limit 2 the
            // offset runs 240, 161, 108, 73 until it is within 3 of limit, then snaps to limit +
            // 2.
            offset += (limit - offset) / constants[7];
            if (offset - limit < constants[7]) {
                offset = limit + constants[8];
                phase = constants[8];
                step = constants[0];
            }
        } else if (phase == constants[8]) {
            step += constants[9];
            if (step > current.duration) {
                phase = constants[7];
                step = constants[0];
            }
        } else if (phase == constants[7]) {
            // offset + speed is the text's right edge. It moves 2 pixels per frame until that edge
            // passes limit + screenWidth - 160, then 6, and phase 4 starts once the edge crosses
            // limit.
            if (offset + speed < limit + GameCanvas.screenWidth - constants[10]) offset -= constants[11];
            else offset -= constants[8];
            if (offset + speed < limit) {
                phase = constants[12];
                step = constants[0];
            }
        } else if (phase == constants[12]) {
            step += constants[9];
            // step counts from 1, so the pause lasts 11 frames.
            if (step > constants[3]) {
                phase = constants[5];
                step = constants[0];
            }
        } else if (phase == constants[5]) {
            if (entries.size() > constants[0]) {
                DialogLine tmp = (DialogLine) entries.firstElement();
                entries.removeElementAt(constants[0]);
                // A line equal to the one just shown is discarded and phase stays 5, so the next
                // call takes the following entry.
                if (current != null && tmp.text.equals(current.text)) return;
                current = tmp;
                speed = current.style.measure(current.text);
                step = constants[0];
                phase = constants[0];
                offset = GameCanvas.screenWidth;
            } else {
                current = null;
                if (GameCanvas.hasPointer) scrollY = constants[0];
            }
        }
    }

    public static void draw(ScaledGraphics g) {
        int width = GameCanvas.screenWidth;
        if (current != null) {
            g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
            // (true && false) is false, so without a pointer the framed box is drawn, overhanging
            // the left edge by 6, the top by 4 and the right by 4. With a pointer a colour-0 strip
            // scrollY high is filled instead.
            if (GameCanvas.hasPointer == (true && false)) {
                WindowPainter.drawFramedBox(constants[1], constants[2], width + constants[3], scrollY + constants[4], g);
            } else {
                g.setColor(constants[0]);
                g.fillRect(constants[0], constants[0], width, scrollY);
            }
            g.setClip(constants[0], constants[0], width, scrollY + constants[5]);
            current.style.drawString(g, current.text, offset, constants[5], constants[0]);
        }
    }

    public static void addEntry(String text, int duration, BitmapFont style) {
        // Text equal to the shown line or to the last queued one is dropped.
        boolean duplicate = false;
        if (current != null) {
            if (current.text != null) {
                if (text.equals(current.text)) {
                    duplicate = true;
                }
            }
        }

        if (entries.size() > 0) {
            if (text.equals(((DialogLine) entries.lastElement()).text)) {
                duplicate = true;
            }
        }

        if (!duplicate && text.length() >= constants[4]) {
            //Update existing message
            String prefix;

            // Merges into the shown line only while it slides in or holds, and restarts its hold
            // unless it is still sliding in.
            if (current != null && current.text != null && phase < constants[7] && current.text.length() >= constants[4]
                    && (prefix = text.substring(constants[0], constants[4])).equals(current.text.substring(constants[0], constants[4]))) {
                // The prefix scan works like this: merging 'You got Silver' into 'You got Gold x5'
                // stops at index 8 and finds the last space at 7, so the line becomes 'You got
                // Gold x5, Silver'. If there is no space, the whole text is appended.
                int common = constants[13];
                for (; common < text.length() && common < current.text.length() && text.charAt(common) == current.text.charAt(common); common++) ;

                String newText = text.substring(text.lastIndexOf(' ', common - 1) + 1, text.length());
                current.text = current.text + ", " + newText;
                speed = current.style.measure(current.text);
                if (phase != constants[0]) phase = constants[8];
                step = constants[0];
                return;
            } else if (entries.size() > 0 && (prefix = ((DialogLine) entries.lastElement()).text).length() >= constants[4]
                    && text.substring(constants[0], constants[4]).equals(prefix.substring(constants[0], constants[4]))) {
                // Same merge into the last queued entry, whose whole text prefix now holds. No
                // timing changes because that entry is not on screen yet.
                int common = constants[13];
                for (; common < text.length() && (common < prefix.length()) && text.charAt(common) == prefix.charAt(common); common++) ;

                String newText = text.substring(text.lastIndexOf(' ', common - 1) + 1, text.length());
                ((DialogLine) entries.lastElement()).text = prefix + ", " + newText;
                return;
            }
        }

        if (!duplicate) {
            // On a 128-pixel-wide screen the resting offset drops from 2 to 1.
            if (GameCanvas.screenWidth == constants[14]) limit = constants[9];

            // keep the queue short by dropping the oldest entry
            if (entries.size() > constants[3]) entries.removeElementAt(0);

            // With the check above, the queue peaks at 11 lines.
            entries.addElement(new DialogLine(text, style, duration));
        }
    }

    public static void cinitclone() {
        // initConstants must come first because the defaults below are read from the table.
        initConstants();
        entries = new SyncVector();
        phase = constants[5];
        limit = constants[8];
        scrollY = constants[15];
    }

    public static void clears() {
    }
}
