/*
 * Plays a frame-by-frame sprite animation at a fixed origin. Page data and images are loaded
 * lazily into two shared caches keyed by the decimal id. create adds an instance to Scene.first.
 * Each update makes sure the page (tile bounds, sprite parts, frame sequence) and its image exist,
 * requesting any that are missing over the network and retrying after 3 s or 6 s. It then advances
 * one frame and, at the end of the sequence, restarts or removes the animation. cachePage and
 * storeEntry put decoded data into the caches, decodePage parses and validates page bytes, the
 * prune methods evict stale entries, and render draws nothing until page, entry and image are all
 * present.
 */
package game8;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class Animation extends Scene {
    /**
     * Has 20 slots (intConstants[3]); update reloads the slot for its pageId from pageCache on
     * every call, so pageId must be below 20.
     */
    private static MapData[] pages;
    /**
     * Both caches use String.valueOf(id) as the key, so a byte id passed to storeEntry and a short
     * pageId with the same value share one key.
     */
    private static SyncTable pageCache;
    private static SyncTable entryCache;
    private short pageId;
    private int originX;
    private int originY;
    private int frameIndex;
    private boolean looping;
    /**
     * Passes left before removal when there is no expiry and no looping; a negative value passed
     * to create turns on looping instead.
     */
    private byte repeatsLeft;
    /**
     * Absolute millisecond deadline checked at each sequence end; -1 means no deadline.
     */
    private long expiresAt;
    /**
     * A positive value adds part offsets to originX; zero or negative subtracts them, mirroring
     * the parts.
     */
    private int mirror;
    private CachedImage entry;
    private static int[] intConstants;

    static {
        Static.regClass(100);
        cinitclone();
    }
    
    public static void clears()
    {
    }

    public static void cinitclone() {
        initConstants();
        pages = new MapData[intConstants[3]];
        entryCache = new SyncTable();
        pageCache = new SyncTable();
    }

    /**
     * Leaves expiresAt at 0, not -1, so an instance built only here takes the expiry branch and is
     * removed at the end of its first pass.
     */
    public Animation() {
        this.repeatsLeft = (byte)intConstants[0];
        this.expiresAt = 0L;
    }

    /**
     * n is in seconds: n = 5 gives expiresAt = now + 5000. A short times 1000 is at most
     * 32,767,000, which fits in an int. A non-positive n leaves expiresAt at -1, so repeatsLeft or
     * looping decides removal.
     */
    public static void create(final short pageId, final int originX2, final int originY2, byte repeatsLeft, final short n, final int mirror) {
        final Animation animation = new Animation();
        animation.pageId = pageId;
        animation.originX = originX2;
        animation.originY = originY2;
        animation.repeatsLeft = repeatsLeft;
        if (isNegative(animation.repeatsLeft)) {
            animation.looping = (intConstants[1] != 0);
        }
        else {
            animation.looping = (intConstants[0] != 0);
        }
        if (isPositive(n)) {
            animation.expiresAt = System.currentTimeMillis() + n * intConstants[2];
        }
        else {
            animation.expiresAt = -1L;
        }
        animation.mirror = mirror;
        Scene.first.addElement(animation);
    }
    
    private MapData currentPage() {
        return Animation.pages[this.pageId];
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Replaces the cached page for id n only while that page still has no frame sequence, so a
     * page that is already loaded is kept.
     */
    public static void cachePage(final short n, final byte[] array) {
        if (isNull(((MapData)Animation.pageCache.get(String.valueOf(n))).flags)) {
            new MapData();
            Animation.pageCache.put(String.valueOf(n), decodePage(array));
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    // Loads the page data and its image on demand, then advances the frame.
    @Override
    public final void update() {
        try {
            // Because the slot is reread every call, a page that cachePage stores shows up on the
            // next update.
            Animation.pages[this.pageId] = (MapData)pageCache.get(String.valueOf(this.pageId));
            // First sight of this id: an empty placeholder is cached so that later calls wait
            // instead of re-requesting on every frame, and a request of type 1 is sent.
            if (Animation.pages[this.pageId] == null) {
                Animation.pages[this.pageId] = new MapData();
                Animation.pageCache.put(String.valueOf(this.pageId), currentPage());
                currentPage().lastUpdate = System.currentTimeMillis();
                Network.getInstance().sendRequest((byte)intConstants[1], this.pageId);
            }
            else if (currentPage().flags == null && compareLongs(System.currentTimeMillis() - currentPage().lastUpdate, 3000L) > 0) {
                currentPage().lastUpdate = System.currentTimeMillis();
                Network.getInstance().sendRequest((byte)intConstants[1], this.pageId);
            }
            if (currentPage().flags != null) {
                // The image entry is looked up only after the page data has arrived.
                this.entry = (CachedImage)Animation.entryCache.get(String.valueOf(this.pageId));
                if (this.entry == null) {
                    this.entry = new CachedImage();
                    Animation.entryCache.put(String.valueOf(this.pageId), this.entry);
                    // A locally stored record is tried first; the image is requested over the
                    // network with type 0 only if decoding that record yields null.
                    this.entry.image = Compressor.decode(StoredRecord.readRecord(new StringBuffer().append(StringDecoder.decode("")).append(String.valueOf(this.pageId)).toString()));
                    if (this.entry.image == null) {
                        this.entry.lastTime = System.currentTimeMillis();
                        Network.getInstance().sendRequest((byte)intConstants[0], this.pageId);
                    }
                }
                else if (this.entry.image == null && compareLongs(System.currentTimeMillis() - this.entry.lastTime, 6000L) > 0) {
                    this.entry.lastTime = System.currentTimeMillis();
                    Network.getInstance().sendRequest((byte)intConstants[0], this.pageId);
                }
            }
            if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(currentPage().flags)) return;
            // Advances before any drawing; with three frames, frameIndex goes 1, 2, then 3, which
            // triggers the end-of-sequence handling.
            this.frameIndex += intConstants[1];
            if (isAtLeast(this.frameIndex, currentPage().flags.length)) {
                // A deadline overrides repeatsLeft: the sequence restarts until the deadline has
                // passed. This is checked only at sequence end, so an expired animation still
                // finishes its current pass.
                if (isNonZero(compareLongs(this.expiresAt, -1L))) {
                    if (isNotPositive(compareMillis(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        Scene.first.removeElement(this);
                    }
                    else {
                        this.frameIndex = intConstants[0];
                    }
                }
                else if (isZero(this.looping ? 1 : 0)) {
                    // Example: repeatsLeft 2 gives two passes (2→1 restart, 1→0 removed);
                    // repeatsLeft 0 gives one pass and is removed at -1.
                    this.repeatsLeft -= (byte)intConstants[1];
                    if (isNotPositive(this.repeatsLeft)) {
                        Scene.first.removeElement(this);
                    }
                    else {
                        this.frameIndex = intConstants[0];
                    }
                }
                else {
                    // Looping with no deadline never removes itself here.
                    this.frameIndex = intConstants[0];
                }
            }
            // Refreshing loadTime on every advance keeps a shown image from being evicted by
            // pruneEntryCache's 60000 ms rule.
            this.entry.loadTime = System.currentTimeMillis();
        }
        catch (Exception e) {
            // Any exception, such as a pageId of 20 or more, is printed and that update is
            // skipped.
            System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(e.toString()).toString());
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Drops images that have not advanced for more than 60000 ms; an exception ends the sweep
     * silently and leaves the remaining keys for the next call.
     */
    public static void pruneEntryCache() {
        try {
            final Enumeration keys = Animation.entryCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isPositive(compareMillis(System.currentTimeMillis() - ((CachedImage)Animation.entryCache.get(s)).loadTime, 60000L))) {
                    Animation.entryCache.remove(s);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Drops pages whose timestamp lags the current time by more than 600000 ms, with the same
     * silent handling of exceptions.
     */
    public static void pruneCache() {
        try {
            final Enumeration keys = Animation.pageCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isPositive(compareStamps(System.currentTimeMillis() - ((MapData)Animation.pageCache.get(s)).timestamp, 600000L))) {
                    Animation.pageCache.remove(s);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * compareStamps, compareMillis and compareLongs are identical three-way comparisons that
     * return -1, 0 or 1.
     */
    private static int compareStamps(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareMillis(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Each part's tile bounds give the source rectangle, and the origin plus the part offsets,
     * with y less 1, give the destination. Example: origin (50, 80) and part offset (4, -10) draw
     * at (54, 69), or at (46, 69) when mirror is not positive, which also passes constants 2 and
     * 24 instead of 0 and 20.
     */
    @Override
    public final void render(final ScaledGraphics g) {
        if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(currentPage().flags)) return;
        final SpriteData spriteData = currentPage().sprites[currentPage().flags[this.frameIndex]];
        // Using xs.length as the bound is enough, because decodePage gives xs, ys and data the
        // same length.
        for (int i = intConstants[0]; isLess(i, spriteData.xs.length); ++i) {
            final Bounds bounds = currentPage().tiles[spriteData.data[i]];
            if (isPositive(this.mirror)) {
                g.drawRegion(this.entry.image, bounds.x, bounds.y, bounds.width, bounds.height, intConstants[0], this.originX + spriteData.xs[i], this.originY + spriteData.ys[i] - intConstants[1], intConstants[3]);
            }
            else {
                g.drawRegion(this.entry.image, bounds.x, bounds.y, bounds.width, bounds.height, intConstants[4], this.originX - spriteData.xs[i], this.originY + spriteData.ys[i] - intConstants[1], intConstants[5]);
            }
        }
    }
    
    /**
     * The entry object is shared, so an Animation that already holds it sees the new image without
     * another lookup. The raw bytes are also stored under the name update reads back, unless
     * GameMidlet.slot equals 1.
     */
    public static void storeEntry(final byte b, final byte[] array) {
        CachedImage cachedImage;
        if (isNull(cachedImage = (CachedImage)Animation.entryCache.get(String.valueOf(b)))) {
            cachedImage = new CachedImage(); Animation.entryCache.put(String.valueOf(b), cachedImage);
        }
        cachedImage.image = Compressor.decode(array);
        if (isNotEqual(GameMidlet.slot, intConstants[1])) {
            StoredRecord.writeRecord(StringDecoder.decode("").concat(String.valueOf(b)), array);
        }
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // Reads the tile bounds, the sprite parts and the frame sequence.
    private static MapData decodePage(final byte[] array) {
        try {
            final MapData mapData = new MapData();
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
            // Starts with a byte tile count, then 5 bytes per tile: one skipped byte, then
            // unsigned x, y, width and height; a count of 2 consumes 10 more bytes.
            mapData.tiles = new Bounds[dataInputStream.readByte()];
            for (int i = intConstants[0]; isLess(i, mapData.tiles.length); ++i) {
                mapData.tiles[i] = new Bounds(); dataInputStream.readByte(); mapData.tiles[i].x = dataInputStream.readUnsignedByte(); mapData.tiles[i].y = dataInputStream.readUnsignedByte(); mapData.tiles[i].width = dataInputStream.readUnsignedByte(); mapData.tiles[i].height = dataInputStream.readUnsignedByte();
            }
            // Next is a short sprite count; each sprite has a byte part count followed by 5 bytes
            // per part: short x, short y and a byte tile index.
            mapData.sprites = new SpriteData[dataInputStream.readShort()];
            for (int j = intConstants[0]; isLess(j, mapData.sprites.length); ++j) {
                mapData.sprites[j] = new SpriteData();
                final int partCount = dataInputStream.readByte();
                mapData.sprites[j].xs = new short[partCount];
                mapData.sprites[j].ys = new short[partCount];
                mapData.sprites[j].data = new byte[partCount];
                for (int k = intConstants[0]; isLess(k, partCount); ++k) {
                    mapData.sprites[j].xs[k] = dataInputStream.readShort(); mapData.sprites[j].ys[k] = dataInputStream.readShort(); mapData.sprites[j].data[k] = dataInputStream.readByte();
                    // One part that points outside the tile table rejects the whole page, so
                    // render can index tiles without checks.
                    if (!isIndexIn(mapData.sprites[j].data[k], mapData.tiles.length)) {
                        return null;
                    }
                }
            }
            // Last come a short frame count and one short sprite index per frame, each checked
            // against the sprite table.
            final int frameCount = dataInputStream.readShort();
            mapData.flags = new short[frameCount];
            for (int l = intConstants[0]; isLess(l, frameCount); ++l) {
                mapData.flags[l] = dataInputStream.readShort();
                if (!isIndexIn(mapData.flags[l], mapData.sprites.length)) {
                    return null;
                }
            }
            return mapData;
        }
        catch (Exception ex) {
            // Truncated input, or a negative count that makes an array size invalid, also ends
            // here with null.
            return null;
        }
    }

    private static boolean isIndexIn(final int index, final int length) {
        return index >= 0 && index < length;
    }

    /**
     * Index table: 0→0, 1→1, 2→1000 (the factor create uses to turn n into milliseconds), 3→20,
     * 4→2, 5→24.
     */
    private static void initConstants()
    {
        intConstants = new int[6];
        intConstants[0] = 0;
        intConstants[1] = " ".length();
        intConstants[2] = 1000;
        intConstants[3] = 20;
        intConstants[4] = "  ".length();
        intConstants[5] = 24;
    }
}
