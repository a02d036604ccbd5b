/*
 * Loads a frame animation by resource id, either from a ready entry in ResourceCache.dataCache or
 * by reading a resource stream and decoding it in parse, then steps and draws it. Each frame
 * selects a group of placed image regions. advance moves frameIndex through sequence to choose
 * groupIndex. draw and drawAlt then blit that group's two point lists from the cached image for
 * resourceId. The mirrored field acts as the loaded flag that ensureLoaded checks, and mode,
 * chosen from the constructor's timeout, decides whether a finished pass loops or pauses for
 * duration milliseconds.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class AnimatedSprite {
	public TileSheet frames[];
	public int baseFrame;
	public int maxHeight;
	private byte frameIndex;
	private byte groupIndex;
	public byte sequence[];
	public SyncVector groups;
	public byte frameData[][];
	public byte offsets[];
	private byte mode;
	private long expireTime;
	public int duration;
	private boolean stopped;
	private boolean mirrored;
	public boolean finished;
	public short resourceId;
	public long timeout;
	/**
	 * Index-addressed constants filled by cinit with 4, 0, 1, 3, 7 and 2 for slots 0 to 5; most
	 * code reads 0 as consts[1] and 1 as consts[2].
	 */
	private static int[] consts;
	static { Static.regClass(61); cinitclone(); }
	private static boolean isPositive(int value) { return value > 0; }

	// True once the data is present; otherwise triggers loading and reports false.
	private boolean ensureLoaded() {
		// mirrored is set true only by a completed parse or a ready cache entry, so a load started
		// here takes effect on the next call at the earliest.
		if (isNonZero(mirrored ? 1 : 0)) {
			return consts[2] != 0;
		}
		loadSource();
		return consts[1] != 0;
	}

	/**
	 * resourceId must be set before loadSource, because the cache key and the resource name are
	 * built from it.
	 */
	public AnimatedSprite(short id, long tm, int dur) {
		groups = new SyncVector();
		frameData = new byte[consts[0]][];
		resourceId = (short)consts[1];
		mode = (byte)consts[1];
		offsets = new byte[consts[0]];
		resourceId = id;
		timeout = tm;
		duration = dur;
		loadSource();
		// A timeout of -1 gives mode 3, which stops after each pass. A timeout of 0 gives mode 1,
		// which loops and flags finished. Any other value gives mode 2, which stops after each
		// pass and flags finished only at the last frame once timeout has passed.
		mode = isZero(compareLong(tm, -1L)) ? (byte)consts[3] : isZero(compareLong(tm, 0L)) ? ((byte)consts[2]) : (byte)consts[5];
	}

	/**
	 * Reads, in order: a frame count byte and five bytes per frame, a short group count with its
	 * points, the frame sequence, one skipped byte, three byte-prefixed data blocks, then three
	 * offset bytes. Any read failure is swallowed, leaving the fields filled up to that point.
	 */
	public final void parse(byte[] data) {
		DataInputStream stm = null;
		try {
			if (notNull(data)) {
				groups.removeAllElements();
				frames = null;
				stm = new DataInputStream(new ByteArrayInputStream(data));
				// The count is a signed byte, so values above 127 read negative and make the
				// allocation throw into the outer catch.
				int frmCnt = stm.readByte();
				frames = new TileSheet[frmCnt];
				{
					int i = consts[1];
					while (lessThan(i, frmCnt)) {
						// The first byte of each frame record is skipped; the next four build the
						// TileSheet.
						stm.readUnsignedByte();
						frames[i] = new TileSheet(stm.readUnsignedByte(), stm.readUnsignedByte(), stm.readUnsignedByte(), stm.readUnsignedByte());
						i++;
					}
				}
				int maxY = consts[1];
				int grpCnt = stm.readShort();
				for (int i = consts[1]; lessThan(i, grpCnt); i++) {
					byte ptCnt = stm.readByte();
					SyncVector topPts = new SyncVector();
					SyncVector bodyPts = new SyncVector();
					for (int j = consts[1]; lessThan(j, ptCnt); j++) {
						Point3D p;
						(p = new Point3D(stm.readShort(), stm.readShort(), stm.readByte())).kind = stm.readByte();
						p.flags = stm.readByte();
						// Points with flags 0 go to the first list, which draw uses; all others go
						// to the second list, which drawAlt uses.
						if (isZero(p.flags)) {
							topPts.addElement(p);
						} else {
							bodyPts.addElement(p);
						}
						// maxY keeps the largest absolute y over all groups, e.g. points at y -12
						// and 5 give 12.
						if (lessThan(maxY, TrigMath.abs(p.y))) {
							maxY = TrigMath.abs(p.y);
						}
					}
					groups.addElement(new VectorPair(topPts, bodyPts));
				}
				// With zero frames this index throws, and the rest of the data is skipped.
				baseFrame = frames[consts[1]].clipWidth;
				maxHeight = (short)maxY;
				{
					int i = consts[1];
					int cnt = (short)stm.readUnsignedByte();
					sequence = new byte[cnt];
					while (lessThan(i, cnt)) {
						// Each entry is read as a short but kept as a byte, because advance uses
						// it as a group index.
						sequence[i] = (byte)stm.readShort();
						i++;
					}
				}
				stm.readByte();
				{
					int i = consts[1];
					int cnt = stm.readByte();
					// The three blocks fill frameData slots 0, 1 and 3; slot 2 stays null.
					frameData[consts[1]] = new byte[cnt];
					while (lessThan(i, cnt)) {
						frameData[consts[1]][i] = stm.readByte();
						i++;
					}
				}
				{
					int i = consts[1];
					int cnt = stm.readByte();
					frameData[consts[2]] = new byte[cnt];
					while (lessThan(i, cnt)) {
						frameData[consts[2]][i] = stm.readByte();
						i++;
					}
				}
				{
					int i = consts[1];
					int cnt = stm.readByte();
					frameData[consts[3]] = new byte[cnt];
					while (lessThan(i, cnt)) {
						frameData[consts[3]][i] = stm.readByte();
						i++;
					}
				}
				// Marks the data loaded for ensureLoaded.
				mirrored = consts[2] == 1;
				try {
					// Provisional offsets are block length minus 7, e.g. a 10-byte block gives 3;
					// offset slots 2 and 3 both come from block 3.
					offsets[consts[1]] = (byte)(frameData[consts[1]].length - consts[4]);
					offsets[consts[2]] = (byte)(frameData[consts[2]].length - consts[4]);
					offsets[consts[5]] = (byte)(frameData[consts[3]].length - consts[4]);
					offsets[consts[3]] = (byte)(frameData[consts[3]].length - consts[4]);
				} catch (Exception ignore) {
				}
				// the stored offsets always replace the computed ones
				offsets[consts[1]] = stm.readByte();
				offsets[consts[2]] = stm.readByte();
				offsets[consts[5]] = stm.readByte();
				// Slot 3 copies slot 2 instead of reading its own byte.
				offsets[consts[3]] = offsets[consts[5]];
			}
		} catch (Exception ignore) {
		} finally {
			try {
				// stm is still null when data was null; the resulting exception is swallowed.
				stm.close();
			} catch (Exception ignore) {
			}
		}
	}
