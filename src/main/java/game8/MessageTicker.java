/*
 * Shows short on-screen messages one at a time in a horizontal strip, using static state shared by
 * every caller. show and showText either merge a message into the entry on screen or the last
 * queued one through tryAppend, or append a new HistoryEntry to a bounded queue. update, called
 * once per frame, runs a phase machine over the current entry: ease in from the right edge, hold,
 * scroll left until the text has passed targetOffset, pause, then take the next queued entry. draw
 * paints the strip behind the current text and clips the text to it. cinitclone must have run
 * before any other member, since every method reads constants.
 */
package game8;

public final class MessageTicker {

    /**
     * Phase of update's machine; only the values tested there (zero, constants[8], constants[12],
     * constants[10], constants[16]) do anything, and the first matching branch wins.
     */
    private static int      state;
    /**
     * X of the current text's left edge, passed to drawText; it is set to the screen width when an
     * entry is taken, so the text starts beyond the right edge.
     */
    private static int      offset;
    /**
     * X where sliding text comes to rest, and the left limit that ends scrolling; show, showText
     * and draw (with a pointer) rewrite it.
     */
    private static int      targetOffset;
    /**
     * Pixel width of current.text in its own font; it must be measured again whenever that text
     * changes, as tryAppend does after a merge.
     */
    private static int      textWidth;
    /**
     * Frame counter for the hold and pause phases, reset on every phase change.
     */
    private static int      timer;
    private static int[]    constants;
    /**
     * Entry being shown; while it is null draw paints nothing.
     */
    private static HistoryEntry   current;
    /**
     * Height of the strip, used both for the background and for the text clip.
     */
    private static int      margin;
    /**
     * Pending entries in arrival order; update takes from the front, show and showText add at the
     * back.
     */
    private static ObjectList     queue;

