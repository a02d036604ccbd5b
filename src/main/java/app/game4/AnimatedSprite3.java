/*
 * Runs short-lived sprite animations that are fetched on demand and drawn from a shared image.
 * spawn creates an instance and adds it to Layer.poolA. Each update looks up the parsed frame data
 * (spriteCache) and the image (entries) by sprite id. If either is missing, update requests it
 * from Client and asks again after a delay; storeSprite and storeData file the replies. Once both
 * are present, update advances one frame per call and render draws it. The pool entry is removed
 * when its time limit or play count runs out. purgeExpired and purgeSprites drop cache entries
 * that have gone unused too long.
 */
package app.game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class AnimatedSprite3 extends Layer {
    /**
     * Per-id slot refreshed from spriteCache on every update; getSprite reads it, so render only
     * sees data that update has copied in.
     */
    private static LevelData[] sprites;
    /**
     * Image holders keyed by the decimal text of the sprite id; update stamps startTime on each
     * frame so purgeExpired keeps images that are still being drawn.
     */
    private static SyncMap entries;
    /**
     * Parsed frame data keyed by the decimal text of the sprite id; an empty LevelData with null
     * ids marks a request that is still waiting for a reply.
     */
    private static SyncMap spriteCache;
    private static int[] constants;
    private short spriteId;
    private int posX;
    private int posY;
    /**
     * Reads constants in a field initializer, which works only because the static block has
     * already filled them before any instance exists.
     */
    private byte life = (byte) AnimatedSprite3.constants[0];
    private int frameIndex;
    private int mirrored;
    private boolean looping;
    /**
     * Wall-clock deadline in milliseconds, or -1 for no time limit, in which case life and looping
     * decide when the sprite ends.
     */
    private long expiry = 0L;
    private TimedImage entry;

    static {
        Static.regClass(100);
        cinitclone();
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Creates a sprite and queues it in Layer.poolA; nothing is loaded here, because the first
     * update call starts the fetches.
     */
    public static void spawn(short id, int x, int y, byte life, short duration, int flip) {
        AnimatedSprite3 spr = new AnimatedSprite3();
        spr.spriteId = id;
        spr.posX = x;
        spr.posY = y;
        spr.life = life;
        // A negative life selects constants[1], which is one, so the sprite loops until its
        // expiry; otherwise looping takes constants[0].
        if (isNegative(spr.life)) {
            spr.looping = (AnimatedSprite3.constants[1] != 0);
        } else {
            spr.looping = (AnimatedSprite3.constants[0] != 0);
        }
        if (isPositive(duration)) {
            // Casting to long before multiplying keeps the product of a short duration and the
            // scale constant from overflowing int.
            spr.expiry = System.currentTimeMillis() + (long) duration * AnimatedSprite3.constants[2];
        } else {
            spr.expiry = -1L;
        }
        spr.mirrored = flip;
        Layer.poolA.addElement(spr);
    }

    private static boolean isNonPositive(int v) {
        return v <= 0;
    }

    /**
     * Valid only after update has filled sprites[spriteId]; before that it returns null and every
     * caller's field access throws.
     */
    private LevelData getSprite() {
        return sprites[spriteId];
    }

    private static void initConstants() {
        constants = new int[6];
        AnimatedSprite3.constants[0] = (((109 + 154 - 241 + 176) ^ (130 + 96 - 102 + 31)) & ((((101 + 168 - 161 + 136) ^ (32 + 62 - -24 + 51)) ^ -" ".length())));
        AnimatedSprite3.constants[1] = " ".length();
        AnimatedSprite3.constants[2] = (~0x7013 & 0x73fb);
        AnimatedSprite3.constants[3] = ((175 + 31 - 120 + 90) ^ (11 + 141 - 150 + 162));
        AnimatedSprite3.constants[4] = "  ".length();
        AnimatedSprite3.constants[5] = (0x1b ^ 3);
    }

    private static boolean isTrue(int v) {
        return v != 0;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, so isPositive of it means strictly greater; an
     * elapsed 3001 ms against 3000 gives 1 and re-requests, while exactly 3000 gives 0 and waits.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Draws nothing until the image and frame list are both loaded and frameIndex is still inside
     * ids; after update pushes frameIndex past the end and removes the sprite, this guard stops an
     * out-of-range read.
     */
    public final void render(ScaledGraphics g) {
        if (isNotNull(entry) && isNotNull(entry.icon) && isNotNull(getSprite().ids) && isLess(frameIndex, getSprite().ids.length)) {
            // ids maps a sequence step to a block, and each block lists its pieces as x offset, y
            // offset and rectangle index; parseSprite has checked both indices against their array
            // sizes.
            RawTileData frame = getSprite().blocks[getSprite().ids[frameIndex]];
            int i = AnimatedSprite3.constants[0];
            while (isLess(i, frame.indexData.length)) {
                LevelData sprite = getSprite();
                byte b = frame.rawData[i];
                Rect entity = sprite.entities[b];
                // A positive mirrored adds the piece's x offset and uses one pair of drawRegion
                // constants; otherwise the offset is subtracted and a different pair is used. Both
                // branches shift y up by one.
                if (isPositive(mirrored)) {
                    g.drawRegion(entry.icon, entity.startX, entity.startY, entity.endX, entity.weight, AnimatedSprite3.constants[0], posX + frame.indexData[i], posY + frame.vertexData[i] - AnimatedSprite3.constants[1], AnimatedSprite3.constants[3]);

					"".length();
					if (" ".length() > "  ".length()) {
                        return;
                    }
                } else {
                    g.drawRegion(entry.icon, entity.startX, entity.startY, entity.endX, entity.weight, AnimatedSprite3.constants[4], posX - frame.indexData[i], posY + frame.vertexData[i] - AnimatedSprite3.constants[1], AnimatedSprite3.constants[5]);
                }
                i++;


				"".length();
				if (-"   ".length() > 0) {
                    return;
                }
            }
            return;
        } else {
            return;
        }
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Drops images whose startTime is more than 60000 ms old; any exception ends the pass without
     * reporting it.
     */
    public static void purgeExpired() {
        try {
            Enumeration keys = entries.keys();

            while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                TimedImage timedImage = (TimedImage) entries.get(key);
                if (isPositive(compareTimes(System.currentTimeMillis() - timedImage.startTime, 60000L))) {
                    entries.remove(key);
                }

				"".length();
				if (" ".length() <= 0) {
                    return;
                }
            }

        } catch (Exception ex) {


			"".length();
        }
    }

    /**
     * Replaces the placeholder only while its ids are still null, so a duplicate reply does not
     * re-parse. It dereferences the cache lookup directly, so update must already have stored a
     * placeholder under this id.
     */
    public static void storeSprite(short id, byte[] data) {
        if (isNull(((LevelData) spriteCache.get(String.valueOf(id))).ids)) {
            LevelData levelData = new LevelData();
            levelData = parseSprite(data);
            spriteCache.put(String.valueOf(id), levelData);

			"".length();
        }
    }

    /**
     * Each call is one animation tick. It first makes sure the frame data and the image are
     * present or requested, then advances the frame. Any exception is printed and the tick is
     * skipped.
     */
    public final void update() {
        try {
            // Re-read on every tick because storeSprite swaps in a new LevelData object under the
            // same key once parsing succeeds.
            sprites[spriteId] = (LevelData) spriteCache.get(String.valueOf(spriteId));
            TimedImage timedImage;
            // The first sight of an id stores an empty placeholder stamped with the request time
            // and asks Client for the data with type byte one.
            if (isNull(sprites[spriteId])) {
                sprites[spriteId] = new LevelData();
                spriteCache.put(String.valueOf(spriteId), sprites[spriteId]);

				"".length();

                getSprite().version = System.currentTimeMillis();
                Client.getInstance().requestResource((byte) AnimatedSprite3.constants[1], spriteId);

				"".length();
				if (" ".length() <= -" ".length()) {
                    return;
                }

            } else if (isNull(getSprite().ids)) {
                // While the placeholder is still empty, the request is repeated only after more
                // than 3000 ms since the last one.
                if (isPositive(compareLongs(System.currentTimeMillis() - getSprite().version, 3000L))) {
                    getSprite().version = System.currentTimeMillis();
                    Client.getInstance().requestResource((byte) AnimatedSprite3.constants[1], spriteId);
                }
            }

            // The image is looked for only once frame data exists, so a sprite never holds an
            // image without frames to draw.
            if (isNotNull(getSprite().ids)) {
                entry = (TimedImage) entries.get(String.valueOf(spriteId));
                if (isNull(entry)) {
                    entry = new TimedImage();
                    entries.put(String.valueOf(spriteId), entry);

					"".length();
                    // Tries the locally stored bytes first, under the same key expression
                    // storeData writes. Only if no image results is a network request sent, and it
                    // is retried after more than 6000 ms while the icon stays null.
                    entry.icon = Cursor.createImage(StoreEntry.readBytes(StringDecoder.decode("") + spriteId));
                    if (isNull(entry.icon)) {
                        entry.elapsed = System.currentTimeMillis();
                        Client.getInstance().requestResource((byte) AnimatedSprite3.constants[0], spriteId);
                        "".length();
                        if (true != true) {
                            return;
                        }
                    }

                } else if (isNull(entry.icon) && isPositive(compareLongs(System.currentTimeMillis() - entry.elapsed, 6000L))) {
                    entry.elapsed = System.currentTimeMillis();
                    Client.getInstance().requestResource((byte) AnimatedSprite3.constants[0], spriteId);
                }
            }

            if (isNotNull(entry) && isNotNull(entry.icon) && isNotNull(getSprite().ids)) {
                // Steps one frame per tick. A sprite with three steps shows indices 1, 2, and then
                // reaching 3 triggers the end-of-sequence handling below.
                frameIndex += AnimatedSprite3.constants[1];
                if (isGreaterOrEqual(frameIndex, getSprite().ids.length)) {
                    // A set expiry takes precedence over life. The sequence restarts until the
                    // deadline has passed, and the first wrap at or after the deadline removes the
                    // sprite.
                    if (isTrue(compareLongs(expiry, -1L))) {
                        if (isNonPositive(compareLongs(expiry - System.currentTimeMillis(), 0L))) {
                            Layer.poolA.removeElement(this);

							"".length();
							if (" ".length() < -" ".length()) {
                                return;
                            }
                        } else {
                            frameIndex = AnimatedSprite3.constants[0];

							"".length();
							if (-" ".length() >= 0) {
                                return;
                            }
                        }
                    } else if (isZero(looping ? 1 : 0)) {
                        // Without looping, each full pass costs one life; a sprite spawned with
                        // life 2 plays twice and is removed at the end of the second pass.
                        life -= AnimatedSprite3.constants[1];
                        if (isNonPositive(life)) {
                            Layer.poolA.removeElement(this);

							"".length();
							if ("   ".length() == 0) {
                                return;
                            }
                        } else {
                            frameIndex = AnimatedSprite3.constants[0];
                        }
                    } else {
                        frameIndex = AnimatedSprite3.constants[0];
                    }
                }
                timedImage = entry;
                // Refreshing the timestamp on every drawn tick is what keeps this image out of
                // purgeExpired's 60-second cutoff.
                timedImage.startTime = System.currentTimeMillis();
                return;

            } else {
                return;
            }
        } catch (Exception e) {
            System.out.println(StringDecoder.decode("") + e.toString());
        }
    }

    // Reads the rectangle table, the frame table and the frame sequence.
    private static LevelData parseSprite(byte[] data) {
        // Returns null on any malformed input: a count read as a signed byte, such as 0x80 giving
        // -128, makes the array allocation throw, and a truncated stream throws EOF; both land in
        // the catch.
        int count;
        try {
            LevelData sp = new LevelData();
            ByteArrayInputStream baos = new ByteArrayInputStream(data);
            DataInputStream in = new DataInputStream(baos);
            sp.entities = new Rect[in.readByte()];
            int i = AnimatedSprite3.constants[0];

            while (isLess(i, sp.entities.length)) {
                sp.entities[i] = new Rect();
                // One byte per rectangle is read and discarded before its four unsigned
                // coordinates.
                in.readByte();
                "".length();
                sp.entities[i].startX = in.readUnsignedByte();
                sp.entities[i].startY = in.readUnsignedByte();
                sp.entities[i].endX = in.readUnsignedByte();
                sp.entities[i].weight = in.readUnsignedByte();
                i++;

				"".length();
				if (null != null) {
                    return null;
                }
            }

            sp.blocks = new RawTileData[in.readShort()];
            i = AnimatedSprite3.constants[0];

            int j;
            while (isLess(i, sp.blocks.length)) {
                sp.blocks[i] = new RawTileData();
                count = in.readByte();
                sp.blocks[i].indexData = new short[count];
                sp.blocks[i].vertexData = new short[count];
                sp.blocks[i].rawData = new byte[count];
                j = AnimatedSprite3.constants[0];

                while (isLess(j, count)) {
                    sp.blocks[i].indexData[j] = in.readShort();
                    sp.blocks[i].vertexData[j] = in.readShort();
                    sp.blocks[i].rawData[j] = in.readByte();
                    // Every piece's rectangle index must lie in 0 to entities.length - 1, which is
                    // what lets render index entities without a bounds check.
                    if (isNegative(sp.blocks[i].rawData[j]) || isGreaterOrEqual(sp.blocks[i].rawData[j], sp.entities.length)) {
                        return null;
                    }
                    j++;

					"".length();
					if ("  ".length() == 0) {
                        return null;
                    }
                }

                i++;

				"".length();
				if ("   ".length() <= ((0x56 ^ 0x61) & ~(0x92 ^ 0xa5))) {
                    return null;
                }
            }

            count = in.readShort();
            sp.ids = new short[count];
            i = AnimatedSprite3.constants[0];

            while (isLess(i, count)) {
                sp.ids[i] = in.readShort();
                // Every sequence step must name an existing block, so render's
                // blocks[ids[frameIndex]] stays in range.
                if (isNegative(sp.ids[i]) || isGreaterOrEqual(sp.ids[i], sp.blocks.length)) {
                    return null;
                }
                i++;

				"".length();
				if ("   ".length() >= (0x49 ^ 0x4d)) {
                    return null;
                }
            }

            return sp;
        } catch (Exception e) {

			"".length();
        }
        return null;
    }

    /**
     * Files an image reply under the id's decimal text, creating the holder if update has not
     * already done so. A byte id and the short spriteId give the same key, for example "42", for
     * ids within byte range.
     */
    public static void storeData(byte id, byte[] data) {
        TimedImage timedImage;
        if (isNull(timedImage = (TimedImage) entries.get(String.valueOf(id)))) {
            timedImage = new TimedImage();
            entries.put(String.valueOf(id), timedImage);

			"".length();
        }

        timedImage.icon = Cursor.createImage(data);
        // Unless GameMidlet.gameAE equals one, the raw bytes are also written to StoreEntry, so a
        // later update can build the image without a request.
        if (isNotEqual(GameMidlet.gameAE, AnimatedSprite3.constants[1])) {
            StoreEntry.writeBytes(StringDecoder.decode("") + id, data);

        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Drops parsed frame data whose savedAt is more than 600000 ms (ten minutes) old. An exception
     * ends the pass; the next update then treats that id as unseen and requests it again.
     */
    public static void purgeSprites() {
        try {
            Enumeration keys = spriteCache.keys();

            while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                LevelData levelData = (LevelData) spriteCache.get(key);
                if (isPositive(compareDuration(System.currentTimeMillis() - levelData.savedAt, 600000L))) {
                    spriteCache.remove(key);

					"".length();
					if (" ".length() > (0x9F ^ 0x9B)) {
                        return;
                    }
                }
            }

        } catch (Exception ex) {


			"".length();
			if ("   ".length() >= 0) {
                return;
            }
        }
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * initConstants must run first, because the sprites array is sized from constants[3] and
     * spawn, update and render all read the table.
     */
    public static void cinitclone() {
        initConstants();
        sprites = new LevelData[AnimatedSprite3.constants[3]];
        entries = new SyncMap();
        spriteCache = new SyncMap();
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static int compareDuration(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static void clears() {
    }
}
