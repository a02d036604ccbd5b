/*
 * Plain record of public integer fields describing one frame; loading the class registers it with
 * Static and then runs the empty cinitclone hook.
 */
package game3;

public final class Frame2 {

    public int originX;
    public int originY;
    public int duration;
    public int flipFlags;

    public int tileX;
    public int tileY;
    public int slotIndex;
    public int frameIndex;

    public int paletteIndex;
    public int left;
    public int top;
    public int right;
    public int bottom;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
