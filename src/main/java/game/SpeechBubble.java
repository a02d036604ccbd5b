/*
 * Shows text in a rounded box above an Avatar, following it as it moves and removing itself once
 * its countdown ends or the avatar drops or replaces it. A message with newlines is split into
 * segments held by the static current bubble, and a GameTimer with id 8000 calls onTimer, which
 * swaps in a bubble for the next segment until the last one is done. Setting the avatar's bubble
 * makes the previous bubble remove itself on its next update, so each avatar keeps one bubble on
 * screen.
 */
package game;

public final class SpeechBubble extends SceneObject implements TimerListener {

    /**
     * Wrapped lines of this segment, drawn one per 12-pixel row.
     */
    private String textLines[];
    /**
     * All newline-separated segments of the message, shared by each bubble that shows one of them.
     */
    private String lines[];
    private int lineIndex; /* index of current element (for lines) */
    /**
     * Bubble width in pixels; text is wrapped to this width minus 10.
     */
    private int charWidth;
    /* remaining lifetime; the bubble is removed when it reaches 0 */
    private int lineHeight;
    /**
     * Height above the avatar's position, set from its groundY plus 10.
     */
    private int padding;
    /**
     * Timer driving segment changes, handed from bubble to bubble.
     */
    public GameTimer font;
    public static SpeechBubble current;
    private Avatar parent;
    private int x;
    private int y;

    /* vertical offset, decreased on each update so the bubble slides into place */
    private int scrollOffset;

    private static int[] constants;

    public final void onTimer(int i, Object obj) {
        if(i == constants[4])
            if(current.lineIndex + 1 >= current.lines.length) {
                current.parent.bubble = null;
                current = null;
            } else {
                int i_=current.lineIndex+1;
                // The new bubble becomes the avatar's bubble, so the old one removes itself; with
                // 3 segments, index 1 moves to 2.
                SpeechBubble create_2_ = create(current.lines[i_], constants[3], current.parent);
                create_2_.lineIndex = i_;
                create_2_.lines = current.lines;
                create_2_.font = current.font;
                current = create_2_;
            }
    }

    public final void update() {
        if(parent != null) {
            /* follow the owner's position */
            x = parent.posX;
            y = parent.posY;
            padding = parent.groundY + constants[5];
        }
        // Counts down by one per update, so the 1000 from create lasts 1000 updates.
        if(lineHeight > 0)
            lineHeight -= constants[2];
        // Starting at 7, this drops to 1 over six updates, moving the box 6 pixels toward smaller
        // y.
        if(scrollOffset > constants[2])
            scrollOffset -= constants[2];
        // Removed when the avatar shows another bubble or none, or the countdown has reached 0.
        if(((parent != null) && parent.bubble != null && parent.bubble != this) ||
        		((parent != null) && parent.bubble == null) ||
        		(lineHeight == 0)) {
            updateQueue.removeElement(this);
            objects.removeElement(this);
        }
    }

    public SpeechBubble() {
        charWidth = constants[0];
    }

    public final void draw(GameGraphics graphics) {
        int i=x;
        int j=y;
        graphics.setColor(constants[9]);
        // The box is centred on x: width 100 at x 50 puts its left edge at 50 - 50 - 1 = -1, and
        // its top sits lines * 12 + 25 above y - padding + scrollOffset.
        graphics.fillRoundRect(i - charWidth / constants[10] - constants[2], j - padding - constants[11] + scrollOffset - textLines.length * constants[12] - constants[5], charWidth + constants[10], (textLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        graphics.setColor(constants[1]);
        graphics.drawRoundRect(i - charWidth / constants[10] - constants[2], j - padding - constants[11] + scrollOffset - textLines.length * constants[12] - constants[5], charWidth + constants[2], (textLines.length + constants[2]) * constants[12], constants[12], constants[12]);
        ImageDrawer.drawImage(graphics, constants[13], i - constants[14], j - padding - constants[11] + scrollOffset + constants[10], constants[1], constants[15]);
        for(int k = constants[1]; k < textLines.length; k++) {
            // Row k is drawn at x, k * 12 below a first row that sits lines * 12 + 19 above y -
            // padding + scrollOffset.
            Fonts.drawFont.drawString(graphics, textLines[k], i, j - padding - constants[11] + scrollOffset + k * constants[12] - textLines.length * constants[12] - constants[16], constants[10]);
        }
    }

    public static void show(String message, Avatar parent) {
        String as1[];
        // A message with no newline gives one segment and a bubble with no timer, leaving current
        // unchanged.
        if((as1=TextUtil.split(message, "\n", constants[1])).length == constants[2])
            create(as1[constants[1]], constants[3], parent);
        else {
            current = create(as1[constants[1]], constants[3], parent);
            current.lineIndex = constants[1];
            current.lines = as1;
            // Id 8000 matches the check in onTimer.
            current.font = (new GameTimer(Game.timers, current, constants[4], null));
        }
    }

    public static SpeechBubble create(String text, int lineHeight, Avatar parent3z) {
        SpeechBubble line = new SpeechBubble();
        /* short messages get a narrower bubble */
        if(text.length() < constants[5])
            line.charWidth = constants[6];
        // Text under 10 characters gets width 64, but a screen width of 128 overrides that with
        // 128.
        if(Screen.width == constants[7])
            line.charWidth = constants[7];
        /* wrap the text to the bubble width */
        line.textLines = Fonts.wrapFont.wrap(text, line.charWidth - constants[5]);
        line.lineHeight = lineHeight;
        line.parent = parent3z;
        line.x=parent3z.posX;
        line.y=parent3z.posY;
        // Any earlier bubble on this avatar removes itself on its next update.
        parent3z.bubble = line;
        line.scrollOffset = constants[8];
        objects.addElement(line);
        return line;
    }

    private static void initConstants()
    {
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
        constants[9] = 0xFFFFFF;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears() {
        // cinitclone must run before any bubble is created again.
        current = null;
        constants = null;
    }


}
