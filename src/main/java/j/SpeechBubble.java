/*
 * Shows an actor's text as a rounded box of wrapped lines that follows the actor, slides into
 * place and goes away when its lifetime runs out. create builds a bubble, makes it the owner's
 * bubble and adds it to the draw list. update tracks the owner each tick and removes the bubble
 * once the owner has another bubble, has none, or the time ends. For text with several lines, show
 * keeps the pages in the static current bubble and adds a next button. advance replaces current
 * with a bubble for the following page, or clears the owner's bubble after the last page; the old
 * bubble then removes itself on its next update.
 */
package j;

/**
 * Speech bubble drawn above an actor; a message with several lines is shown page by page.
 */
public final class SpeechBubble extends Effect implements ActionHandler {
    static {
        Static.regClass(59);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public final void update() {
        if (isNotNull(this.owner)) {
            // Follows the owner every tick; offsetY is the owner's baseLine plus 10 and is
            // subtracted from y when painting.
            this.posX = this.owner.posX;
            this.posY = this.owner.posY;
            this.offsetY = this.owner.baseLine + constants[5];
        }

        if (isPositive(this.ttl))
            --this.ttl;

        // Starts at 7 and drops by one per tick until it reaches 1, so the box moves 6 units over
        // the first six ticks.
        if (isGreater(this.scrollOffset, constants[2]))
            this.scrollOffset -= constants[2];

        // Replacing or clearing the owner's bubble is how other code ends this one; with the ttl
        // of 1000 used by show, an untouched bubble goes away after 1000 ticks.
        if (isNotNull(this.owner) && isNotNull(this.owner.bubble) && !isSame(this.owner.bubble, this) || isNotNull(this.owner) && !isNotNull(this.owner.bubble) || isZero(this.ttl)) {
            Effect.updateList.removeElement(this);
            Effect.drawList.removeElement(this);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Box width before padding: 100 by default, 64 for messages under 10 characters, and 128
     * whenever the screen is 128 wide.
     */
    private int width = constants[0];
    private int offsetY;
    private int posX;
    private int posY;

    private int ttl;
    private String[] lines;
    /**
     * Bubble of the multi-page message in progress; advance reads it and replaces it.
     */
    public static SpeechBubble current;
    private Actor owner;
    public ActionButton scrollbar;
    private int pageIndex;
    private String[] pages;
    private int scrollOffset;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        constants[9] = 0xFFFFFFFF & 0xFFFFFF;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 10 ^ 6;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    public final void advance(final int key, final Object o) {
        // 8000 is the action id given to the next button in show, and other ids are ignored. The
        // method works on current, not on this.
        if (isEqual(key, constants[4])) {
            int next = current.pageIndex;

            // Past the last page, for example pageIndex 2 of 3 pages: clearing owner.bubble makes
            // update remove the bubble on its next tick.
            if (isAtLeast(++next, current.pages.length)) {
                current.owner.bubble = null;
                current = null;
            } else {
                // create makes the new bubble the owner's bubble, so the previous page's bubble
                // removes itself on its next update; the page list and the button are handed over
                // to the new one.
                SpeechBubble ff = create(current.pages[next], constants[3], current.owner);

                ff.pageIndex = next;
                ff.pages = current.pages;
                ff.scrollbar = current.scrollbar;
                current = ff;
            }
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public final void paint(final Renderer g) {
        final int x = this.posX;
        final int y = this.posY;
        g.setColor(constants[9]);
        // Every y is built from base = y - offsetY - 15 + scrollOffset, with 12 (10 ^ 6) per line:
        // with 2 lines the box spans base - 34 to base + 3, and the text lines sit at base - 28
        // and base - 16.
        g.fillRoundRect((x - this.width / constants[10]) - constants[2], (y - this.offsetY - constants[11] + this.scrollOffset) - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        g.setColor(constants[1]);
        // The outline uses width + 1 and a height 1 less than the fill, with the same corner and
        // arc.
        g.drawRoundRect((x - this.width / constants[10]) - constants[2], (y - this.offsetY - constants[11] + this.scrollOffset) - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        ImageUtil.drawImage(g, constants[13], x - constants[14], (y - this.offsetY - constants[11] + this.scrollOffset) + constants[10], constants[1], constants[15]);
        for (int line = constants[1]; isBelow(line, this.lines.length); ++line) {
            Fonts.textFont.drawString(g, this.lines[line], x, (y - this.offsetY - constants[11] + this.scrollOffset + line * constants[12] - this.lines.length * constants[12]) - constants[16], constants[10]);
        }

    }

    /**
     * Shows the message in a bubble above the owner. Each line of the message is a page;
     * with more than one page a button to the next page is created.
     */
    public static void show(final String msg, final Actor owner) {
        String[] pages;

        // A message without newlines gives one page and a plain bubble; current and any button are
        // left as they were.
        if (isEqual((pages = TextUtil.split(msg, "\n", constants[1])).length, constants[2])) {
            create(pages[constants[1]], constants[3], owner);
        } else {
            SpeechBubble.current = create(pages[constants[1]], constants[3], owner);
            current.pageIndex = constants[1];
            current.pages = pages;
            // The bubble is the handler of its own button; 8000 is the id advance checks for.
            current.scrollbar = new ActionButton(Texts.nextLabel, SpeechBubble.current, constants[4], null);
        }

    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    public static SpeechBubble create(final String msg, final int ttl, final Actor owner) {
        SpeechBubble toAdd = new SpeechBubble();

        // The size checks run in order, so a 128-wide screen sets 128 even for short messages.
        if (isBelow(msg.length(), constants[5])) {
            toAdd.width = constants[6];
        }

        if (isEqual(Screen.width, constants[7])) {
            toAdd.width = constants[7];
        }

        // Wrapping leaves 10 units of padding inside the box width.
        toAdd.lines = Fonts.wrapFont.wrapText(msg, toAdd.width - constants[5]);
        toAdd.ttl = ttl;
        toAdd.owner = owner;
        toAdd.posX = owner.posX;
        toAdd.posY = owner.posY;
        // Taking over owner.bubble makes any earlier bubble of this owner remove itself on its
        // next update.
        owner.bubble = toAdd;
        toAdd.scrollOffset = constants[8];
        Effect.drawList.addElement(toAdd);
        return toAdd;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static void clears() {
        // Drops the multi-page state and the constant table; cinitclone is needed before the class
        // is used again.
        SpeechBubble.current = null;
        SpeechBubble.constants = null;
    }
}
