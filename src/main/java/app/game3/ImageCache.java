/*
 * Caches MapData and TileImage objects in two shared tables keyed by the decimal text of a short
 * id. On a miss, getItem stores an empty placeholder, sends a request packet through the current
 * Network and returns the placeholder at once. getImage does the same after trying local record
 * storage and a bundled resource, but asks the server only when connected and not within the last
 * 10 seconds. loadImage writes supplied image bytes into the same entry.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class ImageCache {
    // Кешує зображення та дані об'єктів; відсутні дані запитує в сервера
    public static SyncHashtable itemCache;
    /**
     * Entries are shared with loadImage, so its bytes land in the object an earlier getImage
     * caller already holds.
     */
    public static SyncHashtable imageCache;
    /**
     * Index 0 is the packet type, 1 and 2 the item and image request codes, and 3 evaluates to 0,
     * the createImage offset.
     */
    private static int[] constants;
    static {
        Static.regClass(10);

        cinitclone();

    }
    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    // Якщо об'єкта ще немає в кеші, кладе туди порожній і запитує його дані в сервера
    public static MapData getItem(short id) {
        MapData item = (MapData) itemCache.get(String.valueOf(id));
        // Caching the placeholder first means later calls for this id send no second request, even
        // if this send fails.
        if (isNull(item)) {
            item = new MapData();
            itemCache.put(String.valueOf(id), item);
            "".length();
            Network network = Network.current();
            Packet packet = null;
            try {
                packet = new Packet((byte) constants[0]);
                packet.output.writeByte(constants[1]);
                packet.output.writeShort(id);
                network.sink.dispatch(packet);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                packet.close();
            }

            "".length();
        }
        return item;
    }

    // Зберігає отримані дані зображення в кеші;
    // якщо даних немає, запам'ятовує час спроби
    public static void loadImage(short index, byte[] imageData) {
        TileImage image = null;
        try {
            image = (TileImage) imageCache.get(String.valueOf(index));
            if (isNull(image)) {
                image = new TileImage();
            }
            imageCache.put(String.valueOf(index), image);
            "".length();
            // An empty array leaves icon unset and stamps the time in seconds, holding off
            // getImage's retries for the next 10 seconds; a null array or bad bytes throw and are
            // swallowed, leaving the placeholder cached.
            if (isPositive(imageData.length)) {
                image.icon = Image.createImage(imageData, constants[3], imageData.length);
                "".length();
            } else {
                image.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
        } catch (Exception e) {
            "".length();
        }
    }


    // Повертає зображення з кешу. Якщо його там немає, читає його з локального сховища;
    // не вдалося - не частіше ніж раз на 10 секунд пробує ресурси, а потім запитує сервер.
        public static TileImage getImage(short index) {
        try {
            TileImage image = (TileImage) imageCache.get(String.valueOf(index));
            // An entry with an icon returns straight from the cache.
            if (!isNotNull(image) || isNotNull(image) && isNull(image.icon)) {
                byte[] data;
                if (isNull(image)) {
                    image = new TileImage();
                    imageCache.put(String.valueOf(index), image);
                    "".length();
                }
                data = SaveEntry.readRecord(StringCipher.decrypt("").concat(String.valueOf(index)));
                image.icon = Codec.decodeImage(data);
                // Resources and the server are tried only when more than 10 seconds have passed
                // since timestamp: with timestamp 100, now 110 gives 10, compareTimes returns 0
                // and the empty image is returned, while now 111 proceeds.
                if (isNull(image.icon) && isPositive(compareTimes(System.currentTimeMillis() / 1000L - image.timestamp, 10L))) {
                    // Stamping before the attempts starts a new 10-second window whatever they
                    // return.
                    image.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonNegative(index)) {
                        image.icon = GameScreen.loadImage(StringCipher.decrypt("") + index + StringCipher.decrypt(""));
                    }
                    // The server is asked only if no icon was found and the connection reports
                    // connected; negative indexes also skip the resource lookup above.
                    if (isNull(image.icon) && isNonZero(Connection2.getConnection().connected ? 1 : 0)) {
                        Network network = Network.current();
                        Packet packet = null;
                        try {
                            packet = new Packet((byte) constants[0]);
                            packet.output.writeByte(constants[2]);
                            packet.output.writeShort(index);
                            network.sink.dispatch(packet);
                            "".length();
                        } catch (Exception e) {
                            e.printStackTrace();
                            "".length();
                        } finally {
                            packet.close();
                        }
                        image.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                }
            }
            return image;
        } catch (Exception e) {
            "".length();
            // Any exception yields null, so callers must handle null besides an icon-less image.
            return null;
        }
    }

    private static int compareTimes(long time1, long time2) {
        if (time1 < time2) {
            return -1;
        }
        if (time1 == time2) {
            return 0;
        }
        return 1;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 125;
        constants[1] = 2;
        constants[2] = 1;
        constants[3] = 0 & ~(25 ^ 36);
    }

    /**
     * Runs from the static initializer; a later call empties both caches.
     */
    public static void cinitclone() {
        initConstants();
        imageCache = new SyncHashtable();
        itemCache = new SyncHashtable();
    }


    public static void clears() {
    }

}
