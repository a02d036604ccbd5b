/*
 * Shows wrapped text in a rounded box above an Actor, optionally split into pages the player steps
 * through with a soft key. show splits the text on newlines and create builds each page's bubble,
 * sizing its width, wrapping the text, pointing the owner's bubble field at it and adding it to
 * the update list. Each update moves the bubble with its owner, counts down its display time and
 * shifts it by scrollY. It removes itself from both overlay lists once it expires or the owner's
 * bubble field no longer refers to it. The static current holds the bubble of the paged text in
 * progress, and advancePage replaces it page by page.
 */
package game;

public final class SpeechBubble extends Overlay implements CommandHandler {
    /**
     * All pages of a multi-page text; null for a single-page bubble.
     */
    private String[] pages;
    /**
     * Wrapped lines of this page; draw sizes the box from their count.
     */
    private String[] lines;

    /**
     * Vertical offset added to every drawn element; starts at 7 and drops by one per update down
     * to 1.
     */
    private int scrollY;
    /**
     * Remaining updates before the bubble removes itself; every page gets 1000.
     */
    private int displayTime;
    /**
     * Box width in pixels and wrap width plus 10; 100 unless create picks 64 or 128.
     */
    private int indent;
    /**
     * Distance above the owner's position; 0 until the first update sets it from the owner.
     */
    private int baseY;
    private int pageIndex;

    private int x;
    private int y;

    /**
     * Actor the bubble follows; create needs it non-null since it reads its position at once.
     */
    private Actor owner;
    /**
     * Soft key shown while paging; its command id 8000 routes to advancePage.
     */
    public SoftKey actionArea;

    /**
     * Bubble of the paged text being read, or null.
     */
    public static SpeechBubble current;

    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        // id of the soft key that turns to the next page
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        // Evaluates to 0xFFFFFF, the fill color of the box.
        constants[9] = -1 & 16777215;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    public SpeechBubble() {
        super();
        this.indent =
                constants[0];
    }

    /**
     * Everything is placed from a common base, y minus baseY minus 15 plus scrollY. The box is
     * filled, then outlined, centred on x, topped at base minus 12 per line minus 10, 12 pixels
     * taller than its lines; for 3 lines the outline spans base-46 to base+2, where the image is
     * drawn. Line i sits at base + 12i - 12n - 4, so base-40, base-28 and base-16 for three lines.
     */
    public final void draw(Painter g) {
        int xx = this.x;
        int yy = this.y;

        g.setColor(constants[9]);
        g.fillRoundRect(
                xx
                        - (this.indent
                                        / constants[10])
                                - constants[2],
                yy
                        - this.baseY
                                - constants[11]
                        + this.scrollY
                        - this.lines.length * constants[12]
                        - constants[5],
                this.indent
                        + constants[10],
                (this.lines.length + constants[2]) * constants[12] + constants[2],
                constants[12],
                constants[12]);
        g.setColor(constants[1]);
        g.drawRoundRect(
                xx
                        - (this.indent
                                        / constants[10])
                                - constants[2],
                yy
                        - this.baseY
                                - constants[11]
                        + this.scrollY
                        - this.lines.length * constants[12]
                        - constants[5],
                this.indent
                        + constants[2],
                (this.lines.length + constants[2]) * constants[12],
                constants[12],
                constants[12]);
        Images.draw(
                g,
                constants[13],
                xx - constants[14],
                yy - this.baseY - constants[11] + this.scrollY
                        + constants[10],
                constants[1],
                constants[15]);
        for (int i = constants[1]; i < this.lines.length; i++) {
            Fonts.textFont.drawString(
                    g,
                    this.lines[i],
                    xx,
                    yy
                            - this.baseY
                            - constants[11]
                            + this.scrollY
                            + i
                                    * constants[12]
                            - this.lines.length
                                    * constants[12]
                            - constants[16],
                    constants[10]);
        }
    }

