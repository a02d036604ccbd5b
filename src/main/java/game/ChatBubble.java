package game;

/**
 * <b>Chat-bubble</b> — the small message that floats above an actor.
 *
 * <p>Extends {@link Widget}. The bubble follows its owner and removes
 * itself when its display time runs out or when the owner shows another
 * bubble.</p>
 *
 * @see Actor
 * @see Widget
 */
public final class ChatBubble extends Widget implements ActionHandler {
    /** Remaining display time in frames; at zero the bubble is removed. */
    private int level;

    /** Owner (the actor this bubble is following). */
    private Actor owner;

    /** Position of the owner — updated every frame. */
    private int originX;
    private int originY;

    /** Vertical pixel offset of the bubble above the originY. */
    private int offsetY;

    /** Bubble width in pixels; the text wraps ten pixels narrower. */
    private int charWidth = constants[0];

    /** All lines of a multi-line message, and this bubble's wrapped text. */
    private String[] lines;
    private String[] wrappedLines;
    /**
     * Position in lines of the line this bubble shows.
     */
    private int index;
    private int scrollOffset;

    /** Message box that steps through a multi-line message. */
    public MessageBox textView;

    /** Bubble of the multi-line message being stepped through;
     *  null when there is none. */
    public static ChatBubble current;

    /**
     * Shows {@code text} above {@code character}. Text of several lines
     * is shown one line at a time, with a message box to step on.
     */
    public static void open(String text, Actor character) {
        String[] lines;
        if ((lines = TextUtil.split(text, "\n", constants[1])).length == constants[2]) {
            create(lines[constants[1]], constants[3], character);
        } else {
            (current = create(lines[constants[1]], constants[3], character)).index = constants[1];
            current.lines = lines;
            // advance hands this same message box on to every following bubble.
            current.textView = new MessageBox(Texts.next, current, constants[4], null);
        }
    }

    /**
     * Shows the next line of the current message, or ends the message
     * after its last line.
     */
    public void advance(int event, Object data) {
        // advance acts on current, not on this. The event value matches the one given to the
        // MessageBox in open.
        if (event == constants[4]) {
            int next = current.index + 1;
            if (next >= current.lines.length) {
                // Clearing the owner's dialog makes the last bubble remove itself on its next
                // update.
                current.owner.dialog = null;
                current = null;
                return;
            }
            ChatBubble nextBubble;
            (nextBubble = create(current.lines[next], constants[3], current.owner)).index = next;
            nextBubble.lines   = current.lines;
            nextBubble.textView = current.textView;
            current = nextBubble;
        }
    }

    /**
     * Factory.  Wraps the text to fit {@link #charWidth} and
     * adds the bubble to {@link Widget#visible}.
     */
    public static ChatBubble create(String text, int level, Actor owner) {
        ChatBubble cb = new ChatBubble();
        if (text.length() < constants[5]) {
             cb.charWidth = constants[6];
        }
        // This check runs after the length check, so it wins when both apply.
        if (Screen.width == constants[7]) {
             cb.charWidth = constants[7];
        }
        // The text is wrapped narrower than the bubble by constants[5].
        cb.wrappedLines = Fonts.wrapper.wrap(text, cb.charWidth - constants[5]);
        cb.level    = level;
        cb.owner    = owner;
        cb.originX = owner.posX;
        cb.originY = owner.posY;
        // owner.dialog always names the newest bubble. Any older bubble of this owner sees a
        // mismatch and removes itself.
        owner.dialog = cb;
        cb.scrollOffset = constants[8];
        Widget.visible.addElement(cb);
        return cb;
    }

