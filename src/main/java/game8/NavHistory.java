/*
 * Shows queued text messages one at a time in a strip along the top of the screen. navigate adds a
 * message to entries, dropping repeats and merging texts that share their first eight characters
 * into the line on screen or the last queued one. Each update call advances a state machine that
 * slides the current line in from the right, holds it, scrolls it out to the left, pauses, then
 * takes the next entry. draw paints the strip and the text at the x that update left in offset.
 */
package game8;

public final class NavHistory {
    /**
     * Line on screen, or null when idle; navigate may lengthen its text while it slides in or
     * holds.
     */
    private static HistoryEntry current;
    /**
     * Waiting entries in arrival order: update takes from the front, navigate adds at the back.
     */
    private static ObjectList entries;
    /**
     * Resting x of the line: 2 at start, 1 once navigate runs on a 128-pixel-wide screen.
     */
    private static int limit;

    private static int offset;
    /**
     * Width of the current text as measured by its font, used to tell when the text's right end
     * has passed a point.
     */
    private static int speed;

    /**
     * Phase: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next entry or go idle.
     */
    private static int state;
    private static int step;
    /**
     * Strip height for draw; starts at 15, and on pointer devices update sets it to 20 on each
     * call and 0 when nothing is left to show.
     */
    public static int viewY;

    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isPositive(int i){
        return (i > 0);
    }

    private static boolean isAtLeast(int i, int i2){
        return (i >= i2);
    }

    private static boolean isEqual(int i, int i2){
        return (i == i2);
    }

    private static boolean isLess(int i, int i2){
        return (i < i2);
    }

    private static boolean isGreater(int i, int i2){
        return (i > i2);
    }

    private static boolean isNonNull(Object obj){
        return (obj != null);
    }

    private static boolean isZero(int i){
        return (i == 0);
    }

    private static boolean isNonZero(int i){
        return (i != 0);
    }

    private static void initConstants(){
        constants = new int[16];
        constants[0] = 0;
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
        entries = new ObjectList();
        limit = constants[8];
        // Starting in state 5 lets the first update pick up whatever is queued.
        state = constants[5];
        viewY = constants[15];
    }

    public static void clears() {
    }

    public static void navigate(String str, int scroll, BitmapFont font){
        boolean cancel = false;
        // A message equal to the line on screen or to the newest queued one is dropped.
        if (isNonNull(current) && isNonNull(current.text) && isNonZero(str.equals(current.text) ? 1 : 0)) {
            cancel = true;
        } else if (isPositive(entries.size()) && isNonZero(str.equals(((HistoryEntry) entries.lastElement()).text) ? 1 : 0)) {
            cancel = true;
        } else if (isAtLeast(str.length(), constants[4])) {
            // Messages sharing the same leading prefix are merged into one line
            int prefixEnd;
            String substring = str.substring(constants[0], constants[4]);
            // The line on screen takes merges only while sliding in or holding; once it scrolls
            // out, a match is tried against the newest queued entry instead.
            if (isNonNull(current) && isNonNull(current.text) && isLess(state, constants[7]) && isAtLeast(current.text.length(), constants[4]) && isNonZero(substring.equals(current.text.substring(constants[0], constants[4])) ? 1 : 0)) {
                prefixEnd = constants[13];
                // Starting at 7 is safe because characters 0 to 7 already match.
                while (isLess(prefixEnd, str.length()) && isLess(prefixEnd, current.text.length()) && isEqual(str.charAt(prefixEnd), current.text.charAt(prefixEnd))) {
                    prefixEnd++;
                }
                // Keeps the new text from the start of the word with the first differing
                // character: "You got 3 gold" on screen and "You got 5 wood" arriving stop the
                // loop at 8, the last space before it is at 7, giving "You got 3 gold, 5 wood".
                // With no space, lastIndexOf yields -1 and the whole string is kept.
                str = str.substring(str.lastIndexOf(' ', prefixEnd - 1) + 1, str.length());
                current.text += ", " + str;
                // Remeasured so the scroll-out in update uses the longer text.
                speed = current.view.measureWidth(current.text);
                // Restarts the hold so the lengthened line stays up for a full messageDuration
                // again; a line still sliding in keeps sliding.
                if (!isZero(state)) {
                    state = constants[8];
                }
                step = constants[0];
                cancel = true;
            } else if (isPositive(entries.size())) {
                String str2 = ((HistoryEntry) entries.lastElement()).text;
                if (isAtLeast(str2.length(), constants[4]) && isNonZero(substring.equals(str2.substring(constants[0], constants[4])) ? 1 : 0)) {
                    prefixEnd = constants[13];
                    while (isLess(prefixEnd, str.length()) && isLess(prefixEnd, str2.length()) && isEqual(str.charAt(prefixEnd), str2.charAt(prefixEnd))) {
                        prefixEnd++;
                    }
                    str = str.substring(str.lastIndexOf(' ', prefixEnd - 1) + 1, str.length());
                    ((HistoryEntry) entries.lastElement()).text = str2 + ", " + str;
                    cancel = true;
                }
            }
        }
        if (isZero(cancel ? 1 : 0)) {
            // The resting x is not set back for other widths.
            if (isEqual(GameCanvas.screenWidth, constants[14])) {
                limit = constants[9];
            }
            // The oldest is dropped once more than 10 wait, so the queue peaks at 11.
            if (isGreater(entries.size(), constants[3])) {
                entries.removeElementAt(constants[0]);
            }
            entries.addElement(new HistoryEntry(str, font, scroll));
        }
    }

