/*
 * Plays frame-based sprite animations that add themselves to the shared Drawable list: create
 * builds one, update loads its data and advances it, and draw paints the current step. Frame
 * layouts (Snapshot) and decoded images (ImageTimer) are cached in two static tables keyed by the
 * frame id as a string. Missing pieces are requested over the network, and loadFrame and
 * storeEntry fill the tables when the data arrives. update must run before draw can paint
 * anything, since it sets the frames slot and the image entry. The purge methods evict entries
 * idle for more than 60 s (images) or 10 min (frames).
 */
package app.game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public final class Animation extends Drawable {
	private int baseX;
	private int baseY;
	private int layer;

	private int step;
	/**
	 * This initializer reads constants, so the static block must have run initConstants before any
	 * instance is built; it yields 0.
	 */
	private byte lives = (byte) constants[0];
	private boolean looping;

	private long expireTime = 0;
	private ImageTimer cacheEntry;

	private short frameId;

	private static SyncHashtable entryTable;
	private static Snapshot[] frames;
	private static SyncHashtable frameTable;
	private static int[] constants;

	static {
		Static.regClass(100);
		cinitclone();
	}

	/**
	 * A negative lives value makes the animation loop forever. A positive duration sets a
	 * wall-clock limit in seconds; for example, duration 5 expires 5000 ms after the call, and
	 * lives is then ignored.
	 */
	public static void create(short frameId, int baseX, int baseY, byte lives, short duration, int layer) {
		Animation entry = new Animation();
		entry.frameId = frameId;
		entry.baseX = baseX;
		entry.baseY = baseY;
		entry.lives = lives;

		if (isNegative(entry.lives)) {
			entry.looping = constants[1] != 0;
		} else {
			entry.looping = constants[0] != 0;
		}

		// -1 means the animation has no time limit
		if (isPositive(duration)) {
			entry.expireTime = System.currentTimeMillis() + (duration * constants[2]);
		} else {
			entry.expireTime = -1;
		}

		entry.layer = layer;

		Drawable.entries.addElement(entry);
	}

	public final void draw(ScaledGraphics g) {
		// Nothing is painted until update has filled both the parsed frame and the decoded image.
		if (isNull(cacheEntry) || isNull(cacheEntry.image)
				|| isNull(getFrame().flags)) {
			return;
		}

		// flags maps each animation step to a block, and each element of that block names a source
		// rectangle in entries.
		SpriteData spriteData = getFrame().blocks[getFrame().flags[step]];

		for (int i = constants[0]; isLess(i, spriteData.primaryShorts.length); i++) {
			Snapshot snap = getFrame();
			Bounds bounds = snap.entries[spriteData.byteData[i]];

			// For a non-positive layer the horizontal offsets are negated and a different
			// transform and anchor are passed, so the parts are laid out on the other side of
			// baseX.
			if (isPositive(layer)) {
				g.drawRegion(cacheEntry.image, bounds.left, bounds.top,
						bounds.right, bounds.bottom,
						constants[0], baseX + spriteData.primaryShorts[i],
						this.baseY + spriteData.secondaryShorts[i]
								- constants[1],
						constants[3]);
			} else {
				g.drawRegion(cacheEntry.image, bounds.left, bounds.top,
						bounds.right, bounds.bottom,
						constants[4], baseX - spriteData.primaryShorts[i],
						this.baseY + spriteData.secondaryShorts[i]
								- constants[1],
						constants[5]);
			}
		}
	}

	public final void update() {
		try {
			// The shared table is read again on every call, so after purgeStaleFrames drops an id,
			// the next update creates a fresh placeholder and requests the frame again. frameId
			// must be below 20, the size of frames.
			frames[frameId] = (Snapshot) frameTable.get(String.valueOf(frameId));

			if (isNull(frames[frameId])) {
				frames[frameId] = new Snapshot();
				frameTable.put(String.valueOf(frameId), frames[frameId]);
				getFrame().lastTick = System.currentTimeMillis();

				// The placeholder has null flags until loadFrame replaces it with parsed data.
				Network.getInstance().request((byte) constants[1], frameId);
			} else if (isNull(getFrame().flags)) {
				// The frame request is repeated at most once every 3000 ms while no data has
				// arrived.
				if (isPositive(compareLongA(System.currentTimeMillis()
						- getFrame().lastTick, 3000L))) {
					getFrame().lastTick = System.currentTimeMillis();

					Network.getInstance().request((byte) constants[1], frameId);
				}
			}

			if (isNotNull(getFrame().flags)) {
				cacheEntry = (ImageTimer) entryTable
						.get(String.valueOf(frameId));

				if (isNull(cacheEntry)) {
					cacheEntry = new ImageTimer();
					entryTable.put(String.valueOf(frameId), cacheEntry);
					// The image is looked up in local storage first, and only when that gives
					// nothing is it requested with type 0.
					cacheEntry.image = Codec.decode(SaveEntry
							.readRecord(StringCipher.decrypt("") + frameId));

					if (isNull(cacheEntry.image)) {
						cacheEntry.accumulated = System.currentTimeMillis();

						Network.getInstance().request((byte) constants[0], frameId);

						return;
					}
				} else if (isNull(cacheEntry.image)) {
					// The image request is retried at most every 6000 ms.
					if (isPositive(compareLongA(System.currentTimeMillis()
							- cacheEntry.accumulated, 6000L))) {
						cacheEntry.accumulated = System.currentTimeMillis();

						Network.getInstance().request((byte) constants[0], frameId);
					}
				}
			}

			if (isNotNull(cacheEntry) && isNotNull(cacheEntry.image)
					&& isNotNull(getFrame().flags)) {
				step += constants[1];

				// At the end of the flags sequence there are three cases: a timed animation
				// restarts until its time has passed; a counted one spends a life, so lives 2
				// plays the sequence twice before it is removed; and a looping one restarts.
				if (isAtLeast(step, getFrame().flags.length)) {
					if (isNonZero(compareLongA(expireTime, -1L))) {
						if (isNotPositive(compareLongA(expireTime
								- System.currentTimeMillis(), 0L))) {
							Drawable.entries.removeElement(this);
						} else {
							step = constants[0];
						}
					} else if (isZero(looping ? 1 : 0)) {
						lives -= constants[1];

						if (isNotPositive(lives)) {
							Drawable.entries.removeElement(this);
						} else {
							step = constants[0];
						}
					} else {
						step = constants[0];
					}
				}

				// Stamping startTime on each advance keeps the image from being evicted by
				// purgeStaleEntries while the animation is playing.
				cacheEntry.startTime = System.currentTimeMillis();
			}
		} catch (Exception ex) {
			System.out.println(StringCipher.decrypt("") + ex.toString());
		}
	}

	/**
	 * The key is stringified just as update does with frameId, so both share the same cache entry.
	 */
	public static void storeEntry(byte key, byte[] data) {
		ImageTimer timer;

		if (isNull(timer = (ImageTimer) entryTable
				.get(String.valueOf(key)))) {
			timer = new ImageTimer();
			entryTable.put(String.valueOf(key), timer);
		}

		timer.image = Codec.decode(data);

		// Local storage is written unless gameCount equals 1.
		if (isNotEqual(GameMidlet.gameCount, constants[1])) {
			SaveEntry.writeRecord(StringCipher.decrypt("") + key, data);
		}
	}

	public static void purgeStaleEntries() {
		try {
			for (Enumeration keys = entryTable.keys(); isNonZero(keys
					.hasMoreElements() ? 1 : 0);) {
				String key = (String) keys.nextElement();
				ImageTimer entry = (ImageTimer) entryTable.get(key);

				// Entries whose last advance was more than 60000 ms ago are removed, and update
				// reloads them on demand. Any exception ends the sweep silently.
				if (isPositive(compareLongB(System.currentTimeMillis()
						- entry.startTime, 60000L))) {
					entryTable.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}

	public static void purgeStaleFrames() {
		try {
			for (Enumeration keys = frameTable.keys(); isNonZero(keys
					.hasMoreElements() ? 1 : 0);) {
				String key = (String) keys.nextElement();
				Snapshot frame = (Snapshot) frameTable.get(key);

				// Snapshots older than 600000 ms by createdAt are dropped from the table.
				if (isPositive(compareLongC(System.currentTimeMillis()
						- frame.createdAt, 600000L))) {
					frameTable.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * This expects update to have already put a placeholder under id. Only a placeholder with null
	 * flags is replaced, so a duplicate response leaves parsed data alone.
	 */
	public static void loadFrame(short id, byte[] data) {
		if (isNull(((Snapshot) frameTable.get(String.valueOf(id))).flags)) {
			Snapshot snapshot = new Snapshot();
			snapshot = parseFrame(data);
			frameTable.put(String.valueOf(id), snapshot);
		}
	}

	/**
	 * The layout is a byte count of rectangles (one skipped byte, then four unsigned bytes each),
	 * a short count of blocks (a byte n, then n triples of short, short, byte), and a short count
	 * of step shorts. For example, a count byte of 2 consumes 10 more bytes. A read failure or a
	 * negative count returns null.
	 */
	private static Snapshot parseFrame(byte[] data) {
		try {
			Snapshot snapshot = new Snapshot();
			DataInputStream ds = new DataInputStream(new ByteArrayInputStream(data));
			snapshot.entries = new Bounds[ds.readByte()];

			for (int i = constants[0]; isLess(i, snapshot.entries.length); i++) {
				snapshot.entries[i] = new Bounds();
				// leading byte of each entry is skipped
				ds.readByte();
				snapshot.entries[i].left = ds.readUnsignedByte();
				snapshot.entries[i].top = ds.readUnsignedByte();
				snapshot.entries[i].right = ds.readUnsignedByte();
				snapshot.entries[i].bottom = ds.readUnsignedByte();
			}

			snapshot.blocks = new SpriteData[ds.readShort()];

			for (int i = constants[0]; isLess(i, snapshot.blocks.length); i++) {
				snapshot.blocks[i] = new SpriteData();
				byte entryCount = ds.readByte();
				snapshot.blocks[i].primaryShorts = new short[entryCount];
				snapshot.blocks[i].secondaryShorts = new short[entryCount];
				snapshot.blocks[i].byteData = new byte[entryCount];

				for (int pt = constants[0]; isLess(pt, entryCount); pt++) {
					snapshot.blocks[i].primaryShorts[pt] = ds.readShort();
					snapshot.blocks[i].secondaryShorts[pt] = ds.readShort();
					snapshot.blocks[i].byteData[pt] = ds.readByte();
				}
			}

			snapshot.flags = new short[ds.readShort()];

			for (int flagIndex = constants[0]; isLess(flagIndex,
					snapshot.flags.length); flagIndex++) {
				snapshot.flags[flagIndex] = ds.readShort();
			}

			return snapshot;
		} catch (Exception ex) {
		}

		return null;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 1000;
		constants[3] = 20;
		constants[4] = 2;
		constants[5] = 24;
	}

	public static void cinitclone() {
		initConstants();
		// frames holds one slot per frame id from 0 to 19, and each slot is refreshed from
		// frameTable in update.
		frames = new Snapshot[constants[3]];
		entryTable = new SyncHashtable();
		frameTable = new SyncHashtable();
	}

	private static boolean isPositive(int val) {
		return val > 0;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	private Snapshot getFrame() {
		return frames[frameId];
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isZero(int val) {
		return val == 0;
	}

	private static int compareLongB(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Returns -1, 0 or 1, so isPositive on the result means a > b.
	 */
	private static int compareLongA(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isAtLeast(int val, int limit) {
		return val >= limit;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static int compareLongC(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNotPositive(int val) {
		return val <= 0;
	}

	private static boolean isNegative(int val) {
		return val < 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isLess(int val, int limit) {
		return val < limit;
	}

	public static void clears() {
	}
}