    /** Per-frame tick.  Removes the bubble when its time runs out or
     *  its owner shows another bubble or none. */
    @Override
    public void update() {
        // Keep the bubble anchored to the owner.
        if (owner != null) {
            originX = owner.posX;
            originY = owner.posY;
            // The height follows the owner's floorY every frame.
            offsetY = owner.floorY + constants[5];
        }

        if (level > 0) {
             level -= constants[2];
        }
        // scrollOffset is added to every y in render, so counting it down makes the bubble rise
        // into place after create.
        if (scrollOffset > constants[2]) {
             scrollOffset -= constants[2];
        }

        // Removal happens when the owner shows another bubble, when the owner has none, or when
        // the time runs out. A bubble without an owner goes only by time.
        if (owner != null && owner.dialog != null && !(owner.dialog == this)
                || owner != null && owner.dialog == null
                || level == constants[1]) {
            // The bubble is removed from both lists, although create adds it only to visible.
            active.removeElement(this);
            visible.removeElement(this);
        }
    }

    /**
     * Draw the bubble: white rounded rect with a black border, the
     * tail image and the wrapped text.
     */
    @Override
    public void render(GraphicsContext g) {
        // Background, border, tail and text all share the same top expression. Changing one part
        // alone makes them drift apart.
        int cx = originX;
        int cy = originY;
        g.setColor(constants[9]);

        // Bubble background.
        g.fillRoundedRect(
            cx - charWidth / constants[10] - constants[2],
            cy - offsetY - constants[11] + scrollOffset - wrappedLines.length * constants[12] - constants[5],
            charWidth + constants[10],
            (wrappedLines.length + constants[2]) * constants[12] + constants[2],
            constants[12], constants[12]);

        // Border.
        g.setColor(constants[1]);
        g.drawRoundedRect(
            cx - charWidth / constants[10] - constants[2],
            cy - offsetY - constants[11] + scrollOffset - wrappedLines.length * constants[12] - constants[5],
            charWidth + constants[2],
            (wrappedLines.length + constants[2]) * constants[12],
            constants[12], constants[12]);

        // Tail.
        ImageBank.drawFrame(g, constants[13],
                cx - constants[14],
                cy - offsetY - constants[11] + scrollOffset + constants[10],
                constants[1], constants[15]);

        // Text lines.
        for (int i = constants[1]; i < wrappedLines.length; i++) {
            // The text block ends above the origin, and line i is drawn i rows below the block's
            // top.
            Fonts.bubbleText.drawString(g,
                wrappedLines[i], cx,
                cy - offsetY - constants[11] + scrollOffset + i * constants[12]
                    - wrappedLines.length * constants[12]
                    - constants[16],
                constants[10]);
        }
    }

    static {
        Static.regClass(59); cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[17];
        constants[0] = "  ".length() ^ (0xCC ^ 0xAA);
        constants[1] = (0x43 ^ 0x6A) & ~(0x28 ^ 1);
        constants[2] = " ".length();
        constants[3] = -(~0x3A1 & 0x7FB5) & (~4 & 0x7FFF);
        constants[4] = -(~0xEA6 & 0x4EBE) & (~0x2020 & 0x7F77);
        constants[5] = 0x5C ^ 0x56;
        constants[6] = 0x74 ^ 8 ^ (0x7B ^ 0x47);
        constants[7] = 19 + 2 - -104 + 3;
        constants[8] = 0xB ^ 0x2C ^ (0x6A ^ 0x4A);
        constants[9] = ~0 & 0xFFFFFF;
        constants[10] = "  ".length();
        constants[11] = 0x4C ^ 0x43;
        constants[12] = 6 ^ 0xA;
        constants[13] = -(~0x2200 & 0x6E43) & (~0x1010 & 0x5FFF);
        constants[14] = "   ".length();
        constants[15] = 0x28 ^ 0x75 ^ (0xFC ^ 0xB0);
        constants[16] = 0x12 ^ 0x16;
    }

    /**
     * The charWidth initializer reads constants, so cinitclone must run again before any bubble is
     * created.
     */
    public static void clears() {
        current = null; constants = null;
    }

    private static int[] constants;

}
