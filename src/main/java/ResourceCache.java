/*
 * Caches images and frame data per short id in two static SyncHashtables keyed by the id's decimal
 * string. getImage tries the cache, the record store, a bundled resource for non-negative ids and
 * finally a server request, throttled by a per-entry timestamp. storeImage fills an entry when
 * image bytes arrive. getSlot hands out a FrameData entry, creating an empty placeholder and
 * requesting its contents once. The tables and constants are created by cinitclone from the static
 * initializer.
 */
import javax.microedition.lcdui.Image;

public final class ResourceCache {
    public static SyncHashtable imageCache;
    public static SyncHashtable dataCache;
    private static int[] constants;

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    // a missing entry is cached empty and requested over the network
    public static FrameData getSlot(short s) {
        Message packet;
        Network network;
        FrameData frameData = (FrameData)dataCache.get(String.valueOf(s));
        if (ResourceCache.isNull(frameData)) {
            block3 : {
                // The placeholder is cached before the request is sent, so later calls for the
                // same id return it at once and send no second request.
                frameData = new FrameData();
                dataCache.put(String.valueOf(s), frameData);
                "".length();
                network = Network.getInstance();
                packet = null;
                try {
                    // The request carries message type constants[0], sub-code constants[1] and the
                    // id; getImage sends the same type with sub-code constants[2].
                    packet = new Message((byte)constants[0]);
                    packet.output.writeByte(constants[1]);
                    packet.output.writeShort(s);
                    network.connection.send(packet);
                }
                catch (Exception exception) {
                    // On a send failure the empty placeholder stays cached and is returned, so
                    // this id is not requested again.
                    exception.printStackTrace();
                    "".length();
                    if ("  ".length() == 0) return null;
                    break block3;
                }
                finally {
                    packet.close();
                }
                "".length();
                if ("   ".length() <= (0xe1 ^ 0xc3 ^ (0x61 ^ 0x47))) break block3;
                return null;
            }
        }
        return frameData;
    }

    public static void storeImage(short s, byte[] data) {
        try {
            CachedImage cached = (CachedImage)imageCache.get(String.valueOf(s));
            if (ResourceCache.isNull(cached)) {
                cached = new CachedImage();
            }
            // The entry is put back before decoding, so a failed decode still leaves an entry
            // whose timestamp governs getImage's retries.
            imageCache.put(String.valueOf(s), cached);
            "".length();
            // A non-empty payload becomes the icon. An empty one only stamps the current second,
            // which makes getImage wait more than 10 seconds before asking again.
            if (ResourceCache.isPositive(data.length)) {
                cached.icon = Image.createImage(data, constants[3], data.length);
                "".length();
                if ((0x61 ^ 0x65) < ((0x21 ^ 0x6e) & ~(0x3a ^ 0x75))) {
                    return;
                }
            } else {
                cached.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
        }
        catch (Exception exception) {
            // the image could not be stored
            "".length();
        }
    }

    static {
        Static.regClass(10);
        ResourceCache.cinitclone();
    }

    // integer constants, written as obfuscated expressions
    private static void initConstants() {
        ResourceCache.constants = new int[4];
        ResourceCache.constants[0] = 0x34 ^ 0x25 ^ (0x40 ^ 0x2c);
        ResourceCache.constants[1] = "  ".length();
        ResourceCache.constants[2] = " ".length();
        ResourceCache.constants[3] = (0x32 ^ 0x2d) & ~(0x85 ^ 0x9a);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        ResourceCache.initConstants();
        // Both tables are created here, during class initialization, before any lookup can run.
        imageCache = new SyncHashtable();
        dataCache = new SyncHashtable();
    }

    // looks in the cache, the record store and the resources, then asks the server at most every 10 seconds
    public static CachedImage getImage(short s) {
        try {
            CachedImage cached = (CachedImage)imageCache.get(String.valueOf(s));
            // Work is done only when the id has no entry or its entry has no icon yet; an entry
            // that already has an icon is returned as is.
            if (!ResourceCache.isNotNull(cached) || ResourceCache.isNotNull(cached) && ResourceCache.isNull(cached.icon)) {
                if (ResourceCache.isNull(cached)) {
                    cached = new CachedImage();
                    imageCache.put(String.valueOf(s), cached);
                    "".length();
                }
                // The record store is consulted on every call while the icon is missing; only the
                // later fallbacks are throttled.
                cached.icon = ImageDecoder.decode(RecordEntry.loadRecord(StringDecryptor.decode("").concat(String.valueOf(s))));
                // compareTime returns 1 only when elapsed exceeds 10: timestamp 100 at time 111
                // gives 11, so the fallbacks run; at time 110 they wait.
                if (ResourceCache.isNull(cached.icon) && ResourceCache.isPositive(ResourceCache.compareTime(System.currentTimeMillis() / 1000L - cached.timestamp, 10L))) {
                    // The timestamp is refreshed before trying, so repeated failures retry at most
                    // once per window.
                    cached.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    // Only non-negative ids have a bundled resource name built from them.
                    if (ResourceCache.isNonNegative(s)) {
                        cached.icon = GameScreen.loadImage(new StringBuffer().append(StringDecryptor.decode("")).append(s).append(StringDecryptor.decode("")).toString());
                    }
                    // A server request is sent only when both local sources failed and Session
                    // reports a connection.
                    if (ResourceCache.isNull(cached.icon) && ResourceCache.isNonZero(Session.getInstance().connected ? 1 : 0)) {
                        block4 : {
                            Network network = Network.getInstance();
                            Message packet = null;
                            try {
                                packet = new Message((byte)constants[0]);
                                packet.output.writeByte(constants[2]);
                                packet.output.writeShort(s);
                                network.connection.send(packet);
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                                "".length();
                                if ((0x76 ^ 0x4f ^ (0x61 ^ 0x5c)) <= "  ".length()) return null;
                                break block4;
                            }
                            finally {
                                packet.close();
                            }
                            "".length();
                            if (-" ".length() >= (0xb1 ^ 0xb5)) return null;
                        }
                        // Stamped again after sending, so the wait is counted from the request
                        // itself.
                        cached.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    }
                }
            }
            // The returned entry may still have a null icon while a request is pending; callers
            // must check icon.
            return cached;
        }
        catch (Exception exception) {
            // any failure counts as a missing image
            "".length();
        }
        // Reached only when an exception escaped the lookup above.
        return null;
    }

    /**
     * Three-way comparison of two longs, giving -1, 0 or 1 without subtracting them.
     */
    private static int compareTime(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }


	public static void clear() {
	}
}
