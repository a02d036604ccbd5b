/*
 * Runs a one-line message ticker from static state. enqueue and enqueueText add messages to a FIFO
 * queue, merging a message that repeats or extends the one on show or the last queued one. update
 * moves one message at a time through scroll-in, hold, scroll-out and pause. draw paints the
 * current message at scrollPos inside a strip near the bottom of the screen, except while the
 * current screen has a menu panel. On touch screens draw also moves targetPos, the x where
 * scroll-in stops, so update's target follows the strip that draw places.
 */
package game2;

public final class MessageBox
{    
    // 0: scroll in, 2: hold, 3: scroll out, 4: pause, 5: idle
    private static int state;
    /**
     * X of the current text's left edge; it starts at screenWidth and moves left.
     */
    private static int scrollPos;
    /**
     * Scroll-in stop x: 2 by default, 1 on screens 128 px wide, and the strip's left + 2 on touch
     * screens.
     */
    private static int targetPos;
    /**
     * Pixel width of the current text, measured again whenever text is merged into it.
     */
    private static int textWidth;
    /**
     * Counts updates in the hold and pause states.
     */
    private static int timer;
    private static HistoryEntry current;
    /**
     * Strip height in pixels.
     */
    private static int boxHeight;
    private static SyncVector queue;

    static
    {
        Static.regClass(77);
        cinitclone();
    }

    public MessageBox()
    {
    }

    public static void cinitclone()
    {
        queue = new SyncVector();
        state = 5;
        targetPos = 2;
        boxHeight = 20;
    }

    public static void clears()
    {
    }

    public static boolean isIdle()
    {
        // True only when no message is shown or pausing and none is queued.
        return state == 5 && queue.size() == 0;
    }

    public static void update()
    {
        if (state == 0)
        {
            // Moves a third of the remaining distance on each update: from 240 toward 2 the steps
            // are -79, -53, -35 and so on, until the text is within 3 px, when it snaps to
            // targetPos + 2 and holds.
            int i = (targetPos - scrollPos) / 3;
            scrollPos += i;
            if (scrollPos - targetPos < 3)
            {
                scrollPos = targetPos + 2;
                state = 2;
                timer = 0;
                return;
            }
        } else
        if (state == 2)
        {
            timer++;
            // timer starts at 0 and is checked after the increment, so the hold lasts
            // current.counter + 1 updates.
            if (timer > current.counter)
            {
                state = 3;
                timer = 0;
                return;
            }
        } else
        if (state == 3)
        {
            // Moves 6 px per update once the text's right end is more than 20 px left of targetPos
            // + screenWidth, and 2 px before that.
            if (scrollPos + textWidth < (targetPos + GameScreen.screenWidth) - 20)
			{
			    scrollPos -= 6;
			} else
			{
			    scrollPos -= 2;
			}
            // Scroll-out ends once the right end has passed targetPos, so the whole text lies left
            // of the stop point.
            if (scrollPos + textWidth < targetPos)
            {
                state = 4;
                timer = 0;
                return;
            }
        } else
        if (state == 4)
        {
            timer++;
            // Pauses 11 updates before taking the next message.
            if (timer > 10)
            {
                state = 5;
                timer = 0;
                return;
            }
        } else
        if (state == 5)
        {
            if (queue.size() > 0)
            {
                HistoryEntry obj = (HistoryEntry)queue.firstElement();
                queue.removeElementAt(0);
                // A queued entry with the same text as the one just shown is dropped; current
                // keeps its value and the state stays 5.
                if (current != null && obj.url.equals(current.url))
                {
                    return;
                }
                current = obj;
                textWidth = current.handler.measureWidth(current.url);
                timer = 0;
                state = 0;
                // New messages enter from the right screen edge.
                scrollPos = GameScreen.screenWidth;
                return;
            }
            // With nothing queued, clearing current stops draw from painting.
            current = null;
        }
    }

