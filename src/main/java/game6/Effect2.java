/*
 * Times an effect from startTime over duration milliseconds and draws it. It draws the template's
 * sprite frame first, then, while time remains, a filled square overlay whose top edge moves down
 * as time passes. When blinking is on, the overlay switches colour on some frames. All tuning
 * numbers come from a static table that is built when the class loads, and instance field
 * initialisers also read it. The position and size getters return DisplayOverride's global values
 * whenever those are set.
 */
package game6;

// A running effect: draws its icon and, while it lasts, a shrinking overlay on top.
public final class Effect2 { 


    public Template template;
    private static int[] flagTable;
    /**
     * Read during construction; this works because the static block fills flagTable before any
     * instance can be created.
     */
    public boolean blinking = Effect2.flagTable[0] != 0;
    public int duration;
    public long startTime;
    public TimeText[] labels;
    public int height;
    public int width;
    public int originX;
    public int originY;
    public int tickCount;
    public int lastIndex;
    public short id;
    public boolean isExpired() {
        // Returns true while less time than duration has passed (index 7 holds 1); afterwards it
        // returns the index-0 flag.
        if (isNegative(compareElapsed(System.currentTimeMillis() - this.startTime, this.duration))) {
            return Effect2.flagTable[7] != 0;
        }
        return Effect2.flagTable[0] != 0;
    }
    public void draw(final int x, final int y, final ScaledGraphics g) {
        // Uses the template's width field as the frame id passed to SpriteSheet.draw.
        SpriteSheet.draw(g, this.template.width, x, y, Effect2.flagTable[0], LookupTables.seventhState);
        final long elapsed;
        if (isNegative(compareDuration(elapsed = System.currentTimeMillis() - this.startTime, this.duration))) {
            g.setColor(Effect2.flagTable[1]);
            if (isNonZero(this.blinking ? 1 : 0) && isGreater(GameView.frameCounter % Effect2.flagTable[2], Effect2.flagTable[3])) {
                g.setColor(Effect2.flagTable[4]);
            }
            // the overlay loses height as the effect's time passes
            final int offset = (int)(elapsed * 18L / this.duration);
            // The top moves down by offset while the height shrinks by the same amount, so the
            // bottom edge stays put; e.g. duration 3000 ms and elapsed 1500 ms give offset 9. The
            // division only runs when elapsed is below duration, so a zero duration never reaches
            // it.
            g.fillRect(x - Effect2.flagTable[5], y - Effect2.flagTable[5] + offset, Effect2.flagTable[6], Effect2.flagTable[6] - offset);
        }
        else {
            // Once time is up, blinking is reset to the index-0 flag.
            this.blinking = (Effect2.flagTable[0] != 0);
        }
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    private static int compareDuration(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    public int getOriginX() {
        return DisplayOverride.originXSet ? DisplayOverride.originX : this.originX;
    }
    public int getWidth() {
        return DisplayOverride.widthSet ? DisplayOverride.width : this.width;
    }
    public int getHeight() {
        return DisplayOverride.heightSet ? DisplayOverride.height : this.height;
    }
    private static void initTable() {
        (Effect2.flagTable = new int[8])[0] = ((0xE3 ^ 0xB7 ^ (0x19 ^ 0x1D)) & (0x91 ^ 0x33 ^ (0xA0 ^ 0x9E) ^ (0x26 ^ 0x89 ^ (0xA9 ^ 0x8C)) ^ -" ".length() ^ ~(0xFAB5BC26 ^ 0xFDB3BC39)));
        Effect2.flagTable[1] = (~0x40c & 0x33373f);
        Effect2.flagTable[2] = (0x7b ^ 0x7d);
        Effect2.flagTable[3] = "  ".length();
        Effect2.flagTable[4] = (-(~0x2d8a & 0x3fbb) & (~0x2980 & 0x447ff4));
        Effect2.flagTable[5] = (0x3c ^ 0x29 ^ (0x20 ^ 0x3c));
        Effect2.flagTable[6] = (0x64 ^ 0x76);
        Effect2.flagTable[7] = " ".length();
    }
    public static void cinitclone() {
        initTable();
    }
    public static void clears() {
    }
    static {
        Static.regClass(170);
        cinitclone();
    }
}
