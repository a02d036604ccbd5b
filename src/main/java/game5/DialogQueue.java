/*
 * Keeps a static queue of message lines and shows one line at a time in a strip near the bottom of
 * the screen: it scrolls in from the right, holds, then scrolls out to the left. enqueueText and
 * enqueue add a line unless tryAppend drops it as a repeat or merges its text into the shown or
 * last queued line. The queue holds at most 11 lines and drops the oldest first. update must run
 * once per frame to step the state machine. draw paints the current line in a layout that depends
 * on pointer support, and isIdle reports when the machine is waiting and nothing is queued.
 */
package game5;

public final class DialogQueue 
{
	/**
	 * Current x of the text; it moves from screenWidth toward targetX while sliding in, then
	 * leftward while scrolling out.
	 */
	private static int scrollX;
	private static int state;
	/**
	 * Left edge of the text strip: 2 by default, 1 on a 128-wide screen once a line is added, or k
	 * + 2 from draw on pointer screens.
	 */
	private static int targetX;
	/**
	 * Strip height in pixels, 20.
	 */
	private static int baseY;
	private static DialogLine current;
	/**
	 * Frame counter for the hold and pause states, reset to 0 at each state change.
	 */
	private static int frames;
	private static SyncVector queue;
	/**
	 * Measured width of current.text, measured again when text is merged into it.
	 */
	private static int textWidth;
	private static int[] c;

	static
	{
		Static.regClass(77);
		cinitclone();
	}
	
	private static void initConstants()
	{
        c = (new int[21]);
        c[1] = 450;
        c[4] = 80;
        c[7] = 60;
        c[10] = 4;
        c[16] = 5;
        c[13] = 1;
        c[19] = 48;
        c[9] = 0;
        c[18] = 7;
        c[0] = 23;
        c[5] = 160;
        c[15] = 6;
        c[3] = 260;
        c[17] = 128;
        c[6] = 10;
        c[2] = 130;
        c[14] = 20;
        c[11] = 8;
        c[20] = 57;
        c[12] = 3;
        c[8] = 2;
   	}   	

    public static void cinitclone()
    {
    	initConstants();
    	
        queue = new SyncVector();
        // Starting in state 5 makes the first update pull a line from the queue.
        state = c[16];
        targetX = c[8];
        baseY = c[14];
    }

    public static void enqueueText(String s)
    {
        if (isZero(tryAppend(s) ? 1 : 0))
        {
            if (equalInts(GameCanvas.screenWidth, c[17]))
            {
                targetX = c[13];
            }
            // Keeps at most 11 lines: when the queue already holds 11, the oldest is dropped
            // before the new one is added.
            if (greaterThan(queue.size(), c[6]))
            {
                queue.removeElementAt(c[9]);
            }
            queue.addElement(new DialogLine(s));
        }
    }

