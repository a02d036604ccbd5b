/*
 * Runs a one-line notice ticker whose state is all static and shared by the whole game. enqueue
 * merges new text into a matching notice or appends it to addQueue. update moves one notice at a
 * time through slide-in, hold, scroll-out and pause states, and draw paints the current notice
 * clipped to its strip. update and draw share xpos, noticeLen and expectXpos; on touch devices
 * draw sets the resting x that update slides toward. isIdle reports when nothing is shown or
 * waiting.
 */
package game4;

public final class NoticeQueue {

    private static int[] constants;
    /**
     * Tick counter for the hold and pause states, reset to 0 on each state change.
     */
    private static int waitTimer;
    /**
     * Starts at 5, so the first update pulls a notice from the queue.
     */
    private static int animState;
    private static SyncVector addQueue;
    private static HistoryEntry currNotice;
    /**
     * Pixel width of currNotice's text in its font, remeasured whenever that text changes.
     */
    private static int noticeLen;
    private static int xpos;
    /**
     * Resting x of the notice. It is 2 at start, 1 once a notice is enqueued on a 128-wide screen,
     * and the strip's x + 2 after a draw on touch devices.
     */
    private static int expectXpos;
    private static int txtHeight;


    private static final void initConstants()
        {
        constants = new int[0x15];
        constants[(0x0)] = 23;
        constants[(0x1)] = 450;
        constants[(0x2)] = 130;
        constants[(0x3)] = 260;
        constants[(0x4)] = 80;
        constants[(0x5)] = 160;
        constants[(0x6)] = 10;
        constants[(0x7)] = 60;
        constants[(0x8)] = 2;
        constants[(0x9)] = 0;
        constants[(0xa)] = 4;
        constants[(0xb)] = 8;
        constants[(0xc)] = 3;
        constants[(0xd)] = 1;
        constants[(0xe)] = 20;
        constants[(0xf)] = 6;
        constants[0x10] = 5;
        constants[0x11] = 128;
        constants[0x12] = 7;
        constants[0x13] = '0';
        constants[0x14] = '9';
        }


    public final static void cinitclone()
        {
        initConstants();
        addQueue = new SyncVector();
        animState = constants[0x10];
        expectXpos = constants[0x8];
        txtHeight = constants[0xe];
        }


    static {
        Static.regClass(77);
        cinitclone() ;
    }


    // Returns true when the text is a repeat of a shown or queued notice,
    // or has been merged into one sharing its first characters.
    private final static boolean addNotice( String text )
        {
        if (currNotice != null && currNotice.text != null && text.equals(currNotice.text))
            {
            return true;
            }
        if (addQueue.size() > 0 && text.equals(((HistoryEntry)addQueue.lastElement()).text))
            {
            return true;
            }
        // Texts under 8 characters are never merged, since the merge test compares the first 8
        // characters.
        if (text.length() < constants[0xb])
            {
            return false;
            }
        // Merges into the shown notice only while it is sliding in or held (state below 3) and
        // both texts share the first 8 characters.
        if (currNotice != null && currNotice.text != null &&
                animState < constants[0xc] &&
                currNotice.text.length() >= constants[0xb] &&
                text.substring(constants[0x9], constants[0xb]).equals(
                        currNotice.text.substring(constants[0x9], constants[0xb])))
            {
            // skip the common part up to the first digit
            int reginIdx = constants[0x12];
            while ((reginIdx < text.length()) &&
                    (reginIdx < currNotice.text.length()) &&
                    (text.charAt(reginIdx) < constants[0x13] ||
                      text.charAt(reginIdx) > constants[0x14]) &&
                    text.charAt(reginIdx) == currNotice.text.charAt(reginIdx))
                {
                reginIdx++;
                }
            // The tail starts after the last space before the stop index, or at 0 if there is
            // none. For example, shown "You found 5 gold" and new "You found 3 wood" stop at the
            // digit at index 10; the space at 9 gives "3 wood", producing "You found 5 gold, 3
            // wood".
            String appendText = text.substring(text.lastIndexOf(' ', reginIdx - 1) + 1, text.length());
            currNotice.text = new StringBuffer().append(currNotice.text).append(", ").append(appendText).toString();
            // Remeasured so the slide and scroll use the longer width.
            noticeLen = currNotice.state.measure(currNotice.text);
            // A merge puts a held notice back to the start of its hold, restarting the full hold
            // time; a notice still sliding in keeps sliding.
            if (animState != 0)
                {
                animState = constants[0x8];
                }
            waitTimer = constants[0x9];
            return true;
            }
        String lastText;
        // Otherwise merges into the newest queued entry by the same prefix rule, whatever the
        // animation state. Its width is measured later, when update takes it.
        if (addQueue.size() > 0 &&
                (lastText = ((HistoryEntry)addQueue.lastElement()).text).length() >= constants[0xb] &&
                text.substring(constants[0x9], constants[0xb]).equals(
                        lastText.substring(constants[0x9], constants[0xb])))
            {
            int reginIdx = constants[0x12];
            while ((reginIdx < text.length()) &&
                    (reginIdx < lastText.length()) &&
                    (text.charAt(reginIdx) < constants[0x13] ||
                      text.charAt(reginIdx) > constants[0x14]) &&
                    text.charAt(reginIdx) == lastText.charAt(reginIdx))
                {
                reginIdx++;
                }
            String appendText = text.substring(text.lastIndexOf(' ', reginIdx - 1) + 1, text.length());
            ((HistoryEntry)addQueue.lastElement()).text =
                    new StringBuffer(String.valueOf(lastText)).append(", ").append(appendText).toString();
            return true;
            }
        return false;
        }


