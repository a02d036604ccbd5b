/*
 * Keeps shared caches of parsed animation pages (piece rectangles, frame layouts, frame order) and
 * their images, and plays sprites drawn from them. spawn adds a sprite to Layer.back, and each
 * update call looks up the sprite's page and image in the static tables. A missing page or image
 * is requested from Dispatcher, and the request is repeated after 3000 ms for a page or 6000 ms
 * for an image; once both exist, update steps the frame and removes the sprite when its time or
 * lifetime runs out. storePage and storeData fill the tables when data arrives, and purgeStale and
 * purgeExpired drop entries by age. cinitclone must have built the tables first.
 */
package app.game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class AnimatedSprite extends Layer {
    private short pageIndex;

    /**
     * Reuses or creates the image entry for the id, replaces its image with one decoded from the
     * bytes, and also saves the raw bytes through SaveRecord unless GameMidlet.gameAE equals 1, so
     * that update can later reload them under the same key.
     */
    public static void storeData(byte id, byte[] data) {
        ImageTimer entry;

        // Keys are String.valueOf(id), the same form update builds from pageIndex, so a sprite
        // finds this image only when its page index equals the id.
        if (isNull(entry = (ImageTimer) entryTable.get(String.valueOf(id)))) {
            entry = new ImageTimer();
            entryTable.put(String.valueOf(id), entry);
        }

        entry.image = Codec.createImage(data);

        if (isNotEqual(GameMidlet.gameAE, constants[1])) {
            SaveRecord.saveBytes(StringDecoder.decode("").concat(String.valueOf(id)), data);
        }
    }

    /**
     * Parses and stores the data only while the table's entry still has no frame order, which is
     * the placeholder update inserts while it waits; a complete page is kept.
     */
    public static void storePage(short pageIndex, byte[] data) {
        if (isNull(((WorldState) pageTable.get(String.valueOf(pageIndex))).heights)) {
            WorldState state = new WorldState();
            state = parsePage(data);
            pageTable.put(String.valueOf(pageIndex), state);
        }
    }

    /**
     * Builds a sprite and adds it to the shared back layer, where update and draw act on it.
     */
    public static void spawn(short pageIndex, int x, int y, byte lifetime, short duration, int direction) {
        AnimatedSprite sprite = new AnimatedSprite();
        sprite.pageIndex = pageIndex;
        sprite.x = x;
        sprite.y = y;
        sprite.lifetime = lifetime;

        // A negative lifetime sets looping from constants[1], which is 1, so such a sprite repeats
        // its animation instead of counting down lifetimes.
        if (isNegative(sprite.lifetime)) {
            sprite.looping = constants[1] != 0;
        } else {
            sprite.looping = constants[0] != 0;
        }

        // A positive duration gives an absolute expiry time, scaled by constants[2]; -1 marks no
        // time limit, and update checks the time limit before lifetime or looping.
        if (isPositive(duration)) {
            sprite.expireTime = System.currentTimeMillis() + duration * constants[2];
        } else {
            sprite.expireTime = -1L;
        }

        sprite.direction = direction;
        Layer.back.addElement(sprite);
    }

    // Requests missing page and image data (retrying after a delay), then advances the frame.
    public final void update() {
        try {
            // pages is a static array shared by all sprites and indexed by page index; it is
            // refreshed from the table on each call because purgeStale or storePage may have
            // replaced the entry since the last call.
            pages[pageIndex] = (WorldState) pageTable.get(String.valueOf(pageIndex));

            if (isNull(pages[pageIndex])) {
                // The empty placeholder is stored before the request so that later calls take the
                // retry branch instead of sending a new request every time; lastSaved stamps when
                // the request went out.
                pages[pageIndex] = new WorldState();
                pageTable.put(String.valueOf(pageIndex), pages[pageIndex]);
                currentPage().lastSaved = System.currentTimeMillis();
                Dispatcher.getInstance().request((byte) constants[1], pageIndex);
            } else if (isNull(currentPage().heights)
                    && isPositive(compareLong(System.currentTimeMillis() - currentPage().lastSaved, 3000L))) {
                // Retry: the placeholder still has no frame order more than 3000 ms after the last
                // request; for example, requested at t=10000, a call at t=13001 requests again and
                // resets the stamp.
                currentPage().lastSaved = System.currentTimeMillis();
                Dispatcher.getInstance().request((byte) constants[1], pageIndex);
            }

            if (isNotNull(currentPage().heights)) {
                // The entry field belongs to this sprite, but the ImageTimer object is shared
                // through entryTable by every sprite with the same page index.
                entry = (ImageTimer) entryTable.get(String.valueOf(pageIndex));

                if (isNull(entry)) {
                    entry = new ImageTimer();
                    entryTable.put(String.valueOf(pageIndex), entry);
                    // A new entry first tries the bytes that storeData saved; only when no image
                    // results is a network request sent.
                    entry.image = Codec.createImage(SaveRecord.loadBytes(StringDecoder.decode("") + pageIndex));

                    if (isNull(entry.image)) {
                        entry.elapsedTime = System.currentTimeMillis();
                        Dispatcher.getInstance().request((byte) constants[0], pageIndex);
                    }
                } else if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() - entry.elapsedTime, 6000L))) {
                    // elapsedTime serves as the request stamp; a new request goes out only when no
                    // image has arrived more than 6000 ms after the previous one.
                    entry.elapsedTime = System.currentTimeMillis();
                    Dispatcher.getInstance().request((byte) constants[0], pageIndex);
                }
            }

            // Until both the image and the frame order exist, the frame does not advance.
            if (!isNotNull(entry) || !isNotNull(entry.image)) {
                return;
            }
            if (!isNotNull(currentPage().heights)) {
                return;
            }
            frame += constants[1];

            // At the end of the frame order, a timed sprite is removed once the current time
            // reaches expireTime and otherwise restarts. An untimed, non-looping sprite loses one
            // lifetime per cycle, so a lifetime of 2 restarts once and is removed after the second
            // cycle. A looping sprite always restarts.
            if (isAtLeast(frame, currentPage().heights.length)) {
                if (isNonZero(compareLong(expireTime, -1L))) {
                    if (isNonPositive(compareLong(expireTime - System.currentTimeMillis(), 0L))) {
                        Layer.back.removeElement(this);
                    } else {
                        frame = constants[0];
                    }
                } else if (isZero(looping ? 1 : 0)) {
                    lifetime -= constants[1];

                    if (isNonPositive(lifetime)) {
                        Layer.back.removeElement(this);
                    } else {
                        frame = constants[0];
                    }
                } else {
                    frame = constants[0];
                }
            }

            // Marks the shared image entry as recently used; purgeExpired keeps an entry only
            // while this stamp is within 60000 ms of the current time.
            entry.startTime = System.currentTimeMillis();
        } catch (Exception e) {
            // Any exception, including a page index past the end of pages, is printed and ends
            // only this call.
            System.out.println(StringDecoder.decode("") + e.toString());
        }
    }

    /**
     * Draws nothing until the image and frame order are loaded. heights[frame] selects the layout,
     * and each placement in it draws its piece's source rectangle (min, max, step, size) at the
     * placement's offset from x, y, shifted up by 1. When direction is not positive, the x offset
     * is subtracted instead, mirroring the layout around x, and different constant arguments are
     * passed.
     */
    public final void draw(ScaledGraphics graphics) {
        if (isNotNull(entry) && isNotNull(entry.image) && isNotNull(currentPage().heights)) {
            MapData tileMap = currentPage().tiles[currentPage().heights[frame]];

            for (int i = constants[0]; isLess(i, tileMap.widths.length); i++) {
                WorldState state = currentPage();
                // The placement's data byte is an index into state.pieces.
                byte pieceIndex = tileMap.data[i];
                Range range = state.pieces[pieceIndex];

                if (isPositive(direction)) {
                    graphics.drawRegion(entry.image, range.min, range.max, range.step, range.size,
                            constants[0], x + tileMap.widths[i], y + tileMap.heights[i] - constants[1],
                            constants[3]);
                } else {
                    graphics.drawRegion(entry.image, range.min, range.max, range.step, range.size,
                            constants[4], x - tileMap.widths[i], y + tileMap.heights[i] - constants[1],
                            constants[5]);
                }
            }
        }
    }

    public AnimatedSprite() {
        expireTime = 0L;
    }

    /**
     * Reads the shared slot, so it shows whatever the most recent update for this page index
     * stored there.
     */
    private WorldState currentPage() {
        return pages[pageIndex];
    }

    /**
     * Drops pages whose createdAt stamp is more than 600000 ms old; an exception ends the sweep
     * with no report. A sprite whose page was dropped requests it again on its next update.
     */
    public static void purgeStale() {
        try {
            Enumeration enumeration = pageTable.keys();

            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                WorldState state = (WorldState) pageTable.get(key);

                if (isPositive(compareStamp(System.currentTimeMillis() - state.createdAt, 600000L))) {
                    pageTable.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drops image entries unused for more than 60000 ms, as measured from startTime. The next
     * update for that page reloads the image from SaveRecord or requests it again.
     */
    public static void purgeExpired() {
        try {
            Enumeration enumeration = entryTable.keys();

            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                ImageTimer entry = (ImageTimer) entryTable.get(key);

                if (isPositive(compareTime(System.currentTimeMillis() - entry.startTime, 60000L))) {
                    entryTable.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    // Layout: piece rectangles, then frame layouts, then the frame order.
    private static WorldState parsePage(byte[] data) {
        // All reads are big-endian through DataInputStream: the piece count is a signed byte, and
        // each piece has one skipped byte before its four unsigned bytes. Layout and frame counts
        // are shorts, and each placement is a short x offset, a short y offset and a byte piece
        // index. Truncated data throws, and the method returns null.
        try {
            WorldState state = new WorldState();
            ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
            DataInputStream dataStream = new DataInputStream(byteStream);

            state.pieces = new Range[dataStream.readByte()];

            for (int i = constants[0]; isLess(i, state.pieces.length); i++) {
                state.pieces[i] = new Range();
                dataStream.readByte();
                state.pieces[i].min = dataStream.readUnsignedByte();
                state.pieces[i].max = dataStream.readUnsignedByte();
                state.pieces[i].step = dataStream.readUnsignedByte();
                state.pieces[i].size = dataStream.readUnsignedByte();
            }

            state.tiles = new MapData[dataStream.readShort()];

            for (int i = constants[0]; isLess(i, state.tiles.length); i++) {
                state.tiles[i] = new MapData();
                int count = dataStream.readByte();
                state.tiles[i].widths = new short[count];
                state.tiles[i].heights = new short[count];
                state.tiles[i].data = new byte[count];

                for (int j = constants[0]; isLess(j, count); j++) {
                    state.tiles[i].widths[j] = dataStream.readShort();
                    state.tiles[i].heights[j] = dataStream.readShort();
                    state.tiles[i].data[j] = dataStream.readByte();
                }
            }

            int count = dataStream.readShort();
            state.heights = new short[count];

            for (int i = constants[0]; isLess(i, count); i++) {
                state.heights[i] = dataStream.readShort();
            }

            return state;
        } catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = ((0x6D + 0x9A - 0xF1 + 0xB0) ^ (0x82 + 0x60 - 0x66 + 0x1F))
                & ((0x65 + 0xA8 - 0xA1 + 0x88) ^ (0x20 + 0x3E + 0x18 + 0x33) ^ -1);
        constants[1] = 1;
        constants[2] = ~0x7013 & 0x73FB;
        constants[3] = 0xB0 ^ 0xA4;
        constants[4] = 2;
        constants[5] = 0x1B ^ 0x03;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static int compareTime(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareStamp(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Maps the page index string to its WorldState, shared by every sprite.
     */
    private static SyncHashtable pageTable;
    /**
     * Holds constants[3] slots, indexed directly by pageIndex.
     */
    private static WorldState[] pages;
    private static SyncHashtable entryTable;
    private ImageTimer entry;
    private int direction;
    private byte lifetime = (byte) constants[0];
    private int x;
    private int y;
    /**
     * A value of -1 means no time limit; spawn always sets it.
     */
    private long expireTime;
    private boolean looping;
    /**
     * Index into the current page's frame order.
     */
    private int frame;
    private static int[] constants;

    static {
        Static.regClass(100);
        cinitclone();
    }

    /**
     * Builds the shared tables that spawn, update and the store methods use; the static block runs
     * it when the class loads.
     */
    public static void cinitclone() {
        initConstants();
        pages = new WorldState[constants[3]];
        entryTable = new SyncHashtable();
        pageTable = new SyncHashtable();
    }

    public static void clears() {
    }

}
