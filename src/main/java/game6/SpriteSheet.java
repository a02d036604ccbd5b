/*
 * Draws sprite frames either as regions of a few large sheet images or, for frames that don't fit
 * inside their sheet, as whole single images cached by frame id. The constructor fills a static
 * per-frame table and reloadImages loads the sheets, and both must run before draw or isReady. On
 * a cache miss the code first decodes bytes stored in SaveSlot and, if that fails, asks Network
 * for the image, retrying at most once a minute. store fills the entry later and persists the
 * bytes, and purgeExpired drops stale entries.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

// Frame table over the packed sheet images; frames outside the sheets are cached as single images per frame id.
public final class SpriteSheet { 



    private static int[] constants;
    public short top;
    /**
     * One row per frame: column constants[1] holds the sheet index, and columns constants[2] to
     * constants[5] hold the four region numbers, passed in that order to drawRegion.
     */
    public static int[][] frameTable;
    public short right;
    /**
     * Null after releaseImages until reloadImages runs again; in-sheet frames then throw
     * NullPointerException.
     */
    private static Image[] sheets;
    public short left;
    /**
     * Maps the frame id, as a decimal string, to its TimedImage; an entry can exist with a null
     * image while a download is pending.
     */
    private static SyncHashtable cache;
    public short bottom;
    private static void initConstants() {
        (SpriteSheet.constants = new int[7])[0] = (0x7e ^ 0x43 ^ (0x53 ^ 0x6b));
        SpriteSheet.constants[1] = ((0x45 ^ 0x14) & ~(0x65 ^ 0x34));
        SpriteSheet.constants[2] = " ".length();
        SpriteSheet.constants[3] = "  ".length();
        SpriteSheet.constants[4] = "   ".length();
        SpriteSheet.constants[5] = (0xCD ^ 0xC9);
        SpriteSheet.constants[6] = -(~0x4f40 & 0x78004f40);
    }
    /**
     * Uses the same bounds test as draw, so both agree on which path a frame takes. A frame id
     * must be non-negative, since only the upper bound is checked.
     */
    public static boolean isReady(final int frame) {
        Label_0520: {
            if (!isLess(frame, SpriteSheet.frameTable.length) || !isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[2]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getWidth()) || !isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[4]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getWidth()) || !isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[3]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getHeight()) || isAtLeast(SpriteSheet.frameTable[frame][SpriteSheet.constants[5]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getHeight())) {
                TimedImage timedImage;
                if (isNull(timedImage = (TimedImage)SpriteSheet.cache.get(String.valueOf(frame)))) {
                    // The entry is cached before decoding, so later calls find it and wait for the
                    // retry interval instead of requesting again at once.
                    final TimedImage value = new TimedImage();
                    SpriteSheet.cache.put(String.valueOf(frame), value);
                    value.image = Codec.decodeImage(SaveSlot.readBytes(String.valueOf(frame)));
                    if (isNull(value.image)) {
                        value.elapsed = System.currentTimeMillis();
                        Network.getInstance().requestImage(frame);
                    }
                    // After creating an entry, returns the constants[1] flag whether or not
                    // decoding found an image.
                    return SpriteSheet.constants[1] != 0;
                }
                if (isNotNull(timedImage.image)) {
                    return SpriteSheet.constants[2] != 0;
                }
                // ask again at most once a minute
                if (!isNull(timedImage.image) || !isPositive(compareAge(System.currentTimeMillis() - timedImage.elapsed, 60000L))) {
                    // If the image is still missing and was asked for less than a minute ago,
                    // control falls through to the final return.
                    break Label_0520;
                }
                timedImage.elapsed = System.currentTimeMillis();
                Network.getInstance().requestImage(frame);
                return SpriteSheet.constants[1] != 0;
            }
        }
        return SpriteSheet.constants[2] != 0;
    }
    public static void releaseImages() {
        SpriteSheet.sheets = null;
        System.gc();
    }
    private static void loadFrames() {
        try {
            // Record layout: a short frame count, then, for each frame, one unsigned byte for the
            // sheet index and four signed shorts for the region.
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(SaveSlot.readBytes(StringDecoder.decode(""))));
            final int frameCount = dataInputStream.readShort();
            // The table is allocated before any rows are read, so a read failure partway through
            // leaves the later rows all zero.
            SpriteSheet.frameTable = new int[frameCount][SpriteSheet.constants[0]];
            for (int i = SpriteSheet.constants[1]; i < frameCount; ++i) {
                SpriteSheet.frameTable[i][SpriteSheet.constants[1]] = dataInputStream.readUnsignedByte();
                SpriteSheet.frameTable[i][SpriteSheet.constants[2]] = dataInputStream.readShort();
                SpriteSheet.frameTable[i][SpriteSheet.constants[3]] = dataInputStream.readShort();
                SpriteSheet.frameTable[i][SpriteSheet.constants[4]] = dataInputStream.readShort();
                SpriteSheet.frameTable[i][SpriteSheet.constants[5]] = dataInputStream.readShort();
            }
        }
        catch (Exception ex) {
            // Errors are only printed; if the count itself cannot be read, frameTable keeps its
            // previous value.
            ex.printStackTrace();
        }
    }
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    public static void draw(final ScaledGraphics g, final int frame, final int x, final int y, final int transform, final int anchor) {
        // Each of the four region numbers must be below the sheet's width or height; otherwise the
        // frame is drawn as a separate cached image.
        if (isLess(frame, SpriteSheet.frameTable.length) && isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[2]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getWidth()) && isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[4]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getWidth()) && isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[3]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getHeight()) && isLess(SpriteSheet.frameTable[frame][SpriteSheet.constants[5]], SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]].getHeight())) {
            g.drawRegion(SpriteSheet.sheets[SpriteSheet.frameTable[frame][SpriteSheet.constants[1]]], SpriteSheet.frameTable[frame][SpriteSheet.constants[2]], SpriteSheet.frameTable[frame][SpriteSheet.constants[3]], SpriteSheet.frameTable[frame][SpriteSheet.constants[4]], SpriteSheet.frameTable[frame][SpriteSheet.constants[5]], transform, x, y, anchor);
        }
        else {
            TimedImage value;
            // Same miss handling as isReady: cache the entry first, then try the SaveSlot bytes,
            // then request from the network if decoding gives null.
            if (isNull(value = (TimedImage)SpriteSheet.cache.get(String.valueOf(frame)))) {
                value = new TimedImage();
                SpriteSheet.cache.put(String.valueOf(frame), value);
                value.image = Codec.decodeImage(SaveSlot.readBytes(String.valueOf(frame)));
                if (isNull(value.image)) {
                    value.elapsed = System.currentTimeMillis();
                    Network.getInstance().requestImage(frame);
                }
            }
            else if (isNull(value.image) && isPositive(compareAge(System.currentTimeMillis() - value.elapsed, 60000L))) {
                value.elapsed = System.currentTimeMillis();
                Network.getInstance().requestImage(frame);
            }
            if (isNotNull(value)) {
                if (isNotNull(value.image)) {
                    // A cached image is drawn whole, at its own width and height.
                    g.drawRegion(value.image, SpriteSheet.constants[1], SpriteSheet.constants[1], value.image.getWidth(), value.image.getHeight(), transform, x, y, anchor);
                }
                // Updated on every draw that reaches the cache, even while the image is still
                // missing, which keeps the entry alive in purgeExpired.
                value.timestamp = System.currentTimeMillis();
            }
        }
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    // Drops cached images not drawn for three minutes.
    public static void purgeExpired() {
        try {
            final Enumeration keys = SpriteSheet.cache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String)keys.nextElement();
                final TimedImage timedImage = (TimedImage)SpriteSheet.cache.get(key);
                // Only entries unused for strictly more than 180000 ms are removed; e.g. one last
                // drawn 200 s ago goes, while one drawn 170 s ago stays.
                if (!isPositive(compareTimes(System.currentTimeMillis() - timedImage.timestamp, 180000L))) {
                    continue;
                }
                SpriteSheet.cache.remove(key);
            }
        }
        catch (Exception ex) {}
    }
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    private static int compareAge(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    /**
     * Each bound is truncated to 16 bits, so values outside the short range wrap.
     */
    public SpriteSheet(final int left, final int top, final int right, final int bottom) {
        this.left = (short)left;
        this.top = (short)top;
        this.right = (short)right;
        this.bottom = (short)bottom;
    }
    /**
     * Returns the frame's last region column, the fourth number passed to drawRegion; the frame id
     * is not range-checked.
     */
    public static int getFrameDelay(final int frame) {
        return SpriteSheet.frameTable[frame][SpriteSheet.constants[5]];
    }
    public static void cinitclone() {
        initConstants();
        SpriteSheet.cache = new SyncHashtable();
    }
    private static boolean isNull(final Object o) {
        return o == null;
    }
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    public static void load() {
        // The instance is discarded; constructing it only runs loadFrames, which refills the
        // static table.
        new SpriteSheet();
    }
    public static void store(final int frame, final byte[] data) {
        TimedImage value;
        if (isNull(value = (TimedImage)SpriteSheet.cache.get(String.valueOf(frame)))) {
            value = new TimedImage();
            SpriteSheet.cache.put(String.valueOf(frame), value);
        }
        // Replaces any image already cached, so a late download overwrites the entry.
        value.image = Codec.decodeImage(data);
        // The bytes are persisted for later cache misses unless gameAE equals constants[2].
        if (notEqual(GameMidlet.gameAE, SpriteSheet.constants[2])) {
            SaveSlot.writeBytes(String.valueOf(frame), data);
        }
    }
    public static void reloadImages() {
        // Dropping the old sheets first lets them be reclaimed before the new ones are loaded.
        SpriteSheet.sheets = null;
        System.gc();
        final Image[] images = new Image[SpriteSheet.constants[0]];
        images[SpriteSheet.constants[1]] = GameView.loadImage(StringDecoder.decode(""));
        images[SpriteSheet.constants[2]] = GameView.loadImage(StringDecoder.decode(""));
        images[SpriteSheet.constants[3]] = GameView.loadImage(StringDecoder.decode(""));
        images[SpriteSheet.constants[4]] = GameView.loadImage(StringDecoder.decode(""));
        images[SpriteSheet.constants[5]] = GameView.loadImage(StringDecoder.decode(""));
        // Assigned only after all five loads, so sheets is null rather than partly filled while
        // loading runs.
        SpriteSheet.sheets = images;
        final int[] pixels = new int[SpriteSheet.constants[2]];
        pixels[SpriteSheet.constants[1]] = SpriteSheet.constants[6];
        Image.createRGBImage(pixels, SpriteSheet.constants[2], SpriteSheet.constants[2], SpriteSheet.constants[2] != 0);
    }
    public SpriteSheet() {
        this.loadFrames();
    }
    public static void clears() {
    }
    static {
        Static.regClass(151);
        cinitclone();
    }
}
