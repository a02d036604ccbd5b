/*
 * Draws numbered sprite regions from a set of atlas images described by frameTable, and falls back
 * to per-index images when a table entry does not fit its atlas. Callers run initialize to read
 * frameTable and loadImages to fill images before draw or tryLoad, since both index those arrays.
 * Fallback images live in cache, keyed by the index as a string, each inside an ImageTimer that
 * records when it was last requested and last drawn. store fills an entry when image bytes arrive,
 * and evictExpired drops entries that have not been drawn for three minutes.
 */
package app.game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
    public short offsetX;
    public short offsetY;
    public short width;
    public short height;

    /**
     * One row per frame index: column constants[1] is an unsigned-byte index into images, and
     * columns constants[2] to constants[5] are the source x, source y, width and height that draw
     * passes to drawRegion.
     */
    public static int[][] frameTable;
    private static Image[] images;

    private static int[] constants;
    private static SyncHashtable cache;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public static void evictExpired() {
        // Any exception ends the sweep silently, and entries not yet checked wait for the next
        // call.
        try {
            Enumeration keys = cache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                ImageTimer timer = (ImageTimer) cache.get(key);

                // startTime is set on each draw, so this drops an image that has not been drawn
                // for more than 180000 ms.
                if (isPositive(compareElapsed(System.currentTimeMillis() - timer.startTime, 3L * 60L * 1000L))) {
                    cache.remove(key);
                }
            }
            return;
        } catch (Exception e) {
        }
    }

    private static boolean isNonZero(int left) {
        return left != 0;
    }

    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public SpriteFrame() {
        loadFrameTable();
    }

    public SpriteFrame(int offsetX, int offsetY, int width, int height) {
        this.offsetX = (short) offsetX;
        this.offsetY = (short) offsetY;
        this.width = (short) width;
        this.height = (short) height;
    }

    /**
     * The instance is discarded; only the constructor's side effect of loading frameTable matters.
     */
    public static void initialize() {
        new SpriteFrame();
    }

    private static void initTable() {
        constants = new int[7];
        constants[0] = 0x7e ^ 0x43 ^ (0x53 ^ 0x6b);
        constants[1] = (0x45 ^ 0x14) & ~(0x65 ^ 0x34);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0x7c ^ 0x78;
        constants[6] = -(~0x4f40 & 0x78004f40);
    }

    public static boolean tryLoad(int index) {
        // This is the same fit test as in draw: the index must be inside the table, the x and
        // width columns must be below the atlas width, and the y and height columns must be below
        // its height.
        boolean validIndex = isLess(index, frameTable.length) &&
                isLess(frameTable[index][constants[2]], images[frameTable[index][constants[1]]].getWidth()) &&
                isLess(frameTable[index][constants[4]], images[frameTable[index][constants[1]]].getWidth()) &&
                isLess(frameTable[index][constants[3]], images[frameTable[index][constants[1]]].getHeight()) &&
                isLess(frameTable[index][constants[5]], images[frameTable[index][constants[1]]].getHeight());

        if (!validIndex) {
            // Unlike draw, this does not update startTime, so a check alone does not keep an image
            // from eviction.
            ImageTimer timer = (ImageTimer) cache.get(String.valueOf(index));
            if (isNull(timer)) {
                timer = new ImageTimer();
                cache.put(String.valueOf(index), timer);
                // Locally saved bytes are tried first; only when they give no image is elapsedTime
                // stamped and Dispatcher asked for the image.
                timer.image = Codec.createImage(SaveRecord.loadBytes(String.valueOf(index)));
                if (isNull(timer.image)) {
                    timer.elapsedTime = System.currentTimeMillis();
                    Dispatcher.getInstance().requestImage(index);
                }
                // A first miss returns the constants[1] flag whether or not the saved bytes
                // produced an image.
                return constants[1] != 0;
            } else {
                if (isNotNull(timer.image)) {
                    return constants[2] != 0;
                }
                // A request is repeated at most once per 60000 ms; within that window the method
                // falls through to the final return, which is true because constants[2] is the
                // length of a one-character string.
                if (isNull(timer.image) && compareTimes(System.currentTimeMillis() - timer.elapsedTime, 60L * 1000L) > 0) {
                    timer.elapsedTime = System.currentTimeMillis();
                    Dispatcher.getInstance().requestImage(index);
                    return constants[1] != 0;
                }
            }
        }

        return constants[2] != 0;
    }

    private static boolean isPositive(int left) {
        return left > 0;
    }

    public static void draw(ScaledGraphics g, int index, int x, int y, int transform, int anchor) {
        boolean validIndex = isLess(index, frameTable.length) &&
                isLess(frameTable[index][constants[2]], images[frameTable[index][constants[1]]].getWidth()) &&
                isLess(frameTable[index][constants[4]], images[frameTable[index][constants[1]]].getWidth()) &&
                isLess(frameTable[index][constants[3]], images[frameTable[index][constants[1]]].getHeight()) &&
                isLess(frameTable[index][constants[5]], images[frameTable[index][constants[1]]].getHeight());

        // A fitting entry is drawn straight from its atlas; otherwise the whole fallback image is
        // drawn, if one exists yet.
        if (validIndex) {
            g.drawRegion(images[frameTable[index][constants[1]]],
                    frameTable[index][constants[2]],
                    frameTable[index][constants[3]],
                    frameTable[index][constants[4]],
                    frameTable[index][constants[5]],
                    transform, x, y, anchor);
        } else {
            ImageTimer timer = (ImageTimer) cache.get(String.valueOf(index));
            if (isNull(timer)) {
                timer = new ImageTimer();
                cache.put(String.valueOf(index), timer);
                timer.image = Codec.createImage(SaveRecord.loadBytes(String.valueOf(index)));
                if (isNull(timer.image)) {
                    timer.elapsedTime = System.currentTimeMillis();
                    Dispatcher.getInstance().requestImage(index);
                }
            } else if (isNull(timer.image) && compareLongs(System.currentTimeMillis() - timer.elapsedTime, 60L * 1000L) > 0) {
                timer.elapsedTime = System.currentTimeMillis();
                Dispatcher.getInstance().requestImage(index);
            }

            if (isNotNull(timer)) {
                if (isNotNull(timer.image)) {
                    g.drawRegion(timer.image,
                            constants[1],
                            constants[1],
                            timer.image.getWidth(),
                            timer.image.getHeight(),
                            transform, x, y, anchor);
                }
                // This is stamped even while image is still null, which keeps a pending entry safe
                // from evictExpired for as long as it keeps being drawn.
                timer.startTime = System.currentTimeMillis();
            }
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static int compareTimes(long elapsed, long limit) {
        return elapsed < limit ? -1 : elapsed == limit ? 0 : 1;
    }

    /**
     * Creates the entry if needed and always replaces its image with one decoded from data, so the
     * next draw uses it without another request.
     */
    public static void store(int index, byte[] data) {
        ImageTimer timer = (ImageTimer) cache.get(String.valueOf(index));
        if (isNull(timer)) {
            timer = new ImageTimer();
            cache.put(String.valueOf(index), timer);
        }
        timer.image = Codec.createImage(data);

        // Bytes are saved under the index key unless GameMidlet.gameAE is 1, so a later first miss
        // can load them from SaveRecord.
        if (isNotEqual(GameMidlet.gameAE, constants[2])) {
            SaveRecord.saveBytes(String.valueOf(index), data);
        }
    }

    private static int compareElapsed(long elapsed, long limit) {
        return elapsed < limit ? -1 : elapsed == limit ? 0 : 1;
    }

    /**
     * Returns column constants[5], the one that draw passes to drawRegion as the region height.
     */
    public static int getOffsetY(int index) {
        return frameTable[index][constants[5]];
    }

    public static void cinitclone() {
        initTable();
        cache = new SyncHashtable();
    }

    private static void loadFrameTable() {
        try {
            DataInputStream input = new DataInputStream(
                new ByteArrayInputStream(SaveRecord.loadBytes(StringDecoder.decode("")))
            );
            // After a leading short count, each entry is one unsigned byte for the image index
            // followed by four shorts; a negative count makes the allocation throw.
            short count = input.readShort();
            frameTable = new int[count][constants[0]];
            for (int i = constants[1]; isLess(i, count); i++) {
                frameTable[i][constants[1]] = input.readUnsignedByte();
                frameTable[i][constants[2]] = input.readShort();
                frameTable[i][constants[3]] = input.readShort();
                frameTable[i][constants[4]] = input.readShort();
                frameTable[i][constants[5]] = input.readShort();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void loadImages() {
        // Dropping the old array and calling System.gc before loading lets the previous atlases be
        // reclaimed first, which lowers peak memory.
        images = null;
        System.gc();
        Image[] newImages = new Image[constants[0]];
        newImages[constants[1]] = GameScreen.loadImage(StringDecoder.decode(""));
        newImages[constants[2]] = GameScreen.loadImage(StringDecoder.decode(""));
        newImages[constants[3]] = GameScreen.loadImage(StringDecoder.decode(""));
        newImages[constants[4]] = GameScreen.loadImage(StringDecoder.decode(""));
        newImages[constants[5]] = GameScreen.loadImage(StringDecoder.decode(""));
        images = newImages;

        int[] rgb = new int[constants[2]];
        rgb[constants[1]] = constants[6];
        Image.createRGBImage(rgb, constants[2], constants[2], constants[2] != 0);
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    public static void unloadImages() {
        // After this, draw and tryLoad fail on the null array until loadImages runs again.
        images = null;
        System.gc();
    }

    public static void clears() {
    }
}