private static boolean isZero(int v) { return v == 0; }

	public final void draw(ScaledGraphics g, int x, int y) {
		try {
			if (isZero(ensureLoaded() ? 1 : 0)) return;
			if (isNonZero(stopped ? 1 : 0)) return;
			if (!lessThan(groupIndex, groups.size())) return;

			SyncVector faces = ((VectorPair)groups.elementAt(groupIndex)).first;
			{
				int i = consts[1];
				int cons = faces.size();
				while (lessThan(i, cons)) {
					Point3D face = (Point3D)faces.elementAt(i);
					TileSheet sheet = frames[face.z];
					CachedImage res;
					// The image is looked up for each point, and a point is skipped while the
					// image is not cached.
					if (notNull(res = ResourceCache.getImage(resourceId)) && notNull(res.icon)) {
						int px = face.x;
						int w = sheet.clipWidth;
						int h = sheet.clipHeight;
						int fx = sheet.originX;
						int fy = sheet.clipY;
						// The source rectangle is clamped to the image: an origin past the edge
						// resets to 0, and an overhanging size shrinks, e.g. image width 100,
						// originX 90 and clipWidth 20 give w 10.
						if (greaterThan(fx, res.icon.getWidth())) fx = consts[1];
						if (greaterThan(fy, res.icon.getHeight())) fy = consts[1];
						if (greaterThan(fx + w, res.icon.getWidth())) w = res.icon.getWidth() - fx;
						if (greaterThan(fy + h, res.icon.getHeight())) h = res.icon.getHeight() - fy;
						// The transform argument is 2 for points of kind 1, otherwise 0.
						g.drawRegion(res.icon, fx, fy, w, h, equal(face.kind, consts[2]) ? consts[5] : consts[1], x + px, y + face.y, 0x00);
					}
					i++;
				}
			}
		} catch (Exception oops) {
			oops.printStackTrace();
			System.err.println(StringDecryptor.decode("") + resourceId);
		}
	}
