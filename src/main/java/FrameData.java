/**
 * Mutable holder for chunked byte data, flags, a header vector and TileSheet parts. The
 * constructor allocates constants[0] chunk slots, each null until filled, and sets ready from
 * constants[1]. The static initializer fills those constants before any instance is built.
 */
public final class FrameData
{
    public byte[][] chunks;
	public byte[] data;
    public int frameCount;
    public int size;
    public byte[] flags;
    public boolean ready;
    public SyncVector header = new SyncVector();
    public TileSheet[] parts;

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 31 + 50 - -24 + 48 ^ 122 + 79 - 98 + 54;
        constants[1] = 184 - 91 & ~(92 | 1);
    }

    public FrameData()
    {
        new SyncVector();
        chunks = new byte[constants[0]][];
        ready = constants[1] != 0;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    static
    {
        Static.regClass(130);
        cinitclone();
    }

    private static int[] constants;

    public static void clears(){
    }
}
