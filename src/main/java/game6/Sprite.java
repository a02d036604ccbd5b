/*
 * Plays short-lived animated effects that spawn adds to SceneObject.primary. Each tick first makes
 * sure the frame sheet for sheetId is cached, requesting it from the network and asking again
 * after 3 seconds. It then loads the image from the save slot or requests it, asking again after 6
 * seconds; storeSheet and storeData fill both caches when replies arrive. Once both are present,
 * tick advances frameIndex through the sheet's codes and ends the sprite by expiry time, looping
 * or lifetime count, and draw renders each piece of the current cell. purgeEntries and purgeSheets
 * drop cache entries after one or ten minutes.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class Sprite extends SceneObject {
	private short sheetId;
	private int baseX;
	private int baseY;
	/**
	 * Fixed values set by initConstants: indexes 0 and 1 serve as zero and one throughout, 2 turns
	 * seconds into milliseconds, and 3 sizes loadedSheets.
	 */
	private static int[] constants;
	/**
	 * Remaining play-throughs when the sprite is not looping; a negative value at spawn makes it
	 * loop instead.
	 */
	private byte lifetime;
	/**
	 * Positive selects the draw path that adds cell x offsets; zero or negative subtracts them.
	 */
	private int mirrored;
	private int frameIndex;
	/**
	 * Millisecond clock time at which the sprite may end, or -1 when it ends by lifetime or loops.
	 */
	private long expiryTime;
	private boolean looping;
	private TimedImage currentEntry;
	/**
	 * Decoded images keyed by the decimal string of the sheet id, shared by all sprites.
	 */
	private static SyncHashtable dataCache;
	/**
	 * Shared slot per sheet id that tick refreshes from sheetCache on each call, so sheet ids must
	 * be below constants[3], which is 20.
	 */
	private static GameState[] loadedSheets;
	/**
	 * Parsed frame sheets keyed like dataCache; an entry with null codes is a placeholder for a
	 * pending request.
	 */
	private static SyncHashtable sheetCache;

	static {
		Static.regClass(100);
		cinitclone();
	}

	/**
	 * initConstants must run first because the size of loadedSheets is read from constants.
	 */
	public static void cinitclone() {
		initConstants();
		loadedSheets = new GameState[Sprite.constants[3]];
		dataCache = new SyncHashtable();
		sheetCache = new SyncHashtable();
	}

	public Sprite() {
		this.lifetime = (byte) Sprite.constants[0];
		this.expiryTime = 0L;
	}

	private static void initConstants() {
		Sprite.constants = new int[6];
		Sprite.constants[0] = 0;
		Sprite.constants[1] = 1;
		Sprite.constants[2] = 1000;
		Sprite.constants[3] = 20;
		Sprite.constants[4] = 2;
		Sprite.constants[5] = 24;
	}

	/**
	 * Example: lifetime -1 with expiryTime 0 gives a looping sprite with expiryTime -1 that never
	 * leaves the scene by itself; lifetime 3 with expiryTime 5 ends at the first sheet end reached
	 * five seconds after spawn, and lifetime is then ignored.
	 */
	public static void spawn(final short sheetId, final int baseX, final int baseY,
			final byte lifetime, final short expiryTime, final int mirrored) {
		final Sprite sprite = new Sprite();
		sprite.sheetId = sheetId;
		sprite.baseX = baseX;
		sprite.baseY = baseY;
		sprite.lifetime = lifetime;
		if (sprite.lifetime < 0) {
			sprite.looping = (Sprite.constants[1] != 0);
		} else {
			sprite.looping = (Sprite.constants[0] != 0);
		}
		if (expiryTime > 0) {
			sprite.expiryTime = System.currentTimeMillis() + expiryTime
					* Sprite.constants[2];
		} else {
			sprite.expiryTime = -1L;
		}
		sprite.mirrored = mirrored;
		SceneObject.primary.addElement(sprite);
	}

	/**
	 * Returns the shared slot for this sprite's sheet id as last filled by tick.
	 */
	private GameState getSheet() {
		return Sprite.loadedSheets[this.sheetId];
	}

	public final void tick() {
		try {
			// Reading from sheetCache on every tick picks up the parsed GameState that storeSheet
			// puts in place of the placeholder.
			Sprite.loadedSheets[this.sheetId] = (GameState) Sprite.sheetCache
					.get(String.valueOf(this.sheetId));
			// No entry yet: insert an empty placeholder so later ticks do not request again, stamp
			// the request time and ask the network for the sheet with request type 1.
			if (Sprite.loadedSheets[this.sheetId] == null) {
				Sprite.loadedSheets[this.sheetId] = new GameState();
				Sprite.sheetCache.put(String.valueOf(this.sheetId),
						Sprite.loadedSheets[this.sheetId]);
				this.getSheet().elapsed = System.currentTimeMillis();
				Network.getInstance().request(
						(byte) Sprite.constants[1],
						this.sheetId);
			} else if (this.getSheet().codes == null
					&& System.currentTimeMillis() - this.getSheet().elapsed > 3000L) {
				// The placeholder still has no codes more than 3000 ms after the last request, so
				// restamp it and request again.
				this.getSheet().elapsed = System.currentTimeMillis();
				Network.getInstance().request(
						(byte) Sprite.constants[1],
						this.sheetId);
			}
			// Images are looked up only after the sheet has parsed codes.
			if (this.getSheet().codes != null) {
				this.currentEntry = (TimedImage) Sprite.dataCache
						.get(String.valueOf(this.sheetId));
				if (this.currentEntry == null) {
					this.currentEntry = new TimedImage();
					Sprite.dataCache.put(String.valueOf(this.sheetId),
							this.currentEntry);
					// The bytes saved under a key ending in the sheet id are tried first, and a
					// type 0 request goes out only if they give no image.
					this.currentEntry.image =
							Codec.decodeImage(SaveSlot
									.readBytes(StringDecoder.decode("") + this.sheetId));
					if (this.currentEntry.image == null) {
						this.currentEntry.elapsed = System.currentTimeMillis();
						Network.getInstance().request((byte) Sprite.constants[0],
								this.sheetId);
					}
				} else if (this.currentEntry.image == null
						&& System.currentTimeMillis() - this.currentEntry.elapsed > 6000L) {
					// The image is still missing more than 6000 ms after the last request, so
					// request it again.
					this.currentEntry.elapsed = System.currentTimeMillis();
					Network.getInstance().request((byte) Sprite.constants[0],
							this.sheetId);
				}
			}
			// Without both sheet and image the sprite neither advances nor refreshes its cache
			// timestamp.
			if (this.currentEntry == null
					|| this.currentEntry.image == null
					|| this.getSheet().codes == null) {
				return;
			}
			// frameIndex is incremented before draw runs, so codes[0] is shown only right after a
			// wrap.
			++this.frameIndex;
			// The end of codes was reached. Example with lifetime 2 and no expiry: the first end
			// drops it to 1 and restarts, and the second drops it to 0 and removes the sprite.
			if (this.frameIndex >= this.getSheet().codes.length) {
				if (this.expiryTime != -1L) {
					if (this.expiryTime
							- System.currentTimeMillis() <= 0L) {
						// After removal frameIndex stays at codes.length, which makes draw skip
						// the sprite.
						SceneObject.primary.removeElement(this);
					} else {
						this.frameIndex = Sprite.constants[0];
					}
				} else if (this.looping) {
					this.frameIndex = Sprite.constants[0];
				} else {
					this.lifetime -= Sprite.constants[1];
					if (this.lifetime <= 0) {
						SceneObject.primary.removeElement(this);
					} else {
						this.frameIndex = Sprite.constants[0];
					}
				}
			}
			// Marks the image as recently used so purgeEntries keeps it.
			this.currentEntry.timestamp = System.currentTimeMillis();
		} catch (Exception e) {
			// Any failure during the tick is printed and the sprite stays as it is.
			System.out.println(StringDecoder.decode("") + e.toString());
		}
	}

	/**
	 * Draws nothing unless sheet and image are present and frameIndex is inside codes. The code at
	 * frameIndex selects a cell, and each piece n takes its source rectangle from
	 * segments[dataBytes[n]] and its position from indexTable[n] and offsetTable[n] relative to
	 * baseX and baseY.
	 */
	public final void draw(final ScaledGraphics scaledGraphics) {
		if (this.currentEntry == null
				|| this.currentEntry.image == null
				|| this.getSheet().codes == null
				|| this.frameIndex < 0
				|| this.frameIndex >= this.getSheet().codes.length) {
			return;
		}
		final TileData cell = this.getSheet().cells[this
				.getSheet().codes[this.frameIndex]];
		int n = Sprite.constants[0];
		// parseSheet gives all three piece tables of a cell the same length, so the other two
		// tables can be indexed with n as well.
		while (n < cell.indexTable.length) {
			final Bounds bounds = this.getSheet().segments[cell.dataBytes[n]];
			// Mirrored sprites add the x offset; the others subtract it and pass constants 4 and 5
			// instead of 0 and 3 as the extra drawRegion arguments. Both paths lower y by 1.
			if (this.mirrored > 0) {
				scaledGraphics
						.drawRegion(this.currentEntry.image, bounds.left,
								bounds.top, bounds.right,
								bounds.bottom, Sprite.constants[0],
								this.baseX + cell.indexTable[n],
								this.baseY + cell.offsetTable[n] - Sprite.constants[1],
								Sprite.constants[3]);
			} else {
				scaledGraphics
						.drawRegion(this.currentEntry.image, bounds.left,
								bounds.top, bounds.right,
								bounds.bottom, Sprite.constants[4],
								this.baseX - cell.indexTable[n],
								this.baseY + cell.offsetTable[n] - Sprite.constants[1],
								Sprite.constants[5]);
			}
			++n;
		}
	}

	/**
	 * Removes images that tick has not touched for over 60000 ms. An exception ends the pass early
	 * without reporting.
	 */
	public static void purgeEntries() {
		try {
			final Enumeration keys = Sprite.dataCache.keys();
			while (keys.hasMoreElements()) {
				final String s = (String) keys.nextElement();
				final TimedImage timedImage = (TimedImage) Sprite.dataCache
						.get(s);
				if (System.currentTimeMillis()
						- timedImage.timestamp > 60000L) {
					Sprite.dataCache.remove(s);
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Drops sheets whose startTime is more than 600000 ms in the past; the next tick that needs a
	 * dropped sheet inserts a placeholder and requests it again.
	 */
	public static void purgeSheets() {
		try {
			final Enumeration keys = Sprite.sheetCache.keys();
			while (keys.hasMoreElements()) {
				final String s = (String) keys.nextElement();
				final GameState gameState = (GameState) Sprite.sheetCache
						.get(s);
				if (System.currentTimeMillis() - gameState.startTime > 600000L) {
					Sprite.sheetCache.remove(s);
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Decodes an image reply into the entry for key b, creating that entry if it is absent. It
	 * also saves the raw bytes through SaveSlot unless GameMidlet.gameAE equals 1.
	 */
	public static void storeData(final byte b, final byte[] array) {
		TimedImage timedImage;
		if ((timedImage = (TimedImage) Sprite.dataCache.get(String
				.valueOf(b))) == null) {
			timedImage = new TimedImage();
			Sprite.dataCache.put(String.valueOf(b), timedImage);
		}
		timedImage.image = Codec.decodeImage(array);
		if (GameMidlet.gameAE != Sprite.constants[1]) {
			SaveSlot
					.writeBytes(StringDecoder.decode("").concat(String.valueOf(b)), array);
		}
	}

	/**
	 * Parses and stores a sheet reply only while the cached entry for n still has no codes, so a
	 * repeated reply does not replace a parsed sheet; the entry must already exist.
	 */
	public static void storeSheet(final short n, final byte[] array) {
		if (((GameState) Sprite.sheetCache
				.get(String.valueOf(n))).codes == null) {
			new GameState();
			Sprite.sheetCache.put(String.valueOf(n),
					parseSheet(array));
		}
	}

	/**
	 * Reads in order: a segment count byte, then for each segment one skipped byte and left, top,
	 * right, bottom as unsigned bytes; a cell count short, then for each cell a piece count byte
	 * and for each piece an x short, y short and segment index byte; then a frame count short and
	 * one cell index short per frame. Any read error or out-of-range index returns null.
	 */
	private static GameState parseSheet(final byte[] buf) {
		try {
			final GameState sprite = new GameState();
			final ByteArrayInputStream in = new ByteArrayInputStream(buf);
			final DataInputStream dataInputStream = new DataInputStream(in);
			// readByte is signed, so a count above 127 becomes negative, the allocation throws,
			// and the method returns null.
			sprite.segments = new Bounds[dataInputStream.readByte()];
			for (int i = Sprite.constants[0]; i < sprite.segments.length; ++i) {
				sprite.segments[i] = new Bounds();
				dataInputStream.readByte();
				sprite.segments[i].left = dataInputStream.readUnsignedByte();
				sprite.segments[i].top = dataInputStream.readUnsignedByte();
				sprite.segments[i].right = dataInputStream.readUnsignedByte();
				sprite.segments[i].bottom = dataInputStream.readUnsignedByte();
			}
			sprite.cells =
					new TileData[dataInputStream.readShort()];
			for (int j = Sprite.constants[0]; j < sprite.cells.length; ++j) {
				sprite.cells[j] = new TileData();
				final int k = dataInputStream.readByte();
				sprite.cells[j].indexTable = new short[k];
				sprite.cells[j].offsetTable = new short[k];
				sprite.cells[j].dataBytes = new byte[k];
				for (int l = Sprite.constants[0]; l < k; ++l) {
					sprite.cells[j].indexTable[l] = dataInputStream
							.readShort();
					sprite.cells[j].offsetTable[l] = dataInputStream
							.readShort();
					sprite.cells[j].dataBytes[l] = dataInputStream
							.readByte();
					// Checking here lets draw index segments directly; with 3 segments, a piece
					// byte of 3 or -1 rejects the whole sheet.
					if (sprite.cells[j].dataBytes[l] < 0
							|| sprite.cells[j].dataBytes[l] >= sprite.segments.length) {
						throw new IllegalArgumentException();
					}
				}
			}
			final int j = dataInputStream.readShort();
			sprite.codes = new short[j];
			for (int l = Sprite.constants[0]; l < j; ++l) {
				sprite.codes[l] = dataInputStream.readShort();
				// Likewise each frame code must name an existing cell.
				if (sprite.codes[l] < 0 || sprite.codes[l] >= sprite.cells.length) {
					throw new IllegalArgumentException();
				}
			}
			return sprite;
		} catch (Exception ex) {
			return null;
		}
	}

	public static void clears() {
	}
}
