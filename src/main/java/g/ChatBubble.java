/*
 * Shows word-wrapped text in a rounded box above an actor as a timed effect, and can page through
 * several lines of text one line at a time. open splits the text; when there is more than one line
 * it keeps the visible bubble in the static current and builds a Command whose action reaches
 * advance. Each page is built by create, which adds the bubble to effects and makes it the actor's
 * chatLog. On each update a bubble follows its actor, counts down its lifetime, rises a few
 * pixels, and removes itself once it expires or the actor's chatLog no longer points to it.
 */
package g;

public final class ChatBubble extends Effect implements CommandHandler {

    private static int defaultWidth;

    private static int zero;

    private static int one;

    /**
     * Number of update calls a new bubble stays alive, used as its starting depth.
     */
    private static int lifetime;

    private static int nextAction;

    private static int margin;

    private static int narrowWidth;

    private static int smallScreenWidth;

    /**
     * Starting scrollOffset; update lowers it to one, so the bubble moves up by this amount less
     * one pixel.
     */
    private static int riseDistance;

    private static int white;

    private static int two;

    private static int tailHeight;

    private static int lineHeight;

    private static int tailImage;

    private static int three;

    private static int tailAnchor;

    private static int textOffset;

    static {
        Static.regClass(59);
        cinitclone();
    }

    /**
     * Actor the bubble follows; create dereferences it, so it must be non-null there.
     */
    private Actor parent;
    public ChatBubble() {
        lineWidth = ChatBubble.defaultWidth;
    }
    public Command view;
    /**
     * Bubble showing the current page of a multi-line text; advance reads and replaces it
     * regardless of which instance receives the command.
     */
    public static ChatBubble current;
    private int lineWidth;
    /**
     * Remaining updates before removal; counted down by update.
     */
    private int depth;
    private int scrollOffset;
    /**
     * All lines of a paged text, shared by every page's bubble; index is the position of this
     * bubble's line within it.
     */
    private String[] pageLines;
    private String[] wrappedLines;
    private int originX;
    private int originY;
    private int index;
    private int baseY;

    @Override
    public final void draw(GraphicsContext graphics) {
        int saveA;
        int saveB;
        saveA = originX;
        saveB = originY;
        graphics.setColor(white);
        graphics.fillRoundRect((saveA - lineWidth / two) - one, (((saveB - baseY - tailHeight) + scrollOffset) - (wrappedLines.length * lineHeight)) - margin,
                lineWidth + two, ((wrappedLines.length + one) * lineHeight) + one, lineHeight, lineHeight);
        graphics.setColor(zero);
        graphics.drawRoundRect((saveA - lineWidth / two) - one, (((saveB - baseY - tailHeight) + scrollOffset) - (wrappedLines.length * lineHeight)) - margin,
                lineWidth + one, ((wrappedLines.length + one) * lineHeight), lineHeight, lineHeight);
        ImageStore.drawImage(graphics, tailImage, saveA - three, ((saveB - baseY - tailHeight) + scrollOffset) + two,
                zero, tailAnchor);
        for (int k = zero; k < wrappedLines.length; k++) {
            FontSet.textFont.drawString(graphics, wrappedLines[k], saveA,
                    (((saveB - baseY - tailHeight) + scrollOffset) + k * lineHeight) - (wrappedLines.length * lineHeight) - textOffset,
                    two);
        }
    }

    @Override
    public final void update() {
        if (parent != null) {
            originX = parent.posX;
            originY = parent.posY;
            baseY = parent.baseY + margin;
        }
        if (depth > 0) {
            depth -= one;
        }
        if (scrollOffset > one) {
            scrollOffset -= one;
        }
        // A newer bubble on the same actor, or a cleared chatLog, ends this bubble early.
        if (((parent != null && parent.chatLog != null && parent.chatLog != this) ||
                (parent != null && parent.chatLog == null) || depth == 0)) {
            drawList.removeElement(this);
            effects.removeElement(this);
        }
    }

    @Override
    public final void advance(int advanceBy, Object advanceData) {
        // Past the last page the actor's chatLog is cleared, so the last bubble removes itself on
        // its next update. Otherwise a fresh bubble with a full lifetime takes over, and the old
        // one drops out because the chatLog now points elsewhere.
        if (advanceBy == nextAction) {
            int next = current.index;
            next++;
            if (next >= current.pageLines.length) {
                current.parent.chatLog = null;
                current = null;
                return;
            }
            ChatBubble chatbubble;
            (chatbubble = create(current.pageLines[next], lifetime, current.parent)).index = next;
            chatbubble.pageLines = current.pageLines;
            chatbubble.view = current.view;
            current = chatbubble;
        }
    }

    /**
     * Shows the text above the actor, one line of the text per page.
     */
    public static void open(String text, Actor parent) {
        String[] textPages;
        // A single line gets a plain bubble and leaves current untouched, so no paging command is
        // made.
        if ((textPages = StringUtil.split(text, "\n", zero)).length == one) {
            create(textPages[zero], lifetime, parent);
        } else {
            current = create(textPages[zero], lifetime, parent);
            current.index = zero;
            current.pageLines = textPages;
            current.view = new Command(Text.next, current, nextAction, null);
        }
    }

    public static ChatBubble create(String text, int depth, Actor parent) {
        ChatBubble bubble = new ChatBubble();
        // Width is 100, or 64 for text under ten characters, or 128 whenever the screen is 128
        // wide; wrapping uses the width minus the margin, for example 90.
        if (text.length() < margin) {
            bubble.lineWidth = narrowWidth;
        }
        if (Screen.width == smallScreenWidth) {
            bubble.lineWidth = smallScreenWidth;
        }
        bubble.wrappedLines = FontSet.wrapFont.wrap(text, bubble.lineWidth - margin);
        bubble.depth = depth;
        bubble.parent = parent;
        bubble.originX = parent.posX;
        bubble.originY = parent.posY;
        // Replaces any bubble the actor already had, which update then removes.
        parent.chatLog = bubble;
        bubble.scrollOffset = riseDistance;
        effects.addElement(bubble);
        return bubble;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        defaultWidth = 100;
        zero = 0;
        one = 1;
        lifetime = 1000;
        nextAction = 8000;
        margin = 10;
        narrowWidth = 64;
        smallScreenWidth = 128;
        riseDistance = 7;
        white = 0xffffff;
        two = 2;
        tailHeight = 15;
        lineHeight = 12;
        tailImage = 941;
        three = 3;
        tailAnchor = 17;
        textOffset = 4;
    }
    /**
     * Zeroes every constant and drops current; cinitclone must run again before bubbles draw or
     * time out meaningfully.
     */
    public static void clears(){
        current=null;
        defaultWidth = 0;
        zero = 0;
        one = 0;
        lifetime = 0;
        nextAction = 0;
        margin = 0;
        narrowWidth = 0;
        smallScreenWidth = 0;
        riseDistance = 0;
        white = 0;
        two = 0;
        tailHeight = 0;
        lineHeight = 0;
        tailImage = 0;
        three = 0;
        tailAnchor = 0;
        textOffset = 0;
    }
}
