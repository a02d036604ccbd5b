/*
 * Loads a frame-based sprite animation, either by parsing a packed byte record or by sharing the
 * arrays of a cached SpriteData entry. It steps through a sequence of frame numbers over time and
 * draws the current frame's points as clipped regions of the sprite type's image. The constructor
 * calls loadFromCache, which reuses a cache entry, parses a resource through loadData, or asks
 * SpriteCache.loadEntry for one. Each paint call first goes through isLoaded, which retries that
 * load until the mirrored flag is set. Each frame keeps two point lists, split by a flag byte, so
 * paintFirst and paintSecond can draw them in separate passes; in modes 2 and 3, advance can pause
 * the sprite for durationMs after a full pass.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite {
    /**
     * When true, both paint methods skip drawing and advance only waits for nextSwitchTime; only
     * setActive changes it.
     */
    private boolean active;
    /**
     * One DataPair per frame: first holds the points whose flags byte was zero, second holds the
     * rest. It may be the list of a cached SpriteData.
     */
    public SyncVector frames = new SyncVector();
    /**
     * Picks the branch advance takes; the constructor chooses 3 for deadline -1, 1 for deadline 0
     * and 2 for any other deadline.
     */
    private byte mode;
    /**
     * setActive sets this to the current time plus durationMs; advance calls setActive again once
     * this moment has passed.
     */
    private long nextSwitchTime;
    /**
     * Filled from the three bytes at the end of loadData's record; the slot at constants[3] copies
     * the slot at constants[5].
     */
    public byte[] counts;
    public int durationMs;
    public int frameSpan;
    /**
     * Position within sequence; advance adds one per call and resets it to constants[1] once it
     * exceeds sequence.length.
     */
    private byte frameIndex;
    /**
     * Frame number taken from sequence[frameIndex]; the paint methods draw nothing unless it is
     * below frames.size().
     */
    private byte currentStep;
    /**
     * Set to true after a full pass in modes 0 and 1, and in mode 2 on the last sequence entry
     * once deadline has passed; nothing in this class sets it back.
     */
    public boolean looped;
    /**
     * Works as the loaded flag: loadData sets it after reading all three channel tables, the cache
     * path copies SpriteData.transparent, and isLoaded reports success only while it is true.
     */
    private boolean mirrored;
    public short spriteType;
    /**
     * Values -1 and 0 select modes in the constructor; in mode 2 it is compared with
     * System.currentTimeMillis() to decide when looped is set.
     */
    public long deadline;
    /**
     * Source rectangles into the sprite type's image, indexed by each point's posZ.
     */
    public SpriteSheet[] cells;
    /**
     * Frame numbers to play, one per step; each is read as a short and narrowed to a byte.
     */
    public byte[] sequence;
    public int anchorOffset;
    /**
     * Three byte tables read after the sequence in loadData, each preceded by its own byte length.
     */
    public byte[][] channelData = new byte[constants[0]][];

    private static int[] constants;

    static {
        // Runs at class setup, so the constants table exists before any instance is built; the
        // channelData initializer depends on that.
        Static.regClass(61);
        cinitclone();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Answers true once mirrored is set. Otherwise it retries loadFromCache, which may set the
     * flag for the next call, and returns the constants[1] flag.
     */
    private boolean isLoaded() {
        if (isNonZero(this.mirrored ? 1 : 0)) {
            return constants[2] != 0;
        }
        loadFromCache();
        return constants[1] != 0;
    }

    /**
     * Stores the arguments and then loads frame data before choosing mode from deadline. counts
     * must exist before loadFromCache runs, because loadData writes into it; a cache hit replaces
     * it with the shared array. Example: deadline 0 gives mode 1, and deadline 5000 gives mode 2.
     */
    public AnimatedSprite(short sprite, long deadline, int durationMs) {
        this.spriteType = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counts = new byte[constants[0]];
        this.spriteType = sprite;
        this.deadline = deadline;
        this.durationMs = durationMs;
        loadFromCache();
        if (isZero(compareLong(deadline, -1L))) {
            this.mode = (byte) constants[3];
            return;
        }
        if (isZero(compareLong(deadline, 0L))) {
            this.mode = (byte) constants[2];
            return;
        }
        this.mode = (byte) constants[5];
    }

    /**
     * Parses, in order: a cell count byte with five bytes per cell, a short frame count, and for
     * each frame a point count byte with seven bytes per point. Then come an unsigned sequence
     * length with a short per entry, one skipped byte, three length-prefixed tables and three
     * count bytes. Null data does nothing. Any exception stops parsing silently, with earlier
     * fields already replaced.
     */
    public final void loadData(byte[] data) {
        int offset;
        if (isNotNull(data)) {
            DataInputStream inputStream = null;
            try {
                // Old frames and cells are dropped before reading, so a failed parse leaves a
                // partly built animation rather than the previous one.
                this.frames.removeAllElements();
                this.cells = null;
                inputStream = new DataInputStream(new ByteArrayInputStream(data));
                byte n10 = inputStream.readByte();
                this.cells = new SpriteSheet[n10];
                int idx = constants[1];
                while (isLess(idx, n10)) {
                    // leading byte of each cell record is skipped
                    inputStream.readUnsignedByte();
                    // Built from the next four unsigned bytes; the paint methods use its left,
                    // top, right and bottom fields as the source rectangle.
                    this.cells[idx] = new SpriteSheet(inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte());
                    idx++;
                }
                // Tracks the largest TrigMath.abs(posY) over all points of all frames; it is
                // stored later as frameSpan.
                int n13 = constants[1];
                int n14 = inputStream.readShort();
                offset = constants[1];
                while (isLess(offset, n14)) {
                    int n9 = inputStream.readByte();
                    SyncVector syncVector = new SyncVector();
                    SyncVector syncVector2 = new SyncVector();
                    int idx7 = constants[1];
                    while (isLess(idx7, n9)) {
                        Point3D point;
                        (point = new Point3D(inputStream.readShort(), inputStream.readShort(), inputStream.readByte())).state = inputStream.readByte();
                        point.flags = inputStream.readByte();
                        // Points with flags 0 go to the list paintFirst draws; any other value
                        // puts them in paintSecond's list.
                        if (isZero(point.flags)) {
                            syncVector.addElement(point);
                        } else {
                            syncVector2.addElement(point);
                        }
                        if (isLess(n13, TrigMath.abs(point.posY))) {
                            n13 = TrigMath.abs(point.posY);
                        }
                        idx7++;
                    }
                    this.frames.addElement(new DataPair(syncVector, syncVector2));
                    offset++;
                }
                // Takes the right field of the cell at constants[1]; with no cells read this
                // throws and ends parsing.
                this.anchorOffset = this.cells[constants[1]].right;
                this.frameSpan = (short) n13;
                // Read unsigned, so the sequence can hold 0 to 255 entries.
                short n15 = (short) inputStream.readUnsignedByte();
                this.sequence = new byte[n15];
                int idx8 = constants[1];
                while (isLess(idx8, n15)) {
                    this.sequence[idx8] = (byte) inputStream.readShort();
                    idx8++;
                }
                // One byte between the sequence and the channel tables is read and discarded.
                inputStream.readByte();
                int n17 = inputStream.readByte();
                this.channelData[constants[1]] = new byte[n17];
                int idx10 = constants[1];
                while (isLess(idx10, n17)) {
                    this.channelData[constants[1]][idx10] = inputStream.readByte();
                    idx10++;
                }
                n17 = inputStream.readByte();
                this.channelData[constants[2]] = new byte[n17];
                int idx11 = constants[1];
                while (isLess(idx11, n17)) {
                    this.channelData[constants[2]][idx11] = inputStream.readByte();
                    idx11++;
                }
                n17 = inputStream.readByte();
                this.channelData[constants[3]] = new byte[n17];
                int idx12 = constants[1];
                while (isLess(idx12, n17)) {
                    this.channelData[constants[3]][idx12] = inputStream.readByte();
                    idx12++;
                }
                // Set before the count bytes are read, so the sprite counts as loaded even if
                // those trailing bytes are missing.
                this.mirrored = (constants[2] != 0);
                try {
                    // Counts are first derived from each table's length minus constants[4]; a
                    // failure here is ignored, and the stored bytes below override these values.
                    this.counts[constants[1]] = (byte) (this.channelData[constants[1]].length - constants[4]);
                    this.counts[constants[2]] = (byte) (this.channelData[constants[2]].length - constants[4]);
                    this.counts[constants[5]] = (byte) (this.channelData[constants[3]].length - constants[4]);
                    this.counts[constants[3]] = (byte) (this.channelData[constants[3]].length - constants[4]);
                } catch (Exception ignored) {
                }
                // the stored counts replace the derived ones
                this.counts[constants[1]] = inputStream.readByte();
                this.counts[constants[2]] = inputStream.readByte();
                this.counts[constants[5]] = inputStream.readByte();
                // This slot copies the stored value at constants[5] instead of reading its own
                // byte.
                this.counts[constants[3]] = this.counts[constants[5]];
            } catch (Exception exception) {
            } finally {
                try {
                    // Runs whether parsing finished or failed.
                    inputStream.close();
                } catch (Exception ignored2) {
                }
            }
            return;
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Draws each flag-zero point of the current frame by copying its cell's rectangle from the
     * sprite image to (n + posX, n2 + posY). Nothing is drawn until isLoaded succeeds, while
     * active is true, or when currentStep lies outside frames. A missing image skips that point
     * without ending the loop.
     */
    public final void paintFirst(ScaledGraphics graphics, int n, int n2) {
        try {
            if (isZero(isLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.active ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentStep, this.frames.size())) {
                return;
            }
            SyncVector syncVector = ((DataPair) this.frames.elementAt(this.currentStep)).first;
            int idx = constants[1];
            while (isLess(idx, syncVector.size())) {
                Point3D point;
                SpriteSheet cell = this.cells[(point = (Point3D) syncVector.elementAt(idx)).posZ];
                ImageResource imageResource = SpriteCache.getImage(this.spriteType);
                if (isNotNull(imageResource)) {
                    if (isNotNull(imageResource.image)) {
                        int n3 = point.posX;
                        int right = cell.right;
                        int bottom = cell.bottom;
                        int left = cell.left;
                        int top = cell.top;
                        // Clamps the source rectangle to the image: an origin past an edge falls
                        // back to constants[1], and an overhanging width or height is trimmed.
                        // Example: with image width 100, left 80 and right 40, right becomes 20.
                        if (isGreater(left, imageResource.image.getWidth())) {
                            left = constants[1];
                        }
                        if (isGreater(top, imageResource.image.getHeight())) {
                            top = constants[1];
                        }
                        if (isGreater(left + right, imageResource.image.getWidth())) {
                            right = imageResource.image.getWidth() - left;
                        }
                        if (isGreater(top + bottom, imageResource.image.getHeight())) {
                            bottom = imageResource.image.getHeight() - top;
                        }
                        // A point whose state is 1 is drawn with transform constants[5]; any other
                        // state uses constants[1].
                        graphics.drawRegion(imageResource.image, left, top, right, bottom, isEqual(point.state, constants[2]) ? constants[5] : constants[1], n + n3, n2 + point.posY, constants[1]);
                    }
                }
                idx++;
            }
        } catch (Exception exception) {
            // The failure is printed together with the sprite type, and the rest of this pass is
            // skipped.
            exception.printStackTrace();
            System.err.println(StringDecoder.decode("") + this.spriteType);
            return;
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Does nothing when there are no frames. While active, it only checks whether nextSwitchTime
     * has passed and then calls setActive with the constants[1] flag. Otherwise it moves
     * frameIndex forward by one and reads currentStep from sequence. Modes 0 and 1 wrap and set
     * looped; modes 2 and 3 wrap and call setActive(true). Any exception is swallowed and leaves
     * currentStep unchanged.
     */
    public final void advance() {
        if (isPositive(this.frames.size())) {
            try {
                if (isZero(this.active ? 1 : 0)) {
                    switch (this.mode) {
                        case 1: {
                            this.frameIndex += (byte) constants[2];
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.frameIndex = (byte) constants[1];
                                this.looped = (constants[2] != 0);
                            }
                            this.currentStep = this.sequence[this.frameIndex];
                            return;
                        }
                        case 0: {
                            this.frameIndex += (byte) constants[2];
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.looped = (constants[2] != 0);
                                this.frameIndex = (byte) constants[1];
                            }
                            this.currentStep = this.sequence[this.frameIndex];
                            return;
                        }
                        case 2: {
                            this.frameIndex += (byte) constants[2];
                            // On the last sequence entry, looped is set only once deadline is in
                            // the past.
                            if (isEqual(this.frameIndex, (byte) (this.sequence.length - constants[2])) && isNegative(compareLongValues(this.deadline - System.currentTimeMillis(), 0L))) {
                                this.looped = (constants[2] != 0);
                            }
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.frameIndex = (byte) constants[1];
                                // After a full pass the sprite stops drawing for durationMs, but
                                // only when durationMs is positive.
                                setActive((constants[2] != 0));
                            }
                            this.currentStep = this.sequence[this.frameIndex];
                            return;
                        }
                        case 3: {
                            this.frameIndex += (byte) constants[2];
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.frameIndex = (byte) constants[1];
                                setActive((constants[2] != 0));
                            }
                            this.currentStep = this.sequence[this.frameIndex];
                            return;
                        }
                        default: {
                            return;
                        }
                    }
                } else if (isNegative(compareLongValues(this.nextSwitchTime - System.currentTimeMillis(), 0L))) {
                    setActive((constants[1] != 0));
                }
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * With a positive durationMs, it stores b and, when b is true, schedules nextSwitchTime
     * durationMs from now. Otherwise it ignores b and stores the constants[1] flag.
     */
    private void setActive(boolean b) {
        if (isPositive(this.durationMs)) {
            this.active = b;
            if (isNonZero(this.active ? 1 : 0)) {
                this.nextSwitchTime = System.currentTimeMillis() + this.durationMs;
            }
            return;
        }
        this.active = (constants[1] != 0);
    }

    /**
     * Three-way comparison returning -1, 0 or 1; the constructor only tests the result for zero.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Builds the table that every constants lookup in this class reads.
     */
    private static void initConstants() {
        constants = new int[]{0x97 ^ 0x93, (0x84 ^ 0x90) & ~(0x95 ^ 0x81), " ".length(), "   ".length(), 0x38 ^ 0x4C ^ 0x7 ^ 0x74, "  ".length()};
    }

    /**
     * Same three-way result as compareLong; advance passes it a time difference to test whether a
     * moment has passed.
     */
    private static int compareLongValues(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Looks up the sprite type in SpriteCache.entries by its decimal string. On a miss it reads a
     * resource named from StringDecoder.decode and the type, and parses it with loadData. If there
     * is no such resource, or anything throws, it calls SpriteCache.loadEntry instead. On a hit
     * whose transparent flag is set, it takes the entry's arrays and list by reference, so they
     * are shared with the cache; a hit with the flag clear changes nothing.
     */
    private void loadFromCache() {
        DataInputStream inElement;
        try {
            SpriteData spriteData = (SpriteData) SpriteCache.entries.get(this.spriteType + "");
            if (isNull(spriteData)) {
                inElement = TrigMath.openResource(StringDecoder.decode("") + this.spriteType);
                if (isNotNull(inElement)) {
                    // The buffer length is what available() reports, narrowed to a short, and a
                    // single read call fills it.
                    byte[] array = new byte[(short) inElement.available()];
                    inElement.read(array, constants[1], array.length);
                    loadData(array);
                } else {
                    SpriteCache.loadEntry(this.spriteType);
                }
            } else {
                if (isNotNull(spriteData)) {
                    if (isNonZero(spriteData.transparent ? 1 : 0)) {
                        this.frames = spriteData.palette;
                        this.cells = spriteData.layers;
                        this.anchorOffset = spriteData.lineCount;
                        this.frameSpan = spriteData.height;
                        this.sequence = spriteData.indices;
                        this.counts = spriteData.pixels;
                        this.channelData = spriteData.colorRows;
                        this.mirrored = spriteData.transparent;
                        return;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            SpriteCache.loadEntry(this.spriteType);
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Builds a sprite with no data read; isLoaded will try to load the default type on the first
     * paint.
     */
    public AnimatedSprite() {
        this.spriteType = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counts = new byte[constants[0]];
    }

    /**
     * Same steps as paintFirst, but draws the points whose flags byte was non-zero, so the two
     * lists can be painted in separate passes.
     */
    public final void paintSecond(ScaledGraphics graphics, int n, int n2) {
        try {
            if (isZero(isLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.active ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentStep, this.frames.size())) {
                return;
            }
            SyncVector syncVector = ((DataPair) this.frames.elementAt(this.currentStep)).second;
            int idx2 = constants[1];
            while (isLess(idx2, syncVector.size())) {
                Point3D point;
                SpriteSheet cell = this.cells[(point = (Point3D) syncVector.elementAt(idx2)).posZ];
                ImageResource imageResource = SpriteCache.getImage(this.spriteType);
                if (isNotNull(imageResource)) {
                    if (isNotNull(imageResource.image)) {
                        int n3 = point.posX;
                        int right = cell.right;
                        int bottom = cell.bottom;
                        int left = cell.left;
                        int top = cell.top;
                        if (isGreater(left, imageResource.image.getWidth())) {
                            left = constants[1];
                        }
                        if (isGreater(top, imageResource.image.getHeight())) {
                            top = constants[1];
                        }
                        if (isGreater(left + right, imageResource.image.getWidth())) {
                            right = imageResource.image.getWidth() - left;
                        }
                        if (isGreater(top + bottom, imageResource.image.getHeight())) {
                            bottom = imageResource.image.getHeight() - top;
                        }
                        graphics.drawRegion(imageResource.image, left, top, right, bottom, isEqual(point.state, constants[2]) ? constants[5] : constants[1], n + n3, n2 + point.posY, constants[1]);
                    }
                }
                idx2++;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(StringDecoder.decode("") + this.spriteType);
            return;
        }
    }

    public static void clears() {
    }
}
