/*
 * Shows a speech bubble above a Creature as a Scene element and chains such bubbles into
 * multi-page messages. create builds a bubble, wraps its text to the bubble width and claims the
 * creature by setting its ownerRef. Each update follows the creature and counts down the lifetime
 * and the rise offset. The bubble removes itself from both scene lists once the creature points at
 * another bubble or at none, or when its lifetime ends. For text with more than one page, open
 * stores the bubble in the static current, and onEvent with code 8000 replaces it by the next page
 * or ends the message.
 */
package game8;

public final class TextPage
extends Scene
implements EventListener {
    private static int[] constants;
    private Creature owner;
    private String[] pageLines;
    private int index;
    private String[] wrappedLines;
    private int ownerX;
    /**
     * Bubble of the multi-page message in progress, or null when there is none; only one such
     * message is tracked at a time.
     */
    public static TextPage current;
    private int ownerY;
    private int lifetime;
    private int fadeTimer;
    private int originX;
    private int scrollY;
    public Button animation;

    public TextPage() {
        this.originX = constants[0];
    }

    public void update() {
        if (TextPage.isSet(this.owner)) {
            this.ownerX = this.owner.posX;
            this.ownerY = this.owner.posY;
            // Keeps the bubble offset 10 beyond the owner's label offset.
            this.scrollY = this.owner.labelYOffset + constants[5];
        }
        if (TextPage.isPositive(this.lifetime)) {
            --this.lifetime;
        }
        // fadeTimer starts at 7 and stops at 1. Because it is added to every y coordinate in
        // render, the bubble moves up one step per update for six updates.
        if (TextPage.isGreater(this.fadeTimer, constants[2])) {
            --this.fadeTimer;
        }
        // gone once the owner shows another bubble or none, or the time is up
        if (TextPage.isSet(this.owner) && TextPage.isSet(this.owner.ownerRef) && !TextPage.isSame(this.owner.ownerRef, this) || TextPage.isSet(this.owner) && !TextPage.isSet(this.owner.ownerRef) || TextPage.isZero(this.lifetime)) {
            Scene.second.removeElement(this);
            Scene.first.removeElement(this);
        }
    }

    public static TextPage create(String string, int n, Creature creature) {
        TextPage textPage = new TextPage();
        // The width starts at 100 and drops to 64 for text under 10 characters. On a screen 128
        // wide it becomes 128 whatever the length, and the text is wrapped to the width minus 10.
        if (TextPage.isLess(string.length(), constants[5])) {
            textPage.originX = constants[6];
        }
        if (TextPage.isEqual(GameCanvas.screenWidth, constants[7])) {
            textPage.originX = constants[7];
        }
        textPage.wrappedLines = BitmapFont.fontLabel.wrapLines(string, textPage.originX - constants[5]);
        textPage.lifetime = n;
        textPage.owner = creature;
        textPage.ownerX = creature.posX;
        textPage.ownerY = creature.posY;
        // Setting ownerRef makes any earlier bubble of this creature remove itself on its next
        // update.
        creature.ownerRef = textPage;
        textPage.fadeTimer = constants[8];
        Scene.first.addElement(textPage);
        return textPage;
    }

    public void reset() {
    }

    public void setProperty(String string, String string2) {
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public void render(ScaledGraphics scaledGraphics) {
        int n = this.ownerX;
        int n2 = this.ownerY;
        scaledGraphics.setColor(constants[9]);
        // constants[1] is 0 and constants[10] is 2. For example, two lines with ownerY 100,
        // scrollY 20 and fadeTimer 1 give a box top of 100-20-15+1-24-10 = 32 and a height of
        // 3*12+1 = 37. The box is centred on ownerX with width originX+2.
        scaledGraphics.fillRoundRect(n - this.originX / constants[10] - constants[2], n2 - this.scrollY - constants[11] + this.fadeTimer - this.wrappedLines.length * constants[12] - constants[5], this.originX + constants[10], (this.wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        scaledGraphics.setColor(constants[1]);
        scaledGraphics.drawRoundRect(n - this.originX / constants[10] - constants[2], n2 - this.scrollY - constants[11] + this.fadeTimer - this.wrappedLines.length * constants[12] - constants[5], this.originX + constants[2], (this.wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);
        SpriteSheet.drawFrame(scaledGraphics, constants[13], n - constants[14], n2 - this.scrollY - constants[11] + this.fadeTimer + constants[10], constants[1], constants[15]);
        int n3 = constants[1];
        while (TextPage.isLess(n3, this.wrappedLines.length)) {
            BitmapFont.fontGame.drawText(scaledGraphics, this.wrappedLines[n3], n, n2 - this.scrollY - constants[11] + this.fadeTimer + n3 * constants[12] - this.wrappedLines.length * constants[12] - constants[16], constants[10]);
            ++n3;
        }
    }

    public static void open(String string, Creature creature) {
        String[] stringArray;
        // A single page gets a plain bubble lasting 1000 updates that is not stored in current.
        if (TextPage.isEqual((stringArray = TrigMath.split(string, "\n", constants[1])).length, constants[2])) {
            TextPage.create(stringArray[constants[1]], constants[3], creature);
            return;
        }
        current = TextPage.create(stringArray[constants[1]], constants[3], creature);
        TextPage.current.index = constants[1];
        TextPage.current.pageLines = stringArray;
        // The button is built with this bubble and code 8000, the value onEvent answers to, and it
        // is handed on to each later page.
        TextPage.current.animation = new Button(StringPool.defaultText, current, constants[4], null);
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    public void accept(Packet packet) {
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    public void onEvent(int n, Object object) {
        // advance the open message to its next page
        if (TextPage.isEqual(n, constants[4])) {
            TextPage textPage;
            int n2 = TextPage.current.index;
            ++n2;
            // Past the last page the owner's ownerRef is cleared, which makes the bubble on screen
            // remove itself on its next update.
            if (TextPage.atLeast(n2, TextPage.current.pageLines.length)) {
                TextPage.current.owner.ownerRef = null;
                current = null;
                return;
            }
            (textPage = TextPage.create(TextPage.current.pageLines[n2], TextPage.constants[3], TextPage.current.owner)).index = n2;
            textPage.pageLines = TextPage.current.pageLines;
            textPage.animation = TextPage.current.animation;
            current = textPage;
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static void initConstants() {
        constants = new int[17];
        TextPage.constants[0] = 100;
        TextPage.constants[1] = " ".length() & ((0x3B ^ 0x39 ^ (0x39 ^ 0x76) ^ -" ".length()) & (0x8A ^ 0x80 ^ (0x2D ^ 0x78) ^ -" ".length()));
        TextPage.constants[2] = " ".length();
        TextPage.constants[3] = 1000;
        TextPage.constants[4] = 8000;
        TextPage.constants[5] = 10;
        TextPage.constants[6] = 64;
        TextPage.constants[7] = 128;
        TextPage.constants[8] = 7;
        TextPage.constants[9] = 0xFFFFFF;
        TextPage.constants[10] = "  ".length();
        TextPage.constants[11] = 15;
        TextPage.constants[12] = 12;
        TextPage.constants[13] = 941;
        TextPage.constants[14] = "   ".length();
        TextPage.constants[15] = 17;
        TextPage.constants[16] = 4;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        TextPage.initConstants();
    }

    private static boolean isSet(Object object) {
        return object != null;
    }

    static {
        Static.regClass(46);
        TextPage.cinitclone();
    }
}
