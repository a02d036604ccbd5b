package game8;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public short posX;
    public short tileSize;
    private static Image[] images;
    public short posY;
    public short frameIndex;
    public static int[][] frameTable;
    private static int[] constants;
    private static SyncTable imageCache;

    static {
        Static.regClass(151);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = ((0x7e ^ 0x43) & ~(0x53 ^ 0x6b));
        constants[1] = (((0x45 ^ 0x14) & ~(0x65 ^ 0x34)));
        constants[2] = ("\u0001".length());
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = (((0x7c ^ 0x78)));
        constants[6] = 0x88000000;
    }

    public static boolean ensureLoaded(int index) {
        if (!isLess(index, frameTable.length) || !isLess(frameTable[index][constants[2]], images[frameTable[index][constants[1]]].getWidth()) || !isLess(frameTable[index][constants[4]], images[frameTable[index][constants[1]]].getWidth()) || !isLess(frameTable[index][constants[3]], images[frameTable[index][constants[1]]].getHeight()) || isAtLeast(frameTable[index][constants[5]], images[frameTable[index][constants[1]]].getHeight())) {
            CachedImage entry = (CachedImage)imageCache.get(String.valueOf(index));
            if (isNull(entry)) {
                entry = new CachedImage();
                imageCache.put(String.valueOf(index), entry);
                entry.image = Compressor.decode(StoredRecord.readRecord(String.valueOf(index)));
                if (isNull(entry.image)) {
                    entry.loadTime = System.currentTimeMillis();
                    Network.getInstance().requestIndex(index);
                }
                return constants[1]!=0;
            }
            if (isNotNull(entry.image)) {
                return constants[2]!=0;
            }
            // retry the request at most once a minute
            if (isNull(entry.image) && isPositive(compareElapsed(System.currentTimeMillis() - entry.loadTime, 60000L))) {
                entry.loadTime = System.currentTimeMillis();
                Network.getInstance().requestIndex(index);
                return constants[1]!=0;
            }
        }
        return constants[2]!=0;
    }

    public static void drawFrame(ScaledGraphics graphics, int index, int screenX, int screenY, int flip, int alignment) {
        if (isLess(index, frameTable.length) && isLess(frameTable[index][constants[2]], images[frameTable[index][constants[1]]].getWidth()) && isLess(frameTable[index][constants[4]], images[frameTable[index][constants[1]]].getWidth()) && isLess(frameTable[index][constants[3]], images[frameTable[index][constants[1]]].getHeight()) && isLess(frameTable[index][constants[5]], images[frameTable[index][constants[1]]].getHeight())) {
            int srcX = frameTable[index][constants[2]];
            int srcY = frameTable[index][constants[3]];
            int width = frameTable[index][constants[4]];
            int height = frameTable[index][constants[5]];
            graphics.drawRegion(images[frameTable[index][constants[1]]], srcX, srcY, width, height, flip, screenX, screenY, alignment);
        } else {
            CachedImage entry = (CachedImage)imageCache.get(String.valueOf(index));
            if (isNull(entry)) {
                entry = new CachedImage();
                imageCache.put(String.valueOf(index), entry);
                entry.image = Compressor.decode(StoredRecord.readRecord(String.valueOf(index)));
                if (isNull(entry.image)) {
                    entry.loadTime = System.currentTimeMillis();
                    Network.getInstance().requestIndex(index);
                }
            } else if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() - entry.loadTime, 60000L))) {
                entry.loadTime = System.currentTimeMillis();
                Network.getInstance().requestIndex(index);
            }
            if (isNotNull(entry)) {
                if (isNotNull(entry.image)) {
                    graphics.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), flip, screenX, screenY, alignment);
                }
                entry.lastAccess = System.currentTimeMillis();
            }
        }
    }

    public static void storeFrame(int index, byte[] data) {
        CachedImage entry = (CachedImage)imageCache.get(String.valueOf(index));
        if (isNull(entry)) {
            entry = new CachedImage();
            imageCache.put(String.valueOf(index), entry);
        }
        entry.image = Compressor.decode(data);
        if (isNotEqual(GameMidlet.slot, constants[2])) {
            StoredRecord.writeRecord(String.valueOf(index), data);
        }
    }

    public static void evictStale() {
        try {
            Enumeration keys = imageCache.keys();
            while (isNonZero(keys.hasMoreElements()?1:0)) {
                String key = (String)keys.nextElement();
                CachedImage entry = (CachedImage)imageCache.get(key);
                if (isPositive(compareStamps(System.currentTimeMillis() - entry.lastAccess, 180000L))) {
                    imageCache.remove(key);
                }
            }
        }
        catch (Exception e) {
        }
    }

    public static int getFrameY(int index) {
        return frameTable[index][constants[5]];
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static int compareElapsed(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    private static int compareLong(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    private static int compareStamps(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static void readFrameTable() {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(StoredRecord.readRecord(StringDecoder.decode(""))));
            int count = in.readShort();
            frameTable = new int[count][constants[0]];
            int i = constants[1];
            while (isLess(i, count)) {
                frameTable[i][constants[1]] = in.readUnsignedByte();
                frameTable[i][constants[2]] = in.readShort();
                frameTable[i][constants[3]] = in.readShort();
                frameTable[i][constants[4]] = in.readShort();
                frameTable[i][constants[5]] = in.readShort();
                ++i;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImages() {
        images = null;
        System.gc();
        Image[] loaded = new Image[constants[0]];
        loaded[constants[1]] = (GameCanvas.loadImage(StringDecoder.decode("")));
        loaded[constants[2]] = (GameCanvas.loadImage(StringDecoder.decode("")));
        loaded[constants[3]] = (GameCanvas.loadImage(StringDecoder.decode("")));
        loaded[constants[4]] = (GameCanvas.loadImage(StringDecoder.decode("")));
        loaded[constants[5]] = (GameCanvas.loadImage(StringDecoder.decode("")));
        images = loaded;
        int[] argb = new int[constants[2]];
        argb[constants[1]] = constants[6];
        // the created 1x1 image is not kept
        Image.createRGBImage(argb, constants[2], constants[2], constants[2]!=0);
    }

    public static void releaseImages() {
        images = null;
        System.gc();
    }

    public SpriteSheet() {
        readFrameTable();
    }

    public SpriteSheet(int frameIndex, int posX, int posY, int tileSize) {
        this.frameIndex = (short)frameIndex;
        this.posX = (short)posX;
        this.posY = (short)posY;
        this.tileSize = (short)tileSize;
    }

    public static void initialize() {
        new SpriteSheet();
    }

    public static void clears() { 
    }

    public static void cinitclone() { 
        initConstants();
        imageCache = new SyncTable();
    }

}
