/*
 * Draws numbered frames either as regions of five bundled images, using a table of source
 * rectangles read from a stored record, or as whole images kept in a cache. The cache is used for
 * indices past the table or whose rectangle does not fit its image; such an image is first read
 * from a stored record by index, and is requested through Network when that yields nothing, then
 * re-requested at most once a minute. cacheBytes installs image data that arrives later, and
 * evictStaleEntries drops entries not drawn recently. The frame table (loaded by the constructor
 * or createInstance) and loadImages must both be in place before bundled frames are drawn.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

// Class 151
public final class SpriteSheet2 {

	/**
	 * Keyed by the frame index as a decimal string and shared by drawFrame, prepareFrame,
	 * cacheBytes and evictStaleEntries.
	 */
	private static SynchronizedTable cache;
	private static Image[] images;
	public static int[][] frames;
	public short width;
	public short height;
	public short x;
	public short y;

	// Drops cached images that have not been drawn for three minutes.
	public static void evictStaleEntries() {
		// Any exception ends the sweep quietly; entries not yet checked wait for the next call.
		try {
			Enumeration keys = cache.keys();
			while(keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				CachedImage entry = (CachedImage) cache.get(key);
				// startTime is stamped by drawFrame on each draw of the cached image.
				if (System.currentTimeMillis() - entry.startTime > 180000L) {
					cache.remove(key);
				}
			}
		} catch (Exception ignore) {
			
		}
	}

	/**
	 * Every construction rereads the static frame table.
	 */
	public SpriteSheet2() {
		loadFrames();
	}

	/**
	 * Leaves the static frame table untouched; each value is narrowed to short, so values outside
	 * -32768 to 32767 wrap.
	 */
	public SpriteSheet2(int x, int y, int width, int height) {
		this.x = (short) x;
		this.y = (short) y;
		this.width = (short) width;
		this.height = (short) height;
	}

	public static void createInstance() {
		new SpriteSheet2();
	}

	/**
	 * Returns false on the first call for a cached-image index, even if storage yields the image,
	 * and whenever it sends a retry request; it returns true for bundled frames, for images
	 * already cached and for images still inside their minute of waiting.
	 */
	public static boolean prepareFrame(int index) {
		boolean result = true;
		// Falls back to the cache when the index is past the table, when the source x or width
		// reaches the image's width, or when the source y or height reaches its height.
		if (index >= frames.length
				|| frames[index][1] >= images[frames[index][0]].getWidth()
				|| frames[index][3] >= images[frames[index][0]].getWidth()
				|| frames[index][2] >= images[frames[index][0]].getHeight()
				|| frames[index][4] >= images[frames[index][0]].getHeight()) {
			CachedImage margin = (CachedImage) cache.get(String.valueOf(index));
			if (null == margin) {
				margin = new CachedImage();
				cache.put(String.valueOf(index), margin);
				byte[] bytes;
				// The stored copy is tried first; only when decoding yields no image is the time
				// recorded and a Network request sent.
				bytes = SaveRecord.loadRecord(String.valueOf(index));
				margin.image = Compressor.decodeImage(bytes);
				if (null == margin.image) {
					margin.elapsed = System.currentTimeMillis();
					Network.getInstance().requestImage(index);
				}
				result = false;
			}
			if (null == margin.image) {
				// Re-requests at most once per 60000 ms while the image is still missing.
				if (System.currentTimeMillis() - margin.elapsed > 60000L) {
					margin.elapsed = System.currentTimeMillis();
					Network.getInstance().requestImage(index);
					result = false;
				}
			}
		}
		return result;
	}

	/**
	 * Applies the same fallback test and loading steps as prepareFrame, then draws the cached
	 * image whole, or the bundled region; while the image is missing nothing is drawn.
	 */
	public static void drawFrame(ScaledGraphics g, int index, int x, int y, int trans, int anchor) {
		if (index >= frames.length
				|| frames[index][1] >= images[frames[index][0]].getWidth()
				|| frames[index][3] >= images[frames[index][0]].getWidth()
				|| frames[index][2] >= images[frames[index][0]].getHeight()
				|| frames[index][4] >= images[frames[index][0]].getHeight()) {
			CachedImage margin = (CachedImage) cache.get(String.valueOf(index));
			if (null == margin) {
				margin = new CachedImage();
				cache.put(String.valueOf(index), margin);
				byte[] bytes;
				bytes = SaveRecord.loadRecord(String.valueOf(index));
				margin.image = Compressor.decodeImage(bytes);
				if (null == margin.image) {
					margin.elapsed = System.currentTimeMillis();
					Network.getInstance().requestImage(index);
				}
			} else if (null != margin.image) {
			} else if (System.currentTimeMillis() - margin.elapsed > 60000L) {
				margin.elapsed = System.currentTimeMillis();
				Network.getInstance().requestImage(index);
			}
			if (null != margin) {
				if (null != margin.image) {
					g.drawRegion(margin.image, 0, 0, margin.image.getWidth(), margin.image.getHeight(), trans, x, y, anchor);
				}
				// Stamping on every draw, even while the image is still missing, keeps the entry
				// out of evictStaleEntries.
				margin.startTime = System.currentTimeMillis();
			}
		} else {
			// Uses the table row as image index, source x, source y, width and height.
			g.drawRegion(images[frames[index][0]], frames[index][1], frames[index][2], frames[index][3], frames[index][4], trans, x, y, anchor);
		}
	}

	/**
	 * loadImages has to run again before bundled frames are drawn.
	 */
	public static void unloadImages() {
		images = null;
		System.gc();
	}

	public static void loadImages() {
		// Releasing the old set first lets it be collected before the new five are loaded.
		images = null;
		System.gc();
		Image[] loaded = new Image[5];
		loaded[0] = GameScreen.loadImage(StringDecryptor.decode(""));
		loaded[1] = GameScreen.loadImage(StringDecryptor.decode(""));
		loaded[2] = GameScreen.loadImage(StringDecryptor.decode(""));
		loaded[3] = GameScreen.loadImage(StringDecryptor.decode(""));
		loaded[4] = GameScreen.loadImage(StringDecryptor.decode(""));
		// images is assigned only after all five have loaded, so it stays null during loading.
		images = loaded;
		int[] pixel = new int[1];
		pixel[0] = 0x88000000;
		// The created image is not kept.
		Image.createRGBImage(pixel, 1, 1, true);
	}

	// Each frame holds: image index, source x, source y, width, height.
	private static void loadFrames() {
		try {
			DataInputStream stream = new DataInputStream(new ByteArrayInputStream(SaveRecord.loadRecord(StringDecryptor.decode(""))));
			// The count is read as a signed short. If reading fails before the table is allocated,
			// frames keeps its old value; if it fails later, frames holds a partly filled table.
			short count = stream.readShort();
			frames = new int[count][5];
			for (int i = 0; i < count; i++) {
				frames[i][0] = stream.readUnsignedByte();
				frames[i][1] = stream.readShort();
				frames[i][2] = stream.readShort();
				frames[i][3] = stream.readShort();
				frames[i][4] = stream.readShort();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int getFrameDelay(int index) {
		// Returns column 4 of the row, the same value drawFrame uses as the region height.
		return frames[index][4];
	}

	public static void cacheBytes(int index, byte[] data) {
		// Creates the entry when absent and overwrites its image, so data arriving after a request
		// fills the entry that drawFrame made.
		CachedImage margin = (CachedImage) cache.get(String.valueOf(index));
		if (null == margin) {
			margin = new CachedImage();
			cache.put(String.valueOf(index), margin);
		}
		margin.image = Compressor.decodeImage(data);
		// Unless gameAE is 1, the raw data is also stored, so a later drawFrame after eviction can
		// decode it from storage without a Network request.
		if (GameMidlet.gameAE != 1) {
			SaveRecord.saveRecord(String.valueOf(index), data);
		}
	}

	public static void cinitclone() {
		// Replaces the cache with an empty table, discarding every entry.
		cache = new SynchronizedTable();
	}

	public static void clears() {
	}

	static {
		Static.regClass(151);
		cinitclone();
	}
}