    static {
        Static.regClass(77);
        // Builds constants and the queue before any method can run.
        cinitclone();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initConstants() {
        // constants
        constants = new int[21];
        constants[0] = 9 ^ 0x1E;
        constants[1] = ~0x1C09 & 0x1DCB;
        constants[2] = 90 + 9 - -2 + 29;
        constants[3] = ~0xE7A & 0xF7E;
        constants[4] = 0x32 ^ 0x62;
        constants[5] = (0x18 ^ 0x31) + (0x1F ^ 0x19) - -(0xC5 ^ 0x9B) + (0x11 ^ 0x2);
        constants[6] = 0x84 ^ 0x8E;
        constants[7] = 7 ^ 0x3B;
        constants[8] = "  ".length();
        constants[9] = (0xC9 ^ 0xAA) & ~(0xD8 ^ 0xBB);
        constants[10] = 0x51 ^ 0x55;
        constants[11] = 0x63 ^ 0x3D ^ (0xE2 ^ 0xB4);
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 0xB ^ 0x1F;
        constants[15] = 0x2D ^ 0x2B;
        constants[16] = 0x1B ^ 0x1E;
        constants[17] = (0xE4 ^ 0xC7) + (0x37 ^ 0x4C) - (0xE5 ^ 0xC0) + (0x15 ^ 0x12);
        constants[18] = 0x8C ^ 0x83 ^ (0xA9 ^ 0xA1);
        constants[19] = 0x17 ^ 0x54 ^ (0x19 ^ 0x6A);
        constants[20] = 147 + 63 - 85 + 36 ^ 120 + 39 - 134 + 127;
    }

	public static void show(String message, int playTime, BitmapFont font) {
		// A duplicate or merged message stops here, so nothing new is queued.
		if (isNonZero(tryAppend(message) ? 1 : 0)) {
			return;
		}
		// Only on a screen exactly constants[17] wide is the resting x moved; draw overwrites
		// targetOffset again on pointer devices.
		if (isEqual(GameCanvas.screenWidth, constants[17])) {
			targetOffset = constants[13];
		}
		// Drops the oldest waiting entry before adding, so with showText doing the same the queue
		// never grows past constants[6] + 1 entries.
		if (greaterThan(queue.size(), constants[6])) {
			queue.removeElementAt(constants[9]);
		}
		// The hold phase later compares its timer against this entry's scroll field.
		queue.addElement(new HistoryEntry(message, font, playTime));
	}

	public static void update() {
		int remaining;
		// Slide-in phase: each call covers a fixed fraction of the remaining gap, so motion slows
		// as the text nears its rest position.
		if (MessageTicker.isZero(MessageTicker.state)) {
			remaining = MessageTicker.targetOffset - MessageTicker.offset;
			MessageTicker.offset += remaining / constants[12];
			// Integer division can leave a gap that never closes, so once within constants[12]
			// pixels the offset is snapped and the hold phase begins.
			if (MessageTicker.lessThan(MessageTicker.offset
					- MessageTicker.targetOffset, constants[12])) {
				MessageTicker.offset = MessageTicker.targetOffset
						+ constants[8];
				MessageTicker.state = constants[8];
				MessageTicker.timer = constants[9];
			}
		} else if (MessageTicker.isEqual(MessageTicker.state, constants[8])) {
			// Hold phase: waits until timer exceeds current.scroll.
			++MessageTicker.timer;
			if (MessageTicker.greaterThan(MessageTicker.timer,
					MessageTicker.current.scroll)) {
				MessageTicker.state = constants[12];
				MessageTicker.timer = constants[9];
			}
		} else if (MessageTicker.isEqual(MessageTicker.state, constants[12])) {
			// Scroll phase: while the text's right end is inside the strip's right limit it moves
			// by constants[15] per call, otherwise by constants[8].
			if (MessageTicker.lessThan((MessageTicker.offset
					+ MessageTicker.textWidth),
					(((GameCanvas.screenWidth + MessageTicker.targetOffset)) - constants[14]))) {
				MessageTicker.offset -= constants[15];
			} else {
				MessageTicker.offset -= constants[8];
			}
			// Ends once the whole text has passed left of targetOffset.
			if (MessageTicker.lessThan(MessageTicker.offset
					+ MessageTicker.textWidth, MessageTicker.targetOffset)) {
				MessageTicker.state = constants[10];
				MessageTicker.timer = constants[9];
			}
		} else if (MessageTicker.isEqual(MessageTicker.state, constants[10])) {
			// Pause phase with an empty strip, lasting until timer exceeds constants[6].
			++MessageTicker.timer;
			if (MessageTicker.greaterThan(MessageTicker.timer,
					constants[6])) {
				MessageTicker.state = constants[16];
				MessageTicker.timer = constants[9];
			}
		} else if (MessageTicker.isEqual(MessageTicker.state, constants[16])) {
			// Fetch phase: with an empty queue current becomes null and the phase stays here,
			// which is what isIdle checks.
			if (MessageTicker.isPositive(MessageTicker.queue.size())) {
				HistoryEntry historyEntry = (HistoryEntry) MessageTicker.queue
						.firstElement();
				MessageTicker.queue.removeElementAt(constants[9]);
				// An entry repeating the current text is discarded without changing phase, so the
				// next call tries the following entry.
				if ((MessageTicker.isNotNull(MessageTicker.current))
						&& (MessageTicker.isNonZero(historyEntry.text
								.equals(MessageTicker.current.text) ? 1 : 0))) {
					return;
				}
				MessageTicker.current = historyEntry;
				MessageTicker.textWidth = MessageTicker.current.view
						.measureWidth(MessageTicker.current.text);
				MessageTicker.timer = constants[9];
				MessageTicker.state = constants[9];
				// The new text starts at the right screen edge and the first branch eases it
				// toward targetOffset.
				MessageTicker.offset = GameCanvas.screenWidth;
			} else {
				MessageTicker.current = null;
			}
		}
	}

    private static boolean isPositive(int amount) {
        return amount > 0;
    }

	// Returns true when the message is a duplicate or was merged into the current one
	private static boolean tryAppend(String candidate) {
		// A candidate equal to the text on screen is dropped.
		if ((MessageTicker.isNotNull(MessageTicker.current))
				&& (MessageTicker.isNotNull(MessageTicker.current.text))
				&& (MessageTicker.isNonZero(candidate
						.equals(MessageTicker.current.text) ? 1 : 0))) {
			return constants[13] != 0;
		}
		// A candidate equal to the newest queued text is dropped too; older queued entries are not
		// compared.
		if ((MessageTicker.isPositive(MessageTicker.queue.size()))
				&& (MessageTicker
						.isNonZero(candidate
								.equals(((HistoryEntry) MessageTicker.queue
										.lastElement()).text) ? 1 : 0))) {
			return constants[13] != 0;
		}
		// Candidates shorter than constants[11] are never merged; this also keeps the substring
		// calls below in range.
		if (MessageTicker.lessThan(candidate.length(), constants[11])) {
			return constants[9] != 0;
		}
		// Merges into the text on screen only while state is below constants[12] and both texts
		// share their first constants[11] characters.
		if ((MessageTicker.isNotNull(MessageTicker.current))
				&& (MessageTicker.isNotNull(MessageTicker.current.text))
				&& (MessageTicker.lessThan(
						MessageTicker.state,
						constants[12]))
				&& (MessageTicker.greaterOrEqual(
						MessageTicker.current.text.length(),
						constants[11]))
				&& (MessageTicker.isNonZero(candidate.substring(
						constants[9], constants[11]).equals(
						MessageTicker.current.text.substring(
								constants[9], constants[11])) ? 1 : 0))) {
			// Skips the shared prefix from constants[18], stopping at the first differing
			// character or at one within constants[19]..constants[20]. The remainder, from the start
			// of the word holding that character, is appended after ", ".
			int i = constants[18];
			while ((MessageTicker.lessThan(i, candidate.length()))
					&& (MessageTicker.lessThan(i,
							MessageTicker.current.text.length()))
					&& ((!MessageTicker.greaterOrEqual(candidate.charAt(i),
							constants[19])) || (MessageTicker
							.greaterThan(candidate.charAt(i),
									constants[20]))) && (MessageTicker
							.isEqual(candidate.charAt(i),
									(MessageTicker.current.text.charAt(i))))) {
				++i;
            }
            // Example: with current "Found: gold" and candidate "Found: wood", and the scan start
            // and prefix length before the differing word, the scan stops at 'w'; lastIndexOf
            // finds the space before it, so "wood" is taken and current becomes "Found: gold,
            // wood". With no space before i, lastIndexOf gives -1 and the whole candidate is
            // appended.
            String string = candidate.substring(candidate.lastIndexOf(' ', i - 1) + 1, candidate.length());
            current.text = new StringBuffer().append(current.text).append(", ").append(string).toString();
            textWidth = current.view.measureWidth(current.text);
            // Returns to the hold state with the timer cleared, so the extended text gets a full
            // hold time; a message still sliding in keeps sliding.
            if (!isZero(state)) {
                state = constants[ 8];
            }
            timer = constants[ 9];
            return constants[ 13] != 0;
        }
        String string;
        // Same merge against the newest queued entry; there is no phase test and no width update,
        // because that text is measured only when update takes it.
        if (isPositive(queue.size()) && greaterOrEqual((string = ((HistoryEntry) queue.lastElement()).text).length(), constants[ 11]) && isNonZero(candidate.substring(constants[ 9], constants[ 11]).equals(string.substring(constants[ 9], constants[ 11])) ? 1 : 0)) {
            int i = constants[ 18];
            while (lessThan(i, candidate.length()) && lessThan(i, string.length()) && (!greaterOrEqual(candidate.charAt(i), constants[ 19]) || greaterThan(candidate.charAt(i), constants[ 20])) && isEqual(candidate.charAt(i), string.charAt(i))) {
                ++i;
            }
            String string3 = candidate.substring(candidate.lastIndexOf(' ', i - 1) + 1, candidate.length());
            ((HistoryEntry) queue.lastElement()).text = new StringBuffer(String.valueOf(string)).append(", ").append(string3).toString();
            return constants[ 13] != 0;
        }
        // Anything else must be queued by the caller.
        return constants[ 9] != 0;
    }

    public static void draw(ScaledGraphics g) {
        // n is the strip's left x, n2 its top y and n3 its width.
        int n = targetOffset;
        int n2 = GameCanvas.screenHeight - constants[ 0];
        int n3 = GameCanvas.screenWidth;
        // Pointer devices get a bevelled box whose layout depends on whether the screen is at
        // least constants[1] wide.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
            if (greaterOrEqual(GameCanvas.screenWidth, constants[ 1])) {
                n = constants[ 2];
                n3 = GameCanvas.screenWidth - constants[ 3];
            } else {
                n = constants[ 4];
                n3 = GameCanvas.screenWidth - constants[ 5] - constants[ 6];
            }
            n2 = GameCanvas.screenHeight - constants[ 7];
            // Moves the slide-in rest point to follow the box, so update aims text at the box
            // edge.
            targetOffset = n + constants[ 8];
        }
        // Painted only when there is a current entry and no dialog, or a dialog whose second is
        // null.
        if (isNotNull(current) && (!isNotNull(GameCanvas.dialog) || isNull(GameCanvas.dialog.second))) {
            // Resets the clip to the full screen first so the background is not cut by a clip left
            // from earlier drawing.
            g.setClip(constants[ 9], constants[ 9], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
                BevelPainter.drawBevelBox(n, n2 - constants[ 10], n3 + constants[ 6], margin + constants[ 11], g);
            } else {
                g.setColor(constants[ 9]);
                g.fillRect(n - constants[ 8], n2, n3 + constants[ 8], margin);
            }
            // Text outside the strip, such as the part still sliding in or already scrolled past,
            // is clipped away.
            g.setClip(n, n2, n3, margin);
            current.view.drawText(g, current.text, offset, n2 + constants[ 12], constants[ 9]);
        }
    }

    private static boolean isNonZero(int flag) {
        return flag != 0;
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    public static void cinitclone() {
        // constants must exist before the fields below are set from it.
        initConstants();
        queue = new ObjectList();
        // Starts in the fetch phase, so the first update pulls from the queue.
        state = constants[ 16];
        targetOffset = constants[ 8];
        margin = constants[ 14];
    }

    /**
     * Same path as show, but the entry is built from the text alone.
     */
    public static void showText(String string) {
        if (isNonZero(tryAppend(string) ? 1 : 0)) {
            return;
        }
        if (isEqual(GameCanvas.screenWidth, constants[ 17])) {
            targetOffset = constants[ 13];
        }
        if (greaterThan(queue.size(), constants[ 6])) {
            queue.removeElementAt(constants[ 9]);
        }
        queue.addElement(new HistoryEntry(string));
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean greaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean lessThan(int first, int second) {
        return first < second;
    }

    public static boolean isIdle() {
        // True only when update is in the fetch phase and nothing is waiting.
        if (isEqual(state, constants[ 16]) && isZero(queue.size())) {
            return constants[ 13] != 0;
        }
        return constants[ 9] != 0;
    }

    public static void clears() {
        // empty
    }
}
