/*
 * Draws numbered frames either from five preloaded sheet images, cut out using a table of frame
 * rectangles, or from per-frame images held in a time-stamped cache. loadFrames fills the table
 * when the no-argument constructor runs, as warmUp does. loadImages must run before drawFrame or
 * prepareFrame, because both index images. A frame that fails the table checks is looked up in the
 * cache, then read from the record store, then requested over the network, with a repeat request
 * at most once a minute. storeData fills a cache entry when data arrives, and evictStale drops
 * entries that have gone unused.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class SpriteSheet2 {

    public short posX;
    public short posY;
    public short frameWidth;
    public short frameHeight;
    private static Image[] images;
    /**
     * Five ints per frame: a sheet image index, then x, y, width and height, in the order
     * loadFrames reads them.
     */
    public static int[][] frames;
    private static int[] constants6;
    /**
     * Maps the frame number, written as a String, to a TimedImage; drawFrame, prepareFrame,
     * storeData and evictStale all share it.
     */
    private static ObjectCache cache;

    static {
        Static.regClass(151);
        cinitclone();
    }

    // Drops cached images that have not been drawn for three minutes
    public static void evictStale() {
        try {
            // Any exception during the sweep is swallowed, so eviction just stops early.
            Enumeration keys = cache.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                TimedImage entry = (TimedImage) cache.get(key);
                if (System.currentTimeMillis() - entry.startTime > 180000) {
                    cache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Narrows each value to short, so values outside -32768..32767 wrap around; the static frame
     * table is left untouched.
     */
    public SpriteSheet2(int x, int y, int width, int height) {
        posX = (short) x;
        posY = (short) y;
        frameWidth = (short) width;
        frameHeight = (short) height;
    }

    /**
     * Exists only to run loadFrames; the instance itself carries no data.
     */
    public SpriteSheet2() {
        loadFrames();
    }

    public static void warmUp() {
        new SpriteSheet2();
    }

    public static void loadImages() {
        // Drops the old array and calls System.gc before decoding the five new images, so the
        // previous sheets are no longer referenced while the new ones load.
        images = null;
        System.gc();
        Image[] imgs = new Image[5];
        imgs[0] = GameScreen.loadImage(StringDecryptor.decode(""));
        imgs[1] = GameScreen.loadImage(StringDecryptor.decode(""));
        imgs[2] = GameScreen.loadImage(StringDecryptor.decode(""));
        imgs[3] = GameScreen.loadImage(StringDecryptor.decode(""));
        imgs[4] = GameScreen.loadImage(StringDecryptor.decode(""));
        images = imgs;

        int[] rgb = new int[" ".length()];
        rgb[0] = -0x78000000;
        Image.createRGBImage(rgb, " ".length(), " ".length(), (" ".length() != 0));
    }

    public static void releaseImages() {
        images = null;
        System.gc();
    }

    private static void loadFrames() {
        try {
            // Record layout is a signed short count, then for each frame one unsigned byte and
            // four signed shorts. If reading fails partway, the remaining rows stay zero; if it
            // fails before allocation, frames keeps its earlier value. In both cases only the
            // stack trace is printed.
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(RecordEntry.readRecord(StringDecryptor.decode(""))));
            short frameCount = in.readShort();
            // Each frame: image index, x, y, width, height
            frames = new int[frameCount][5];
            int i = 0;
            while (i < frameCount) {
                frames[i][0] = in.readUnsignedByte();
                frames[i][1] = in.readShort();
                frames[i][2] = in.readShort();
                frames[i][3] = in.readShort();
                frames[i][4] = in.readShort();
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initTable() {
        // Within this class only constants6[2], which equals 1, is read, in storeData.
        constants6 = new int[7];
        constants6[0] = 5;
        constants6[1] = 0;
        constants6[2] = " ".length();
        constants6[3] = "  ".length();
        constants6[4] = "   ".length();
        constants6[5] = 4;
        constants6[6] = -0x78000000;
    }

    public static void cinitclone() {
        initTable();
        cache = new ObjectCache();
    }

    public static void clears() {
    }

    /**
     * frameIndex must not be negative, because frames[frameIndex] is read even when the length
     * check passes. A frame is cut from a sheet only when x and width are both below the sheet
     * width and y and height are both below its height. For example, the row {2, 10, 20, 16, 16}
     * on a 128x64 sheet passes.
     */
    public static void drawFrame(ScaledGraphics graphics, int frameIndex, int x, int y, int transform, int anchor) {
        if (!(frameIndex < frames.length) || !(frames[frameIndex][1] < images[frames[frameIndex][0]].getWidth())
                || !(frames[frameIndex][3] < images[frames[frameIndex][0]].getWidth())
                || !(frames[frameIndex][2] < images[frames[frameIndex][0]].getHeight())
                || !(frames[frameIndex][4] < images[frames[frameIndex][0]].getHeight())) {
            // Not in the loaded sheets: use a stored image or request it, retrying after a minute
            TimedImage cached = (TimedImage) cache.get(String.valueOf(frameIndex));
            // On first sight the entry is stored before decoding, so later calls take the retry
            // branch. If the stored record yields no image, the request time is noted and the
            // image is requested.
            if (cached == null) {
                cached = new TimedImage();
                cache.put(String.valueOf(frameIndex), cached);
                cached.image = ImageDecoder.decode(RecordEntry.readRecord(String.valueOf(frameIndex)));
                if (cached.image == null) {
                    cached.ticks = System.currentTimeMillis();
                    Network.getInstance().requestImage(frameIndex);
                }
            } else if (cached.image == null
                    && System.currentTimeMillis() - cached.ticks > 60000) {
                cached.ticks = System.currentTimeMillis();
                Network.getInstance().requestImage(frameIndex);
            }
            if (cached != null) {
                if (cached.image != null) {
                    graphics.drawRegion(cached.image, 0, 0, cached.image.getWidth(), cached.image.getHeight(), transform, x, y, anchor);
                }
                // startTime is refreshed on every draw, even while the image is still missing,
                // which keeps the entry away from evictStale.
                cached.startTime = System.currentTimeMillis();
            }
        } else {
            graphics.drawRegion(images[frames[frameIndex][0]], frames[frameIndex][1], frames[frameIndex][2], frames[frameIndex][3], frames[frameIndex][4], transform, x, y, anchor);
        }
    }

    /**
     * Creates the entry if needed and decodes the received bytes into it. Unless GameMidlet.mode
     * equals 1, the bytes are also written to the record store under the key, so a later
     * first-sight lookup can read them back.
     */
    public static void storeData(int key, byte[] data) {
        TimedImage cached = (TimedImage) cache.get(String.valueOf(key));
        if (cached == null) {
            cached = new TimedImage();
            cache.put(String.valueOf(key), cached);
        }
        cached.image = ImageDecoder.decode(data);
        if (GameMidlet.mode != constants6[2]) {
            RecordEntry.writeRecord(String.valueOf(key), data);
        }
    }

    /**
     * Returns the fifth column of the row, which loadFrames reads as the frame's height.
     */
    public static int getFrameDuration(int frameIndex) {
        return frames[frameIndex][4];
    }

    /**
     * Makes the same sheet checks and cache lookups as drawFrame but draws nothing. It returns
     * true when the frame lies in a sheet or is already decoded, and false when a new request goes
     * out.
     */
    public static boolean prepareFrame(int frameIndex) {
        if (frameIndex < frames.length
                && frames[frameIndex][1] < images[frames[frameIndex][0]].getWidth()
                && frames[frameIndex][3] < images[frames[frameIndex][0]].getWidth()
                && frames[frameIndex][2] < images[frames[frameIndex][0]].getHeight()
                && frames[frameIndex][4] < images[frames[frameIndex][0]].getHeight()) {
            return (" ".length() != 0);
        }
        TimedImage cached = (TimedImage) cache.get(String.valueOf(frameIndex));
        if (cached == null) {
            cached = new TimedImage();
            cache.put(String.valueOf(frameIndex), cached);
            cached.image = ImageDecoder.decode(RecordEntry.readRecord(String.valueOf(frameIndex)));
            if (cached.image == null) {
                cached.ticks = System.currentTimeMillis();
                Network.getInstance().requestImage(frameIndex);
            }
            // Returns false on first sight even if the stored record decoded successfully.
            return (0 != 0);
        }
        if (cached.image != null) {
            return (" ".length() != 0);
        }
        if (cached.image == null
                && System.currentTimeMillis() - cached.ticks > 60000) {
            cached.ticks = System.currentTimeMillis();
            Network.getInstance().requestImage(frameIndex);
            return (0 != 0);
        }
        return (" ".length() != 0);
    }




    /**
     * Reloads all five sheets by running loadImages again, which first drops the current set.
     */
    public static void reloadImages() {
        loadImages();
    }
}
