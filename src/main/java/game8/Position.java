/*
 * Stores a point as shorts plus a kind byte. The constructor narrows each int to short, so values
 * outside -32768 to 32767 wrap. It sets kind to constants[0], which is 0, and leaves rotation at
 * 0.
 */
package game8;

public final class Position
{
    public byte kind;

    public short z;

    public byte rotation;

    public short x;
    public short y;

    private static int[] constants;

    static {
        Static.regClass(15);
        Position.cinitclone();
    }


public Position(int x, int y, int z)
{
    super();
    this.kind = (byte) Position.constants[0];
    this.z = (short) z;
    this.x = (short) x;
    this.y = (short) y;
}


    private static void initConstants()
    {
        Position.constants = new int[1];
        Position.constants[0] = 0;
    }

    public static void cinitclone()
    {
        Position.initConstants();

    }

    public static void clears()
    {
    }

}
