package game5;

/**
 * Sprite data container.
 */
public final class SpriteData {

    public int totalSize;

    public SpriteSheet[] segments;

    public int frameCount;

    public SyncVector state = new SyncVector();

    public byte[] rawData;

    public byte[] auxData;

    /** Frame data, four entries */
    public byte[][] frameData;

    public boolean compressed;

    /** Default constructor */
    public SpriteData() {
        new SyncVector();
        this.frameData = new byte[constants[0]][];
        this.compressed = constants[1] != 0;
    }

    private static int[] constants;
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 31 + 50 - -24 + 48 ^ 122 + 79 - 98 + 54;
        constants[1] = (0xA0 ^ 0x93) & (~(0x56 ^ 0x65));
    }

    public static void clears() {
    }

    public static void cinitclone() {
        SpriteData.initConstants();
    }
    
    static { Static.regClass(130); SpriteData.cinitclone(); }

    // Members written from their callers in this package.
    public byte[] indexes;
    public byte[] pixels;
    // (end of members written from their callers)
}