private static boolean notNull(Object value) { return value != null; }
private static boolean lessThan(int left, int rcond) { return left < rcond; }

	/**
	 * Steps one frame per call while running. While stopped, it only checks whether expireTime has
	 * passed and then resumes. Exceptions from indexing are swallowed.
	 */
	public final void advance() {
		if (isPositive(groups.size())) {
			try {
				if (isZero(stopped ? 1 : 0)) {
					switch (mode) {
						case 0x00:
							frameIndex += consts[2];
							if (greaterThan(frameIndex, sequence.length)) {
								finished = consts[2] != 0;
								frameIndex = (byte)consts[1];
							}
							groupIndex = sequence[frameIndex];
							break;
						case 0x01:
							frameIndex += consts[2];
							if (greaterThan(frameIndex, sequence.length)) {
								frameIndex = (byte)consts[1];
								finished = consts[2] != 0;
							}
							groupIndex = sequence[frameIndex];
							break;
						case 0x02:
							frameIndex += consts[2];
							// finished is set only on reaching the last sequence index after
							// timeout has elapsed.
							if (equal(frameIndex, (byte)(sequence.length - consts[2])) && isNegative(compareTime(timeout - System.currentTimeMillis(), 0L))) {
								finished = consts[2] != 0;
							}
							if (greaterThan(frameIndex, sequence.length)) {
								frameIndex = (byte)consts[1];
								// Pauses for duration milliseconds; with a non-positive duration
								// setStopped keeps the sprite running, so the sequence simply
								// wraps.
								setStopped(consts[2] != 0);
							}
							groupIndex = sequence[frameIndex];
							break;
						case 0x03:
							frameIndex += consts[2];
							if (greaterThan(frameIndex, sequence.length)) {
								frameIndex = (byte)consts[1];
								setStopped(consts[2] != 0);
							}
							groupIndex = sequence[frameIndex];
							break;
					}
				} else if (isNegative(compareTime(expireTime - System.currentTimeMillis(), 0L))) {
					setStopped(consts[1] != 0);
				}
			} catch (Exception ignore) {
			}
		}
	}
private static boolean isNonZero(int cond) { return cond != 0; }

	/**
	 * Stopping takes effect only with a positive duration, and it stamps expireTime as now plus
	 * duration for advance to compare against. With a duration of zero or less the sprite is
	 * always left running.
	 */
	private void setStopped(boolean val) {
		if (isPositive(duration)) {
			stopped = val;
			if (isNonZero(stopped ? 1 : 0)) {
				expireTime = System.currentTimeMillis() + duration;
			}
		} else {
			stopped = consts[1] != 0;
		}
	}
