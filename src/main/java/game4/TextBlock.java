/*
 * Shows a text box that follows an Actor2 and moves with it. create wraps the text, links the box
 * as the actor's owner and queues it in Behavior.idle. show splits a message on newlines; with
 * several pages it keeps the page in the static current and registers a MenuItem with id 8000,
 * whose callback sendIndexed moves to the next page. update follows the actor, counts down ttl and
 * age, and unlinks the box once the actor points to another box or none. render draws the box, a
 * sprite frame at its bottom edge and the lines.
 */
package game4;

public final class TextBlock extends Behavior implements Callback
{
    public MenuItem anim;
    private Actor2 owner;
    private String[] lines;
    /**
     * Index in lines of the page this box shows.
     */
    private int index;
    /**
     * Counted down by one per update while positive; the box is removed on reaching 0, and a
     * negative value never times out.
     */
    private int ttl;
    private String[] wrappedLines;
    private int startX;
    private int startY;
    /**
     * Starts at 7 and drops by one per update until it reaches 1; it is added to every y
     * coordinate, so the box rises six units as it appears.
     */
    private int age;
    private int topOffset;
    /**
     * Defaults to 100, becomes 64 for text under 10 characters, and 128 when the screen is 128
     * wide, which wins over the short-text case.
     */
    private int width;
    public static TextBlock current;
    private static int[] constants;

    public TextBlock() {
        this.width = TextBlock.constants[0];
    }
    
    /**
     * Wrapping uses width - 10, so 90 for the default width. Setting owner.owner to the new box is
     * what update later checks to tell that an older box was replaced.
     */
    public static TextBlock create(final String text, final int ttl, final Actor2 owner) {
        final TextBlock o = new TextBlock();
        if (text.length() < TextBlock.constants[5]) {
            o.width = TextBlock.constants[6];
        }
        if (GameScreen.screenWidth == TextBlock.constants[7]) {
            o.width = TextBlock.constants[7];
        }
        o.wrappedLines = BitmapFont.fontLabel.splitToArray(text, o.width - TextBlock.constants[5]);
        o.ttl = ttl;
        o.startX = (o.owner = owner).posX;
        o.startY = owner.posY;
        owner.owner = o;
        o.age = TextBlock.constants[8];
        Behavior.idle.addElement(o);
        return o;
    }
    
    public static void show(final String s, final Actor2 actor2) {
        final String[] split;
        // A single piece creates a plain box and leaves current untouched. More pieces show piece
        // 0 and keep the whole array for paging.
        if ((split = Trig.split(s, "\n", TextBlock.constants[1])).length == TextBlock.constants[2]) {
            create(split[TextBlock.constants[1]], TextBlock.constants[3], actor2);
        }
        else {
            (TextBlock.current = create(split[TextBlock.constants[1]], TextBlock.constants[3], actor2)).index = TextBlock.constants[1];
            TextBlock.current.lines = split;
            TextBlock.current.anim = new MenuItem(StringTable.actionQueue, TextBlock.current, TextBlock.constants[4], null);
        }
    }
    
