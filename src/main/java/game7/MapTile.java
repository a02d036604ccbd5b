/*
 * Animated map tiles: spawn builds an instance and adds it to Renderable.slotA, and update then
 * advances it one frame per call and removes it from slotA when its time, repeat count or expiry
 * ends. Tile geometry is a Snapshot shared by every instance with the same tileIndex: update puts
 * a placeholder into tileCache and asks Dispatcher for the data, and storeTile later replaces it
 * with the parsed form. The image is an AnimFrame in entries, loaded from ScoreRecord storage,
 * requested from Dispatcher, or set by storeEntry. draw needs both the geometry and the image, and
 * pruneEntries and pruneTiles drop cache entries that have gone unused too long.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class MapTile extends Renderable
{
    /**
     * Image holder shared through entries by all tiles with the same tileIndex; it stays null
     * until update finds parsed geometry.
     */
    private AnimFrame entry;
    private int baseX;
    private int baseY;
    /**
     * Position in the current snapshot's flags sequence; update advances it and draw uses it to
     * pick the TileData to render.
     */
    private int frame;
    /**
     * Its sign selects how draw places points: positive adds the x offsets to baseX, zero or
     * negative subtracts them.
     */
    private int layer;
    private boolean looping;
    /**
     * Absolute end time in milliseconds, or -1 when the tile has no time limit, which switches
     * update to the alpha and looping rules.
     */
    private long expiry;
    /**
     * When there is no expiry and no looping, this counts the full passes left through the frame
     * sequence.
     */
    private byte alpha;
    private short tileIndex;
    /**
     * Indexed directly by tileIndex, so a tileIndex must be non-negative and below constants[3],
     * the length set in cinitclone.
     */
    private static Snapshot[] tiles;
    /**
     * AnimFrame per tileIndex, keyed by the decimal string of the index.
     */
    private static SyncTable entries;
    /**
     * Snapshot per tileIndex, keyed the same way; update copies from here into tiles on each call.
     */
    private static SyncTable tileCache;
    private static int[] constants;
    private static boolean isPositive(int a) {
        return a > 0;
    }
    
    public static void spawn(final short tileIndex, final int baseX, final int baseY, final byte alpha, final short seconds, final int layer) {
        final MapTile mapTile = new MapTile();
        mapTile.tileIndex = tileIndex;
        mapTile.baseX = baseX;
        mapTile.baseY = baseY;
        mapTile.alpha = alpha;
        // A negative alpha takes looping from constants[1], which is 1, so such a tile repeats its
        // sequence until it expires or is removed.
        if (isNegative(mapTile.alpha)) {
            mapTile.looping = (MapTile.constants[1] != 0);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            mapTile.looping = (MapTile.constants[0] != 0);
        }
        // A zero or negative seconds value gives expiry -1, so the tile's lifetime then depends
        // only on looping and alpha.
        if (isPositive(seconds)) {
            mapTile.expiry = System.currentTimeMillis() + MapTile.constants[2] * seconds;
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
        else {
            mapTile.expiry = -1L;
        }
        mapTile.layer = layer;
        Renderable.slotA.addElement(mapTile);
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Returns -1, 0 or 1, so isPositive(compare(a, b)) means a is greater than b.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private Snapshot currentTile() {
        return MapTile.tiles[this.tileIndex];
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (this.entry != null && this.entry.icon != null && this.currentTile().flags != null) {
            // flags[frame] selects which TileData of the snapshot to draw, so frame must lie below
            // flags.length when draw runs.
            final TileData tileData = this.currentTile().items[this.currentTile().flags[this.frame]];
            int i = MapTile.constants[0];
            while (i < tileData.tiles.length) {
                final Snapshot currentTile = this.currentTile();
                final byte b = tileData.rawBytes[i];
                final Rect rect = currentTile.entries[b];
                // For each point, rawBytes picks the source Rect, and tiles and attributes hold
                // the x and y offsets; the y offset has 1 subtracted. With baseX 100 and an x
                // offset of 12, a positive layer draws at 112 and any other layer at 88.
                if (isPositive(this.layer)) {
                    scaledGraphics.drawRegion(this.entry.icon, rect.left, rect.top, rect.right, rect.bottom, MapTile.constants[0], this.baseX + tileData.tiles[i], this.baseY + tileData.attributes[i] - MapTile.constants[1], MapTile.constants[3]);
                    "".length();
                    if ((0x6A ^ 0x6F) <= 0) {
                        return;
                    }
                }
                else {
                    scaledGraphics.drawRegion(this.entry.icon, rect.left, rect.top, rect.right, rect.bottom, MapTile.constants[4], this.baseX - tileData.tiles[i], this.baseY + tileData.attributes[i] - MapTile.constants[1], MapTile.constants[5]);
                }
                ++i;
                "".length();
                if ((0xAD ^ 0xA9) >= 0) {
                    continue;
                }
                break;
            }
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Drops images that no tile has drawn-updated for more than 60000 ms; update refreshes
     * startTime on each call that gets past its early return. Any exception stops the scan without
     * a message.
     */
    public static void pruneEntries() {
        try {
            final Enumeration keys = MapTile.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                final AnimFrame animFrame = (AnimFrame)MapTile.entries.get(s);
                if (isPositive(compare(System.currentTimeMillis() - animFrame.startTime, 60000L))) {
                    MapTile.entries.remove(s);
                    "".length();
                }
                "".length();
                if ("  ".length() >= "   ".length()) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
            return;
        }
    }
    
    /**
     * Parses only while the cached snapshot's flags are still null, so repeated data for a tile
     * already parsed is ignored; it assumes update has already put a snapshot under this index.
     */
    public static void storeTile(final short index, final byte[] data) {
        if (isNull(((Snapshot)MapTile.tileCache.get(String.valueOf(index))).flags)) {
            new Snapshot();
            final Snapshot tile = parseTile(data);
            MapTile.tileCache.put(String.valueOf(index), tile);
            "".length();
        }
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Runs in three stages: make sure geometry is cached or requested, then make sure the image is
     * loaded or requested, and only when both are present move the animation forward.
     */
    public final void update() {
        try {
            MapTile.tiles[this.tileIndex] = (Snapshot)MapTile.tileCache.get(String.valueOf(this.tileIndex));
            // First sight of this index: an empty placeholder is cached at once so other tiles
            // with the same index share it and do not send their own requests.
            if (isNull(MapTile.tiles[this.tileIndex])) {
                MapTile.tiles[this.tileIndex] = new Snapshot();
                MapTile.tileCache.put(String.valueOf(this.tileIndex), MapTile.tiles[this.tileIndex]);
                "".length();
                this.currentTile().elapsed = System.currentTimeMillis();
                Dispatcher.getInstance().requestResource((byte)MapTile.constants[1], this.tileIndex);
                "".length();
                if (((0x21 ^ 0x6) & ~(0x94 ^ 0xB3)) != 0x0) {
                    return;
                }
            }
            else if (isNull(this.currentTile().flags) && isPositive(compare(System.currentTimeMillis() - this.currentTile().elapsed, 3000L))) {
                this.currentTile().elapsed = System.currentTimeMillis();
                Dispatcher.getInstance().requestResource((byte)MapTile.constants[1], this.tileIndex);
            }
            if (isNotNull(this.currentTile().flags)) {
                this.entry = (AnimFrame)MapTile.entries.get(String.valueOf(this.tileIndex));
                if (isNull(this.entry)) {
                    this.entry = new AnimFrame();
                    MapTile.entries.put(String.valueOf(this.tileIndex), this.entry);
                    "".length();
                    // The image is read from local storage first, under a key built the same way
                    // storeEntry writes it, before any network request is made.
                    this.entry.icon = Audio.createImage(ScoreRecord.readBytes(String.valueOf(new StringBuffer().append(StringDecoder.decode("")).append(this.tileIndex))));
                    if (isNull(this.entry.icon)) {
                        this.entry.frames = System.currentTimeMillis();
                        Dispatcher.getInstance().requestResource((byte)MapTile.constants[0], this.tileIndex);
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                }
                else if (isNull(this.entry.icon) && isPositive(compare(System.currentTimeMillis() - this.entry.frames, 6000L))) {
                    this.entry.frames = System.currentTimeMillis();
                    Dispatcher.getInstance().requestResource((byte)MapTile.constants[0], this.tileIndex);
                }
            }
            // Without image or geometry the frame does not move, so the animation starts at its
            // first frame once everything has arrived.
            if (!isNotNull(this.entry) || !isNotNull(this.entry.icon) || !isNotNull(this.currentTile().flags)) {
                return;
            }
            this.frame += MapTile.constants[1];
            if (isAtLeast(this.frame, this.currentTile().flags.length)) {
                // Reaching the end of the sequence: a tile with an expiry rewinds until the expiry
                // time has passed and is then removed.
                if (isNonZero(compare(this.expiry, -1L))) {
                    if (isNotPositive(compare(this.expiry - System.currentTimeMillis(), 0L))) {
                        Renderable.slotA.removeElement(this);
                        "".length();
                        if (" ".length() < -" ".length()) {
                            return;
                        }
                    }
                    else {
                        this.frame = MapTile.constants[0];
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    }
                }
                else if (isZero(this.looping ? 1 : 0)) {
                    this.alpha -= (byte)MapTile.constants[1];
                    if (isNotPositive(this.alpha)) {
                        Renderable.slotA.removeElement(this);
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    }
                    else {
                        this.frame = MapTile.constants[0];
                    }
                }
                else {
                    this.frame = MapTile.constants[0];
                }
            }
            // Marks the shared image as in use, which keeps pruneEntries from evicting it.
            this.entry.startTime = System.currentTimeMillis();
        }
        catch (Exception ex) {
            System.out.println(String.valueOf(new StringBuffer().append(StringDecoder.decode("")).append(ex.toString())));
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    // Reads the regions, the frames and the frame sequence of a tile from its binary form.
    private static Snapshot parseTile(final byte[] data) {
        try {
            final Snapshot snapshot = new Snapshot();
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // Layout: a signed byte region count, then per region one ignored byte and four
            // unsigned bytes for left, top, right and bottom. A count byte above 127 reads as
            // negative, the array allocation throws, and null is returned.
            snapshot.entries = new Rect[dataInputStream.readByte()];
            int i = MapTile.constants[0];
            while (i < snapshot.entries.length) {
                snapshot.entries[i] = new Rect();
                dataInputStream.readByte();
                "".length();
                snapshot.entries[i].left = dataInputStream.readUnsignedByte();
                snapshot.entries[i].top = dataInputStream.readUnsignedByte();
                snapshot.entries[i].right = dataInputStream.readUnsignedByte();
                snapshot.entries[i].bottom = dataInputStream.readUnsignedByte();
                ++i;
                "".length();
                if (null != null) {
                    return null;
                }
                continue;
            }
            // Then a short item count; each item has a byte point count followed, per point, by a
            // short x, a short y and a byte region index.
            snapshot.items = new TileData[dataInputStream.readShort()];
            int itemIndex = MapTile.constants[0];
            while (itemIndex < snapshot.items.length) {
                snapshot.items[itemIndex] = new TileData();
                final int pointCount = dataInputStream.readByte();
                snapshot.items[itemIndex].tiles = new short[pointCount];
                snapshot.items[itemIndex].attributes = new short[pointCount];
                snapshot.items[itemIndex].rawBytes = new byte[pointCount];
                int pointIndex = MapTile.constants[0];
                while (pointIndex < pointCount) {
                    snapshot.items[itemIndex].tiles[pointIndex] = dataInputStream.readShort();
                    snapshot.items[itemIndex].attributes[pointIndex] = dataInputStream.readShort();
                    snapshot.items[itemIndex].rawBytes[pointIndex] = dataInputStream.readByte();
                    ++pointIndex;
                    "".length();
                    if ("  ".length() == 0) {
                        return null;
                    }
                }
                ++itemIndex;
                "".length();
                if ("   ".length() <= ((0x96 ^ 0x82) & ~(0xBE ^ 0x8A))) {
                    return null;
                }
            }
            // Last, a short frame count and that many shorts, each an index into items, which
            // forms the sequence draw plays.
            final int frameCount = dataInputStream.readShort();
            snapshot.flags = new short[frameCount];
            int frameIndex = MapTile.constants[0];
            while (frameIndex < frameCount) {
                snapshot.flags[frameIndex] = dataInputStream.readShort();
                ++frameIndex;
                "".length();
                if ("   ".length() >= (0x7E ^ 0x32 ^ (0x28 ^ 0x21))) {
                    return null;
                }
            }
            return snapshot;
        }
        catch (Exception ex) {
            "".length();
            // Truncated or malformed data ends here, so callers get null instead of a partly
            // filled snapshot.
            return null;
        }
    }
    
    /**
     * Reuses the AnimFrame that update may already hold for this index, so tiles that are waiting
     * see the icon on their next update without a new lookup.
     */
    public static void storeEntry(final byte id, final byte[] data) {
        AnimFrame animFrame;
        if (isNull(animFrame = (AnimFrame)MapTile.entries.get(String.valueOf(id)))) {
            animFrame = new AnimFrame();
            MapTile.entries.put(String.valueOf(id), animFrame);
            "".length();
        }
        animFrame.icon = Audio.createImage(data);
        // The bytes are persisted only when GameMidlet.mode differs from 1, so in that mode images
        // are not kept for later sessions.
        if (notEqual(GameMidlet.mode, MapTile.constants[1])) {
            ScoreRecord.writeBytes(String.valueOf(new StringBuffer().append(StringDecoder.decode("")).append(id)), data);
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static void initConstants() {
        (MapTile.constants = new int[6])[0] = ((0xFF ^ 0x99) & ~(0x66 ^ 0x8));
        MapTile.constants[1] = " ".length();
        MapTile.constants[2] = (0xBFFB & ~0xBC13);
        MapTile.constants[3] = (0xD8 ^ 0x9A ^ (0x36 ^ 0x60));
        MapTile.constants[4] = "  ".length();
        MapTile.constants[5] = (0x7D ^ 0x13 ^ (0x4B ^ 0x3D));
    }
    
    private static int compareAge(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void pruneTiles() {
        try {
            final Enumeration keys = MapTile.tileCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                final Snapshot snapshot = (Snapshot)MapTile.tileCache.get(s);
                // Snapshots whose startTime is more than 600000 ms old are evicted; update then
                // caches a new placeholder and requests the data again.
                if (isPositive(compareAge(System.currentTimeMillis() - snapshot.startTime, 600000L))) {
                    MapTile.tileCache.remove(s);
                    "".length();
                }
                "".length();
                if (" ".length() > (0xB3 ^ 0xB7)) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
            return;
        }
    }
    
    public static void cinitclone() {
        initConstants();
        // initConstants has to run first, because constants[3] sets the length of tiles.
        MapTile.tiles = new Snapshot[MapTile.constants[3]];
        MapTile.entries = new SyncTable();
        MapTile.tileCache = new SyncTable();
    }
    
    /**
     * alpha starts from constants[0], and spawn overwrites it along with every other field it
     * sets.
     */
    public MapTile() {
        this.alpha = (byte)MapTile.constants[0];
        this.expiry = 0L;
    }
    
    static {
        Static.regClass(100);
        cinitclone();
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void clears() {
    }
}
