/*
 * Caches LevelData and CachedImage entries in two maps keyed by the decimal string of a short id.
 * getItem stores an empty LevelData on a miss and sends one request for it. getImage fills a
 * missing image from persistent bytes, then local resources, then a network request, and the last
 * two are throttled by the entry's timestamp. cacheImage writes given bytes into the same entries,
 * or stamps the time when the array is empty.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class ResourceCache {
    public static SyncHashtable itemCache;
    public static SyncHashtable imageCache;
    /**
     * Slot 0 is the request message type, slots 1 and 2 are the sub-type bytes written by getItem
     * and getImage, and slot 3 is the offset given to Image.createImage.
     */
    private static int[] constants;
    
    private static boolean isNonZero(int i) {
        return i != 0;
    }
    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
    private static boolean isNonNegative(int i) {
	    return i >= 0;
	}
    static {
        Static.regClass(10);
        cinitclone();
    }

    /**
     * The placeholder is cached before sending and returned even when sending fails, so only the
     * first miss for an id sends a request; send failures are just printed.
     */
    public static LevelData getItem(short itemId) {
        LevelData item = (LevelData) itemCache.get(String.valueOf(itemId));

        if (isNull(item)) {
            item = new LevelData();
            itemCache.put(String.valueOf(itemId), item);

            Message2 message = null;
            Dispatcher dispatcher = Dispatcher.getInstance();
            try {
                // Request layout: the message type from slot 0, the sub-type byte from slot 1,
                // then the id as a short.
                message = new Message2((byte) constants[0]);
                message.output.writeByte(constants[1]);
                message.output.writeShort(itemId);
                dispatcher.sender.send(message);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                message.close();
            }
        }

        return item;
    }

    /**
     * A null array or undecodable bytes raise an exception that is swallowed, leaving the entry,
     * already cached, without a new image.
     */
    public static void cacheImage(short imageId, byte[] rawData) {
        try {
            CachedImage cached = (CachedImage) imageCache.get(String.valueOf(imageId));
            if (isNull(cached)) {
                cached = new CachedImage();
            }
            imageCache.put(String.valueOf(imageId), cached);

            // An empty array only stamps the time in seconds, which holds off getImage's local and
            // network attempts until more than ten seconds pass.
            if (isPositive(rawData.length)) {
                cached.image = Image.createImage(rawData, constants[3], rawData.length);
            } else {
                // If no image data received, mark timestamp
                cached.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
        } catch (Exception e) {
        }
    }
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0x25 ^ 0x34 ^ (0x2c ^ 0x40);
        constants[1] = "  ".length();
        constants[2] = " ".length();
        constants[3] = (0x2d ^ 0x32) & ~(0x9a ^ 0x85);
    }

    public static void cinitclone() {
        // Initialize constants
        initConstants();

        // Initialize maps
        imageCache = new SyncHashtable();
        itemCache = new SyncHashtable();
    }
    /**
     * The returned entry may still have a null image while loading is pending; null itself comes
     * back only when an exception escapes.
     */
    public static CachedImage getImage(short imageId) {
        try {
            CachedImage cached = (CachedImage) imageCache.get(String.valueOf(imageId));

            if (!isNotNull(cached)
                    || isNotNull(cached) && isNull(cached.image)) {

                if (isNull(cached)) {
                    cached = new CachedImage();
                    imageCache.put(String.valueOf(imageId), cached);
                }

                // Try loading from persistent cache
                cached.image = Codec.decodeImage(SaveRecord.loadBytes(
                        StringDecoder.decode("").concat(String.valueOf(imageId))
                       ));

                // The persistent load runs on every call, but the later attempts run only when
                // more than ten seconds have passed: with timestamp 1000, second 1011 retries and
                // 1010 does not, since compareLong gives 0 for equal values.
                if (isNull(cached.image)
                        && isPositive(compareLong((System.currentTimeMillis() / 1000L) - cached.timestamp, 10L))) {

                    cached.timestamp = (int) (System.currentTimeMillis() / 1000L); // update timestamp

                    // Try loading from local resources
                    if (isNonNegative(imageId)) {
                        // Negative ids skip the local lookup and go straight to the connected
                        // check.
                        cached.image = GameScreen.loadImage(StringDecoder.decode("") + imageId + StringDecoder.decode(""));
                    }

                    // If still not found and network is connected, request from server
                    if (isNull(cached.image)
                            && isNonZero(Connection2.getInstance().connected ? 1 : 0)) {

                        Message2 message = null;
                        Dispatcher dispatcher = Dispatcher.getInstance();

                        try {
                            // Same layout as getItem's request but with the sub-type from slot 2,
                            // and it is sent only while Connection2 reports connected.
                            message = new Message2((byte) constants[0]);
                            message.output.writeByte(constants[2]);
                            message.output.writeShort(imageId);
                            dispatcher.sender.send(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            message.close();
                        }

                        // Restamped so that the ten-second wait counts from the request.
                        cached.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                }
            }

            return cached;
        } catch (Exception e) {
        }

        return null;
    }
    private static int compareLong(long a, long b) {
	    return a < b ? -1 : (a == b ? 0 : 1);
	}

	public static void clears() {
		
	}
}