    /**
     * Only id 8000 acts, and it reads the static current rather than this instance. With three
     * pages at index 2, the next index 3 reaches the end, so owner.owner is cleared and that box
     * removes itself on its next update. Otherwise a new box for the next page takes over
     * owner.owner, and the old box drops out the same way.
     */
    public final void sendIndexed(final int n, final Object o) {
        if (n == TextBlock.constants[4]) {
            final int index = TextBlock.current.index + TextBlock.constants[2];
            if (index >= TextBlock.current.lines.length) {
                TextBlock.current.owner.owner = null;
                TextBlock.current = null;
                return;
            }
            final TextBlock next = create(TextBlock.current.lines[index], TextBlock.constants[3], TextBlock.current.owner);
            next.index = index;
            next.lines = TextBlock.current.lines;
            next.anim = TextBlock.current.anim;
            TextBlock.current = next;
        }
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        final int startX = this.startX;
        final int startY = this.startY;
        scaledGraphics.setColor(TextBlock.constants[9]);
        // For n wrapped lines the box starts at x = startX - width/2 - 1 and y = startY -
        // topOffset - 15 + age - 12n - 10. It is width + 2 wide, with a height of 12(n + 1) + 1
        // for the fill and 12(n + 1) for the outline.
        scaledGraphics.fillRoundRect(startX - this.width / TextBlock.constants[10] - TextBlock.constants[2], startY - this.topOffset - TextBlock.constants[11] + this.age - this.wrappedLines.length * TextBlock.constants[12] - TextBlock.constants[5], this.width + TextBlock.constants[10], (this.wrappedLines.length + TextBlock.constants[2]) * TextBlock.constants[12] + TextBlock.constants[2], TextBlock.constants[12], TextBlock.constants[12]);
        scaledGraphics.setColor(TextBlock.constants[1]);
        scaledGraphics.drawRoundRect(startX - this.width / TextBlock.constants[10] - TextBlock.constants[2], startY - this.topOffset - TextBlock.constants[11] + this.age - this.wrappedLines.length * TextBlock.constants[12] - TextBlock.constants[5], this.width + TextBlock.constants[2], (this.wrappedLines.length + TextBlock.constants[2]) * TextBlock.constants[12], TextBlock.constants[12], TextBlock.constants[12]);
        // Its y equals the box top plus 12(n + 1), which is the box's bottom edge.
        SpriteSheet.drawFrame(scaledGraphics, TextBlock.constants[13], startX - TextBlock.constants[14], startY - this.topOffset - TextBlock.constants[11] + this.age + TextBlock.constants[10], TextBlock.constants[1], TextBlock.constants[15]);
        for (int i = TextBlock.constants[1]; i < this.wrappedLines.length; ++i) {
            // Line i sits at the base y plus 12i - 12n - 4, so the last line lands 16 units above
            // the base, inside the box.
            BitmapFont.fontGold.drawText(scaledGraphics, this.wrappedLines[i], startX, startY - this.topOffset - TextBlock.constants[11] + this.age + i * TextBlock.constants[12] - this.wrappedLines.length * TextBlock.constants[12] - TextBlock.constants[16], TextBlock.constants[10]);
        }
    }
    
    public final void sendItem(final DataPacket event) {
    }
    
    public final void send() {
    }
    
    public final void update() {
        if (this.owner != null) {
            this.startX = this.owner.posX;
            this.startY = this.owner.posY;
            // The box is raised above the actor by its height plus 10.
            this.topOffset = this.owner.height + TextBlock.constants[5];
        }
        if (this.ttl > 0) {
            this.ttl -= TextBlock.constants[2];
        }
        if (this.age > TextBlock.constants[2]) {
            this.age -= TextBlock.constants[2];
        }
        // Dropped once the owner shows another block or none, or the time is up
        if (this.owner != null && this.owner.owner != null && this.owner.owner != this
                || this.owner != null && this.owner.owner == null || this.ttl == 0) {
            // The box is removed from both lists, since it may be in either one.
            Behavior.active.removeElement(this);
            Behavior.idle.removeElement(this);
        }
    }
    
    public final void sendPair(final String s, final String s1) {
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        constants = new int[17];
        TextBlock.constants[0] = 100;
        TextBlock.constants[1] = 0;
        TextBlock.constants[2] = 1;
        TextBlock.constants[3] = 1000;
        TextBlock.constants[4] = 8000;
        TextBlock.constants[5] = 10;
        TextBlock.constants[6] = 64;
        TextBlock.constants[7] = 128;
        TextBlock.constants[8] = 7;
        TextBlock.constants[9] = 0xFFFFFF;
        TextBlock.constants[10] = 2;
        TextBlock.constants[11] = 15;
        TextBlock.constants[12] = 12;
        TextBlock.constants[13] = 941;
        TextBlock.constants[14] = 3;
        TextBlock.constants[15] = 17;
        TextBlock.constants[16] = 4;
    }
    
    static {
        Static.regClass(46);
        cinitclone();
    }
}