    public final static void enqueue( String text, int duration, BitmapFont font )
        {
        if (!addNotice(text))
            {
            if (GameScreen.screenWidth == constants[0x11])
                {
                expectXpos = constants[0xd];
                }
            // With more than 10 entries waiting, the oldest is dropped first, so at most 11 ever
            // wait.
            if (addQueue.size() > constants[0x6])
                {
                addQueue.removeElementAt(constants[0x9]);
                }
            addQueue.addElement(new HistoryEntry(text, font, duration));
            }
        }


    public final static void clears()
        {
        }


    public final static void enqueue( String text )
        {
        if (!addNotice(text))
            {
            if (GameScreen.screenWidth == constants[0x11])
                {
                expectXpos = constants[0xd];
                }
            if (addQueue.size() > constants[0x6])
                {
                addQueue.removeElementAt(constants[0x9]);
                }
            // Same as the three-argument enqueue, but the entry is built from the text alone.
            addQueue.addElement(new HistoryEntry(text));
            }
        }


    public final static boolean isIdle()
        {
        // True only between notices in state 5 with nothing queued; a notice still shown or
        // pausing counts as busy.
        return animState == constants[0x10] && addQueue.size() == 0;
        }


    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued notice.
    public final static void update()
        {
        if (animState == 0)
            {
            // Each tick closes a third of the gap, truncated. On a 240-wide screen with target 2,
            // x goes 240, 161, 108 and so on until it is less than 3 right of the target, then
            // snaps to target + 2.
            if ((xpos += (expectXpos - xpos) / constants[0xc]) - expectXpos < constants[0xc])
                {
                xpos = expectXpos + constants[0x8];
                animState = constants[0x8];
                waitTimer = constants[0x9];
                }
            }
        else if (animState == constants[0x8])
            {
            // The notice is held until waitTimer exceeds its duration, which takes duration + 1
            // ticks.
            if ((waitTimer += constants[0xd]) > currNotice.duration)
                {
                animState = constants[0xc];
                waitTimer = constants[0x9];
                }
            }
        else if (animState == constants[0xc])
            {
            // While the text's right end lies left of the right edge less 20, it moves 6 px per
            // tick, otherwise 2. Long text therefore crawls until its end comes into view.
            if (xpos + noticeLen < expectXpos + GameScreen.screenWidth - constants[0xe])
                {
                xpos -= constants[0xf];
                }
            else
                {
                xpos -= constants[0x8];
                }
            // Leaves scroll-out once the whole text has passed the resting x.
            if (xpos + noticeLen < expectXpos)
                {
                animState = constants[0xa];
                waitTimer = constants[0x9];
                }
            }
        else if (animState == constants[0xa])
            {
            // Pauses 11 ticks between notices.
            if ((waitTimer += constants[0xd]) > constants[0x6])
                {
                animState = constants[0x10];
                waitTimer = constants[0x9];
                }
            }
        else if (animState == constants[0x10])
            {
            if (addQueue.size() > 0)
                {
                HistoryEntry next = (HistoryEntry)addQueue.firstElement();
                addQueue.removeElementAt(constants[0x9]);
                // A queued copy of the shown text is discarded; the state stays 5, so the next
                // entry is tried on the next tick.
                if (currNotice != null && next.text.equals(currNotice.text))
                    {
                    return;
                    }
                currNotice = next;
                noticeLen = next.state.measure(currNotice.text);
                waitTimer = constants[0x9];
                animState = constants[0x9];
                xpos = GameScreen.screenWidth;
                }
            else
                {
                // With nothing queued, the current notice is cleared so draw paints nothing.
                currNotice = null;
                }
            }
        }


    public final static void draw( ScaledGraphics g )
        {
        int x = expectXpos;
        int y = GameScreen.screenHeight - constants[0x0];
        int width = GameScreen.screenWidth;
        // On touch devices the strip is raised to 60 above the bottom. Screens 450 or wider keep
        // 130 on each side, others 80 on the left and 90 on the right.
        if (GameScreen.isTouchDevice)
            {
            if (GameScreen.screenWidth >= constants[0x1])
                {
                x = constants[0x2];
                width = GameScreen.screenWidth - constants[0x3];
                }
            else
                {
                x = constants[0x4];
                width = GameScreen.screenWidth - constants[0x5] - constants[0x6];
                }
            y = GameScreen.screenHeight - constants[0x7];
            expectXpos = x + constants[0x8];
            }
        // Hidden while an active menu has a left entry.
        if ((currNotice != null) &&
                (GameScreen.activeMenu == null ||
                  GameScreen.activeMenu.leftChild == null))
            {
            g.setClip(constants[0x9], constants[0x9], GameScreen.screenWidth,
                    GameScreen.screenHeight);
            if (GameScreen.isTouchDevice)
                {
                FrameDrawer.drawHighlightedPanel(x, y - constants[0xa],
                        width + constants[0x6], txtHeight + constants[0xb],
                        g);
                }
            else
                {
                g.setColor(constants[0x9]);
                g.fillRect(x - constants[0x8], y, width + constants[0x8],
                        txtHeight);
                }
            // Clips to the strip so text still sliding in or scrolling out is cut at its edges.
            g.setClip(x, y, width,
                    txtHeight);
            currNotice.state.drawText(g, currNotice.text, xpos,
                    y + constants[0xc], constants[0x9]);
            }
        }
}
