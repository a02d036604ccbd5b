/*
 * Shows one text message at a time in a bar along the top of the screen, with later messages
 * waiting in a queue. show drops, merges or queues incoming text. update, called once per tick,
 * drives the slide-in, pause, scroll-out, wait and idle cycle through the shared static fields.
 * draw paints the current message at scrollX. clears nulls the queue, so cinitclone has to run
 * again before the next show or update.
 */
package j;

public final class Banner
{
    // Banner states: slide in, pause, scroll out, wait, then pick the next queued message.
    private static final int STATE_SLIDE_IN = 0;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_SCROLL = 3;
    private static final int STATE_WAIT = 4;
    private static final int STATE_IDLE = 5;
    private static final int MAX_QUEUE_SIZE = 10;

    /**
     * Message on screen; it stays set through the idle state until update finds the queue empty.
     */
    private static BannerMessage current = null;
    private static MessageQueue pending;
    /**
     * Used by draw as the bar's height; update forces it to 20 in plain style and to 0 there once
     * nothing is left to show.
     */
    public static int alpha;

    /**
     * Holds one of the STATE_ constants; show compares it with STATE_SCROLL, so their numeric
     * order matters.
     */
    private static int state;
    private static int timer;
    private static int baseX;
    /**
     * Left x of the text; it starts at screen width and ends past baseX - textWidth.
     */
    private static int scrollX;
    /**
     * Cached pixel width of current.text, recomputed whenever that text changes.
     */
    private static int textWidth;

    static
    {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone()
    {
        pending = new MessageQueue();
        state = STATE_IDLE;
        baseX = 2;
        alpha = 15;
    }

    public static void draw(Painter g)
    {
        int itemwidth = MainCanvas.screenWidth;
        if (current != null)
        {
            g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
            if (!MainCanvas.plainStyle)
            {
                PanelRenderer.drawPanel(-6, -4, itemwidth + 10, (alpha + 8), g);
            } else
            {
               g.setColor(0);
               g.fillRect(0, 0, itemwidth,alpha);
            }
            // The second clip keeps the text inside the bar, hiding anything left of x 0 or below
            // alpha + 5.
            g.setClip(0, 0, itemwidth, alpha + 5);

            current.font.drawString(g, current.text, scrollX, 5, 0);
        }
    }

    public static void update()
    {
        if(MainCanvas.plainStyle)
            alpha = 20;
        if (state == STATE_SLIDE_IN)
        {
            // Closes a third of the gap each tick, truncated toward zero: with screen width 240
            // and baseX 2, the first step is (2 - 240) / 3 = -79, so scrollX becomes 161.
            scrollX += (int) ((double) (baseX - scrollX) / 3);
            // Below a gap of 3 the step truncates to zero, so this snap to baseX + 2 is what ends
            // the slide.
            if (scrollX - baseX < 3)
            {
                scrollX = baseX + 2;
                state = STATE_PAUSE;
                timer = 0;
            }
        } else if (state == STATE_PAUSE)
        {
            if (++timer > current.duration)
            {
                state = STATE_SCROLL;
                timer = 0;
            }
        } else if (state == STATE_SCROLL)
        {
            // Moves 2 pixels per tick while the text's right end is at or right of baseX + screen
            // width - 160, then 6.
            if (scrollX + textWidth < baseX + MainCanvas.screenWidth - 160)
            {
                scrollX -= 6;
            } else
            {
                scrollX -= 2;
            }
            if (scrollX + textWidth < baseX)
            {
                state = STATE_WAIT;
                timer = 0;
            }
        } else if (state == STATE_WAIT)
        {
            // The timer must pass 10, giving an 11-tick gap before the next message.
            if (++timer > 10)
            {
                state = STATE_IDLE;
                timer = 0;
            }
        } else if (state == STATE_IDLE)
        {
            if (pending.size() > 0)
            {
                BannerMessage nxt = (BannerMessage) pending.firstElement();
                pending.removeElementAt(0);
                // A dequeued message equal to the one just shown is discarded and the state stays
                // idle, so the next tick tries the following entry.
                if (current == null || !nxt.text.equals(current.text))
                {
                    current = nxt;
                    textWidth = current.font.stringWidth(current.text);
                    timer = 0;
                    state = STATE_SLIDE_IN;
                    scrollX = MainCanvas.screenWidth;
                }
            } else
            {
                current = null;
                if(MainCanvas.plainStyle)
                    alpha = 0;
            }
        }
    }

    /**
     * Text equal to the current message or to the last queued one is ignored; otherwise it is
     * merged into one of them if possible, else queued.
     */
    public static void show(String str, int len, BitmapFont font)
    {
        //if current banner has same text quickly leave 
        if (current == null || current.text == null || !str.equals(current.text))
        {
            //if pending banner has same text leave
            if (pending.size() <= 0 || !str.equals(((BannerMessage) pending.lastElement()).text))
            {
                //if current banner has same start contents, append it
                if (str.length() >= 8 && current != null && current.text != null &&
                        state < STATE_SCROLL && current.text.length() >= 8 && str.substring(0, 8).equals(current.text.substring(0, 8)))
                {
                    // While the current message is still sliding in or paused and shares its first
                    // 8 characters, only the tail from the word where they differ is appended:
                    // "Gained: gold" plus "Gained: wood" gives "Gained: gold, wood". The pause
                    // restarts; a message still sliding in keeps sliding.
                    int n = 8;
                    while (n < str.length() && n < current.text.length() && str.charAt(n) == current.text.charAt(n))
                    {
                        ++n;
                    }
                    // The tail starts after the last space before the first differing character;
                    // with no space there, lastIndexOf gives -1 and the whole of str is appended.
                    String ret = str.substring(str.lastIndexOf(' ', n - 1) + 1, str.length());
                    current.text = current.text + ", " + ret;
                    textWidth = current.font.stringWidth(current.text);
                    if (state != STATE_SLIDE_IN)
                    {
                        state = STATE_PAUSE;
                    }
                    timer = 0;
                } else if (str.length() >= 8 && pending.size() > 0 && ((BannerMessage) pending.lastElement()).text.length() >= 8 &&
                        str.substring(0, 8).equals(((BannerMessage) pending.lastElement()).text.substring(0, 8)))
                {
                    //if last pending banner has same start contents, append it
                    int n = 8;
                    String lastElement = ((BannerMessage) pending.lastElement()).text;
                    while (n < str.length() && n < lastElement.length() && str.charAt(n) == lastElement.charAt(n))
                    {
                        ++n;
                    }
                    // Same tail rule as above; the queued entry keeps its own duration and the
                    // banner state is untouched.
                    String ret = str.substring(str.lastIndexOf(' ', n - 1) + 1, str.length());
                    ((BannerMessage) pending.lastElement()).text = lastElement + ", " + ret;
                } else
                {
                    // baseX stays 1 from here until cinitclone sets it back to 2.
                    if (MainCanvas.screenWidth == 128)
                    {
                        baseX = 1;
                    }
                    // The oldest entry is dropped once more than ten wait, so at most eleven stay
                    // queued.
                    if (pending.size() > MAX_QUEUE_SIZE)
                    {
                        pending.removeElementAt(0);
                    }
                    pending.addElement(new BannerMessage(str, font, len));
                }
            }
        }
    }

    public static void clears()
    {
        current = null;
        // With pending null, show and update throw until cinitclone builds a new queue.
        pending = null;
        alpha = 0;
        state = 0;
        baseX = 0;
        scrollX = 0;
        textWidth = 0;
        timer = 0;
    }
}
