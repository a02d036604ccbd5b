/*
 * Shows an actor's speech text as a rounded box that follows the actor and slides as it appears.
 * create wraps the text, links the bubble to the actor through its bubble field and adds it to
 * Effect.effects. update then tracks the actor, counts down the lifetime and removes the bubble
 * once the actor points to another bubble or to none, or once the time runs out. show splits text
 * on newlines and, for several lines, keeps a static current bubble plus a MenuCommand whose
 * callback, advance, replaces it with a bubble for the next line.
 */
package k;

// Text bubble drawn above an actor; text with several lines is shown one part at a time
public final class ChatBubble extends Effect implements CommandListener {
    /**
     * Box width in pixels and the base for the wrap width; create narrows it for short text or
     * sets it for one particular screen width.
     */
    private int indent = constants[0];
    private int originX;
    private int originY;
    private int offsetY;
    /**
     * Vertical slide offset added to every drawn y; create starts it at constants[8] and update
     * lowers it by one step per frame while it stays above that step.
     */
    private int scrollY;
    /**
     * Frames left to live. A duration of zero removes the bubble on its first update, and a
     * negative one is never counted down, so only the actor link can remove that bubble.
     */
    private int pending;
    private String[] rows;
    private Actor parent;
    /**
     * Built in show with the first bubble as listener and handed on unchanged to every later
     * bubble of the same sequence.
     */
    public MenuCommand scroller;

    /**
     * All lines of a multi-line text and the position of the line this bubble shows; only show and
     * advance set these.
     */
    private String[] entries;
    private int index;

    /**
     * Bubble of the multi-line sequence in progress, or null when none; advance works on this
     * rather than on the bubble it is called on.
     */
    public static ChatBubble current;

    /**
     * Must run before any bubble is built, since the indent field initializer reads this table.
     */
    private static void initConstants() {
        constants = new int[17];
        constants[0] = "  ".length() ^ (0xcc ^ 0xaa);
        constants[1] = (0x43 ^ 0x6a) & ~(0x28 ^ 1);
        constants[2] = " ".length();
        constants[3] = -(~0x3a1 & 0x7fb5) & (~4 & 0x7fff);
        constants[4] = -(~0xea6 & 0x4ebe) & (~0x2020 & 0x7f77);
        constants[5] = 0x5c ^ 0x56;
        constants[6] = 0x74 ^ 8 ^ (0x7b ^ 0x47);
        constants[7] = 19 + 2 - -104 + 3;
        constants[8] = 0xb ^ 0x2c ^ (0x6a ^ 0x4a);
        constants[9] = ~0 & 0xffffff;
        constants[10] = "  ".length();
        constants[11] = 0x4c ^ 0x43;
        constants[12] = 6 ^ 0xa;
        constants[13] = -(~0x2200 & 0x6e43) & (~0x1010 & 0x5fff);
        constants[14] = "   ".length();
        constants[15] = 0x28 ^ 0x75 ^ (0xfc ^ 0xb0);
        constants[16] = 0x12 ^ 0x16;
    }

    /**
     * Runs once per frame: copies the actor's position and label offset so the bubble follows it,
     * then counts the lifetime and slide down.
     */
    public final void update() {
        if (isNotNull(parent)) {
            originX = parent.posX;
            originY = parent.posX2;
            offsetY = parent.labelOffset + constants[5];
        }
        if (isPositive(pending))
            pending -= constants[2];
        if (isAbove(scrollY, constants[2]))
            scrollY -= constants[2];
        // Removes the bubble when its actor now holds another bubble or none, or when the lifetime
        // hits zero; a bubble without an actor stays until pending reaches zero. It is taken out
        // of both effect lists, so either registration is undone.
        if (isNotNull(parent) && isNotNull(parent.bubble) && !isSameRef(parent.bubble, this)
                || isNotNull(parent) && !isNotNull(parent.bubble) || isZero(pending)) {
            Effect.topEffects.removeElement(this);
            "".length();
            Effect.effects.removeElement(this);
            "".length();
        }
    }