    /**
     * Follows the owner, counts down and removes the bubble once it has
     * expired or the owner shows another one.
     */
    public final void update() {
        if (this.owner != null) {
            this.x =
                    SpeechBubble.this.owner.posX;
            this.y =
                    SpeechBubble.this.owner.posY;
            // Recomputed on every update, so the bubble tracks a moving owner.
            this.baseY =
                    SpeechBubble.this.owner.baseX
                            + constants[5];
        }

        if (this.displayTime > 0) {
            this.displayTime -=
                    constants[2];
        }

        // Stops at 1, not 0, so from 7 the bubble shifts six pixels over six updates.
        if (this.scrollY > constants[2]) {
            this.scrollY -= constants[2];
        }

        // A new bubble for the owner, or advancePage clearing owner.bubble after the last page,
        // makes this one drop out; an ownerless bubble leaves only when displayTime reaches 0.
        if ((this.owner
                                != null
                        && SpeechBubble.this.owner.bubble
                                != this)
                || (this.owner != null
                        && SpeechBubble.this.owner.bubble
                                == null)
                || this.displayTime == constants[1]) {
            Overlay.drawList.removeElement(this);
            Overlay.updateList.removeElement(this);
        }
    }

    /**
     * Acts on the static current rather than this, so the call works whichever bubble receives it;
     * ids other than 8000 are ignored.
     */
    public final void advancePage(final int id, final Object owner) {
        if (id
                != constants[4]) {
            return;
        }
        final int n = current.pageIndex + constants[2];
        // Past the last page, clearing owner.bubble lets the shown bubble remove itself on its
        // next update; with 3 pages the third press reaches n = 3 and ends the sequence.
        if (n
                >= current.pages.length) {
            current.owner.bubble = null;
            current = null;
            return;
        }
        // The next page gets a fresh 1000, like the first. create also points the owner at it,
        // which makes the old page remove itself.
        final SpeechBubble next =
                create(
                        current.pages[n],
                        constants[3],
                        current.owner);
        // pages and the soft key carry over, so the same key keeps paging.
        next.pageIndex = n;
        next.pages = current.pages;
        next.actionArea =
                current.actionArea;
        current = next;
    }

    public static void show(
            final String str,
            final Actor owner) {
        final String[] array = TextUtils
                .split(str, "\n", constants[1]);
        // Single-line text gets a plain bubble with no soft key and leaves current unchanged.
        if (array.length == constants[2]) {
            create(
                    array[constants[1]],
                    constants[3],
                    owner);
            return;
        }
        // Multi-line text starts at page 0 and becomes current, with a soft key labelled
        // Texts.nextLabel using command id 8000.
        current =
                create(
                        array[constants[1]],
                        constants[3],
                        owner);
        (SpeechBubble.current).pageIndex = constants[1];
        (SpeechBubble.current).pages = array;
        (SpeechBubble.current).actionArea =
                new SoftKey(
                        Texts.nextLabel,
                        SpeechBubble.current,
                        constants[4],
                        null);
    }

    /**
     * Width rules apply in order, so a 128-pixel screen overrides the short-text width: a
     * 5-character text gets 64, or 128 on that screen. Text is wrapped to indent minus 10, e.g. 90
     * for the default 100.
     */
    public static SpeechBubble create(
            final String text,
            final int displayTime,
            final Actor owner) {
        final SpeechBubble newInst = new SpeechBubble();
        if (text.length() < constants[5]) {
            newInst.indent =
                    constants[6];
        }
        if (Screen.width == constants[7]) {
            newInst.indent =
                    constants[7];
        }
        newInst.lines = Fonts.wrapFont.wrap(
                text,
                newInst.indent
                        - constants[5]);
        newInst.displayTime = displayTime;
        newInst.owner = owner;
        newInst.x = owner.posX;
        newInst.y = owner.posY;
        // Replacing owner.bubble makes any earlier bubble of this owner remove itself on its next
        // update.
        owner.bubble = newInst;
        // Starts 7 pixels down; update shifts it back to 1.
        newInst.scrollY = constants[8];
        // Added to updateList only; update removes it from both lists.
        Overlay.updateList.addElement(newInst);
        return newInst;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Also drops the paged text in progress.
     */
    public static void clears() {
        current = null;
        constants = null;
    }
}