    public static void enqueue(String s, int i, BitmapFont font)
    {
        if (isZero(tryAppend(s) ? 1 : 0))
        {
            if (equalInts(GameCanvas.screenWidth, c[17]))
            {
                targetX = c[13];
            }
            if (greaterThan(queue.size(), c[6]))
            {
                queue.removeElementAt(c[9]);
            }
            queue.addElement(new DialogLine(s, font, i));
        }
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next line
    public static void update()
    {
        if (isZero(state))
        {
            // Eases in by a third of the remaining gap each frame; once the gap is under 3 the
            // integer step would be 0, so the text snaps to targetX + 2 and the hold begins.
            // Example: screenWidth 240 and targetX 2 give 240, 161, 108, and so on.
            scrollX += (targetX - scrollX) / c[12];
            if (lessThan(scrollX - targetX, c[12]))
            {
                scrollX = targetX + 2;
                state = c[8];
                frames = c[9];
                return;
            }
        } 
        else if (equalInts(state, c[8]))
        {
            frames += c[13];
            // The hold lasts current.duration + 1 frames, because the check is strictly greater.
            if (greaterThan(frames, current.duration))
            {
                state = c[12];
                frames = c[9];
            } 
            else
            {
                return;
            }
        } 
        else if (equalInts(state, c[12]))
        {
            // Scrolls 6 pixels per frame once the text's right end is more than 20 pixels inside
            // the strip's right side, and 2 pixels while it still reaches past that point, so long
            // text moves slowly until its end comes into view.
            if (lessThan(scrollX + textWidth, targetX + GameCanvas.screenWidth - c[14]))
            {
                scrollX -= c[15];
            } 
            else
            {
                scrollX -= c[8];
            }
            // The line is gone once its right end passes targetX; a pause of 11 frames follows
            // before the next line.
            if (lessThan(scrollX + textWidth, targetX))
            {
                state = c[10];
                frames = c[9];
            } 
            else
            {
                return;
            }
        } 
        else if (equalInts(state, c[10]))
        {
            frames += c[13];
            if (greaterThan(frames, c[6]))
            {
                state = c[16];
                frames = c[9];
            } 
            else
            {
                return;
            }
        } 
        else if (equalInts(state, c[16]))
        {
            if (isPositive(queue.size()))
            {
                DialogLine dialogline = (DialogLine)queue.firstElement();
                queue.removeElementAt(c[9]);
                // A queued line equal to the one just shown is discarded; the state stays 5, so
                // the next update looks at the following line.
                if (isNonNull(current) && isNonZero(dialogline.text.equals(current.text) ? 1 : 0))
                {
                    return;
                }
                textWidth = dialogline.style.measure(dialogline.text);
                current = dialogline;
                state = c[9];
                frames = c[9];
                // Width is measured here. The new line enters from the right screen edge.
                scrollX = GameCanvas.screenWidth;
            } 
            else
            {
                // With nothing queued, current becomes null, which stops draw from painting the
                // strip.
                current = null;
            }
        }
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    // Returns true when the text is a duplicate or was merged into a line sharing its first 8 characters
    private static boolean tryAppend(String s)
    {
        // Exact repeats of the shown line or of the last queued line are dropped.
        if (isNonNull(current) && isNonNull(current.text) && isNonZero(s.equals(current.text) ? 1 : 0))
        {
            return c[13] != 0;
        }
        if (isPositive(queue.size()) && isNonZero(s.equals(((DialogLine)queue.lastElement()).text) ? 1 : 0))
        {
            return c[13] != 0;
        }
        // Texts shorter than 8 characters are never merged, because the prefix comparison needs 8
        // characters.
        if (lessThan(s.length(), c[11]))
        {
            return c[9] != 0;
        }
        // Text is merged into the shown line only while it slides in or holds (state below 3), so
        // a line already scrolling out is never extended.
        if (isNonNull(current) && isNonNull(current.text) && lessThan(state, c[12]) && atLeast(current.text.length(), c[11]) && isNonZero(s.substring(c[9], c[11]).equals(current.text.substring(c[9], c[11])) ? 1 : 0))
        {
            int i;
            // Scans from index 7 while both texts match and the character code is outside 48 to
            // 57, then keeps s from the start of the word that holds the stopping point. Example:
            // current "You got 3 coins" and s "You got 5 coins" stop at 8 on '5'; lastIndexOf(' ',
            // 7) is 7, so ", 5 coins" is appended.
            for (i = c[18]; lessThan(i, s.length()) && lessThan(i, current.text.length()) && (!atLeast(s.charAt(i), c[19]) || greaterThan(s.charAt(i), c[20])) && equalInts(s.charAt(i), current.text.charAt(i)); i++) { }
            current.text = (new StringBuffer()).append(current.text).append(", ").append(s.substring(s.lastIndexOf(' ', i - 1) + 1, s.length())).toString();
            // The width must be measured again here because the scroll-out in update depends on
            // textWidth.
            textWidth = current.style.measure(current.text);
            // Restart the hold so the added text gets a full display time; a line still sliding
            // in keeps sliding.
            if (!isZero(state))
            {
                state = c[8];
            }
            frames = c[9];
            return c[13] != 0;
        }
        if (isPositive(queue.size()))
        {
            DialogLine last = (DialogLine)queue.lastElement();
            String s1 = last.text;
            // Same prefix merge against the newest queued line; no width is measured because
            // update measures it when the line is taken.
            if (atLeast(s1.length(), c[11]) && isNonZero(s.substring(c[9], c[11]).equals(s1.substring(c[9], c[11])) ? 1 : 0))
            {
                int j;
                for (j = c[18]; lessThan(j, s.length()) && lessThan(j, s1.length()) && (!atLeast(s.charAt(j), c[19]) || greaterThan(s.charAt(j), c[20])) && equalInts(s.charAt(j), s1.charAt(j)); j++) { }
                last.text = (new StringBuffer(String.valueOf(s1))).append(", ").append(s.substring(s.lastIndexOf(' ', j - 1) + 1, s.length())).toString();
                return c[13] != 0;
            } else
            {
                return c[9] != 0;
            }
        }
        return c[9] != 0;
    }

    public static void draw(ScaledGraphics g)
    {
        int k = targetX;
        // Default layout: the strip sits 23 pixels above the bottom, spans the full screen width
        // and starts at targetX.
        int i = GameCanvas.screenHeight - c[0];
        int j = GameCanvas.screenWidth;
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0))
        {
            // On pointer screens the strip is inset; example: width 480 gives k 130 and j 220, and
            // targetX becomes 132 so later lines settle inside the strip.
            if (atLeast(GameCanvas.screenWidth, c[1]))
            {
                k = c[2];
                j = GameCanvas.screenWidth - c[3];
            } else
            {
                k = c[4];
                j = (GameCanvas.screenWidth - c[5]) - c[6];
            }
            i = GameCanvas.screenHeight - c[7];
            targetX = k + c[8];

        }
        // Drawn only while a line is current and the current screen, if there is one, has no
        // second child.
        if (isNonNull(current) && (!isNonNull(GameCanvas.currentScreen) || isNull(GameCanvas.currentScreen.secondChild)))
        {
            // The clip is opened to the whole screen to draw the background, then narrowed to the
            // strip so the scrolling text is cut at its edges.
            g.setClip(c[9], c[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isNonZero(GameCanvas.hasPointer ? 1 : 0))
            {
            	WindowPainter.drawFramedBox(k, i - c[10], j + c[6], baseY + c[11], g);
            } 
            else
            {
                g.setColor(c[9]);
                g.fillRect(k - c[8], i, j + c[8], baseY);
            }
            g.setClip(k, i, j, baseY);
            current.style.drawString(g, current.text, scrollX, i + c[12], c[9]);
        }
    }

    public static boolean isIdle()
    {
        // True only when the machine is waiting for a line and none is queued; a line being shown
        // keeps it false.
        if (equalInts(state, c[16]) && isZero(queue.size()))
        {
            return c[13] != 0;
        } 
        else
        {
            return c[9] != 0;
        }
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean greaterThan(int i, int j)
    {
        return i > j;
    }

    public static void clears()
    {
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean atLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean equalInts(int i, int j)
    {
        return i == j;
    }

    private static boolean isNonNull(Object obj)
    {
        return obj != null;
    }

    private static boolean lessThan(int i, int j)
    {
        return i < j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }
}
