/*
 * Caches sprite entries and images by id, keyed by the id as a decimal string in two SyncHashtable
 * tables. loadEntry returns a cached SpriteData, or caches an empty one and sends a network
 * request for it. setImage stores received image bytes into the matching ImageResource. getImage
 * returns the cached resource and, while its image is missing, tries saved local bytes, then
 * GameView.loadImage, then a network request, with the last two limited by the resource's
 * timestamp.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class SpriteCache
{
    /**
     * Index 0 is the byte given to the Packet constructor for both requests. Indices 1 and 2 are
     * the first byte written for an entry request and an image request. Index 3 is the offset
     * passed to createImage.
     */
    private static int[] constants;
    public static SyncHashtable images;
    public static SyncHashtable entries;
    
    
    
    private static void initConstants() {
        (SpriteCache.constants = new int[4])[0] = (0x34 ^ 0x25 ^ (0x40 ^ 0x2C));
        SpriteCache.constants[1] = "  ".length();
        SpriteCache.constants[2] = " ".length();
        SpriteCache.constants[3] = ~(0x32 ^ 0x2D) & (0x85 ^ 0x9A);
    }
    
    static {
        Static.regClass(10);
        cinitclone();
    }
    
    /**
     * The empty entry is cached before the request is sent, so later calls for the same id return
     * that object and send nothing more. A failed send is only printed; the placeholder stays
     * cached and no retry follows.
     */
    public static SpriteData loadEntry(final short id) {
        SpriteData entry;
        if (isNull(entry = (SpriteData)SpriteCache.entries.get(String.valueOf(id)))) {
            entry = new SpriteData();
            SpriteCache.entries.put(String.valueOf(id), entry);
            final Network network = Network.getInstance();
            Packet packet = null;
            try {
                (packet = new Packet((byte)SpriteCache.constants[0])).output.writeByte(SpriteCache.constants[1]);
                packet.output.writeShort(id);
                network.sender.send(packet);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                packet.close();
            }
        }
        return entry;
    }
    
    /**
     * Reuses an existing resource, so anyone holding it sees the new image. The resource is put
     * into the table before decoding, so a decode failure is swallowed and the resource stays
     * cached without an image. Empty data only stamps the current time in seconds, which delays
     * getImage's next fallback.
     */
    public static void setImage(final short id, final byte[] data) {
        try {
            ImageResource resource = null;
            if (isNull(resource = (ImageResource)SpriteCache.images.get(String.valueOf(id)))) {
                resource = new ImageResource();
            }
            SpriteCache.images.put(String.valueOf(id), resource);
            if (isPositive(data.length)) {
                resource.image = Image.createImage(data, SpriteCache.constants[3], data.length);
            }
            else {
                resource.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Works only when no resource exists or its image is null; a resource that already has an
     * image is returned at once.
     */
    public static ImageResource getImage(final short id) {
        try {
            ImageResource resource = null;
            if (!isNotNull(resource = (ImageResource)SpriteCache.images.get(String.valueOf(id))) || (isNotNull(resource) && isNull(resource.image))) {
                if (isNull(resource)) {
                    resource = new ImageResource();
                    SpriteCache.images.put(String.valueOf(id), resource);
                }
                // Saved local bytes are tried on every call without any delay; only the fallbacks
                // below are throttled.
                resource.image = Codec.decode(SaveSlot.readBytes(StringDecoder.decode("").concat(String.valueOf(id))));
                // Retry a missing image at most every 10 seconds.
                if (isNull(resource.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - resource.timestamp, 10L))) {
                    // The difference must exceed 10 seconds: for a resource stamped at 100, the
                    // first fallback comes at 111, which then stamps 111.
                    resource.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    // Negative ids skip GameView.loadImage and can only be requested over the
                    // network.
                    if (isNotNegative(id)) {
                        resource.image = GameView.loadImage(String.valueOf(StringDecoder.decode("")) + id + StringDecoder.decode(""));
                    }
                    // The request is sent only when the image is still missing and the connection
                    // reports connected, and the timestamp is set again after sending.
                    if (isNull(resource.image) && isNonZero(Connection2.getConnection().connected ? 1 : 0)) {
                        final Network network = Network.getInstance();
                        Packet packet = null;
                        try {
                            (packet = new Packet((byte)SpriteCache.constants[0])).output.writeByte(SpriteCache.constants[2]);
                            packet.output.writeShort(id);
                            network.sender.send(packet);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        finally {
                            packet.close();
                        }
                        resource.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    }
                }
            }
            // The returned resource may still have a null image, so callers must check it. null is
            // returned only when an exception escapes.
            return resource;
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Returns -1, 0 or 1 like a comparator; getImage checks only for 1, meaning strictly greater.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Replaces both tables, dropping every cached entry and image.
     */
    public static void cinitclone() {
        initConstants();
        SpriteCache.images = new SyncHashtable();
        SpriteCache.entries = new SyncHashtable();
    }
    
    public static void clears() {
    }

}
