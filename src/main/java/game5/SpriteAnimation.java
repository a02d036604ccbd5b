/*
 * Shows short-lived animated sprites whose frame layout and sheet image are fetched on demand and
 * shared through two static caches keyed by the decimal frame ID. spawn builds an instance and
 * adds it to Screen.primaryState. Each update call makes sure the MapData layout and the
 * AnimationState image exist, requesting missing ones from Network2 with spaced-out retries, then
 * advances frameIndex and removes the sprite from primaryState when its time or repeats run out.
 * cacheFrames and cacheImage put parsed layouts and decoded images into those caches, and render
 * draws only once both are present. purgeExpiredEntries and purgeExpiredFrames evict entries by
 * age, so later updates load them again.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

/**
 * Animated sprite entity built from several parts cut out of one sprite sheet.
 *
 * Animation types:
 * - Repeat count: repeatCount times
 * - Looping: forever or until duration expires
 *
 * Supports optional duration (in seconds) after which animation is removed.
 *
 * Parts are drawn either plain or horizontally mirrored, with a -1 Y offset.
 */
public final class SpriteAnimation extends Screen {

    /** Byte: repeat count value */
    private byte repeatCount = (byte) SpriteAnimation.constants[0];
    /** Short: frame/sprite ID */
    private short frameId;
    /** Integer: rendering X position */
    private int offsetX;
    /** Integer: rendering Y position */
    private int offsetY;
    /** Integer: positive draws parts unmirrored, otherwise horizontally mirrored */
    private int mirrored;
    /** Boolean: animation loops until duration expires */
    private boolean looping;
    /** Long: absolute expiration timestamp, -1 for none */
    private long expireTime;
    /** Integer: current animation frame index */
    private int frameIndex;
    /** Cache entry for this animation's sprite image */
    private AnimationState cacheEntry;

    /**
     * Filled once by initConstants before the other static fields are set up; constants[1] is 1
     * and constants[4] is 2, and the rest are used as given.
     */
    private static int[] constants;
    /** Array of animation data (indexed by frame ID) */
    private static MapData[] frames;
    /** Cache for loaded sprite images (keyed by frame ID) */
    private static SyncTable entryCache;
    /** Cache for MapData objects */
    private static SyncTable frameCache;


    /**
     * Spawn new animated sprite.
     * @param frameId Animation index
     * @param x Starting X position
     * @param y Starting Y position
     * @param repeat Positive = repeat N times, negative = loop
     * @param duration Time in seconds to display (0 = infinite)
     * @param mirrored Positive = unmirrored, otherwise horizontally mirrored
     */
    public static void spawn(short frameId, int x, int y, byte repeat, short duration, int mirrored) {
        SpriteAnimation sprite = new SpriteAnimation();
        sprite.frameId = frameId;
        sprite.offsetX = x;
        sprite.offsetY = y;
        sprite.repeatCount = repeat;
        // constants[1] is 1, so a negative repeat always makes the sprite loop; for other repeat
        // values looping follows whether constants[0] is non-zero.
        if (SpriteAnimation.isNegative(sprite.repeatCount)) {
            sprite.looping = constants[1] != 0;
        } else {
            sprite.looping = constants[0] != 0;
        }
        if (SpriteAnimation.isPositive(duration)) {
            // A positive duration becomes an absolute deadline: duration times constants[2] added
            // to the current time. Zero or negative stores -1, which update reads as no deadline,
            // so the repeat rules apply instead.
            sprite.expireTime = System.currentTimeMillis() + (duration * constants[2]);
        } else {
            sprite.expireTime = -1L;
        }
        sprite.mirrored = mirrored;
        // Adding to primaryState is what makes the sprite live; update removes it from the same
        // vector.
        Screen.primaryState.addElement(sprite);
    }


