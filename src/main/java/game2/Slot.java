/*
 * Holds a position with its starting y kept in baseY, a spacing of 3 and an enabled flag that
 * starts false.
 */
package game2;

public final class Slot
{
    public int x, y, baseY;
    /**
     * This initializer runs per instance, after the static block has filled constants.
     */
    public int spacing = constants[0];
    public boolean enabled;
    private static int[] constants;

    static
    {
        Static.regClass(146);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public Slot(int x, int y)
    {
        this.x = x;
        this.y = y;
        this.baseY = y;
        this.enabled = constants[1] != 0;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 0;
    }
    
   public final static void clears() {}
}