    public final void draw(GraphicsContext g) {
        int x = originX;
        int y = originY;
        g.setColor(constants[9]);
        // Box and text share one top: origin y minus the label offset, a margin and the row block
        // height, plus scrollY, so every part slides together; height grows by constants[12] per
        // row.
        g.fillRoundRect(x - indent / constants[10] - constants[2], y - offsetY - constants[11] + scrollY - rows.length * constants[12] - constants[5],
                indent + constants[10], (rows.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        g.setColor(constants[1]);
        g.drawRoundRect(x - indent / constants[10] - constants[2], y - offsetY - constants[11] + scrollY - rows.length * constants[12] - constants[5],
                indent + constants[2], (rows.length + constants[2]) * constants[12], constants[12], constants[12]);
        // Placed from the shared base line without the row count, so it keeps its place by the
        // actor however many rows there are.
        Images.draw(g, constants[13], x - constants[14], y - offsetY - constants[11] + scrollY + constants[10], constants[1], constants[15]);
        int i = constants[1];
        while (isBelow(i, rows.length)) {
            // Row i lands rows.length minus i line heights above the base line, so the last row is
            // drawn lowest.
            Fonts.textFont.drawString(g, rows[i], x, y - offsetY - constants[11] + scrollY + i * constants[12] - rows.length * constants[12] - constants[16],
                    constants[10]);
            i++;
            "".length();
            if (" ".length() >= "  ".length())
                return;
        }
    }

    /**
     * Setting obj.bubble makes any older bubble of the same actor fail its check in update and
     * remove itself. The new bubble goes to Effect.effects, not topEffects.
     */
    public static ChatBubble create(String str, int duration, Actor obj) {
        ChatBubble sm = new ChatBubble();
        // Text shorter than constants[5] characters gets the narrower constants[6] width; the
        // screen width check comes after, so it overrides either choice.
        if (isBelow(str.length(), constants[5]))
            sm.indent = constants[6];
        if (equalsInt(GameCanvas.screenWidth, constants[7]))
            sm.indent = constants[7];
        // Wrap width leaves a constants[5] margin inside the box.
        sm.rows = Fonts.wrapFont.wrapLines(str, sm.indent - constants[5]);
        sm.pending = duration;
        sm.parent = obj;
        sm.originX = obj.posX;
        sm.originY = obj.posX2;
        sm.parent.bubble = sm;
        sm.scrollY = constants[8];
        Effect.effects.addElement(sm);
        return sm;
    }

    /**
     * One line gives a plain bubble kept out of current, so nothing can advance it; several lines
     * show the first and arm the command for the rest. Each part lives constants[3] frames unless
     * advanced earlier.
     */
    public static void show(String text, Actor parent) {
        String[] lines = StringUtil.split(text, "\n", constants[1]);
        if (equalsInt(lines.length, constants[2])) {
            create(lines[constants[1]], constants[3], parent);
            "".length();
        } else {
            current = create(lines[constants[1]], constants[3], parent);
            current.index = constants[1];
            current.entries = lines;
            current.scroller = new MenuCommand(Texts.bubbleCommand, current, constants[4], null);
        }
    }

    /**
     * Only the action id constants[4] given to the command in show is handled.
     */
    public final void advance(int action, Object source) {
        if (equalsInt(action, constants[4])) {
            int idx = current.index;
            if (isAtLeast(++idx, current.entries.length)) {
                // Clearing the actor's bubble makes the shown bubble remove itself on its next
                // update.
                current.parent.bubble = null;
                current = null;
            } else {
                // create points the actor at the new bubble, so the previous one removes itself
                // the same way.
                ChatBubble next = create(current.entries[idx], constants[3], current.parent);
                next.index = idx;
                next.entries = current.entries;
                next.scroller = current.scroller;
                current = next;
            }
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isAbove(int i, int limit) {
        return i > limit;
    }

    private static boolean equalsInt(int i, int other) {
        return i == other;
    }

    private static boolean isAtLeast(int i, int limit) {
        return i >= limit;
    }

    private static boolean isSameRef(Object object, Object other) {
        return object == other;
    }

    private static boolean isBelow(int i, int limit) {
        return i < limit;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * After this, cinitclone must run again before a bubble is created, since the indent
     * initializer and every method read the table.
     */
    public static void clears() {
        current = null;
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    public ChatBubble() {
    }

    static {
        // Registers with id 59 and only then fills the table, before any instance can exist.
        Static.regClass(59);
        cinitclone();
    }

    private static int[] constants;
}
