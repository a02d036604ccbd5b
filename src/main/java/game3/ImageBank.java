/*
 * Draws image regions for numbered frames, and falls back to separate per-frame images when the
 * region table cannot serve a frame. A table read from a stored record maps each frame to one of
 * five loaded images plus four integers. drawFrame and isFrameReady use that table when the region
 * fits its image; otherwise they go through a cache keyed by the frame number, trying a stored
 * record first and then asking Network, at most once a minute per frame. cacheImageData fills an
 * entry when data arrives, and purgeExpired drops entries whose last draw stamp is over three
 * minutes old.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class ImageBank {

    public short srcX;
    public short srcY;
    public short srcWidth;
    public short srcHeight;

    private static Image[] images;
    private static int[] constants;
    public static int[][] frames;

    /**
     * Keyed by the frame number as a decimal string, so frame 12 lives under "12"; drawFrame,
     * isFrameReady and cacheImageData create entries and purgeExpired removes them.
     */
    private static SyncHashtable cache;

    static {
        Static.regClass(151);
        cinitclone();
    }

    /**
     * Loads the frame table; initialize builds an instance it does not keep, only to run this.
     */
    public ImageBank()
    {
        loadFrames();
    }

    public static void initialize()
    {
        new ImageBank();
        return ;
    }

    /**
     * The casts keep only the low 16 bits, so 40000 is stored as -25536.
     */
    public ImageBank(final int srcX, final int srcY, final int srcWidth, final int srcHeight) {
        this.srcX = (short) srcX;
        this.srcY = (short) srcY;
        this.srcWidth = (short) srcWidth;
        this.srcHeight = (short) srcHeight;
    }

    /**
     * Index 0 is both the column count of a table row and the number of images; indices 1 to 5
     * hold 0 to 4 and serve as column and slot numbers and, compared with zero, as false (0) and
     * true (1).
     */
    private static void initConstants() {
        (ImageBank.constants = new int[7])[0] = 5;
        ImageBank.constants[1] = 0;
        ImageBank.constants[2] = 1;
        ImageBank.constants[3] = 2;
        ImageBank.constants[4] = 3;
        ImageBank.constants[5] = 4;
        ImageBank.constants[6] = -0x78000000;
    }

    /**
     * Returns column 4, the value the bounds check compares with the image height.
     */
    public static int getFrameHeight(int frame) {
        return frames[frame][constants[5]];
    }

    /**
     * Returns false on the call that first creates the cache entry, even when the stored record
     * yields an image, and on each call that re-sends a network request; every other path returns
     * true.
     */
    public static boolean isFrameReady(int frame) {
        // Once the frame is below the table length, the guard indexes images with column 0, so
        // column 0 must name a slot from 0 to 4 and images must not have been released; a negative
        // frame fails on the table lookup itself.
        if (isLess(frame, frames.length) && isLess(frames[frame][constants[2]], images[frames[frame][constants[1]]].getWidth()) && isLess(frames[frame][constants[4]], images[frames[frame][constants[1]]].getWidth()) && isLess(frames[frame][constants[3]], images[frames[frame][constants[1]]].getHeight()) && !isAtLeast(frames[frame][constants[5]], images[frames[frame][constants[1]]].getHeight())) {
            return constants[2] != 0;
        }
        CachedImage cachedImage;
        if (isNull(cachedImage = (CachedImage) cache.get(String.valueOf(frame)))) {
            final CachedImage value=new CachedImage();
            cache.put(String.valueOf(frame), value);
            // The record written by cacheImageData under the same frame number is tried before the
            // network.
            value.image = Clock.createImage(ScoreEntry.readRecord(String.valueOf(frame)));
            if (isNull(value.image)) {
                // accessCount holds the time of the last network request, which the retry interval
                // is measured from.
                value.accessCount = System.currentTimeMillis();
                Network.getInstance().requestImage(frame);
            }
            return constants[1] != 0;
        }
        if (isNotNull(cachedImage.image)) {
            return constants[2] != 0;
        }
        // ask for a missing image again at most once a minute
        if (!isNull(cachedImage.image) || !isPositive(compareElapsed(System.currentTimeMillis() - cachedImage.accessCount, 60000L))) {
            return constants[2] != 0;
        }
        cachedImage.accessCount = System.currentTimeMillis();
        Network.getInstance().requestImage(frame);
        return constants[1] != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void release() {
        images = null;
        System.gc();
    }

    public static void purgeExpired() {
        try {
            final Enumeration keys = cache.keys();
            while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String) keys.nextElement();
                final CachedImage cachedImage = (CachedImage) cache.get(key);
                // An entry goes once more than 180000 ms have passed since createdAt; any
                // exception ends the sweep silently.
                if (isPositive(compareAge(System.currentTimeMillis() - cachedImage.createdAt, 180000L))) {
                    cache.remove(key);
                }
            }
        } catch (Exception ex) {
        }
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static int compareAge(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public static void drawFrame(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4, final int n5) {
        // Columns 1 and 3 are checked against the image width and columns 2 and 4 against its
        // height, and the table region is drawn only when all four are strictly below.
        if (isLess(n, frames.length) && isLess(frames[n][constants[2]], images[frames[n][constants[1]]].getWidth()) && isLess(frames[n][constants[4]], images[frames[n][constants[1]]].getWidth()) && isLess(frames[n][constants[3]], images[frames[n][constants[1]]].getHeight()) && isLess(frames[n][constants[5]], images[frames[n][constants[1]]].getHeight())) {
            scaledGraphics.drawRegion(images[frames[n][constants[1]]], frames[n][constants[2]], frames[n][constants[3]], frames[n][constants[4]], frames[n][constants[5]], n4, n2, n3, n5);
            return ;
        }
        CachedImage cachedImage;
        if (isNull(cachedImage = (CachedImage) cache.get(String.valueOf(n)))) {
            cachedImage = new CachedImage();
            cache.put(String.valueOf(n), cachedImage);
            cachedImage.image = Clock.createImage(ScoreEntry.readRecord(String.valueOf(n)));
            if (isNull(cachedImage.image)) {
                cachedImage.accessCount = System.currentTimeMillis();
                Network.getInstance().requestImage(n);
            }
        } else if (isNull(cachedImage.image) && isPositive(compareMillis(System.currentTimeMillis() - cachedImage.accessCount, 60000L))) {
            cachedImage.accessCount = System.currentTimeMillis();
            Network.getInstance().requestImage(n);
        }
        if (isNotNull(cachedImage)) {
            if (isNotNull(cachedImage.image)) {
                // The whole cached image is drawn from its top-left corner, with the same
                // destination arguments as the table path.
                scaledGraphics.drawRegion(cachedImage.image, constants[1], constants[1], cachedImage.image.getWidth(), cachedImage.image.getHeight(), n4, n2, n3, n5);
            }
            // Stamped even while the image is still missing, so a frame that keeps being drawn
            // survives purgeExpired.
            cachedImage.createdAt = System.currentTimeMillis();
        }
    }

    private static int compareMillis(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void cacheImageData(final int n, final byte[] imageData) {
        CachedImage cachedImage;
        if (isNull(cachedImage = (CachedImage) cache.get(String.valueOf(n)))) {
            cachedImage = new CachedImage();
            cache.put(String.valueOf(n), cachedImage);
        }
        // The image is replaced whether or not the entry already existed, and the bytes are saved
        // under the frame number, where drawFrame and isFrameReady look first, unless
        // GameMidlet.gameAE equals 1.
        cachedImage.image = Clock.createImage(imageData);
        if (isNotEqual(GameMidlet.gameAE, constants[2])) {
            ScoreEntry.writeRecord(String.valueOf(n), imageData);
        }
    }

    private static void loadFrames() {
        try {
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(ScoreEntry.readRecord(StringDecoder.decodeString(""))));
            // The count is read as a signed short; a negative count or a short read throws, is
            // caught and printed, and leaves frames unchanged or, if the array was already
            // allocated, with the remaining rows zero.
            final int unsignedShort = dataInputStream.readShort();
            ImageBank.frames = new int[unsignedShort][constants[0]];
            for (int i = constants[1]; isLess(i, unsignedShort); ++i) {
                // Each row is an unsigned byte image slot followed by four signed shorts in
                // columns 1 to 4.
                ImageBank.frames[i][constants[1]] = dataInputStream.readUnsignedByte();
                ImageBank.frames[i][constants[2]] = dataInputStream.readShort();
                ImageBank.frames[i][constants[3]] = dataInputStream.readShort();
                ImageBank.frames[i][constants[4]] = dataInputStream.readShort();
                ImageBank.frames[i][constants[5]] = dataInputStream.readShort();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void reloadImages() {
        // The old images are dropped and garbage collection requested before the five new ones
        // load, and the field is set only after all five are loaded.
        images = null;
        System.gc();
        final Image[] loaded = new Image[constants[0]];
        loaded[constants[1]] = GameCanvas.loadImage(StringDecoder.decodeString(""));
        loaded[constants[2]] = GameCanvas.loadImage(StringDecoder.decodeString(""));
        loaded[constants[3]] = GameCanvas.loadImage(StringDecoder.decodeString(""));
        loaded[constants[4]] = GameCanvas.loadImage(StringDecoder.decodeString(""));
        loaded[constants[5]] = GameCanvas.loadImage(StringDecoder.decodeString(""));
        images = loaded;
        // the created image is not kept
        final int[] array = new int[constants[2]];
        array[constants[1]] = constants[6];
        Image.createRGBImage(array, constants[2], constants[2], constants[2] != 0);
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void cinitclone() {
        initConstants();
        cache = new SyncHashtable();
    }

    public static void clears() {}
	// Members its callers use, written from its callers in this package
	public static void restore() {
		reloadImages();
	}
}
