/*
 * Caches sprite data and images by id, with the id's decimal string as the key, and asks the
 * server for what is missing. getItem stores an empty SpriteData before it sends its request, so
 * repeat calls for the same id send nothing more. loadImage tries a saved record, then a bundled
 * resource, then a server request. storeImage decodes supplied bytes into the shared entry, or
 * stamps the entry when the bytes are empty. A per-entry expireTime in seconds limits how often
 * loadImage retries.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class ResourceCache {
	private static int[] constants;
	public static SyncTable itemCache;
	public static SyncTable imageStore;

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

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	/**
	 * A hit returns the cached entry at once. On a miss the new placeholder is stored before the
	 * request goes out, and it is returned while still empty. The request is packet type 125 with
	 * sub-code byte 2 and the short id.
	 */
	public static SpriteData getItem(final short n) {
		SpriteData spriteData = (SpriteData) ResourceCache.itemCache
				.get(String.valueOf(n));
		if (isNull(spriteData)) {
			spriteData = new SpriteData();
			ResourceCache.itemCache.put(String.valueOf(n), spriteData);
			"".length();
			final Network2 instance = Network2.getInstance();
			Packet packet = null;
			try {
				packet = new Packet((byte) constants[0]);
				packet.output.writeByte(constants[1]);
				packet.output.writeShort(n);
				instance.sender.sendPacket(packet);
			} catch (Exception e) {
				e.printStackTrace();
				"".length();
				if ("  ".length() == 0) {
					return null;
				}
			} finally {
				packet.close();
			}
		}
		return spriteData;
	}

	/**
	 * A non-empty array is decoded from offset 0 into the entry's image. An empty array leaves the
	 * image as it was and sets expireTime to the current second, which delays loadImage's next
	 * retry by more than 10 seconds. The entry is stored before decoding, so it stays in the table
	 * even if decoding throws; exceptions are swallowed.
	 */
	public static void storeImage(final short n, final byte[] array) {
		try {
			CachedImage cachedImage = (CachedImage) ResourceCache.imageStore
					.get(String.valueOf(n));
			if (isNull(cachedImage)) {
				cachedImage = new CachedImage();
			}
			ResourceCache.imageStore.put(String.valueOf(n), cachedImage);
			"".length();
			if (isPositive(array.length)) {
				cachedImage.image = Image.createImage(array, constants[3],
						array.length);
				"".length();
				if ((0x61 ^ 0x65) < ((0x21 ^ 0x6E) & ~(0x3A ^ 0x75))) {
					return;
				}
			} else {
				cachedImage.expireTime = (int) (System.currentTimeMillis() / 1000L);
			}
		} catch (Exception ex) {
			"".length();
		}
	}

	/**
	 * Index 0 is packet type 125; index 1 is 2, the getItem sub-code; index 2 is 1, the loadImage
	 * sub-code; index 3 is 0, the decode offset.
	 */
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 125;
		constants[1] = "  ".length();
		constants[2] = " ".length();
		constants[3] = 0;
	}

	static {
		Static.regClass(10);
		cinitclone();
	}

	/**
	 * Runs from the static block, so both tables exist before any lookup.
	 */
	public static void cinitclone() {
		initConstants();
		ResourceCache.imageStore = new SyncTable();
		ResourceCache.itemCache = new SyncTable();
	}

	/**
	 * Returns the entry as soon as it has an image. Otherwise it first decodes a saved record
	 * named from a decoded prefix and the id. Further sources are tried only when that gives no
	 * image. The entry is returned even without an image, and null only when an exception escapes.
	 */
	public static CachedImage loadImage(final short n) {
		try {
			CachedImage cachedImage = (CachedImage) ResourceCache.imageStore
					.get(String.valueOf(n));
			if (isNotNull(cachedImage) && isNotNull(cachedImage.image)) {
				return cachedImage;
			}
			if (isNull(cachedImage)) {
				cachedImage = new CachedImage();
				ResourceCache.imageStore.put(String.valueOf(n), cachedImage);
				"".length();
			}
			cachedImage.image = Codec
					.decode((SaveData.readRecord(StringDecoder.decode("")
							.concat(String.valueOf(n)))));
			if (isNull(cachedImage.image)) {
				// The wait is strictly more than 10 seconds. With expireTime 100, a call at second
				// 110 gives compareLongs 0 and waits, while a call at 111 gives 1 and retries.
				if (isPositive(
						compareLongs(
								System.currentTimeMillis() / 1000L
										- cachedImage.expireTime,
								10L))) {
					// Stamped before trying, so a failed bundled load or request is not retried
					// for another 10 seconds.
					cachedImage.expireTime = (int) (System
							.currentTimeMillis() / 1000L);
					// Negative ids skip the bundled resource lookup.
					if (isNonNegative(n)) {
						cachedImage.image = GameCanvas.loadImage(new StringBuffer()
								.append(StringDecoder.decode("")).append(n)
								.append(StringDecoder.decode("")).toString());
					}
					// Neither stored nor bundled: request the image from the server
					if (isNull(cachedImage.image)) {
						// Requests are sent only while the session is connected; otherwise the
						// entry keeps the stamp set above.
						if (isNonZero(GameScreen2.getSessionState().connected
								? 1 : 0)) {
							final Network2 instance = Network2.getInstance();
							Packet packet = null;
							requestDone: {
								requestFailed: {
									try {
										// Same packet type 125 as getItem, but sub-code byte 1
										// (constants[2]) with the short id.
										packet = new Packet(
												(byte) constants[0 - 0 + 0 - 0 + 0]);
										packet.output
												.writeByte((constants[2]));
										packet.output
												.writeShort(n);
										instance.sender.sendPacket(packet);
									} catch (Exception e) {
										e.printStackTrace();
										break requestFailed;
									} finally {
										packet.close();
									}
									"".length();
									if (-" ".length() >= (0xB1 ^ 0xB5)) {
										return null;
									}
									break requestDone;
								}
								"".length();
								if ((0x76 ^ 0x4F ^ (0x61 ^ 0x5C)) <= "  ".length()) {
									return null;
								}
							}
							cachedImage.expireTime = (int) (System
									.currentTimeMillis() / 1000L);
						}
					}
				}
			}
			return cachedImage;
		} catch (Exception ex) {
		}
		"".length();
		return null;
	}

	/**
	 * Returns -1, 0 or 1 as the first value is less than, equal to or greater than the second.
	 */
	private static int compareLongs(final long lng, final long lng2) {
		return (lng < lng2) ? -" ".length()
				: ((lng == lng2) ? (0 - 0 + 0 - 0 + 0) : (0 - 0 + 1 - 0 + 0));
	}

	public static void clears() {
	}

    // Members written from their callers in this package.

    // (end of members written from their callers)
}
