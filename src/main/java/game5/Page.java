/*
 * Shows text popups above a Player. create builds one, picks its width, wraps its text, links it
 * as the owner's page and adds it to Screen.primaryState; update follows the owner each tick and
 * drops the popup from both screen states when it times out or the owner's page points elsewhere;
 * render draws the box, a sprite frame and the wrapped rows. open splits multi-line text and keeps
 * the sequence in the static current, and onEventData, matched on id 8000, the same value handed
 * to the Widget, steps to the next line by creating a fresh Page. Because each create replaces
 * owner.page, the previous popup removes itself on its next update.
 */
package game5;

public final class Page extends Screen implements EventSink {

    /**
     * width starts at 100 from constants[0]; the static block has filled constants before any
     * instance is built, so this initializer reads a set value.
     */
    private String[] wrapped;    private int width = constants[0];              public Widget animation; private Player owner;
    private int originX;         private int originY;            private int remaining;
    private int fadeTicks;       private int topOffset;
    private String[] lines;      private int index;
    public static Page current;
    private static int[] constants;

    static {
        Static.regClass(46);    cinitclone();
    }

    /**
     * constants[1] evaluates to 0 and constants[2] to 1; the others are plain values such as the
     * duration 1000, the event id 8000 and the row spacing 12.
     */
    private static void initConstants() { constants = new int[17]; constants[0] = 100;   constants[1] = (95 ^ 91 ^ (70 ^ 567 - 352 - 167)) & (0 ^ 58 ^ (28 ^ 221) ^ -" ".length());
            constants[2] = " ".length();    constants[3] = 1000;    constants[4] = 8000;
            constants[5] = 10;    constants[6] = 64;    constants[7] = 128;
            constants[8] = 7;    constants[9] = 0xFFFFFF;
            constants[10] = "  ".length();    constants[11] = 15;    constants[12] = 12;
            constants[13] = 941;
            constants[14] = "   ".length();    constants[15] = 17;    constants[16] = 4;
    }

    public final void onEvent() {}
    public final void onEventText(String id, String var) {}
    public final void onEventObject(Packet pkt) {}

    // fired by the widget of a multi-line popup to show its next line
    public final void onEventData(int id, Object data) {
        if (intEquals(id, constants[4])) {
                // Reads the static current rather than this, so the step acts on whichever
                // sequence open started last.
                int ns = current.index + constants[2];
                // Past the last line, clearing owner.page makes the shown popup's update remove
                // it, and current becomes null.
                if (isGreaterOrEqual(ns, current.lines.length)) {
                        current.owner.page = null;
                        current = null;
                } else {
                        // The new popup inherits index, lines and the same Widget so later events
                        // keep advancing; creating it sets owner.page, which makes the previous
                        // popup remove itself.
                        Page p = Page.create(current.lines[ns], constants[3], current.owner);
                        p.index = ns;
                        p.lines = current.lines;
                        p.animation = current.animation;
                        current = p;
                }
        }
    }

    public final void update() {
        if (isNotNull(this.owner)) {
                this.originX = this.owner.posX;
                this.originY = this.owner.posY;
                // topOffset places the box 10 above the owner's baseY.
                this.topOffset = this.owner.baseY + constants[5];
        }

        if (isPositive(this.remaining)) {
                this.remaining -= constants[2];
        }
        // fadeTicks starts at 7 and stops at 1, so over six ticks the box rises six units toward
        // its resting place.
        if (isGreater(this.fadeTicks, constants[2])) {
                this.fadeTicks -= constants[2];
        }

        // Removal happens when the owner now shows another page, when the owner's page was
        // cleared, or when remaining reaches 0, which for popups made by open is after 1000
        // updates.
        if (isNotNull(this.owner) && isNotNull(this.owner.page)
                        && !isSame(this.owner.page, this)
                || isNotNull(this.owner) && !isNotNull(this.owner.page)
                || isZero(this.remaining)) {
                Screen.secondaryState.removeElement(this);
                Screen.primaryState.removeElement(this);
        }
    }

    public static void open(String text, Player owner) {
        // Single-line text makes one popup that is not stored in current; more lines create the
        // first popup, record the sequence and attach a Widget carrying the id 8000.
        String[] parts = FixedMath.split(text, "\n", constants[1]);
        if (intEquals(parts.length, constants[2])) {
                Page.create(parts[constants[1]], constants[3], owner);
        } else {
                Page.current = Page.create(parts[constants[1]], constants[3], owner);
                Page.current.index = constants[1];
                Page.current.lines = parts;
                Page.current.animation = new Widget(Keys.advance, Page.current, constants[4],
                                null);
        }
    }

    public final void render(ScaledGraphics g) {
        int ax = this.originX;
        int ay = this.originY;
        g.setColor(constants[9]);
        // With width 100, two rows and fadeTicks 1, the fill spans x from ax-51 with width 102 and
        // y from ay-topOffset-48 with height 37; the outline is one unit smaller in each size.
        g.fillRoundRect(ax - this.width / constants[10] - constants[2], ay - this.topOffset
                        - constants[11] + this.fadeTicks - this.wrapped.length * constants[12]
                        - constants[5], this.width + constants[10], (this.wrapped.length
                        + constants[2]) * constants[12] + constants[2], constants[12],
                        constants[12]);
        g.setColor(constants[1]);
        g.drawRoundRect(ax - this.width / constants[10] - constants[2], ay - this.topOffset
                        - constants[11] + this.fadeTicks - this.wrapped.length * constants[12]
                        - constants[5], this.width + constants[2],
                        (this.wrapped.length + constants[2]) * constants[12],
                        constants[12], constants[12]);
        // In that example frame 941 is drawn at ay-topOffset-12, just inside the box bottom at
        // ay-topOffset-11.
        SpriteSheet.drawFrame(g, constants[13], ax - constants[14], ay - this.topOffset
                        - constants[11] + this.fadeTicks + constants[10], constants[1],
                        constants[15]);
        for (int i = constants[1]; isLess(i, this.wrapped.length); i++) {
                // Rows are 12 apart and end 4 above the box's base line: with two rows and
                // fadeTicks 1, row 0 sits at ay-topOffset-42 and row 1 at ay-topOffset-30.
                BitmapFont.labelFont.drawString(g, this.wrapped[i],
                                ax,
                                ay - this.topOffset - constants[11] + this.fadeTicks + i
                                        * constants[12] - this.wrapped.length * constants[12]
                                        - constants[16], constants[10]);
        }
    }

    public static Page create(String text, int duration, Player owner) {
        Page popup = new Page();
        // Text shorter than 10 characters narrows the popup to 64, but a 128-wide screen forces
        // 128 regardless.
        if (isLess(text.length(), constants[5])) {
                popup.width = constants[6];
        }
        if (intEquals(GameCanvas.screenWidth, constants[7])) {
                popup.width = constants[7];
        }
        // Wraps with 10 units of margin inside the width, e.g. 90 for the default 100.
        popup.wrapped = BitmapFont.listFont.splitToArray(text, popup.width
                        - constants[5]);
        popup.remaining = duration;
        popup.owner = owner;
        popup.originX = owner.posX;
        popup.originY = owner.posY;
        // owner must be non-null; setting owner.page makes this the popup update compares against,
        // so any earlier popup of the same owner is dropped.
        owner.page = popup;
        popup.fadeTicks = constants[8];
        Screen.primaryState.addElement(popup);
        return popup;
    }

    public static void clears() {}

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void cinitclone() {
        Page.initConstants();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }
}
