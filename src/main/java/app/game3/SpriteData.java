/*
 * Plain data holder of two public short arrays and one public byte array, with no methods using
 * them.
 */
package app.game3;

public final class SpriteData {
    public short[] secondaryShorts;
    public byte[] byteData;
    public short[] primaryShorts;

    static {
        Static.regClass(159);

        cinitclone();

    }


    public static void cinitclone() {
    }

    
    public static void clears() {
    }

}
