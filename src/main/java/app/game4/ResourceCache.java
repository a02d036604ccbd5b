/*
 * Caches images and weapon sprite data by id in two maps keyed by the id's decimal string, and
 * fetches missing data from local storage, bundled resources or the server. loadWeapon and
 * getImage create a cache entry on the first lookup and return it at once, sending a request
 * packet over the Client connection when the data is not at hand. setImageData fills in or stamps
 * an image entry when bytes are supplied, and getImage uses that stamp to limit how often it
 * retries. cinitclone runs from the static initializer and from flush and builds the constants and
 * empty maps, so it must run before any lookup.
 */
package app.game4;

import javax.microedition.lcdui.Image;

public final class ResourceCache {
    /**
     * Maps String.valueOf(id) to ImageSlot. getImage and setImageData both add entries, and a slot
     * stays even while its image is null.
     */
    public static SyncMap imageCache;
    /**
     * Maps String.valueOf(id) to SpriteData. An entry is added before the server request goes out,
     * so each id is requested at most once until flush.
     */
    public static SyncMap weaponCache;
    /**
     * Filled by initConstants: index 0 is the packet type, 1 and 2 are the request codes for
     * weapons and images, and 3 is the offset passed to Image.createImage.
     */
    private static int[] constants;

    static {
        Static.regClass(10);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Returns the cached SpriteData for the id. On a miss it caches an empty SpriteData first and
     * then sends one request packet (constants[1] followed by the short id), so callers get that
     * same object right away and later calls for the id find it without sending again.
     */
    public static SpriteData loadWeapon(short id) {
        SpriteData sprite;
        if (isNull(sprite = (SpriteData)weaponCache.get(String.valueOf(id)))) {
            // Cache a placeholder and request the data from the server
            sprite = new SpriteData();
            weaponCache.put(String.valueOf(id), sprite);
            "".length();
            Client instance;
            Client client = instance = Client.getInstance();
            Packet packet = null;
            try {
                packet = new Packet((byte)constants[0]);
                packet.output.writeByte(constants[1]);
                packet.output.writeShort(id);
                client.connection.send(packet);
            } catch (Exception e) {
                Exception error = e;
                e.printStackTrace();
            } finally {
                packet.close();
            }
            "".length();
            if (null != null) {
                return null;
            }
        }
        return sprite;
    }

    /**
     * Makes sure a slot exists for the id and stores it, then decodes non-empty bytes into its
     * image. An empty array only stamps timeStamp with the current second, which pushes back
     * getImage's next retry. Any exception, such as null data or bytes that cannot be decoded, is
     * swallowed, and the slot stays in the cache unchanged.
     */
    public static void setImageData(short id, byte[] data) {
        try {
            ImageSlot slot;
            if (isNull(slot = (ImageSlot)imageCache.get(String.valueOf(id)))) {
                slot = new ImageSlot();
            }
            imageCache.put(String.valueOf(id), slot);
            "".length();
            if (isPositive(data.length)) {
                slot.image = Image.createImage(data, constants[3], data.length);
                "".length();
                if ((0x61 ^ 0x65) < ((0x21 ^ 0x6E) & (0x3A ^ 0x75 ^ 0xFFFFFFFF))) {
                    return;
                }
            } else {
                // Seconds since the epoch, cut to int, matching the unit getImage subtracts from.
                slot.timeStamp = ((int)(System.currentTimeMillis() / 1000L));
            }
        } catch (Exception e) {
            "".length();
        }
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x34 ^ 0x25 ^ 0x40 ^ 0x2C);
        constants[1] = "  ".length();
        constants[2] = " ".length();
        constants[3] = (0x32 ^ 0x2d) & ~(0x85 ^ 0x9a);
    }

    /**
     * Builds new maps instead of clearing the old ones, so every cached slot and sprite is
     * dropped. Callers that still hold old entries keep them.
     */
    public static void cinitclone() {
        initConstants();
        imageCache = new SyncMap();
        weaponCache = new SyncMap();
    }

    /**
     * Returns the slot for the id, trying to fill its image when it is missing. It first reads
     * bytes from StoreEntry under the id appended to a decoded prefix. If that gives no image and
     * more than 10 s have passed since timeStamp, it tries a bundled resource for non-negative
     * ids, and then a server request when the session is connected. It returns the slot even when
     * its image is still null, and returns null only when an exception escapes.
     */
    public static ImageSlot getImage(short id) {
        try {
            ImageSlot slot;
            // Effectively "no slot, or a slot without an image". A slot that already has an image
            // is returned untouched.
            if ((!isNotNull(slot = (ImageSlot)imageCache.get(String.valueOf(id)))) || ((isNotNull(slot)) && (isNull(slot.image)))) {
                if (isNull(slot)) {
                    slot = new ImageSlot();
                    imageCache.put(String.valueOf(id), slot);
                    "".length();
                }
                // The local store is read on every call that finds no image; only the fallbacks
                // below are throttled.
                slot.image = Cursor.decode(StoreEntry.readBytes(StringDecoder.decode("").concat(String.valueOf(id))));
                // Retry other sources at most once every 10 seconds
                if ((isNull(slot.image)) && (isPositive(compareLong(System.currentTimeMillis() / 1000L - slot.timeStamp, 10L)))) {
                    // compareLong must return 1, so the gap has to be strictly over 10: a slot
                    // stamped at 100 s is retried at 111 s but not at 110 s. Stamping before the
                    // attempts makes a failed resource load count against the window too.
                    slot.timeStamp = ((int)(System.currentTimeMillis() / 1000L));
                    // Negative ids skip the bundled resource and can only be fetched from the
                    // server.
                    if (isNonNegative(id)) {
                        slot.image = GameScreen.loadImage(new StringBuffer().append(StringDecoder.decode("")).append(id).append(StringDecoder.decode("")).toString());
                    }
                    // With no connected session, nothing is requested; the next attempt comes
                    // after the window passes again.
                    if ((isNull(slot.image)) && (isNonZero(Connection2.getSession().connected ? 1 : 0))) {
                        Client instance;
                        Client client = instance = Client.getInstance();
                        Packet packet = null;
                        try {
                            packet = new Packet((byte)constants[0]);
                            packet.output.writeByte(constants[2]);
                            packet.output.writeShort(id);
                            client.connection.send(packet);
                        } catch (Exception e) {
                            Exception error = e;
                            e.printStackTrace();
                        } finally {
                            packet.close();
                        }
                        "".length();
                        if (-" ".length() >= (0xB1 ^ 0xB5)) {
                            return null;
                        }
                        // Restamped after the send, so the server's reply has the full window
                        // before another request goes out.
                        slot.timeStamp = ((int)(System.currentTimeMillis() / 1000L));
                    }
                }
            }
            return slot;
        } catch (Exception e) {
            "".length();
        }
        return null;
    }

    /**
     * Three-way comparison of two longs, giving -1, 0 or 1 like Long.compare.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public static void clears() {}

	// Members below written from their callers in this package
	public static int flush() {
		// the cached images and weapons dropped: the caches made anew
		cinitclone();
		return 0;
	}
	// (end of members written from their callers)
}