    public static void update() {
        int speedTarget = constants[0];
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            viewY = constants[6];
        }
        if (isZero(state)) {
            // Eases toward limit by a third of the gap: from 240 to a limit of 2 it goes 161, 108,
            // 73 and so on. The snap at a gap under 3 is needed because at a gap of 2 or less the
            // integer step is 0 and offset would stop.
            offset += (limit - offset) / constants[7];
            if (isLess(offset - limit, constants[7])) {
                state = constants[8];
                offset = limit + constants[8];
                step = constants[0];
                return;
            }
        } else if (isEqual(state, constants[8])) {
            step += constants[9];
            // step must exceed messageDuration, so the hold lasts one call more than the duration.
            if (isGreater(step, GameConfig.messageDuration)) {
                state = constants[7];
                step = constants[0];
                return;
            }
        } else if (isEqual(state, constants[7])) {
            // Moves left 2 pixels while the text's right end is still at or past limit + screen
            // width - 160, then 6.
            speedTarget = isLess(offset + speed, (limit + GameCanvas.screenWidth) - constants[10]) ? constants[11] : constants[8];
            offset -= speedTarget;
            if (isLess(offset + speed, limit)) {
                state = constants[12];
                step = constants[0];
                return;
            }
        } else if (isEqual(state, constants[12])) {
            step += constants[9];
            // Pauses 11 calls before taking the next entry.
            if (isGreater(step, constants[3])) {
                state = constants[5];
                step = constants[0];
                return;
            }
        } else if (isEqual(state, constants[5])) {
            if (isPositive(entries.size())) {
                HistoryEntry entry = (HistoryEntry) entries.firstElement();
                entries.removeElementAt(constants[0]);
                // An entry equal to the line just shown is discarded and the state stays 5, so the
                // next call tries the one after it.
                if (!isNonNull(current) || isZero(entry.text.equals(current.text) ? 1 : 0)) {
                    current = entry;
                    speed = entry.view.measureWidth(current.text);
                    step = constants[0];
                    state = constants[0];
                    // A new line starts one screen width to the right and eases in.
                    offset = GameCanvas.screenWidth;
                    return;
                }
                return;
            }
            current = null;
            if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
                viewY = constants[0];
            }
        }
    }

    public static void draw(ScaledGraphics g) {
        int w = GameCanvas.screenWidth;
        if (isNonNull(current)) {
            g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(GameCanvas.hasPointer ? 1 : 0)) {
                // Without a pointer the background is a bevel box overhanging the left edge by 6
                // and the top by 4; with one it is a plain fill in color 0.
                BevelPainter.drawBevelBox(constants[1], constants[2], w + constants[3], viewY + constants[4], g);
            } else {
                g.setColor(constants[0]);
                g.fillRect(constants[0], constants[0], w, viewY);
            }
            // Cuts the text off at the strip's height plus 5 and at the screen edges as it slides.
            g.setClip(constants[0], constants[0], w, viewY + constants[5]);
            current.view.drawText(g, current.text, offset, constants[5], constants[0]);
        }
    }
}
