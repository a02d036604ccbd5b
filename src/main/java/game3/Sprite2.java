/*
 * A timed sprite that draws its ImageBank frame with a square overlay shrinking over duration
 * milliseconds from startTime, counts as active until that time passes, and lets GameLoop flags
 * override its size and priority.
 */
package game3;

public final class Sprite2 {

    public int duration;
    public int priority;
    public int width;
    public int length;

    public SpriteDef definition;

    public short id;
    public int phase;
    public long startTime;

    public Label[] labels;

    public int index;
    public int slot;
    /**
     * Starts false and is set back to false by draw once the duration has ended.
     */
    public boolean blinking = constants[0]!=0;
    private static int[] constants;

    static {
        Static.regClass(170);
        cinitclone();
    }

    /**
     * This and the next two getters return a shared GameLoop value in place of the sprite's own
     * when the matching GameLoop flag is set.
     */
    public final int getPriority()
    {
        if(isTrue(GameLoop.flagJ?1:0))
            return GameLoop.cellCount;
        return priority;
    }


    public final int getLength()
    {
        if(isTrue(GameLoop.flagH?1:0)){
            return GameLoop.lastIndex;
        }
        return length;
    }

    public final int getWidth()
    {
        if(isTrue(GameLoop.flagI?1:0)){
            return GameLoop.lastAmount;
        }
        return width;
    }


    public final boolean isActive()
    {
        if(isNegative(compareMillis(System.currentTimeMillis()-startTime,duration))){
            return constants[7]!=0;
        }
        return constants[0]!=0;
    }

    public final void draw(int x, int y, ScaledGraphics gc)
    {
        // definition.width is passed as the frame index, with x and y as the destination.
        ImageBank.drawFrame(gc,definition.width, x, y, constants[0], ConstantTables.depth);
        long l=System.currentTimeMillis()-startTime;
        if(isNegative(compareElapsed(l,duration))){
            gc.setColor(constants[1]);
            // With a non-negative frame counter, counts 3 to 5 of every 6 use the blinking color
            // and 0 to 2 the base color.
            if(isTrue(blinking?1:0)&& isGreater(GameCanvas.frameCounter%constants[2],constants[3])){
                gc.setColor(constants[4]);
            }
            // overlay shrinks from the top as the duration runs out
            int i=(int)((l*18)/duration);
            gc.fillRect(x-constants[5], (y-constants[5])+i, constants[6], constants[6]-i);
        }else{
            blinking=constants[0]!=0;
        }
    }

    private static int compareMillis(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (Sprite2.constants = new int[8])[0] = 0;
        // overlay color
        Sprite2.constants[1] = 0x333333;
        Sprite2.constants[2] = 6;
        Sprite2.constants[3] = 2;
        // overlay color while blinking
        Sprite2.constants[4] = 0x444444;
        Sprite2.constants[5] = 9;
        Sprite2.constants[6] = 18;
        Sprite2.constants[7] = 1;
    }

    public static void clears() {}
}