    private static void initConstants() {
        constants = new int[6];
        constants[0] = (109 + 154 - 241 + 176 ^ 130 + 96 - 102 + 31) & (101 + 168 - 161 + 136 ^ 32 + 62 - -24 + 51 ^ -1);
        constants[1] = 1;
        constants[2] = ~0x7013 & 0x73FB;
        constants[3] = 175 + 31 - 120 + 90 ^ 11 + 141 - 150 + 162;
        constants[4] = 2;
        constants[5] = 0x1B ^ 3;
    }

    /**
     * Update animation state with caching and expiration handling.
     */
    public final void update() {
        try {
            // The shared frames slot is reloaded from frameCache on every call, so a layout that
            // cacheFrames puts in the cache, or a purge that drops it, takes effect on the next
            // tick.
            frames[this.frameId] = (MapData) frameCache.get(String.valueOf(this.frameId));
            if (SpriteAnimation.isNull(frames[this.frameId])) {
                // On a miss an empty MapData whose flags stay null is cached at once, so other
                // sprites with the same ID find it and do not send a second request.
                frames[this.frameId] = new MapData();
                frameCache.put(String.valueOf(this.frameId), frames[this.frameId]);
                this.getFrame().version = System.currentTimeMillis();
                Network2.getInstance().requestResource((byte)1, this.frameId);
            } else if (SpriteAnimation.isNull(this.getFrame().flags) && SpriteAnimation.isPositive(SpriteAnimation.compareLongs(System.currentTimeMillis() - this.getFrame().version, 3000L))) {
                this.getFrame().version = System.currentTimeMillis();
                Network2.getInstance().requestResource((byte)1, this.frameId);
            }
            // The image is only looked for once the layout has arrived.
            if (SpriteAnimation.isNotNull(this.getFrame().flags)) {
                this.cacheEntry = (AnimationState) entryCache.get(String.valueOf(this.frameId));
                if (SpriteAnimation.isNull(this.cacheEntry)) {
                    this.cacheEntry = new AnimationState();
                    entryCache.put(String.valueOf(this.frameId), this.cacheEntry);
                    // The image is first sought in local records; update and cacheImage build the
                    // record key the same way from the frame ID.
                    byte[] data = SaveData.readRecord(new StringBuffer().append(StringDecoder.decode("")).append(this.frameId).toString());
                    this.cacheEntry.image = Codec.decodeImage(data);
                    // If the record is missing or does not decode, type 0 is requested and the
                    // tick ends without advancing.
                    if (SpriteAnimation.isNull(this.cacheEntry.image)) {
                        this.cacheEntry.elapsed = System.currentTimeMillis();
                        Network2.getInstance().requestResource((byte)0, this.frameId);
                        return;
                    }
                } else if (SpriteAnimation.isNull(this.cacheEntry.image) && SpriteAnimation.isPositive(SpriteAnimation.compareLongs(System.currentTimeMillis() - this.cacheEntry.elapsed, 6000L))) {
                    this.cacheEntry.elapsed = System.currentTimeMillis();
                    Network2.getInstance().requestResource((byte)0, this.frameId);
                }
            }
            if (SpriteAnimation.isNotNull(this.cacheEntry) && SpriteAnimation.isNotNull(this.cacheEntry.image) && SpriteAnimation.isNotNull(this.getFrame().flags)) {
                // Advances one frame per update call, so playback speed follows the caller's tick
                // rate.
                this.frameIndex += constants[1];
                // flags has one entry per frame, so with 4 entries the step from index 3 to 4 ends
                // a pass.
                if (SpriteAnimation.isAtLeast(this.frameIndex, this.getFrame().flags.length)) {
                    // A deadline, when set, decides alone: past it the sprite is removed,
                    // otherwise it restarts, so repeatCount is ignored for timed sprites.
                    if (SpriteAnimation.isNonZero(SpriteAnimation.compareLongs(this.expireTime, -1))) {
                        if (SpriteAnimation.isNonPositive(SpriteAnimation.compareLongs(this.expireTime - System.currentTimeMillis(), 0))) {
                            Screen.primaryState.removeElement(this);
                        } else {
                            this.frameIndex = constants[0];
                        }
                    } else if (SpriteAnimation.isZero(this.looping ? 1 : 0)) {
                        this.repeatCount = (byte) (this.repeatCount - constants[1]);
                        if (SpriteAnimation.isNonPositive(this.repeatCount)) {
                            Screen.primaryState.removeElement(this);
                        } else {
                            this.frameIndex = constants[0];
                        }
                    } else {
                        this.frameIndex = constants[0];
                    }
                }
                // purgeExpiredEntries measures age from this stamp, so an image that is still
                // being played keeps its cache entry.
                this.cacheEntry.startTime = System.currentTimeMillis();
                return;
            }
            return;
        } catch (Exception e) {
            // Any exception, such as a frameId outside the frames array, is printed and the tick
            // is skipped.
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(e.toString()).toString());
            return;
        }
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private MapData getFrame() {
        return SpriteAnimation.frames[this.frameId];
    }