    // Merges a message into the shown or last queued one when both share the same first 8 characters
    private static boolean appendToLast(String s)
    {
        // Returning true tells the caller not to queue s; an exact repeat of the shown or last
        // queued text is just dropped.
        if (current != null && current.url != null && s.equals(current.url))
        {
            return true;
        }
        if (queue.size() > 0 && s.equals(((HistoryEntry)queue.lastElement()).url))
        {
            return true;
        }
        if (s.length() < 8)
        {
            return false;
        }
        // Merging into the shown message is allowed only before scroll-out (state 0 or 2), and
        // both texts need at least 8 characters.
        if (current != null && current.url != null && state < 3 && current.url.length() >= 8 && s.substring(0, 8).equals(current.url.substring(0, 8)))
        {
            int i;
            // Skips the run of equal non-digit characters from index 7 ('0' to '9' are 48 to 57);
            // the appended tail starts at the start of the word where it stops. "Gained: 5 gold"
            // followed by "Gained: 3 wood" becomes "Gained: 5 gold, 3 wood".
            for (i = 7; i < s.length() && i < current.url.length() && (s.charAt(i) < 48 || s.charAt(i) > 57) && s.charAt(i) == current.url.charAt(i); i++) { }
            // If no space comes before index i, lastIndexOf gives -1 and the whole new message is
            // appended.
            String s1 = s.substring(s.lastIndexOf(' ', i - 1) + 1, s.length());
            current.url = current.url + ", " + s1;
            textWidth = current.handler.measureWidth(current.url);
            // Restarts the hold; a message still scrolling in (state 0) keeps scrolling in.
            if (state != 0)
            {
                state = 2;
            }
            timer = 0;
            return true;
        }
        // With nothing queued, or a last entry under 8 characters, s is not merged and the caller
        // queues it.
        if (queue.size() <= 0 || ((HistoryEntry)queue.lastElement()).url.length() < 8)
        {
            return false;
        }
        String s2 = ((HistoryEntry)queue.lastElement()).url;
        if (s.substring(0, 8).equals(s2.substring(0, 8)))
        {
            int j;
            for (j = 7; j < s.length() && j < s2.length() && (s.charAt(j) < 48 || s.charAt(j) > 57) && s.charAt(j) == s2.charAt(j); j++) { }
            String s3 = s.substring(s.lastIndexOf(' ', j - 1) + 1, s.length());
            ((HistoryEntry)queue.lastElement()).url = s2 + ", " + s3;
            return true;
        } else
        {
            return false;
        }
    }

    public static void enqueue(String s, int i, BitmapFont obj)
    {
        if (!appendToLast(s))
        {
            if (GameScreen.screenWidth == 128)
            {
                targetPos = 1;
            }
            // Drops the oldest entry when more than 10 are queued before adding, so the queue
            // holds at most 11.
            if (queue.size() > 10)
            {
                queue.removeElementAt(0);
            }
            queue.addElement(new HistoryEntry(s, obj, i));
        }
    }

    public static void enqueueText(String s)
    {
        // Same merge, 128 px target and queue cap rules as enqueue, but with a text-only entry.
        if (!appendToLast(s))
        {
            if (GameScreen.screenWidth == 128)
            {
                targetPos = 1;
            }
            if (queue.size() > 10)
            {
                queue.removeElementAt(0);
            }
            queue.addElement(new HistoryEntry(s));
        }
    }

    public static void draw(ScaledGraphics oCanvas)
    {
        int i = targetPos;
        int j = GameScreen.screenHeight - 23;
        int k = GameScreen.screenWidth;
        // On touch screens the strip is inset and raised to y screenHeight - 60: at width 480 it
        // starts at x 130 and is 220 wide, and targetPos becomes 132, so scroll-in stops 2 px
        // inside it; below 450 px it starts at x 80 and is screenWidth - 170 wide.
        if (GameScreen.touchSupported)
        {
            if (GameScreen.screenWidth >= 450)
            {
                i = 130;
                k = GameScreen.screenWidth - 260;
            } else
            {
                i = 80;
                k = (GameScreen.screenWidth - 160) - 10;
            }
            j = GameScreen.screenHeight - 60;
            targetPos = i + 2;
        }
        if (current != null && (GameScreen.currentScreen == null || GameScreen.currentScreen.menuPanel == null))
        {
            oCanvas.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
            if (GameScreen.touchSupported)
            {
                WidgetPainter.drawBorderedPanel(i, j - 4, k + 10, boxHeight + 8, oCanvas);
            } else
            {
                oCanvas.setColor(0);
                oCanvas.fillRect(i - 2, j, k + 2, boxHeight);
            }
            // Clipping to the strip hides text scrolled past either end.
            oCanvas.setClip(i, j, k, boxHeight);
            current.handler.drawText(oCanvas, current.url, scrollPos, j + 3, 0);
            
        }
    }

	// Written from its callers in this package: the members below
	public void show(String a0, String a1, boolean a2) {
		// Queues only the second argument; the first and third are not read.
		enqueueText(a1);
	}

	public static void showMessage(String a0) {
		enqueueText(a0);
	}
	// (end of the members written from their callers)
}
