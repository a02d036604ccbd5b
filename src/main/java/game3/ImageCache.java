/*
 * Caches sprite data and images by numeric id, keyed by the id's decimal string in two
 * synchronized tables. On a miss, an empty placeholder is stored before any request goes out, so
 * later calls reuse it instead of asking again. storeImage fills an image entry when bytes arrive.
 * getOrFetchImage tries a stored record, then a bundled resource, then the network, and a
 * per-entry timestamp spaces out the retries.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
static {
Static.regClass(10);
cinitclone();
}

private static int[] constants;
public static SyncHashtable imageCache;
public static SyncHashtable dataCache;

private static boolean isNonZero(int n) {
    return n != 0;
}

private static boolean isPositive(int n) {
    return n > 0;
}

private static boolean isNull(Object a) {
    return a == null;
}

private static boolean isNotNull(Object a) {
    return a != null;
}

private static boolean isNonNegative(int n) {
    return n >= 0;
}

public static SpriteData getOrRequestData(short id)
{
    SpriteData data;
    // The placeholder is put in the table before the packet is sent, so only the first call for an
    // id sends one. The returned SpriteData stays empty until something else fills it.
    if(isNull(data = (SpriteData)dataCache.get(String.valueOf(id)))) {
        data = new SpriteData();
        dataCache.put(String.valueOf(id), data);
        Network network = Network.getInstance();
        Packet message = null;

        try {
            message = new Packet((byte)constants[0]);
            // The two request kinds differ only in this first byte: 2 here and 1 in
            // getOrFetchImage.
            message.output.writeByte(constants[1]);
            message.output.writeShort(id);
            network.connection.send(message);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            message.close();
        }
    }

    return data;
}

public static void storeImage(short id, byte[] bytes)
{
    try {
        TimedIcon entry;
        // An existing entry is reused, so a caller already holding it sees the new icon.
        if(isNull(entry = (TimedIcon)imageCache.get(String.valueOf(id)))) {
            entry = new TimedIcon();
        }

        imageCache.put(String.valueOf(id), entry);
        // An empty payload leaves the icon as it was and only stamps the current second, which
        // holds off getOrFetchImage's next attempt for this id.
        if(isPositive(bytes.length)) {
            entry.icon = Image.createImage(bytes, constants[3], bytes.length);
        } else {
            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
        }
    } catch (Exception e) {
    }

}

private static void initConstants() {
    constants = new int[4];
    constants[0] = 52 ^ 37 ^ (64 ^ 44);
    constants[1] = "  ".length();
    constants[2] = " ".length();
    constants[3] = (50 ^ 45) & ~(133 ^ 154);
}

public static void cinitclone() {
    initConstants();
    imageCache = new SyncHashtable();
    dataCache = new SyncHashtable();
}

public static TimedIcon getOrFetchImage(short id)
{
    try {
        TimedIcon entry;
        // Work is done only when the entry is missing or has no icon. An entry that already has an
        // icon is returned as it is.
        if(!isNotNull(entry = (TimedIcon)imageCache.get(String.valueOf(id))) || isNotNull(entry) && isNull(entry.icon)) {
            if(isNull(entry)) {
                entry = new TimedIcon();
                imageCache.put(String.valueOf(id), entry);
            }

            entry.icon = Clock.decodeImage(ScoreEntry.readRecord(StringDecoder.decodeString("").concat(String.valueOf(id))));
            // retry at most once every 10 seconds
            if(isNull(entry.icon) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
                entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
                // Negative ids skip the bundled-resource load and go straight to the network step.
                if(isNonNegative(id)) {
                    entry.icon = GameCanvas.loadImage((new StringBuffer()).append(StringDecoder.decodeString("")).append(id).append(StringDecoder.decodeString("")).toString());
                }

                // The request is sent only while Audio's enabled flag is set.
                if(isNull(entry.icon) && isNonZero(Audio.getInstance().enabled ? 1 : 0)) {
                    Network network = Network.getInstance();
                    Packet message = null;

                    try {
                        message = new Packet((byte)constants[0]);
                        message.output.writeByte(constants[2]);
                        message.output.writeShort(id);
                        network.connection.send(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        message.close();
                    }

                    // Stamping after the send holds off another request for the same id for ten
                    // seconds.
                    entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
                }
            }
        }

        return entry;
    } catch (Exception e) {
        return null;
    }
}

private static int compareLong(long a, long b) {
    return a < b ? -1 : (a == b ? 0 : 1);
}

public static void clears() {
}
}
