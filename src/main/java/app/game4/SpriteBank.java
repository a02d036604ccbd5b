/*
 * Draws numbered sprite frames, either as regions of a few atlas images or, when a frame record
 * does not fit its atlas image, as standalone images cached by frame number. loadImages fills the
 * atlas array, and initialize, through the constructor, reads frameTable from the store. Both must
 * run before drawFrame, ensureLoaded or getFrameHeight, which index those arrays directly. A
 * standalone frame is first read from the store and is otherwise requested from Client.
 * storeFrameData fills the same cache entry from supplied bytes and may persist them. drawFrame
 * stamps each use, so evictExpired can drop entries left idle for three minutes.
 */
package app.game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class SpriteBank {
    /**
     * Built by initConstants. Slot 0 is 5, the number of ints per frame record and of atlas
     * images. Slots 1 to 5 hold 0 to 4 and serve both as record field indexes and as literals: 0
     * reads as false and 1 as true.
     */
    private static int[] constants;

    static {
        Static.regClass(151);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    private static boolean greaterOrEqual(int i, int j) {
        return i >= j;
    }

    private static boolean notEqual(int i, int j) {
        return i != j;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareElapsed(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareAge(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Atlas images, indexed by the first field of a frameTable record; null between releaseImages
     * and the next loadImages.
     */
    private static Image[] images;
    /**
     * One int[5] record per frame: slot 0 is the atlas image number, and slots 1 to 4 are region
     * x, y, width and height.
     */
    public static int[][] frameTable;
    /**
     * Keyed by the frame number as a decimal string; values are TimedImage entries whose icon
     * stays null until an image is decoded.
     */
    private static SyncMap cache;

    // Drops standalone images that have not been drawn for three minutes.
    public static void evictExpired() {
        // Any exception ends the pass silently, leaving the remaining entries for the next call.
        try {
            Enumeration keys = cache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                TimedImage entry = (TimedImage) cache.get(key);
                // Removes an entry only when its age exceeds 180000 ms, so one drawn exactly three
                // minutes ago survives. Example: with startTime 0 and now 180001, the age is
                // 180001, compareAge returns 1 and the entry goes.
                if (isPositive(compareAge(System.currentTimeMillis() - entry.startTime, 180000L))) {
                    cache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    // Frames outside the atlas are loaded separately; returns false while such an image is still missing.
    public static boolean ensureLoaded(int index) {
        // A frame comes from the atlas only when its index is inside frameTable, x and width are
        // each below the atlas image's width, and y and height are each below its height; every
        // field is compared on its own. Short-circuiting keeps an out-of-range index from reading
        // frameTable[index].
        if (!lessThan(index, frameTable.length)
                || !lessThan(frameTable[index][constants[2]], images[frameTable[index][constants[1]]].getWidth())
                || !lessThan(frameTable[index][constants[4]], images[frameTable[index][constants[1]]].getWidth())
                || !lessThan(frameTable[index][constants[3]], images[frameTable[index][constants[1]]].getHeight())
                || greaterOrEqual(frameTable[index][constants[5]], images[frameTable[index][constants[1]]].getHeight())) {
            TimedImage entry = null;
            // First lookup for this frame: the entry goes into the cache before decoding, so later
            // calls reuse it instead of reading the store again.
            if (isNull(entry = (TimedImage) cache.get(String.valueOf(index)))) {
                entry = new TimedImage();
                cache.put(String.valueOf(index), entry);
                entry.icon = Cursor.decodeImage(StoreEntry.readBytes(String.valueOf(index)));
                // No stored image: record when the request went out, so it is repeated only after
                // 60000 ms.
                if (isNull(entry.icon)) {
                    entry.elapsed = System.currentTimeMillis();
                    Client.getInstance().requestLoad(index);
                }
                // Reports false on this first lookup, even when the stored image decoded.
                return constants[1] != 0;
            } else if (isNotNull(entry.icon)) {
                // A decoded standalone image is ready, so this reports true.
                return constants[2] != 0;
            } else if (isNull(entry.icon) && isPositive(compareElapsed(System.currentTimeMillis() - entry.elapsed, 60000L))) {
                entry.elapsed = System.currentTimeMillis();
                Client.getInstance().requestLoad(index);
                return constants[1] != 0;
            }
        }
        // Frames served from the atlas reach here and report true.
        return constants[2] != 0;
    }

    /**
     * Draws from the atlas when the record fits its image, passing region x, y, width and height,
     * the transform, the destination point and the anchor to drawRegion. Otherwise it falls back
     * to the standalone cache. Its bounds tests match ensureLoaded's, so both agree on which
     * frames are standalone.
     */
    public static void drawFrame(ScaledGraphics g, int index, int x, int y, int transform, int anchor) {
        if (lessThan(index, frameTable.length)) {
            if (lessThan(frameTable[index][constants[2]], images[frameTable[index][constants[1]]].getWidth())) {
                if (lessThan(frameTable[index][constants[4]], images[frameTable[index][constants[1]]].getWidth())) {
                    if (lessThan(frameTable[index][constants[3]], images[frameTable[index][constants[1]]].getHeight())) {
                        if (lessThan(frameTable[index][constants[5]], images[frameTable[index][constants[1]]].getHeight())) {
                            g.drawRegion(images[frameTable[index][constants[1]]], frameTable[index][constants[2]], frameTable[index][constants[3]], frameTable[index][constants[4]], frameTable[index][constants[5]], transform, x, y, anchor);
                            return;
                        }
                    }
                }
            }
        }
        // Not in the atlas: use the cached standalone image, requesting it again after a minute.
        TimedImage entry = null;
        // Same first-lookup path as ensureLoaded: create and cache the entry, try the store, and
        // request from Client if decoding gives nothing.
        if (isNull(entry = (TimedImage) cache.get(String.valueOf(index)))) {
            entry = new TimedImage();
            cache.put(String.valueOf(index), entry);
            entry.icon = Cursor.decodeImage(StoreEntry.readBytes(String.valueOf(index)));
            if (isNull(entry.icon)) {
                entry.elapsed = System.currentTimeMillis();
                Client.getInstance().requestLoad(index);
            }
        } else if (isNull(entry.icon) && isPositive(compareTime(System.currentTimeMillis() - entry.elapsed, 60000L))) {
            entry.elapsed = System.currentTimeMillis();
            Client.getInstance().requestLoad(index);
        }
        if (isNotNull(entry)) {
            if (isNotNull(entry.icon)) {
                // Draws the whole standalone image from its top-left corner, since constants[1] is
                // 0.
                g.drawRegion(entry.icon, constants[1], constants[1], entry.icon.getWidth(), entry.icon.getHeight(), transform, x, y, anchor);
            }
            // Stamped on every call, even while the icon is still missing, which keeps the entry
            // inside evictExpired's three-minute window.
            entry.startTime = System.currentTimeMillis();
        }
    }

    /**
     * Creates the cache entry if needed and replaces its icon with the decoded bytes. The bytes
     * are also written to the store under the frame number unless GameMidlet.gameAE is 1.
     */
    public static void storeFrameData(int index, byte[] data) {
        TimedImage entry = null;
        if (isNull(entry = (TimedImage) cache.get(String.valueOf(index)))) {
            entry = new TimedImage();
            cache.put(String.valueOf(index), entry);
        }
        entry.icon = Cursor.decodeImage(data);
        if (notEqual(GameMidlet.gameAE, constants[2])) {
            StoreEntry.writeBytes(String.valueOf(index), data);
        }
    }

    // Each record: atlas image number, then region x, y, width and height.
    private static void loadFrameTable() {
        // Reads a big-endian short count, then for each record one unsigned byte (the atlas image
        // number, 0 to 255) and four signed shorts. If a read fails, the error is printed. A
        // failure before allocation leaves frameTable unchanged; a later one leaves the unread
        // records as zeros.
        try {
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(StoreEntry.readBytes(StringDecoder.decode(""))));
            int total = dis.readShort();
            frameTable = new int[total][constants[0]];
            int i = constants[1];
            for (; lessThan(i, total); i++) {
                frameTable[i][constants[1]] = dis.readUnsignedByte();
                frameTable[i][constants[2]] = dis.readShort();
                frameTable[i][constants[3]] = dis.readShort();
                frameTable[i][constants[4]] = dis.readShort();
                frameTable[i][constants[5]] = dis.readShort();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the four values narrowed to short, so inputs outside -32768 to 32767 wrap; this
     * constructor does not load frameTable.
     */
    public SpriteBank(int constant1, int constant2, int constant3, int constant4) {
        x = (short) constant1;
        y = (short) constant2;
        width = (short) constant3;
        height = (short) constant4;
    }

    /**
     * Reads the height field without the bounds check that drawFrame makes, so index must be below
     * frameTable.length.
     */
    public static int getFrameHeight(int index) {
        return frameTable[index][constants[5]];
    }

    public static void loadImages() {
        // The old array is dropped and collection requested before the new images load, so the old
        // set can be freed before the new one is allocated.
        images = null;
        System.gc();
        // Five slots, filled in order 0 to 4 to match the image numbers stored in frameTable.
        Image[] imgs = new Image[constants[0]];
        imgs[constants[1]] = GameScreen.loadImage(StringDecoder.decode(""));
        imgs[constants[2]] = GameScreen.loadImage(StringDecoder.decode(""));
        imgs[constants[3]] = GameScreen.loadImage(StringDecoder.decode(""));
        imgs[constants[4]] = GameScreen.loadImage(StringDecoder.decode(""));
        imgs[constants[5]] = GameScreen.loadImage(StringDecoder.decode(""));
        images = imgs;
        int[] dummy = new int[constants[2]];
        dummy[constants[1]] = -(~0x4f40 & 0x78004f40);
        Image.createRGBImage(dummy, constants[2], constants[2], constants[2] != 0);
    }

    public short x;
    public short y;
    public short width;
    public short height;

    /**
     * Constructing any instance this way reloads frameTable from the store.
     */
    public SpriteBank() {
        loadFrameTable();
    }

    /**
     * Creates and discards an instance only to run loadFrameTable.
     */
    public static void initialize() {
        new SpriteBank();
    }

    /**
     * After this, drawFrame and ensureLoaded cannot be used until loadImages runs again, because
     * they read images directly.
     */
    public static void releaseImages() {
        images = null;
        System.gc();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (0x7e ^ 0x43) ^ (0x53 ^ 0x6b);
        constants[1] = 0 & ~(0x65 ^ 0x34);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = (0x7c ^ 0x78);
        constants[6] = -(~0x4f40 & 0x78004f40);
    }

    /**
     * Resets constants and starts an empty cache, so calling it again discards every cached
     * standalone image.
     */
    public static void cinitclone() {
        initConstants();
        cache = new SyncMap();
    }

    public static void clears() {
    }
}
