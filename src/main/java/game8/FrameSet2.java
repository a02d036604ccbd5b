/*
 * Groups the frames of one animation and sizes the array from a type code, using a small constant
 * table that the static block fills.
 */
package game8;

public final class FrameSet2
{
    public Frame[] frames;

    static {
        Static.regClass(164);
        FrameSet2.cinitclone();
    }

    public static void cinitclone()
    {
        FrameSet2.initConstants();
    }

    private static boolean isZero(int value) {return(value == 0);}

    private static boolean isEqual(int a, int b) {return(a == b);}

    private static int[] constants;

    /**
     * Type 0 gives 8 slots, 1 gives 18, 2 gives 10, and 3 reuses constants[3] for 2; any other
     * type leaves frames null, and every slot starts null.
     */
    public FrameSet2(int type)
    {

        if (FrameSet2.isZero(type))
        {
            this.frames = new Frame[constants[0]];
        }

        if (FrameSet2.isEqual(type, constants[1]))
        {
            this.frames = new Frame[constants[2]];
        }

        if (FrameSet2.isEqual(type, constants[3]))
        {
            this.frames = new Frame[constants[4]];
        }

        if (FrameSet2.isEqual(type, constants[5]))
        {
            this.frames = new Frame[constants[3]];
        }

    }

    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 8;
        constants[1] = 1;
        constants[2] = 18;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 3;
    }

    public static void clears()
    {
    }
}
