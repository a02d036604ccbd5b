/*
 * Plays frame-by-frame effects whose layout and image arrive as separate byte payloads fetched on
 * demand. spawn queues an effect on Behavior.idle; each update resolves its layout and image from
 * static tables, asks Dispatcher for what is missing (layout as type 1, image as type 0), retries
 * after 3 or 6 seconds, then advances a frame. storePage and storeData fill those tables when
 * payloads return, the purge methods age them out, and render draws only once both are present.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class SpriteEffect extends Behavior {
    /**
     * Decoded images keyed by the decimal string of an id; purgeStaleEntries drops any idle over a
     * minute.
     */
    private static SyncHashtable entries;
    /**
     * Parsed layouts keyed by the decimal pageId string; a Snapshot with null values is a
     * placeholder awaiting storePage.
     */
    private static SyncHashtable pages;
    /**
     * Per-pageId copy of the pages entry, refreshed by update and read by render; its length of 20
     * means pageId must be 0 to 19.
     */
    private static Snapshot[] frames;
    private static int[] constants;
    private short pageId;
    private int baseX;
    private int baseY;
    private byte life = (byte)SpriteEffect.constants[0];
    private boolean looping;
    /**
     * Deadline in epoch milliseconds, or -1 when life and looping decide the end; left at 0
     * without spawn, which removes the effect after its first pass.
     */
    private long expiresAt = 0L;
    private TimedImage entry;
    private int frameIndex;
    private int facingLeft;

    static {
        Static.regClass(100);
        cinitclone();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Decodes a big-endian page: a byte sprite count with five bytes per sprite (one ignored, then
     * left, top, right, bottom unsigned), a short tile count with per tile a byte part count and
     * that many short x, short y, byte sprite-index triples, then a short count of short frame
     * values. Any read or size error yields null, never a partial page.
     */
    private static Snapshot parsePage(final byte[] array) {
        try {
            final Snapshot snapshot = new Snapshot();
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // A count byte of 0x80 or more reads as negative, so the allocation throws and the
            // page becomes null.
            snapshot.sprites = new Bounds[dataInputStream.readByte()];
            for (int i = SpriteEffect.constants[0]; isLessThan(i, snapshot.sprites.length); ++i) {
                snapshot.sprites[i] = new Bounds();
                // leading byte of each sprite entry is skipped
                dataInputStream.readByte();
                snapshot.sprites[i].left = dataInputStream.readUnsignedByte();
                snapshot.sprites[i].top = dataInputStream.readUnsignedByte();
                snapshot.sprites[i].right = dataInputStream.readUnsignedByte();
                snapshot.sprites[i].bottom = dataInputStream.readUnsignedByte();
            }
            snapshot.tiles = new MapData[dataInputStream.readShort()];
            for (int i2 = SpriteEffect.constants[0]; isLessThan(i2, snapshot.tiles.length); ++i2) {
                snapshot.tiles[i2] = new MapData();
                final short n2 = (short)dataInputStream.readByte();
                // All three part arrays share length n2, which lets render bound rawBytes and
                // secondaryShorts by primaryShorts.
                snapshot.tiles[i2].primaryShorts = new short[n2];
                snapshot.tiles[i2].secondaryShorts = new short[n2];
                snapshot.tiles[i2].rawBytes = new byte[n2];
                for (int i3 = SpriteEffect.constants[0]; isLessThan(i3, n2); ++i3) {
                    snapshot.tiles[i2].primaryShorts[i3] = dataInputStream.readShort();
                    snapshot.tiles[i2].secondaryShorts[i3] = dataInputStream.readShort();
                    snapshot.tiles[i2].rawBytes[i3] = dataInputStream.readByte();
                }
            }
            final short n3 = dataInputStream.readShort();
            snapshot.values = new short[n3];
            for (int i4 = SpriteEffect.constants[0]; isLessThan(i4, n3); ++i4) {
                snapshot.values[i4] = dataInputStream.readShort();
            }
            return snapshot;
        }
        catch (final Exception ex) {}
        return null;
    }

    /**
     * A positive n makes the effect timed: n=5 gives a deadline 5000 ms ahead and it loops until a
     * pass ends past it. Otherwise a negative life loops forever, a positive life plays that many
     * passes, and 0 plays one pass, since the decrement reaches -1 after it.
     */
    public static void spawn(final short pageId, final int baseX, final int baseY, byte life, final short n, final int facingLeft) {
        final SpriteEffect spriteEffect = new SpriteEffect();
        spriteEffect.pageId = pageId;
        spriteEffect.baseX = baseX;
        spriteEffect.baseY = baseY;
        spriteEffect.life = life;
        if (isNegative(spriteEffect.life)) {
            spriteEffect.looping = (SpriteEffect.constants[1] != 0);
        }
        else {
            spriteEffect.looping = (SpriteEffect.constants[0] != 0);
        }
        if (isPositive(n)) {
            spriteEffect.expiresAt = System.currentTimeMillis() + n * SpriteEffect.constants[2];
        }
        else {
            spriteEffect.expiresAt = -1L;
        }
        spriteEffect.facingLeft = facingLeft;
        Behavior.idle.addElement(spriteEffect);
    }

    /**
     * Reuses or creates the TimedImage for id b and replaces its decoded image; unless
     * GameMidlet.gameAE is 1 it also saves the raw bytes, which update later reads back before
     * requesting.
     */
    public static void storeData(final byte b, final byte[] decryptImage) {
        TimedImage timedImage;
        if (isNull(timedImage = (TimedImage)SpriteEffect.entries.get(String.valueOf(b)))) {
            timedImage = new TimedImage();
            SpriteEffect.entries.put(String.valueOf(b), timedImage);
        }
        timedImage.image = Decoder.decryptImage(decryptImage);
        if (notEquals(GameMidlet.gameAE, SpriteEffect.constants[1])) {
            Storage.writeRecord(StringDecryptor.decrypt("").concat(String.valueOf(b)), decryptImage);
        }
    }

    /**
     * Drops pages whose startTime is over 600000 ms old; frames keeps its reference until the next
     * update finds the key gone and requests the page again. Errors silently end the walk.
     */
    public static void purgeStalePages() {
        try {
            final Enumeration keys = SpriteEffect.pages.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String)keys.nextElement();
                final Snapshot snapshot = (Snapshot)SpriteEffect.pages.get(key);
                if (isPositive(compareDeadlines(System.currentTimeMillis() - snapshot.startTime, 600000L))) {
                    SpriteEffect.pages.remove(key);
                }
            }
        }
        catch (final Exception ex) {}
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initConstants();
        SpriteEffect.frames = new Snapshot[SpriteEffect.constants[3]];
        SpriteEffect.entries = new SyncHashtable();
        SpriteEffect.pages = new SyncHashtable();
    }

    private Snapshot currentPage() {
        return SpriteEffect.frames[this.pageId];
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    public SpriteEffect() {
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    public final void render(final ScaledGraphics scaledGraphics) {
        // entry is set only by update after the page has values, so testing it first keeps
        // currentPage() from being dereferenced while frames lacks this page.
        if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentPage().values)) {
            final short[] values = this.currentPage().values;
            if (isNegative(this.frameIndex) || !isLessThan(this.frameIndex, values.length)) {
                return;
            }
            final int tileIndex = values[this.frameIndex];
            if (isNegative(tileIndex) || !isLessThan(tileIndex, this.currentPage().tiles.length)) {
                return;
            }
            final MapData mapData = this.currentPage().tiles[tileIndex];
            for (int i = SpriteEffect.constants[0]; isLessThan(i, mapData.primaryShorts.length); ++i) {
                final byte b = mapData.rawBytes[i];
                final Snapshot currentPage = this.currentPage();
                final byte b2 = b;
                if (isNegative(b2) || !isLessThan(b2, currentPage.sprites.length)) {
                    continue;
                }
                final Bounds bounds = currentPage.sprites[b2];
                // Example: baseX 100, baseY 50 and part offset (12, -5) draw at (112, 44) when
                // facingLeft is positive, else at (88, 44) with transform 2 and anchor 24.
                if (isPositive(this.facingLeft)) {
                    scaledGraphics.drawRegion(this.entry.image, bounds.left, bounds.top, bounds.right, bounds.bottom, SpriteEffect.constants[0], this.baseX + mapData.primaryShorts[i], this.baseY + mapData.secondaryShorts[i] - SpriteEffect.constants[1], SpriteEffect.constants[3]);
                }
                else {
                    scaledGraphics.drawRegion(this.entry.image, bounds.left, bounds.top, bounds.right, bounds.bottom, SpriteEffect.constants[4], this.baseX - mapData.primaryShorts[i], this.baseY + mapData.secondaryShorts[i] - SpriteEffect.constants[1], SpriteEffect.constants[5]);
                }
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Parses only while the registered Snapshot is still a placeholder, so a parsed page is never
     * replaced; the lookup expects update to have put a Snapshot under n first.
     */
    public static void storePage(final short n, final byte[] array) {
        if (isNull(((Snapshot)SpriteEffect.pages.get(String.valueOf(n))).values)) {
            new Snapshot();
            final Snapshot snapshot = parsePage(array);
            SpriteEffect.pages.put(String.valueOf(n), snapshot);
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Drops images whose startTime is over 60000 ms old; update refreshes startTime on each
     * complete tick, so only images no effect is drawing age out.
     */
    public static void purgeStaleEntries() {
        try {
            final Enumeration keys = SpriteEffect.entries.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String key = (String)keys.nextElement();
                final TimedImage timedImage = (TimedImage)SpriteEffect.entries.get(key);
                if (isPositive(compareTimes(System.currentTimeMillis() - timedImage.startTime, 60000L))) {
                    SpriteEffect.entries.remove(key);
                }
            }
        }
        catch (final Exception ex) {}
    }

    /**
     * One tick: ensure the layout and then the image are present or requested, and only with both
     * advance one frame and handle a pass ending.
     */
    public final void update() {
        try {
            // Re-reading pages each tick picks up a Snapshot swapped in by storePage or a removal
            // by purgeStalePages.
            SpriteEffect.frames[this.pageId] = (Snapshot)SpriteEffect.pages.get(String.valueOf(this.pageId));
            if (isNull(SpriteEffect.frames[this.pageId])) {
                // Registering the placeholder at once lets later ticks and effects sharing this
                // pageId see the request as pending and wait 3000 ms before resending.
                SpriteEffect.frames[this.pageId] = new Snapshot();
                SpriteEffect.pages.put(String.valueOf(this.pageId), SpriteEffect.frames[this.pageId]);
                this.currentPage().elapsed = System.currentTimeMillis();
                Dispatcher.getInstance().requestData((byte)SpriteEffect.constants[1], this.pageId);
            }
            else if (isNull(this.currentPage().values) && isPositive(compareLongs(System.currentTimeMillis() - this.currentPage().elapsed, 3000L))) {
                this.currentPage().elapsed = System.currentTimeMillis();
                Dispatcher.getInstance().requestData((byte)SpriteEffect.constants[1], this.pageId);
            }
            if (isNotNull(this.currentPage().values)) {
                this.entry = (TimedImage)SpriteEffect.entries.get(String.valueOf(this.pageId));
                if (isNull(this.entry)) {
                    this.entry = new TimedImage();
                    SpriteEffect.entries.put(String.valueOf(this.pageId), this.entry);
                    this.entry.image = Decoder.decryptImage(Storage.readRecord(StringDecryptor.decrypt("") + this.pageId));
                    if (isNull(this.entry.image)) {
                        this.entry.elapsed = System.currentTimeMillis();
                        Dispatcher.getInstance().requestData((byte)SpriteEffect.constants[0], this.pageId);
                    }
                }
                else if (isNull(this.entry.image) && isPositive(compareLongs(System.currentTimeMillis() - this.entry.elapsed, 6000L))) {
                    this.entry.elapsed = System.currentTimeMillis();
                    Dispatcher.getInstance().requestData((byte)SpriteEffect.constants[0], this.pageId);
                }
            }
            if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(this.currentPage().values)) {
                return;
            }
            // Reaching values.length ends a pass: timed effects restart at frame 0 until the
            // deadline passes, then leave Behavior.idle; untimed non-looping ones spend one life
            // per pass; looping ones always restart.
            if (isAtLeast(this.frameIndex += SpriteEffect.constants[1], this.currentPage().values.length)) {
                if (isNonZero(compareLongs(this.expiresAt, -1L))) {
                    if (isNotPositive(compareTimes(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        Behavior.idle.removeElement(this);
                    }
                    else {
                        this.frameIndex = SpriteEffect.constants[0];
                    }
                }
                else if (isZero(this.looping ? 1 : 0)) {
                    if (isNotPositive(this.life -= (byte)SpriteEffect.constants[1])) {
                        Behavior.idle.removeElement(this);
                    }
                    else {
                        this.frameIndex = SpriteEffect.constants[0];
                    }
                }
                else {
                    this.frameIndex = SpriteEffect.constants[0];
                }
            }
            this.entry.startTime = System.currentTimeMillis();
        }
        catch (final Exception ex) {
            // Any exception, such as a pageId of 20 or more overrunning frames, is printed and
            // ends this tick.
            System.out.println(StringDecryptor.decrypt("").concat(String.valueOf(ex.toString())));
        }
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * 0 serves as start index and false; 1 as step, true, y shift and layout request type; 1000 ms
     * per second; 20 as frames length.
     */
    private static void initConstants() {
        (SpriteEffect.constants = new int[6])[0] = 0;
        SpriteEffect.constants[1] = 1;
        SpriteEffect.constants[2] = 1000;
        SpriteEffect.constants[3] = 20;
        SpriteEffect.constants[4] = 2;
        SpriteEffect.constants[5] = 24;
    }

    private static int compareDeadlines(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
}
