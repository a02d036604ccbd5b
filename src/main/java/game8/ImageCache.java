/*
 * Caches images and TileMap objects by numeric id in two SyncTables keyed by the id's decimal
 * string. An image is sought first in a stored record, then in a bundled resource, and finally
 * requested over the network. storeImage fills or time-stamps the same entry that getImage
 * returns. loadItem caches an empty TileMap and sends a request for it.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class ImageCache {
	public static SyncTable imageCache;
	public static SyncTable itemCache;

	public static void cinitclone() {
		initConstants();

		imageCache = new SyncTable();
		itemCache = new SyncTable();

		return;
	}

	private static int constants[];

	/**
	 * Index 0 is the request packet type, 2 and 1 are the item and image request kinds written
	 * after it, and 3 is the offset passed to createImage.
	 */
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 125;
		constants[1] = 2;
		constants[2] = 1;
		constants[3] = 0;

		return;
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

	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	/**
	 * Creates and stores an empty entry on first use, so callers may get an entry whose image is
	 * still null; any exception yields null instead.
	 */
	public static ImageEntry getImage(short id) {
		try {
			ImageEntry entry;

			if (isNull(entry = (ImageEntry) imageCache.get(String.valueOf(id)))
					|| isNotNull(entry) && isNull(entry.image)) {
				if (isNull(entry)) {
					entry = new ImageEntry();
					imageCache.put(String.valueOf(id), entry);
				}
				// The stored-record lookup runs on every call while the image is null; only the
				// resource load and the request below are throttled, e.g. with timestamp 100 they
				// run at second 111 but not at 110.
				entry.image = Compressor.decode(StoredRecord.readRecord(StringDecoder.decode("").concat(String.valueOf(id))));

				// Retry loading at most once every 10 seconds
				if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
					entry.timestamp = (int) (System.currentTimeMillis() / 1000);
					if (isNonNegative(id))
						entry.image = GameCanvas.loadImage(StringDecoder.decode("") + id + StringDecoder.decode(""));

					if (isNull(entry.image) && Session.getInstance().enabled) {

						Network net = Network.getInstance();
						Packet messageSending = null;
						try {
							messageSending = new Packet((byte) constants[0]);
							messageSending.output.writeByte(constants[2]);
							messageSending.output.writeShort(id);
							net.connection.send(messageSending);
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							messageSending.close();
						}

						// Stamping again after the send restarts the wait, so the next request
						// comes at least 11 whole seconds later.
						entry.timestamp = (int) (System.currentTimeMillis() / 1000);
					}
				}
			}

			return entry;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Registers the entry for id, then decodes non-empty data into its image; empty data only
	 * records the current second, which holds off getImage's next resource load and request for
	 * that id. Decode failures are swallowed.
	 */
	public static void storeImage(short id, byte data[]) {
		try {
			ImageEntry imageCache;
			if (isNull(imageCache = (ImageEntry) ImageCache.imageCache.get(String.valueOf(id)))) {
				imageCache = new ImageEntry();
			}
			ImageCache.imageCache.put(String.valueOf(id), imageCache);
			if (0 < (data).length) {
				imageCache.image = Image.createImage(data, constants[3], data.length);
			} else
				imageCache.timestamp = (int) (System.currentTimeMillis() / 1000);
		} catch (Exception localException) {
		}
	}

	public static TileMap loadItem(short id) {
		TileMap cache;
		// The placeholder is stored before the request is sent, so later calls with the same id
		// return it without sending again.
		if (isNull(cache = (TileMap) ImageCache.itemCache.get(String.valueOf(id)))) {
			cache = new TileMap();
			ImageCache.itemCache.put(String.valueOf(id), cache);
			Network net = Network.getInstance();
			Packet messageSending = null;
			try {
				messageSending = new Packet((byte) constants[0]);
				messageSending.output.writeByte(constants[1]);
				messageSending.output.writeShort(id);
				net.connection.send(messageSending);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				messageSending.close();
			}
		}
		return cache;
	}

	public static void clears() {
		return;
	}

	static {
		Static.regClass(10);
		cinitclone();
	}
}
