/**
 * Runs a single message strip near the bottom of the screen. Messages are queued by enqueue or
 * enqueueTimed, update moves one entry at a time through its phases each frame, and render draws
 * the shown entry clipped to the strip. All state is static, so every caller shares one ticker.
 * New text that repeats or extends the shown or last queued entry is folded into it by tryMerge
 * instead of being queued again. On pointer screens render also sets targetX, which update uses as
 * the slide target, so the last render's layout drives the following frames.
 */
public final class MessageTicker {

    /**
     * Height of the strip; both the background and the text clip use it.
     */
    private static int marginY;

    /**
     * Pending entries, oldest first: update takes from the front and enqueue adds at the end.
     */
    private static SyncVector queue;

    /**
     * Entry being shown; while it is null, render draws nothing.
     */
    private static PageEntry current;

    private static int phase;
    /**
     * x where the current text starts; it begins at screenWidth and moves left.
     */
    private static int slideOffset;
    /**
     * Pixel width of current.text, kept in step by update and by merges so that the scroll-out end
     * test uses the real width.
     */
    private static int pendingWidth;
    /**
     * Frame counter for the hold and pause phases, reset to constants[9] at each phase change.
     */
    private static int frameCount;
    private static int targetX;

    private static int[] constants;

    static {
        Static.regClass(77);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 9 ^ 0x1E;
        constants[1] = ~0x1C09 & 0x1DCB;
        constants[2] = 90 + 9 - -2 + 29;
        constants[3] = ~0xE7A & 0xF7E;
        constants[4] = 0x32 ^ 0x62;
        constants[5] = (0x18 ^ 0x31) + (0x1F ^ 0x19) - -(0xC5 ^ 0x9B) + (0x11 ^ 2);
        constants[6] = 0x89 ^ 0x83;
        constants[7] = 7 ^ 0x3B;
        constants[8] = "  ".length();
        constants[9] = (172 ^ 187) & ~(213 ^ 202);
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
        constants[20] = (147 + 63 - 85 + 36) ^ (120 + 39 - 134 + 127);
    }

    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        // Starts in the take-next phase so the first update pulls from the queue.
        phase = constants[16];
        targetX = constants[8];
        marginY = constants[14];
    }

    public static void clears() {
    }

    public static void enqueue(String text) {
        if (isZero(tryMerge(text) ? 1 : 0)) {
            // A screen exactly constants[17] wide uses a slide target of one pixel.
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                targetX = constants[13];
            }

            // When more than constants[6] entries wait, the entry at constants[9] is dropped
            // before adding; that is the index update pops from.
            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new PageEntry(text));
        }
    }

    public static void enqueueTimed(String text, int holdFrames, BitmapFont font) {
        if (isZero(tryMerge(text) ? 1 : 0)) {
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                targetX = constants[13];
            }

            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            // Same as enqueue, but the entry is built with the given font and holdFrames.
            queue.addElement(new PageEntry(text, font, holdFrames));
        }
    }

    // Phases: slide in, hold, scroll out, pause, then take the next queued entry.
    public static void update() {
        if (isZero(phase)) {
            // Eases toward targetX by a third of the remaining gap, using integer division. With
            // targetX 2 and a 240-pixel start, the steps go 240, 161, 108 and so on. The snap
            // below is needed because the step becomes zero once the gap is under three.
            slideOffset += (targetX - slideOffset) / constants[12];
            if (isLess(slideOffset - targetX, constants[12])) {
                slideOffset = targetX + constants[8];
                phase = constants[8];
                frameCount = constants[9];
            }
        } else if (isEqual(phase, constants[8])) {
            ++frameCount;
            // Hold lasts until frameCount passes the entry's scrollY, so each entry sets its own
            // still time.
            if (isGreater(frameCount, current.scrollY)) {
                phase = constants[12];
                frameCount = constants[9];
            }
        } else if (isEqual(phase, constants[12])) {
            // Once the text's right end is inside the strip (before targetX + screenWidth -
            // constants[14]), the text moves constants[15] pixels per frame; before that, it moves
            // two pixels per frame.
            if (isLess(slideOffset + pendingWidth, targetX + GameScreen.screenWidth - constants[14])) {
                slideOffset -= constants[15];
            } else {
                slideOffset -= constants[8];
            }

            // Scroll-out ends when the text's right edge passes targetX, that is, when the text
            // has fully left the strip.
            if (isLess(slideOffset + pendingWidth, targetX)) {
                phase = constants[10];
                frameCount = constants[9];
            }
        } else if (isEqual(phase, constants[10])) {
            ++frameCount;
            // Pause ends once frameCount exceeds constants[6].
            if (isGreater(frameCount, constants[6])) {
                phase = constants[16];
                frameCount = constants[9];
            }
        } else if (isEqual(phase, constants[16])) {
            if (isPositive(queue.size())) {
                PageEntry next = (PageEntry) queue.firstElement();
                queue.removeElementAt(constants[9]);
                // A head entry equal to the shown text is discarded, current and phase stay as
                // they are, and the next update pops the following entry.
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }

                current = next;
                pendingWidth = next.font.textWidth(current.text);
                frameCount = constants[9];
                phase = constants[9];
                // The new entry starts at the right screen edge and slides in from there.
                slideOffset = GameScreen.screenWidth;
            } else {
                // With nothing queued, current becomes null and render stops drawing the strip.
                current = null;
            }
        }

    }

    // Returns true when the text is a duplicate or was appended to the shown or last queued entry
    // that starts with the same characters.
    private static boolean tryMerge(String text) {
        String lastText;
        if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
            return constants[13] != 0;
        } else if (isPositive(queue.size()) && isNonZero(text.equals(((PageEntry) queue.lastElement()).text) ? 1 : 0)) {
            return constants[13] != 0;
        } else if (isLess(text.length(), constants[11])) {
            return constants[9] != 0;
        } else if (isNotNull(current) && isNotNull(current.text) && isLess(phase, constants[12]) && isAtLeast(current.text.length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0)) {
            int pos;
            // Scans from constants[18] while both texts have the same character outside
            // constants[19]..constants[20]. pos ends at the first difference, at the first
            // character in that range, or at the end of the shorter text.
            for (pos = constants[18]; isLess(pos, text.length()) && isLess(pos, current.text.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20])) && isEqual(text.charAt(pos), current.text.charAt(pos)); ++pos) {
            }

            // The suffix starts at the word holding pos - 1: if text's last space before pos is at
            // index 9, the suffix is text from index 10, and with no space it is the whole text.
            String suffix = text.substring(text.lastIndexOf(' ', pos - 1) + 1, text.length());
            StringBuffer merged = new StringBuffer();
            current.text = merged.append(current.text).append(", ").append(suffix).toString();
            // Recomputed so the scroll-out end test covers the longer text.
            pendingWidth = current.font.textWidth(current.text);
            // The merged entry goes back to hold with frameCount 0, so it stays on screen for a
            // full hold again; one still sliding in keeps sliding.
            if (!isEqual(phase, constants[9])) {
                phase = constants[8];
            }
            frameCount = constants[9];
            return constants[13] != 0;
        } else if (isPositive(queue.size()) && isAtLeast((lastText = ((PageEntry) queue.lastElement()).text).length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11])) ? 1 : 0)) {
            int pos;
            for (pos = constants[18]; isLess(pos, text.length()) && isLess(pos, lastText.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20])) && isEqual(text.charAt(pos), lastText.charAt(pos)); ++pos) {
            }

            String suffix = text.substring(text.lastIndexOf(' ', pos - 1) + 1, text.length());
            StringBuffer merged = new StringBuffer(String.valueOf(lastText));
            ((PageEntry) queue.lastElement()).text = merged.append(", ").append(suffix).toString();
            return constants[13] != 0;
        } else {
            return constants[9] != 0;
        }
    }

    public static void render(ScaledGraphics g) {
        int x = targetX;
        // Without a pointer, the strip spans the full width from targetX and sits constants[0]
        // above the bottom.
        int y = GameScreen.screenHeight - constants[0];
        int width = GameScreen.screenWidth;
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            if (isAtLeast(GameScreen.screenWidth, constants[1])) {
                x = constants[2];
                width = GameScreen.screenWidth - constants[3];
            } else {
                x = constants[4];
                width = GameScreen.screenWidth - constants[5] - constants[6];
            }

            y = GameScreen.screenHeight - constants[7];
            // On pointer screens the slide target is set two pixels inside the panel, and update
            // then uses it for sliding in and for the scroll-out end.
            targetX = x + constants[8];
        }

        // The strip is drawn only while an entry is shown and the current screen, if any, has no
        // leftChild.
        if (isNotNull(current) && (!isNotNull(GameScreen.currentScreen) || isNull(GameScreen.currentScreen.leftChild))) {
            g.setClip(constants[9], constants[9], GameScreen.screenWidth, GameScreen.screenHeight);
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                Painter.drawPanel(x, y - constants[10], width + constants[6], marginY + constants[11], g);
            } else {
                g.setColor(constants[9]);
                g.fillRect(x - constants[8], y, width + constants[8], marginY);
            }

            // Clips to the strip so text sliding in from screenWidth or passing targetX is cut at
            // the strip edges.
            g.setClip(x, y, width, marginY);
            current.font.drawText(g, current.text, slideOffset, y + constants[12], constants[9]);
        }

    }

    public static boolean isIdle() {
        // True only when waiting in the take-next phase with an empty queue; an entry in any other
        // phase counts as busy.
        return isEqual(phase, constants[16]) && isZero(queue.size()) ? constants[13] != 0 : constants[9] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }
}
