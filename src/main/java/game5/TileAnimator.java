/*
 * Animates a tile from a binary description keyed by imageId, taken ready-made from
 * ResourceCache.itemCache or read from a resource and parsed by parseData. The description gives
 * sprite regions, blocks each split into front and back point lists, a sequence of block indexes
 * and frame tables. update steps through the sequence according to mode and picks currentBlock,
 * and drawFront and drawBack draw that block's points as regions of the loaded image. Drawing is
 * skipped until the data is marked ready.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class TileAnimator {
    /**
     * Four rows; parseData fills rows 0, 1 and 3 from length-prefixed byte runs and leaves row 2
     * as it was.
     */
    public byte[][] frameData;
    public byte[] sequence;
    /**
     * Set by update when the index wraps in modes 0 and 1, or near expiry in mode 2; nothing in
     * this class resets it.
     */
    public boolean ended;
    /**
     * Pause length in milliseconds; a value of zero or less makes setPaused always unpause.
     */
    public int duration;
    public byte[] frameCounts;
    /**
     * True once parseData has read all three frame tables, or once a cached entry flagged
     * compressed has been adopted.
     */
    private boolean ready;
    private static int[] constants;
    private byte sequenceIndex;
    public short imageId;
    public long expireTime;
    public int originY;
    /**
     * 0 from the no-argument constructor; the other constructor picks 1, 2 or 3 from expireMs.
     */
    private byte mode;
    /**
     * Each element is a VectorPair whose first list holds the front Point3D entries and whose
     * second list holds the back ones.
     */
    public SyncVector blocks = new SyncVector();
    public int maxOffsetY;
    private long timer;
    private byte currentBlock;
    private boolean paused;
    public SpriteSheet[] regions;

    /**
     * Returns true only when already ready; otherwise it starts a load and returns false even if
     * that load succeeds, so the next call is the first to proceed.
     */
    private boolean isLoaded() {
        if (isNonZero(this.ready ? 1 : 0)) {
            return constants[2] != 0;
        }
        loadFromCache();
        return constants[1] != 0;
    }

    /**
     * Draws the current block's front points, each offset by x and y, and fetches the image again
     * for every point. An exception is printed along with imageId and ends the draw.
     */
    public void drawFront(ScaledGraphics graphics, int x, int y) {
        try {
            Image image;
            if (isZero(isLoaded() ? 1 : 0) || isNonZero(this.paused ? 1 : 0) || !isLess(this.currentBlock, this.blocks.size())) {
                return;
            }
            SyncVector front = ((VectorPair) this.blocks.elementAt(this.currentBlock)).first;
            int i = constants[1];
            while (isLess(i, front.size())) {
                Point3D point = (Point3D) front.elementAt(i);
                SpriteSheet region = this.regions[point.z];
                CachedImage image2;
                if (isNotNull(image2 = ResourceCache.loadImage(this.imageId)) && isNotNull(image2.image)) {
                    short innerX = point.x;
                    int sx = region.x;
                    int sw = region.height;
                    int width = region.y;
                    int sh = region.width;
                    // clamp the source rectangle to the image bounds
                    if (isGreater(width, image2.image.getWidth())) {
                        width = constants[1];
                    }
                    if (isGreater(sh, image2.image.getHeight())) {
                        sh = constants[1];
                    }
                    // Example: image width 64, width 40 and sx 30 give 70, which is more than 64,
                    // so sx becomes 24; an oversize width was already set to 0 above.
                    if (isGreater(width + sx, image2.image.getWidth())) {
                        sx = image2.image.getWidth() - width;
                    }
                    if (isGreater(sh + sw, image2.image.getHeight())) {
                        sw = image2.image.getHeight() - sh;
                    }
                    image = image2.image;
                    int transform = constants[1];
                    // Points with state 1 use transform 2 instead of 0; the anchor passed is
                    // always 0.
                    if (isEqual(point.state, constants[2])) {
                        transform = constants[5];
                    }
                    graphics.drawRegion(image, width, sh, sx, sw, transform, innerX + x, point.y + y, constants[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecoder.decode("") + this.imageId);
        }
    }

    /**
     * Does nothing while no blocks are loaded; any exception while stepping is swallowed, and
     * currentBlock keeps its value.
     */
    public void update() {
        if (isPositive(this.blocks.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.mode) {
                        // Modes 0 and 1 behave alike: they step forward, and once the index passes
                        // sequence.length they wrap to 0 and set ended.
                        case 0:
                            this.sequenceIndex = (byte) (this.sequenceIndex + constants[2]);
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.ended = constants[2] != 0;
                                this.sequenceIndex = (byte) constants[1];
                            }
                            this.currentBlock = this.sequence[this.sequenceIndex];
                            return;
                        case 1:
                            this.sequenceIndex = (byte) (this.sequenceIndex + constants[2]);
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                this.ended = constants[2] != 0;
                            }
                            this.currentBlock = this.sequence[this.sequenceIndex];
                            return;
                        case 2:
                            this.sequenceIndex = (byte) (this.sequenceIndex + constants[2]);
                            // ended is set only when the index lands on the last entry after
                            // expireTime has passed; for example, a 6-entry sequence flags it at
                            // index 5.
                            if (isEqual(this.sequenceIndex, (byte) (this.sequence.length - constants[2])) && isNegative(compareDeadlines(this.expireTime - System.currentTimeMillis(), 0L))) {
                                this.ended = constants[2] != 0;
                            }
                            // Wrapping in modes 2 and 3 also pauses, which takes effect only if
                            // duration is positive.
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                setPaused(constants[2] != 0);
                            }
                            this.currentBlock = this.sequence[this.sequenceIndex];
                            return;
                        case 3:
                            this.sequenceIndex = (byte) (this.sequenceIndex + constants[2]);
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte) constants[1];
                                setPaused(constants[2] != 0);
                            }
                            this.currentBlock = this.sequence[this.sequenceIndex];
                            return;
                        default:
                            return;
                    }
                } else if (isNegative(compareDeadlines(this.timer - System.currentTimeMillis(), 0L))) {
                    setPaused(constants[1] != 0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads, in order: a signed sprite count; for each sprite one ignored byte and four unsigned
     * bytes; a short block count; for each block a byte point count, and for each point two shorts
     * and a byte, then a state byte and a kind byte; an unsigned sequence length followed by that
     * many shorts; one ignored byte; three length-prefixed byte runs; three frame counts. Null
     * data changes nothing.
     */
    public void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream inputStream = null;
            int maxRadius;
            try {
                // Old blocks and regions are dropped first, so a failed parse leaves them empty or
                // partly filled and leaves ready as it was.
                this.blocks.removeAllElements();
                this.regions = null;
                inputStream = new DataInputStream(new ByteArrayInputStream(data));
                byte spriteCount = inputStream.readByte();
                this.regions = new SpriteSheet[spriteCount];
                int i = constants[1];
                while (isLess(i, spriteCount)) {
                    // the first byte of each region entry is skipped
                    inputStream.readUnsignedByte();
                    this.regions[i] = new SpriteSheet(inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte());
                    i++;
                }
                maxRadius = constants[1];
                short blockCount = inputStream.readShort();
                int blockIndex = constants[1];
                while (isLess(blockIndex, blockCount)) {
                    byte pointCount = inputStream.readByte();
                    SyncVector front = new SyncVector();
                    SyncVector back = new SyncVector();
                    int pointIndex = constants[1];
                    while (isLess(pointIndex, pointCount)) {
                        Point3D point = new Point3D(inputStream.readShort(), inputStream.readShort(), inputStream.readByte());
                        point.state = inputStream.readByte();
                        point.kind = inputStream.readByte();
                        if (isZero(point.kind)) {
                            front.addElement(point);
                        } else {
                            back.addElement(point);
                        }
                        if (isLess(maxRadius, FixedMath.abs(point.y))) {
                            maxRadius = FixedMath.abs(point.y);
                        }
                        pointIndex++;
                    }
                    this.blocks.addElement(new VectorPair(front, back));
                    blockIndex++;
                }
                // Requires at least one sprite; with none, regions[0] throws and the catch below
                // ends the parse before ready is set.
                this.originY = this.regions[constants[1]].x;
                this.maxOffsetY = (short) maxRadius;
                short seqLength = (short) inputStream.readUnsignedByte();
                this.sequence = new byte[seqLength];
                int k = constants[1];
                while (isLess(k, seqLength)) {
                    this.sequence[k] = (byte) inputStream.readShort();
                    k++;
                }
                inputStream.readByte();
                // A length byte above 127 reads as negative, so the array allocation throws and
                // the parse stops without setting ready.
                byte fd0Len = inputStream.readByte();
                this.frameData[constants[1]] = new byte[fd0Len];
                int idx = constants[1];
                while (isLess(idx, fd0Len)) {
                    this.frameData[constants[1]][idx] = inputStream.readByte();
                    idx++;
                }
                byte fd1Len = inputStream.readByte();
                this.frameData[constants[2]] = new byte[fd1Len];
                int idx1 = constants[1];
                while (isLess(idx1, fd1Len)) {
                    this.frameData[constants[2]][idx1] = inputStream.readByte();
                    idx1++;
                }
                byte fd2Len = inputStream.readByte();
                this.frameData[constants[3]] = new byte[fd2Len];
                int idx2 = constants[1];
                while (isLess(idx2, fd2Len)) {
                    this.frameData[constants[3]][idx2] = inputStream.readByte();
                    idx2++;
                }
                // ready is set before the frame counts are read, so a stream that ends early still
                // leaves the animation drawable.
                this.ready = constants[2] != 0;
                try {
                    // The provisional counts are each table's length minus 7; for example, a
                    // 10-byte row 0 gives 3. Slots 2 and 3 both come from row 3.
                    this.frameCounts[constants[1]] = (byte) (this.frameData[constants[1]].length - constants[4]);
                    this.frameCounts[constants[2]] = (byte) (this.frameData[constants[2]].length - constants[4]);
                    this.frameCounts[constants[5]] = (byte) (this.frameData[constants[3]].length - constants[4]);
                    this.frameCounts[constants[3]] = (byte) (this.frameData[constants[3]].length - constants[4]);
                } catch (Exception e2) {
                }
                // the counts stored in the stream take precedence either way
                this.frameCounts[constants[1]] = inputStream.readByte();
                this.frameCounts[constants[2]] = inputStream.readByte();
                this.frameCounts[constants[5]] = inputStream.readByte();
                this.frameCounts[constants[3]] = this.frameCounts[constants[5]];
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            } catch (Exception e3) {
                try {
                    inputStream.close();
                } catch (Exception e4) {
                }
            } catch (Throwable th) {
                try {
                    inputStream.close();
                } catch (Exception e5) {
                }
                throw th;
            }
        }
    }

    public void drawBack(ScaledGraphics graphics, int x, int y) {
        try {
            Image image;
            if (isZero(isLoaded() ? 1 : 0) || isNonZero(this.paused ? 1 : 0) || !isLess(this.currentBlock, this.blocks.size())) {
                return;
            }
            SyncVector back = ((VectorPair) this.blocks.elementAt(this.currentBlock)).second;
            int i = constants[1];
            while (isLess(i, back.size())) {
                Point3D point = (Point3D) back.elementAt(i);
                SpriteSheet region = this.regions[point.z];
                CachedImage image2;
                if (isNotNull(image2 = ResourceCache.loadImage(this.imageId)) && isNotNull(image2.image)) {
                    short innerX = point.x;
                    int sx = region.x;
                    int sw = region.height;
                    int width = region.y;
                    int sh = region.width;
                    // clamp the source rectangle to the image bounds
                    if (isGreater(width, image2.image.getWidth())) {
                        width = constants[1];
                    }
                    if (isGreater(sh, image2.image.getHeight())) {
                        sh = constants[1];
                    }
                    if (isGreater(width + sx, image2.image.getWidth())) {
                        sx = image2.image.getWidth() - width;
                    }
                    if (isGreater(sh + sw, image2.image.getHeight())) {
                        sw = image2.image.getHeight() - sh;
                    }
                    image = image2.image;
                    int transform = constants[1];
                    if (isEqual(point.state, constants[2])) {
                        transform = constants[5];
                    }
                    graphics.drawRegion(image, width, sh, sx, sw, transform, innerX + x, point.y + y, constants[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecoder.decode("") + this.imageId);
        }
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 7;
        constants[5] = 2;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The cache key is the decimal text of imageId. On a miss it parses the named resource, or
     * passes imageId to ResourceCache.getItem if the resource cannot be opened or a step throws. A
     * cached entry is adopted by reference only when it is flagged compressed; otherwise isLoaded
     * retries on the next draw.
     */
    private void loadFromCache() {
        try {
            SpriteData temp;
            if (isNull(temp = (SpriteData) ResourceCache.itemCache.get(new StringBuffer().append(this.imageId).toString()))) {
                DataInputStream stream;
                if (isNotNull(stream = FixedMath.openResource(new StringBuffer().append(StringDecoder.decode("")).append(this.imageId).toString()))) {
                    // The buffer size is whatever available() reports, cut to a short.
                    byte[] bytes = new byte[((short) stream.available())];
                    stream.read(bytes, constants[1], bytes.length);
                    parseData(bytes);
                    return;
                }
                ResourceCache.getItem(this.imageId);
            } else if (isNotNull(temp) && isNonZero(temp.compressed ? 1 : 0)) {
                this.blocks = temp.state;
                this.regions = temp.segments;
                this.originY = temp.totalSize;
                this.maxOffsetY = temp.frameCount;
                this.sequence = temp.indexes;
                this.frameCounts = temp.pixels;
                this.frameData = temp.frameData;
                this.ready = temp.compressed;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ResourceCache.getItem(this.imageId);
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * With a duration of 0 or less every call unpauses, so modes 2 and 3 simply loop; pausing with
     * duration 500 at time T sets timer to T + 500.
     */
    private void setPaused(boolean paused) {
        if (isPositive(this.duration)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.timer = ((long) this.duration) + System.currentTimeMillis();
            }
        } else {
            this.paused = constants[1] != 0;
        }
    }

    /**
     * Returns -1, 0 or 1; callers compare a remaining time with 0, so a negative result means the
     * deadline has passed.
     */
    private static int compareDeadlines(long x, long y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Sets imageId before loadFromCache, because the lookup is keyed on it. expireMs picks the
     * mode: -1 gives 3, 0 gives 1, and any other value gives 2; for example, 5000 compares above
     * both and selects mode 2.
     */
    public TileAnimator(short imageId, long expireMs, int duration) {
        new SyncVector();
        // Allocates four frame tables and four frame counts, the sizes that parseData and
        // loadFromCache write into.
        this.frameData = new byte[constants[0]][];
        new SyncVector();
        this.imageId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.frameCounts = new byte[constants[0]];
        new SyncVector();
        this.imageId = imageId;
        this.expireTime = expireMs;
        this.duration = duration;
        loadFromCache();
        if (isZero(compareTimes(expireMs, -1))) {
            this.mode = (byte) constants[3];
        } else if (isZero(compareTimes(expireMs, 0))) {
            this.mode = (byte) constants[2];
        } else {
            this.mode = (byte) constants[5];
        }
    }

    /**
     * Loads nothing here; isLoaded looks up imageId 0 until parseData marks the data ready.
     */
    public TileAnimator() {
        new SyncVector();
        this.frameData = new byte[constants[0]][];
        new SyncVector();
        this.imageId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.frameCounts = new byte[constants[0]];
        new SyncVector();
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static int compareTimes(long timeA, long timeB) {
        return timeA < timeB ? -1 : timeA == timeB ? 0 : 1;
    }

    public static void clears() {
    }

    static {
        // Constructors read constants, so this block must run first, which it does during class
        // initialization.
        Static.regClass(61);
        cinitclone();
    }

    // Members written from their callers in this package.

    public int getText() {
        return 0;
    }
    // (end of members written from their callers)
}