    /**
     * Drops image entries that no sprite has advanced for more than 60000 ms; an exception ends
     * the sweep silently. update re-reads entryCache every tick, so an evicted image is rebuilt
     * from the local record or requested again.
     */
    public static void purgeExpiredEntries() {
        Enumeration keys;
        try {
            keys = SpriteAnimation.entryCache.keys();
            while (SpriteAnimation.isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                AnimationState entry = (AnimationState) SpriteAnimation.entryCache.get(key);
                if ((SpriteAnimation.isPositive(SpriteAnimation.compareTimes(System.currentTimeMillis() - entry.startTime, 60000L)))) {
                    SpriteAnimation.entryCache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drops layouts whose createdAt is more than 600000 ms old; the next update for that ID then
     * caches an empty MapData and requests the layout again.
     */
    public static void purgeExpiredFrames() {
        Enumeration keys;
        try {
            keys = SpriteAnimation.frameCache.keys();
            while (SpriteAnimation.isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                MapData frame = (MapData) SpriteAnimation.frameCache.get(key);
                if (SpriteAnimation.isPositive(SpriteAnimation.compareMillis(System.currentTimeMillis() - frame.createdAt, 600000L))) {
                    SpriteAnimation.frameCache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates the entry if no sprite has asked for this ID yet, then replaces its image with the
     * decoded bytes. The raw bytes are also saved as a local record unless GameMidlet.gameAE
     * equals 1, so later cache misses in update can load them without the network.
     */
    public static void cacheImage(byte id, byte[] imgData) {
        AnimationState entry;
        if (SpriteAnimation.isNull(entry = (AnimationState) SpriteAnimation.entryCache.get(String.valueOf(id)))) {
            entry = new AnimationState();
            SpriteAnimation.entryCache.put(String.valueOf(id), entry);
        }
        entry.image = Codec.decodeImage(imgData);
        if (SpriteAnimation.isNotEqual(GameMidlet.gameAE, SpriteAnimation.constants[1])) {
            SaveData.writeRecord(StringDecoder.decode("").concat(String.valueOf(id)), imgData);
        }
    }

    /**
     * Parses and caches the layout only while the cached entry for this ID still has null flags,
     * so a second delivery for a loaded ID is ignored. It expects update to have already cached an
     * entry under this ID.
     */
    public static void cacheFrames(short id, byte[] animData) {
        MapData existing = (MapData) SpriteAnimation.frameCache.get(String.valueOf(id));
        if (SpriteAnimation.isNull(existing.flags)) {
            new MapData();
            MapData parsed = SpriteAnimation.parseFrames(animData);
            SpriteAnimation.frameCache.put(String.valueOf(id), parsed);
        }
    }

    /**
     * Reads a big-endian stream. First comes a byte count of rectangles, each one skipped byte
     * then four unsigned bytes. Next is a short count of poses, each a byte part count followed by
     * that many triples of short x, short y and byte rectangle index. Last is a short count of
     * frames, each a short pose index. Any read error, such as too few bytes, returns null; a
     * count byte of 0x80 or more reads as negative and also ends in null.
     */
    private static MapData parseFrames(byte[] animData) {
        MapData frame;
        try {
            int i;
            frame = new MapData();
            ByteArrayInputStream bais = new ByteArrayInputStream(animData);
            DataInputStream dis = new DataInputStream(bais);
            frame.chunks = new Rect[dis.readByte()];
            for (i = SpriteAnimation.constants[0]; SpriteAnimation.isLess(i, frame.chunks.length); ++i) {
                frame.chunks[i] = new Rect();
                dis.readByte();
                frame.chunks[i].top = dis.readUnsignedByte();
                frame.chunks[i].right = dis.readUnsignedByte();
                frame.chunks[i].bottom = dis.readUnsignedByte();
                frame.chunks[i].left = dis.readUnsignedByte();
            }
            frame.entities = new SpriteData2[dis.readShort()];
            for (i = SpriteAnimation.constants[0]; SpriteAnimation.isLess(i, frame.entities.length); ++i) {
                frame.entities[i] = new SpriteData2();
                int count = dis.readByte();
                frame.entities[i].xs = new short[count];
                frame.entities[i].ys = new short[count];
                frame.entities[i].bytes = new byte[count];
                for (int j = SpriteAnimation.constants[0]; SpriteAnimation.isLess(j, count); ++j) {
                    frame.entities[i].xs[j] = dis.readShort();
                    frame.entities[i].ys[j] = dis.readShort();
                    frame.entities[i].bytes[j] = dis.readByte();
                }
            }
            int totalFrames = dis.readShort();
            frame.flags = new short[totalFrames];
            for (i = SpriteAnimation.constants[0]; SpriteAnimation.isLess(i, frame.flags.length); ++i) {
                frame.flags[i] = dis.readShort();
            }
            return frame;
        } catch (Exception e) {
            frame = null;
            return frame;
        }
    }

    private static int compareTimes(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    private static int compareMillis(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void clears() {
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Draws nothing until layout and image are both present. The current frame's flags entry picks
     * a pose in entities, and each part's byte picks the rectangle in chunks whose four values are
     * passed as the source region.
     */
    public final void render(ScaledGraphics g) {
        if (SpriteAnimation.isNotNull(this.cacheEntry) && SpriteAnimation.isNotNull(this.cacheEntry.image) && SpriteAnimation.isNotNull(this.getFrame().flags)) {
            SpriteData2 anim = this.getFrame().entities[this.getFrame().flags[this.frameIndex]];
            int i = constants[0];
            while (SpriteAnimation.isLess(i, anim.xs.length)) {
                MapData frame = this.getFrame();
                byte index = anim.bytes[i];
                Rect r = frame.chunks[index];
                // Unmirrored parts sit at offsetX plus their x; mirrored ones use transform
                // constants[4] and subtract x, so offsetX 100 and x 12 give 112 or 88. Both kinds
                // lower y by one.
                if ((SpriteAnimation.isPositive(this.mirrored))) {
                    g.drawRegion(this.cacheEntry.image, r.top, r.right, r.bottom, r.left, SpriteAnimation.constants[0], this.offsetX + anim.xs[i], this.offsetY + anim.ys[i] - SpriteAnimation.constants[1], SpriteAnimation.constants[3]);
                } else {
                    g.drawRegion(this.cacheEntry.image, r.top, r.right, r.bottom, r.left, SpriteAnimation.constants[4], this.offsetX - anim.xs[i], this.offsetY + anim.ys[i] - SpriteAnimation.constants[1], SpriteAnimation.constants[5]);
                }
                ++i;
            }
        }
    }

    public static void cinitclone() {
        SpriteAnimation.initConstants();
        // initConstants must run first, since frames is sized by constants[3]; a frameId at or
        // above that size cannot be stored.
        SpriteAnimation.frames = new MapData[SpriteAnimation.constants[3]];
        SpriteAnimation.entryCache = new SyncTable();
        SpriteAnimation.frameCache = new SyncTable();
    }

    static {
        // Runs once when the class is first used, so the caches exist before any spawn or update.
        Static.regClass(100);
        SpriteAnimation.cinitclone();
    }
}