private static int compareTime(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
private static boolean greaterThan(int left, int right) { return left > right; }
private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
	private static void cinit() {
		consts = new int[6];
		consts[0] = 4;
		consts[1] = 0;
		consts[2] = 1;
		consts[3] = 3;
		consts[4] = 7;
		consts[5] = 1 - 1 - 1 + 1 + 1 + 1;
	}

	public static void cinitclone() {
		cinit();
	}
private static boolean isNegative(int x) { return x < 0; }

	/**
	 * A cache entry keyed by the decimal resourceId is copied field by field only when ready; a
	 * present but unready entry changes nothing. Without an entry, the resource is read whole and
	 * parsed. A missing stream or any failure calls ResourceCache.getSlot for the id.
	 */
	private void loadSource() {
		try {
			FrameData entry;
			if (notNull(entry = (FrameData)ResourceCache.dataCache.get(resourceId + ""))) {
				if (notNull(entry) && isNonZero(entry.ready ? 1 : 0)) {
					groups = entry.header;
					frames = entry.parts;
					baseFrame = entry.frameCount;
					maxHeight = entry.size;
					sequence = entry.flags;
					offsets = entry.data;
					frameData = entry.chunks;
					mirrored = entry.ready;
				}
			} else {
				DataInputStream stm;
				if (notNull(stm = TrigMath.openResource(StringDecryptor.decode("") + resourceId))) {
					// The buffer is sized from the stream's available() count cast to short.
					byte[] buf = new byte[(short)stm.available()];
					stm.read(buf, consts[1], buf.length);
					parse(buf);
				} else {
					ResourceCache.getSlot(resourceId);
				}
			}
		} catch (Exception oops) {
			oops.printStackTrace();
			ResourceCache.getSlot(resourceId);
		}
	}
private static boolean equal(int y1, int y2) { return y1 == y2; }
public static void clears() {}
	/**
	 * Leaves resourceId and mode at 0 and loads nothing; in advance, mode 0 behaves like mode 1.
	 */
	public AnimatedSprite() {
		groups = new SyncVector();
		frameData = new byte[consts[0]][];
		resourceId = (short)consts[1];
		mode = (byte)consts[1];
		offsets = new byte[consts[0]];
	}

	/**
	 * Uses the same gating and clamping as draw, but works on the second point list, the points
	 * whose flags were nonzero.
	 */
	public final void drawAlt(ScaledGraphics g, int x, int y) {
		try {
			if (isZero(ensureLoaded() ? 1 : 0)) return;
			if (isNonZero(stopped ? 1 : 0)) return;
			if (!lessThan(groupIndex, groups.size())) return;

			{
				SyncVector roofs = ((VectorPair)groups.elementAt(groupIndex)).second;
				int i = consts[1];
				int cons = roofs.size();
				while (lessThan(i, cons)) {
					Point3D roof;
					TileSheet rsheet = frames[(roof = (Point3D)roofs.elementAt(i)).z];
					CachedImage rres;
					if (notNull(rres = ResourceCache.getImage(resourceId)) && notNull(rres.icon)) {
						int px = roof.x;
						int w = rsheet.clipWidth;
						int h = rsheet.clipHeight;
						int fx = rsheet.originX;
						int fy = rsheet.clipY;
						if (greaterThan(fx, rres.icon.getWidth())) fx = consts[1];
						if (greaterThan(fy, rres.icon.getHeight())) fy = consts[1];
						if (greaterThan(fx + w, rres.icon.getWidth())) w = rres.icon.getWidth() - fx;
						if (greaterThan(fy + h, rres.icon.getHeight())) h = rres.icon.getHeight() - fy;
						g.drawRegion(rres.icon, fx, fy, w, h, equal(roof.kind, consts[2]) ? consts[5] : 0x00, x + px, y + roof.y, 0x00);
					}
					i++;
				}
			}
		} catch (Exception oops) {
			oops.printStackTrace();
			System.err.println(StringDecryptor.decode("") + resourceId);
		}
	}
}
