/*
 * Plays a sprite animation described by a binary frame format. The data comes from a cached
 * TileSet in ImageCache or from a resource stream that loadData parses into regions, frames, a
 * playback sequence and frame tables. update moves sequenceIndex along sequence according to mode,
 * sets finished, and may pause between loops using timeout and nextTick. drawFrame and
 * drawSecondary then draw the current frame's two part lists from the image ImageCache returns for
 * resourceId. While loaded is false, every draw call retries loadResource and draws nothing.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class Animation {
    /**
     * Playback mode read by update: 0 from the no-argument constructor, otherwise 1, 2 or 3,
     * chosen from the expiry value in the main constructor.
     */
    private byte mode;
    /**
     * Set once loadData finishes its arrays or an enabled TileSet is copied; while it is false,
     * drawing is skipped and loading is retried.
     */
    private boolean loaded;
    /**
     * One Pair per frame: first holds the parts whose flags byte is 0, second holds all other
     * parts.
     */
    public SyncVector steps;
    /**
     * Playback order: each entry is a frame index into steps, which update copies to stepIndex.
     */
    public byte[] sequence;
    /**
     * Frame being drawn; both draw methods ignore it when it is not below steps.size().
     */
    private byte stepIndex;
    private byte sequenceIndex;
    /**
     * Set to true by update at the end of a lap in modes 0, 1 and 2; nothing in this class sets it
     * back to false.
     */
    public boolean finished;
    /**
     * Width of region 0 after loadData, or the count of a copied TileSet.
     */
    public int baseWidth;
    /**
     * Largest MathUtil.extentOf over the posY of every part, computed in loadData.
     */
    public int extent;
    public ImageBank[] regions;
    /**
     * Four rows; loadData fills rows 0, 1 and 3 and leaves row 2 null.
     */
    public byte[][] frameData;
    /**
     * Four entries, set at the end of loadData; entry 3 is a copy of entry 2.
     */
    public byte[] frameLimits;
    /**
     * Pause in milliseconds after each lap in modes 2 and 3; zero or less disables pausing.
     */
    public int timeout;
    /**
     * Chooses the mode in the constructor; in mode 2 it is compared with System.currentTimeMillis
     * to decide when finished may be set.
     */
    public long expiryTime;
    public short resourceId;
    /**
     * While true, update only waits for nextTick and both draw methods draw nothing.
     */
    private boolean paused;
    /**
     * Time in milliseconds at which a pause ends, set by setPaused.
     */
    private long nextTick;
    private static int[] constants;

    static {
        Static.regClass(61);
        // The constants table must exist before any constructor runs, because both constructors
        // size their arrays from it.
        cinitclone();
    }

    /**
     * Builds the animation for resource resId and loads it at once; dur picks the mode and delay
     * becomes the pause length.
     */
    public Animation(final short resId, final long dur, final int delay) {
        this.steps = new SyncVector();
        this.frameData = new byte[Animation.constants[0]][];
        this.resourceId = (short)Animation.constants[1];
        this.mode = (byte)Animation.constants[1];
        this.frameLimits = new byte[Animation.constants[0]];
        this.steps = new SyncVector();
        this.resourceId = resId;
        this.expiryTime = dur;
        this.timeout = delay;
        // Loading runs before the mode is set; if the data is not available yet, loaded stays
        // false and the draw methods retry later.
        this.loadResource();
        // the expiry value selects the playback mode
        if (!isZero(compareTimes(dur, -1L))) {
            // For example, dur 0 gives mode 1 and any value other than 0 or -1 gives mode 2. A dur
            // of -1 takes the else branch and gives mode 3, which loops with pauses and never
            // finishes.
            if (!isZero(compareTimes(dur, 0L))) {
                this.mode = (byte)Animation.constants[5];
            }
            else {
                this.mode = (byte)Animation.constants[2];
            }
        }
        else {
            this.mode = (byte)Animation.constants[3];
        }
    }
    
    /**
     * Uses the cached TileSet when one is present and enabled. Otherwise it reads the resource
     * stream named by a prefix plus the id and parses it with loadData. A cached TileSet that is
     * not enabled changes nothing and leaves loaded false.
     */
    private void loadResource() {
        try {
            // Cache entries are keyed by the decimal string of resourceId.
            final TileSet anim = (TileSet) ImageCache.itemEntries.get(String.valueOf(this.resourceId));
            if (isNull(anim)) {
                DataInputStream in = null;
                in = MathUtil.openResource(String.valueOf(StringDecoder.decode("")) + this.resourceId);
                if (isNotNull(in)) {
                    // The buffer is sized from available() cast to short and filled by a single
                    // read call.
                    final byte[] buf = new byte[(short) in.available()];
                    in.read(buf, Animation.constants[1], buf.length);
                    this.loadData(buf);
                }
                else {
                    // With no stream, ImageCache.getItem is asked for the resource instead; this
                    // object stays unloaded until a later isLoaded call finds the cached entry.
                    ImageCache.getItem(this.resourceId);
                }
            }
            else if (isNotNull(anim) && !(!isNonZero(anim.enabled ? 1 : 0))) {
                // These assignments share the TileSet's vectors and arrays with this object rather
                // than copying them.
                this.steps = anim.buffer;
                this.regions = anim.tiles;
                this.baseWidth = anim.count;
                this.extent = anim.depth;
                this.frameLimits = anim.data;
                this.sequence = anim.indexMap;
                this.frameData = anim.rows;
                this.loaded = anim.enabled;
            }
        }
        catch (Exception e) {
            // Any failure falls back to the same ImageCache.getItem request as a missing stream.
            e.printStackTrace();
            ImageCache.getItem(this.resourceId);
        }
    }
    
    /**
     * Reads, in order: a region count byte, then for each region one skipped byte and four
     * unsigned bytes. Next comes a frame count short, then per frame a part count byte and, per
     * part, a short x, a short y and three bytes. After that: a sequence length byte with one
     * short per entry, one skipped byte, three length-prefixed byte arrays and three frame-limit
     * bytes. Exceptions are swallowed, keeping whatever was parsed so far.
     */
    public final void loadData(final byte[] data) {
        if (isNotNull(data)) {
            DataInputStream in = null;
            try {
                // Old frames and regions are dropped first, so a parse that fails partway leaves
                // none of the previous frames behind.
                this.steps.removeAllElements();
                this.regions = null;
                in = new DataInputStream(new ByteArrayInputStream(data));
                // A negative count byte makes the array allocation throw, and the outer catch
                // swallows it.
                final byte rectLen = in.readByte();
                this.regions = new ImageBank[rectLen];
                for (int j = Animation.constants[1]; j < rectLen; ++j) {
                    final ImageBank[] regions2 = this.regions;
                    // the leading byte of each region entry is skipped
                    in.readUnsignedByte();
                    regions2[j] = new ImageBank(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte());
                }
                // Running maximum of MathUtil.extentOf(posY) across all parts of all frames,
                // starting at 0.
                int cont = Animation.constants[1];
                final short frameCount = in.readShort();
                for (int i = Animation.constants[1]; i < frameCount; ++i) {
                    final byte len = in.readByte();
                    final SyncVector mainData = new SyncVector();
                    final SyncVector flipData = new SyncVector();
                    for (int idx = Animation.constants[1]; idx < len; ++idx) {
                        final Position fd = new Position(in.readShort(), in.readShort(), in.readByte());
                        fd.kind = in.readByte();
                        fd.flags = in.readByte();
                        // Parts with flags 0 go to the list drawFrame draws; any other flags value
                        // sends them to the list drawSecondary draws.
                        if (isZero(fd.flags)) {
                            mainData.addElement(fd);
                        }
                        else {
                            flipData.addElement(fd);
                        }
                        if (isLess(cont, MathUtil.extentOf(fd.posY))) {
                            cont = MathUtil.extentOf(fd.posY);
                        }
                    }
                    this.steps.addElement(new Pair(mainData, flipData));
                }
                // Region 0 must exist: with a region count of zero this line throws, and the catch
                // ends the parse before loaded is set.
                this.baseWidth = this.regions[Animation.constants[1]].width;
                this.extent = (short) cont;
                // Each sequence entry is stored in the stream as a short, but only its low byte is
                // kept.
                this.sequence = new byte[in.readUnsignedByte()];
                for (int k = Animation.constants[1]; k < this.sequence.length; ++k) {
                    this.sequence[k] = (byte)in.readShort();
                }
                // This byte is read and discarded.
                in.readByte();
                int dataSize = in.readByte();
                // The three arrays go to rows 0, 1 and 3 because constants[1], [2] and [3] are 0,
                // 1 and 3.
                this.frameData[Animation.constants[1]] = new byte[dataSize];
                for (int l = Animation.constants[1]; l < dataSize; ++l) {
                    this.frameData[Animation.constants[1]][l] = in.readByte();
                }
                dataSize = in.readByte();
                this.frameData[Animation.constants[2]] = new byte[dataSize];
                for (int l = Animation.constants[1]; l < dataSize; ++l) {
                    this.frameData[Animation.constants[2]][l] = in.readByte();
                }
                dataSize = in.readByte();
                this.frameData[Animation.constants[3]] = new byte[dataSize];
                for (int l = Animation.constants[1]; l < dataSize; ++l) {
                    this.frameData[Animation.constants[3]][l] = in.readByte();
                }
                // loaded is set before the frame-limit bytes are read, so data that ends after the
                // third array still counts as loaded.
                this.loaded = !isZero(Animation.constants[2]);
                try {
                    // Provisional limits are each row's length minus 7, so a 10-byte row gives 3;
                    // entries 2 and 3 both come from row 3. A null row throws here, and the empty
                    // catch ignores it.
                    this.frameLimits[Animation.constants[1]] = (byte)(this.frameData[Animation.constants[1]].length - Animation.constants[4]);
                    this.frameLimits[Animation.constants[2]] = (byte)(this.frameData[Animation.constants[2]].length - Animation.constants[4]);
                    this.frameLimits[Animation.constants[5]] = (byte)(this.frameData[Animation.constants[3]].length - Animation.constants[4]);
                    this.frameLimits[Animation.constants[3]] = (byte)(this.frameData[Animation.constants[3]].length - Animation.constants[4]);
                }
                catch (Exception ex) {}
                // With a complete stream, the three bytes read here replace the provisional
                // values; those values remain only when the stream ends early.
                this.frameLimits[Animation.constants[1]] = in.readByte();
                this.frameLimits[Animation.constants[2]] = in.readByte();
                this.frameLimits[Animation.constants[5]] = in.readByte();
                this.frameLimits[Animation.constants[3]] = this.frameLimits[Animation.constants[5]];
            }
            catch (Exception ex2) {}
            finally {
                try {
                    // Failures while closing, including a null stream, are ignored.
                    in.close();
                }
                catch (Exception ex3) {}
            }
        }
    }
    
    /**
     * Each call either advances playback by one sequence entry or checks whether a pause has run
     * out. It does nothing while steps is empty. Any exception is swallowed, leaving stepIndex
     * unchanged.
     */
    public final void update() {
        if (isPositive(this.steps.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.mode) {
                        // Modes 0 and 1 behave alike: on wrapping to entry 0 they mark finished
                        // and keep looping without a pause.
                        case 0: {
                            ++this.sequenceIndex;
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.finished = (Animation.constants[2] != 0);
                                this.sequenceIndex = (byte)Animation.constants[1];
                            }
                            this.stepIndex = this.sequence[this.sequenceIndex];
                            break;
                        }
                        case 1: {
                            ++this.sequenceIndex;
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte)Animation.constants[1];
                                this.finished = (Animation.constants[2] != 0);
                            }
                            this.stepIndex = this.sequence[this.sequenceIndex];
                            break;
                        }
                        // Mode 2 pauses after each lap and marks finished only on reaching entry
                        // length - 1 after expiryTime has passed.
                        case 2: {
                            ++this.sequenceIndex;
                            if (isEqual(this.sequenceIndex, (byte)(this.sequence.length - Animation.constants[2]))
                                    && isNegative(compareLongs(this.expiryTime - System.currentTimeMillis(), 0L))) {
                                this.finished = (Animation.constants[2] != 0);
                            }
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte)Animation.constants[1];
                                this.setPaused(Animation.constants[2] != 0);
                            }
                            this.stepIndex = this.sequence[this.sequenceIndex];
                            break;
                        }
                        // Mode 3 pauses after each lap and never sets finished.
                        case 3: {
                            ++this.sequenceIndex;
                            if (isGreater(this.sequenceIndex, this.sequence.length)) {
                                this.sequenceIndex = (byte)Animation.constants[1];
                                this.setPaused(Animation.constants[2] != 0);
                            }
                            this.stepIndex = this.sequence[this.sequenceIndex];
                            break;
                        }
                    }
                }
                else {
                    // While paused, update waits until nextTick is in the past and then clears the
                    // pause; the frame index is not advanced on that call.
                    if (!isNegative(compareLongs(this.nextTick - System.currentTimeMillis(), 0L))) {
                        return;
                    }
                    this.setPaused(Animation.constants[1] != 0);
                }
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * With a positive timeout, pausing sets nextTick to now plus timeout, such as 500 ms ahead.
     * With a timeout of zero or less, paused is forced false, so modes 2 and 3 loop without a gap.
     */
    private void setPaused(final boolean yes) {
        if (isPositive(this.timeout)) {
            this.paused = yes;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.nextTick = System.currentTimeMillis() + this.timeout;
            }
        }
        else {
            this.paused = (Animation.constants[1] != 0);
        }
    }
    
    /**
     * Draws the parts in the current frame's first list at offset (x, y), each cut from the region
     * the part names in the image ImageCache holds for resourceId. Nothing is drawn while
     * unloaded, while paused, or when stepIndex is outside steps. Errors are printed together with
     * the resource id.
     */
    public final void drawFrame(final ScaledGraphics g, int x, int y) {
        try {
            // isLoaded may start a reload, but it still returns false on this call.
            if (isZero(this.isLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.stepIndex, this.steps.size())) {
                return;
            }
            final SyncVector d = ((Pair)this.steps.elementAt(this.stepIndex)).first;
            for (int i = Animation.constants[1]; i < d.size(); ++i) {
                final Position pos = (Position)d.elementAt(i);
                final ImageBank r = this.regions[pos.posZ];
                Sprite img = null;
                // The image is looked up again for every part, and a part is skipped when no image
                // is ready.
                if (isNotNull((img = ImageCache.getImage(this.resourceId))) && isNotNull(img.image)) {
                    int rx = pos.posX;
                    int ry = pos.posY;
                    int rw = r.width;
                    int rh = r.offsetY;
                    // The source rectangle comes from the region's fields as they stand: x from
                    // height, y from offsetX, width from width and height from offsetY.
                    int srcX = r.height;
                    int srcY = r.offsetX;
                    // An origin beyond the image edge is reset to 0, then the size is trimmed to
                    // fit; for example, a 64-pixel-wide image with srcX 60 and rw 10 gives rw 4.
                    if (isGreater(srcX, img.image.getWidth())) {
                        srcX = Animation.constants[1];
                    }
                    if (isGreater(srcY, img.image.getHeight())) {
                        srcY = Animation.constants[1];
                    }
                    if (isGreater(srcX + rw, img.image.getWidth())) {
                        rw = img.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + rh, img.image.getHeight())) {
                        rh = img.image.getHeight() - srcY;
                    }
                    final Image image = img.image;
                    // kind 1 is drawn mirrored
                    int transf;
                    if (isEqual(pos.kind, Animation.constants[2])) {
                        transf = Animation.constants[5];
                    }
                    else {
                        transf = Animation.constants[1];
                    }
                    // Each part is placed relative to (x, y) by its own posX and posY.
                    g.drawRegion(image, srcX, srcY, rw, rh, transf, x + rx, y + ry, Animation.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(StringDecoder.decode("")) + this.resourceId);
        }
    }
    
    /**
     * Does the same work as drawFrame, but over the current frame's second list, which holds the
     * parts whose flags byte was nonzero.
     */
    public final void drawSecondary(final ScaledGraphics g, int x, int y) {
        try {
            if (isZero(this.isLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.stepIndex, this.steps.size())) {
                return;
            }
            final SyncVector fl = ((Pair)this.steps.elementAt(this.stepIndex)).second;
            for (int i = Animation.constants[1]; i < fl.size(); ++i) {
                final Position pos = (Position)fl.elementAt(i);
                final ImageBank r = this.regions[pos.posZ];
                Sprite img = null;
                if (isNotNull((img = ImageCache.getImage(this.resourceId))) && isNotNull(img.image)) {
                    int rx = pos.posX;
                    int ry = pos.posY;
                    int rw = r.width;
                    int rh = r.offsetY;
                    int srcX = r.height;
                    int srcY = r.offsetX;
                    if (isGreater(srcX, img.image.getWidth())) {
                        srcX = Animation.constants[1];
                    }
                    if (isGreater(srcY, img.image.getHeight())) {
                        srcY = Animation.constants[1];
                    }
                    if (isGreater(srcX + rw, img.image.getWidth())) {
                        rw = img.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + rh, img.image.getHeight())) {
                        rh = img.image.getHeight() - srcY;
                    }
                    final Image image = img.image;
                    // kind 1 is drawn mirrored
                    int transf;
                    if (isEqual(pos.kind, Animation.constants[2])) {
                        transf = Animation.constants[5];
                    }
                    else {
                        transf = Animation.constants[1];
                    }
                    g.drawRegion(image, srcX, srcY, rw, rh, transf, x + rx, y + ry, Animation.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(StringDecoder.decode("")) + this.resourceId);
        }
    }
    
    /**
     * Returns true once loaded. Otherwise it retries loadResource and returns false for this call
     * even if the retry succeeds, so drawing starts on the next call.
     */
    private boolean isLoaded() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return !isZero(Animation.constants[2]);
        }
        this.loadResource();
        return !isZero(Animation.constants[1]);
    }
    
    /**
     * Three-way comparison returning -1, 0 or 1; compareTimes does the same.
     */
    private static int compareLongs(final long long1, final long long2) {
        return (long1 < long2) ? -1 : ((long1 == long2) ? 0 : 1);
    }
    
    private static int compareTimes(final long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isLess(final int n2, final int d) {
        return n2 < d;
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNotNull(final Object n) {
        return n != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Creates an empty animation in mode 0 with resource id 0 and loads nothing; update does
     * nothing until loadData supplies frames.
     */
    public Animation() {
        this.steps = new SyncVector();
        this.frameData = new byte[Animation.constants[0]][];
        this.resourceId = (short)Animation.constants[1];
        this.mode = (byte)Animation.constants[1];
        this.frameLimits = new byte[Animation.constants[0]];
        this.steps = new SyncVector();
    }
    
    public static void clears() {
    }
    
    /**
     * Fills the table with 4, 0, 1, 3, 7, 2 in index order. These give the four-entry frame
     * tables, index 0 and the false value, the true value 1, the mode numbers, and the 7
     * subtracted for the provisional limits in loadData.
     */
    private static void initConstants() {
        (Animation.constants = new int[6])[0] = (0x97 ^ 0x93);
        Animation.constants[1] = ((0x84 ^ 0x90) & ~(0x95 ^ 0x81));
        Animation.constants[2] = 1;
        Animation.constants[3] = 3;
        Animation.constants[4] = (0x38 ^ 0x4C ^ (0x7 ^ 0x74));
        Animation.constants[5] = 2;
    }
    
    /**
     * Builds the constants table; the static initializer calls it once.
     */
    public static void cinitclone() {
        initConstants();
    }
}
