/**
 * Shows queued one-line messages in a strip at the top of the screen through a five-state cycle
 * kept entirely in static fields. openPage queues entries into pageStack, or merges them into or
 * drops them against the shown or newest queued text. Each tick slides the current text in toward
 * targetY and holds it for the entry's count. It then scrolls the text left until its end has
 * passed, pauses, and pops the next entry. render draws the current entry clipped to a strip of
 * height cursorY.
 */
public final class PageNavigator {

    private static final int STATE_IDLE = 0;
    private static final int STATE_TRANSITION_IN = 2;
    private static final int STATE_LINGER = 3;
    private static final int STATE_TRANSITION_OUT = 4;
    private static final int STATE_SCROLL_UP = 5;
    /**
     * This is the text width measured by the entry's font, so the text's right end is at scrollY
     * plus this value.
     */
    private static int contentHeight;
    private static PageEntry pageContainer;
    private static SyncVector pageStack;
    private static int state;
    private static int targetY;
    private static int scrollY;
    private static int stepCount;
    public static int cursorY;

    static {
        Static.regClass(161);
        cinitclone();
    }

    public static void tick() {
        if (GameScreen.hasPointer) {
            cursorY = 20;
        }
        if (state == STATE_IDLE) {
            // Eases a third of the remaining gap per tick; from 176 toward 2 the first step gives
            // 176 + (-174)/3 = 118.
            scrollY += (targetY - scrollY) / 3;
            // Integer division stalls once the gap is 1 or 2, so this snap at under 3 is what ends
            // the slide.
            if (scrollY - targetY < 3) {
                scrollY = targetY + 2;
                state = STATE_TRANSITION_IN;
                stepCount = 0;
            }
        } else if (state == STATE_TRANSITION_IN) {
            stepCount += 1;
            // Holds for the entry's count plus one tick; with the default 20 the hold ends on the
            // 21st tick.
            if (stepCount > pageContainer.scrollY) {
                state = STATE_LINGER;
                stepCount = 0;
            }
        } else if (state == STATE_LINGER) {
            // The scroll runs 6 per tick once the text's end is left of targetY + screenWidth -
            // 160, and 2 otherwise; on a 240-wide screen with targetY 2 that mark is 82.
            if (scrollY + contentHeight < targetY + GameScreen.screenWidth - 160) {
                scrollY -= 6;
            } else {
                scrollY -= 2;
            }
            if (scrollY + contentHeight < targetY) {
                state = STATE_TRANSITION_OUT;
                stepCount = 0;
            }
        } else if (state == STATE_TRANSITION_OUT) {
            stepCount += 1;
            // Pauses 11 ticks after the text has gone, before the next entry is taken.
            if (stepCount > 10) {
                state = STATE_SCROLL_UP;
                stepCount = 0;
            }
        } else if (state == STATE_SCROLL_UP) {
            if (pageStack.size() > 0) {
                PageEntry poped = (PageEntry) pageStack.firstElement();
                pageStack.removeElementAt(0);
                if (pageContainer != null && poped.text.equals(pageContainer.text)) {
                    // A popped entry equal to the shown text is dropped and the state stays here,
                    // so the next tick pops again.
                    return;
                }
                pageContainer = poped;
                contentHeight = poped.font.textWidth(pageContainer.text);
                stepCount = 0;
                state = STATE_IDLE;
                scrollY = GameScreen.screenWidth;
            } else {
                // An empty queue hides the banner, because render draws nothing while
                // pageContainer is null.
                pageContainer = null;
                if (GameScreen.hasPointer) {
                    cursorY = 0;
                }
            }
        }
    }

    public static void render(ScaledGraphics g) {
        int screenW = GameScreen.screenWidth;
        if (pageContainer != null) {
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
            if (!GameScreen.hasPointer) {
                // The panel starts at (-6, -4) and is 10 wider than the screen, so it overhangs
                // the left, top and right edges.
                Painter.drawPanel(-6, -4, screenW + 10, cursorY + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(0, 0, screenW, cursorY);
            }
            // Narrowing the clip after the background cuts the text off at cursorY + 5.
            g.setClip(0, 0, screenW, cursorY + 5);
            pageContainer.font.drawText(g, pageContainer.text, scrollY, 5, 0);
        }
    }

    // A text whose first 8 characters match the shown or the last queued one is appended to it
    // instead of being queued; exact repeats are dropped.
    public static void openPage(String text, int scrollY, BitmapFont font) {
        int sleft;
        int sright;
        PageEntry top;
        boolean handled;
        if (pageContainer != null && pageContainer.text != null && text.equals(pageContainer.text)) {
            handled = true;
        } else if (pageStack.size() > 0 && text.equals(((PageEntry) pageStack.lastElement()).text)) {
            handled = true;
        } else if (text.length() >= 8) {
            // Merging only happens while the page slides in or holds (state 0 or 2). It restarts
            // the hold so the longer text stays readable; a page still sliding in keeps sliding.
            if (pageContainer != null && pageContainer.text != null && state < STATE_LINGER && pageContainer.text.length() >= 8 && text.substring(0, 8).equals(pageContainer.text.substring(0, 8))) {
                // Appends from the start of the word holding the first difference, e.g. "Found: apple"
                // and "Found: apricot" give "Found: apple, apricot".
                sleft = 7;
                // Index 7 ends the shared 8-character prefix and the loop stops at the first
                // differing index. With no space before it, lastIndexOf gives -1, so the whole new
                // text is appended.
                while ((sleft < text.length()) && (sleft < pageContainer.text.length()) && (text.charAt(sleft) == pageContainer.text.charAt(sleft))) {
                    sleft += 1;
                }
                String nt = text.substring(text.lastIndexOf(' ', sleft - 1) + 1, text.length());
                pageContainer.text += ", " + nt;
                // Remeasuring keeps the slide and scroll in tick in step with the merged width.
                contentHeight = pageContainer.font.textWidth(pageContainer.text);
                if (state != STATE_IDLE) {
                    state = STATE_TRANSITION_IN;
                }
                stepCount = 0;
                handled = true;
            } else if (pageStack.size() > 0 && (top = (PageEntry) pageStack.lastElement()).text.length() >= 8 && text.substring(0, 8).equals(top.text.substring(0, 8))) {
                sleft = 7;
                sright = 7;
                while ((sleft < text.length()) && (sright < top.text.length()) && (text.charAt(sleft) == top.text.charAt(sright))) {
                    sleft += 1;
                    sright += 1;
                }
                String ntx = text.substring(text.lastIndexOf(' ', sleft - 1) + 1, text.length());
                top.text += ", " + ntx;
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        if (!handled) {
            // On a 128-wide screen the slide-in stops at 1.
            if (GameScreen.screenWidth == 128) {
                targetY = 1;
            }
            // The oldest entry is dropped once more than 10 are queued, so the queue tops out at
            // 11 after the add.
            if (pageStack.size() > 10) {
                pageStack.removeElementAt(0);
            }
            pageStack.addElement(new PageEntry(text, font, scrollY));
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        pageStack = new SyncVector();
        // Starting in the dequeue state lets the first tick pick up whatever openPage has queued.
        state = STATE_SCROLL_UP;
        targetY = 2;
        cursorY = 15;
    }

	public int offsetY;
}
