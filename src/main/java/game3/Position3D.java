/*
 * Stores a three-axis offset as shorts plus kind and state bytes; kind starts at 0 and state keeps
 * its default 0.
 */
package game3;

public final class Position3D
{
    public short offsetX;
    public short offsetY;
    public short offsetZ;
    public byte kind;
    public byte state;
    private static int[] constants;
    
    /**
     * Each argument is cast to short, so values outside -32768 to 32767 wrap.
     */
    public Position3D(final int n, final int n2, final int n3) {
        this.kind = (byte)Position3D.constants[0];
        this.offsetZ = (short)n3;
        this.offsetX = (short)n;
        this.offsetY = (short)n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        Position3D.constants = new int[1];
        Position3D.constants[0] = 0;
    }
    
    static {
        Static.regClass(15);
        cinitclone();
    }
    
    public static void clears() {
    }
}
