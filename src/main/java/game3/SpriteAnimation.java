/*
 * Plays a frame-by-frame sprite from a binary description: parseData or an enabled SpriteData
 * cache entry supplies source rectangles, cells split into back and front part lists, and a frame
 * sequence mapping steps to cells. Each update advances frameIndex one step and takes cellIndex
 * from frameSequence, with the wrap behaviour picked by mode; pauses set through setPaused end
 * once duration milliseconds pass. paint draws the current cell's back parts and paintOverlay its
 * front parts, cut from the image ImageCache returns for spriteId. Drawing calls loadResource
 * while nothing is loaded and skips that frame, so loading is retried until data arrives.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SpriteAnimation {
	/**
	 * Set by initConstants to 4, 0, 1, 3, 7, 2 in slots 0 to 5; slot 0 sizes frameData and
	 * frameLimits.
	 */
	private static int[] constants;
	/**
	 * Set true on wrap in modes 0 and 1, and in mode 2 at the last step once endTime has passed;
	 * nothing here sets it back to false.
	 */
	public boolean looped; 
	public int width; 
	public int height; 
	public short spriteId; 
	/**
	 * One ValuePair per cell: first holds the parts paint draws, second the parts paintOverlay
	 * draws.
	 */
	public SyncVector cells = new SyncVector();
	/**
	 * Source rectangles in the sprite image, indexed by a part's offsetZ.
	 */
	public ImageBank[] frameRects; 
	/**
	 * True once parseData has read the three frame data blocks, or when copied from an enabled
	 * cache entry; isReady keeps calling loadResource until then.
	 */
	private boolean loaded;
	private byte cellIndex;
	public int duration; 
	private byte frameIndex;
	/**
	 * Cell index for each animation step; frameIndex walks this array and update copies the entry
	 * into cellIndex.
	 */
	public byte[] frameSequence; 
	/**
	 * Chooses mode in the timed constructor and, in mode 2, is compared with
	 * System.currentTimeMillis.
	 */
	public long endTime; 
	/**
	 * While true nothing is drawn and update only waits for timerEnd to pass.
	 */
	private boolean paused; 
	private long timerEnd; 
	public byte[] frameLimits; 
	/**
	 * Four slots; parseData fills slots 0 to 2 from length-prefixed blocks.
	 */
	public byte[][] frameData; 
	/**
	 * Stays 0 with the no-argument constructor; the timed constructor picks 1, 2 or 3 from the end
	 * time.
	 */
	private byte mode; 
	
	static {
		Static.regClass(61);
		initStatics();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Returns true only when already loaded; otherwise it starts a load and still reports false,
	 * so the caller skips this frame even if the load finished at once.
	 */
	private boolean isReady() {
		if (isNonZero(this.loaded ? 1 : 0)) {
			return constants[2] != 0;
		}
		loadResource();
		return constants[1] != 0;
	}

	public SpriteAnimation(short sprite, long time, int duration) {
		this.cells = new SyncVector();
		// Allocated before loadResource, because parseData writes into these arrays rather than
		// replacing them.
		this.frameData = new byte[constants[0]][];
		this.frameLimits = new byte[constants[0]];
		this.spriteId = sprite;
		this.endTime = time;
		this.duration = duration;
		loadResource();
		// an end time of -1 selects mode 3, 0 selects mode 1, anything else mode 2
		if (isZero(compareTimes(time, -1))) {
			this.mode = (byte) constants[3];
		} else if (isZero(compareTimes(time, 0))) {
			this.mode = (byte) constants[2];
		} else {
			this.mode = (byte) constants[5];
		}
	}

	public final void parseData(byte[] data) {
		// Null data leaves every field unchanged.
		if (isNotNull(data)) {
			DataInputStream in = null;
			try {
				// Earlier cells are dropped first, so a parse that fails midway leaves an empty
				// cell list.
				this.cells.removeAllElements();
				this.frameRects = null;
				in = new DataInputStream(new ByteArrayInputStream(data));
				// Starts with a signed byte count of rectangles; each entry is one skipped byte
				// followed by four unsigned bytes passed to ImageBank in stored order.
				byte frameCount = in.readByte();
				this.frameRects = new ImageBank[frameCount];
				for (int i = constants[1]; isLess(i, frameCount); i++) {
					in.readUnsignedByte();
					"".length();
					this.frameRects[i] = new ImageBank(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(),
							in.readUnsignedByte());
				}
				int maxHeight = constants[1];
				// Next comes a short cell count; each cell has a byte part count and, per part,
				// two shorts and a byte for Position3D, then a state byte and a kind byte.
				short cellCount = in.readShort();
				for (int i = constants[1]; isLess(i, cellCount); i++) {
					byte layerCount = in.readByte();
					SyncVector backLayer = new SyncVector();
					SyncVector frontLayer = new SyncVector();
					for (int j = constants[1]; isLess(j, layerCount); j++) {
						Position3D pos = new Position3D(in.readShort(), in.readShort(), in.readByte());
						pos.state = in.readByte();
						pos.kind = in.readByte();
						// Kind 0 sends a part to the back list drawn by paint; any other kind goes
						// to the front list drawn by paintOverlay.
						if (isZero(pos.kind)) {
							backLayer.addElement(pos);
							"".length();
						} else {
							frontLayer.addElement(pos);
						}
						// height ends as the largest absolute offsetY of any part; example:
						// offsets -20 and 12 give 20.
						if (isLess(maxHeight, TrigTables.absValue(pos.offsetY))) {
							maxHeight = TrigTables.absValue(pos.offsetY);
						}
					}
					this.cells.addElement(new ValuePair(backLayer, frontLayer));
				}
				// width comes from the first rectangle; with zero rectangles this index throws,
				// and the outer catch leaves loaded false.
				this.width = this.frameRects[constants[1]].srcWidth;
				this.height = (short) maxHeight;
				// The step count is an unsigned byte; each step is stored as a short but only its
				// low byte is kept.
				short frameCount2 = (short) in.readUnsignedByte();
				this.frameSequence = new byte[frameCount2];
				for (int i = constants[1]; isLess(i, frameCount2); i++) {
					this.frameSequence[i] = (byte) in.readShort();
				}

				// One byte is skipped, then three blocks, each prefixed by a signed byte length,
				// fill frameData slots 0 to 2; a negative length throws and ends the parse.
				in.readByte();
				"".length();
				int dataLen = in.readByte();
				this.frameData[constants[1]] = new byte[dataLen];
				for (int i = constants[1]; isLess(i, dataLen); i++) {
					this.frameData[constants[1]][i] = in.readByte();
				}

				dataLen = in.readByte();
				this.frameData[constants[2]] = new byte[dataLen];
				for (int i = constants[1]; isLess(i, dataLen); i++) {
					this.frameData[constants[2]][i] = in.readByte();
				}

				dataLen = in.readByte();
				this.frameData[constants[3]] = new byte[dataLen];
				for (int i = constants[1]; isLess(i, dataLen); i++) {
					this.frameData[constants[3]][i] = in.readByte();
				}

				// loaded is set before the trailing limit bytes are read, so data that stops here
				// still counts as loaded.
				this.loaded = constants[2] != 0;
				// limits derived from the frame data lengths, then replaced by the stored values below
				try {
					this.frameLimits[constants[1]] = (byte) (this.frameData[constants[1]].length - constants[4]);
					this.frameLimits[constants[2]] = (byte) (this.frameData[constants[2]].length - constants[4]);
					this.frameLimits[constants[5]] = (byte) (this.frameData[constants[3]].length
							- constants[4]);
					this.frameLimits[constants[3]] = (byte) (this.frameData[constants[3]].length
							- constants[4]);
				} catch (Exception ignored) {
					"".length();
				}
				// Stored limits for slots 0 to 2 replace the derived ones; slot 3 copies slot 2.
				this.frameLimits[constants[1]] = in.readByte();
				this.frameLimits[constants[2]] = in.readByte();
				this.frameLimits[constants[5]] = in.readByte();
				this.frameLimits[constants[3]] = this.frameLimits[constants[5]];
			} catch (Exception e) {
				"".length();
			} finally {
				// Closing is wrapped on its own so an exception there cannot leave parseData.
				try {
					in.close();
				} catch (Exception ignored) {
					"".length();
				}
			}
		} else {
			return;
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public final void paint(ScaledGraphics g, int x, int y) {
		try {
			// The frame is skipped when not yet loaded, while paused, or when cellIndex is outside
			// cells.
			if (isZero(isReady() ? 1 : 0)) {
				return;
			}
			if (isNonZero(this.paused ? 1 : 0)) {
				return;
			}
			if (!isLess(this.cellIndex, this.cells.size()))
				return;
			SyncVector cellParts = ((ValuePair) this.cells.elementAt(this.cellIndex)).first;
			for (int i = constants[1]; isLess(i, cellParts.size()); i++) {
				Position3D partPos = (Position3D) cellParts.elementAt(i);
				ImageBank rect = this.frameRects[partPos.offsetZ];
				// The image is looked up for every part; a missing image or icon skips only that
				// part.
				TimedIcon sprite = ImageCache.getOrFetchImage(this.spriteId);
				if (isNotNull(sprite) && isNotNull(sprite.icon)) {
					short offsetX = partPos.offsetX;
					int drawW = rect.srcWidth;
					int drawH = rect.srcHeight;
					int srcX = rect.srcX;
					int srcY = rect.srcY;

					// Clamps the source rectangle to the image: an origin past the edge restarts
					// at 0 and an overrun is trimmed; example: image width 64, srcX 60, rectangle
					// width 10 gives a drawn width of 4.
					if (isGreater(srcX, sprite.icon.getWidth())) {
						srcX = constants[1];
					}
					if (isGreater(srcY, sprite.icon.getHeight())) {
						srcY = constants[1];
					}
					if (isGreater(srcX + drawW, sprite.icon.getWidth())) {
						drawW = sprite.icon.getWidth() - srcX;
					}
					if (isGreater(srcY + drawH, sprite.icon.getHeight())) {
						drawH = sprite.icon.getHeight() - srcY;
					}
					Image img = sprite.icon;
					int imgX = srcX;
					int imgY = srcY;
					int imgW = drawW;
					int imgH = drawH;
					int flipFlag;
					// Parts with state 1 pass 2 as the transform argument, others 0; the anchor is
					// 0 and the target is x, y plus the part's offsets.
					if (isEqual(partPos.state, constants[2])) {
						flipFlag = constants[5];
						"".length();
						if ("  ".length() != "  ".length())
							return;
					} else {
						flipFlag = constants[1];
					}
					g.drawRegion(img, imgX, imgY, imgW, imgH, flipFlag, x + offsetX, y + partPos.offsetY,
							constants[1]);
				}
			}

		} catch (Exception e) {
			// The exception is printed along with spriteId, and parts after the failing one are
			// not drawn this frame.
			Exception ex = e;
			e.printStackTrace();
			System.err.println(new StringBuffer().append(StringDecoder.decodeString("")).append(this.spriteId).toString());
		}
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public final void update() {
		// Nothing advances until cells holds at least one cell.
		if (!isPositive(this.cells.size()))
			return;
		try {
			if (isZero(this.paused ? 1 : 0)) {
				// Modes 0 and 1 cycle without end, setting looped on each wrap; modes 2 and 3
				// instead call setPaused when frameIndex wraps.
				switch (this.mode) {
				case 0:
					this.frameIndex += constants[2];
					if (isGreater(this.frameIndex, this.frameSequence.length)) {
						this.looped = constants[2] != 0;
						this.frameIndex = (byte) constants[1];
					}

					this.cellIndex = this.frameSequence[this.frameIndex];
					return;

				case 1:
					this.frameIndex += constants[2];
					if (isGreater(this.frameIndex, this.frameSequence.length)) {
						this.frameIndex = (byte) constants[1];
						this.looped = constants[2] != 0;
					}

					this.cellIndex = this.frameSequence[this.frameIndex];
					return;

				case 2:
					this.frameIndex += constants[2];
					// Mode 2 sets looped when frameIndex reaches the last index of frameSequence
					// (5 in a six-step sequence) after endTime has passed.
					if ((isEqual(this.frameIndex, (byte) (this.frameSequence.length - constants[2])))
							&& (isNegative(compareValues(this.endTime - System.currentTimeMillis(), 0)))) {
						this.looped = constants[2] != 0;
					}
					if (isGreater(this.frameIndex, this.frameSequence.length)) {
						this.frameIndex = (byte) constants[1];
						setPaused(constants[2] != 0);
					}

					this.cellIndex = this.frameSequence[this.frameIndex];
					return;

				case 3:
					this.frameIndex += constants[2];
					if (isGreater(this.frameIndex, this.frameSequence.length)) {
						this.frameIndex = (byte) constants[1];
						setPaused(constants[2] != 0);
					}

					this.cellIndex = this.frameSequence[this.frameIndex];
					return;
				}

			} else if (isNegative(compareValues(this.timerEnd - System.currentTimeMillis(), 0))) {
				setPaused(constants[1] != 0);
			}
		} catch (Exception ignored) {
			"".length();
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private void setPaused(boolean b) {
		// With a positive duration, pausing schedules its end that many milliseconds ahead;
		// example: duration 500 resumes on the first update after timerEnd. With zero or negative
		// duration the animation never pauses.
		if (isPositive(this.duration)) {
			this.paused = b;
			if (isNonZero(this.paused ? 1 : 0)) {
				this.timerEnd = System.currentTimeMillis() + this.duration;
			}
		} else {
			this.paused = (constants[1] != 0);
		}
	}

	private static int compareTimes(long a, long b) {
		// Three-way comparison returning -1, 0 or 1; compareValues behaves identically.
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static void initConstants() {
		SpriteAnimation.constants = new int[6];
		SpriteAnimation.constants[0] = 4;
		SpriteAnimation.constants[1] = 0;
		// Slots 2, 3 and 5 are string lengths: 1, 3 and 2.
		SpriteAnimation.constants[2] = " ".length();
		SpriteAnimation.constants[3] = "   ".length();
		SpriteAnimation.constants[4] = 7;
		SpriteAnimation.constants[5] = "  ".length();
	}

	private static int compareValues(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	public static void initStatics() {
		initConstants();
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	/**
	 * Prefers an ImageCache.dataCache entry keyed by the decimal spriteId; otherwise it reads a
	 * bundled resource and parses it, or asks ImageCache for the data when no stream opens.
	 */
	private void loadResource() {try {Object scaled = (SpriteData) ImageCache.dataCache.get(this.spriteId + "");
			if (isNull(scaled)) {
				DataInputStream dis = TrigTables.openResourceStream(new StringBuffer().append(StringDecoder.decodeString(""))
						.append(this.spriteId).toString());
				if (isNotNull(dis)) {
					byte[] data = new byte[(short) dis.available()];
					dis.read(data, constants[1], data.length);
					"".length();
					parseData(data);
				} else {
					// Requested data is not applied here; a later isReady call repeats the lookup.
					ImageCache.getOrRequestData(this.spriteId);
					"".length();
				}
			} else if (isNotNull(scaled))
				if (isNonZero(((SpriteData) scaled).enabled ? 1 : 0)) {
					// These fields take the cache entry's own objects, so cells, frameRects,
					// frameSequence, frameLimits and frameData are shared with the cache, not
					// copied.
					this.cells = ((SpriteData) scaled).header;
					this.frameRects = ((SpriteData) scaled).parts;
					this.width = ((SpriteData) scaled).version;
					this.height = ((SpriteData) scaled).chunkCount;
					this.frameSequence = ((SpriteData) scaled).index;
					this.frameLimits = ((SpriteData) scaled).data;
					this.frameData = ((SpriteData) scaled).chunks;
					this.loaded = ((SpriteData) scaled).enabled;
				} else {
					return;
				}
		} catch (Exception e) {
			// A failed load falls back to requesting the data from ImageCache.
			Exception ex = e;
			ex.printStackTrace();
			ImageCache.getOrRequestData(this.spriteId);
			"".length();
		}
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	public SpriteAnimation() {
		// Leaves mode 0 and loads nothing until the first paint or paintOverlay calls isReady.
		this.cells = new SyncVector();
		this.frameData = new byte[constants[0]][];
		this.frameLimits = new byte[constants[0]];
	}

	/**
	 * Same checks, clamping and drawing as paint, but for the current cell's front parts.
	 */
	public final void paintOverlay(ScaledGraphics g, int x, int y) {try {if (isZero(isReady() ? 1 : 0)) {return;} if (isNonZero(this.paused ? 1 : 0)) {return;} if (!isLess(this.cellIndex, this.cells.size())) {return;}
			SyncVector cellParts = ((ValuePair) this.cells.elementAt(this.cellIndex)).second;
			for (int i = constants[1]; isLess(i, cellParts.size()); i++) {
				Position3D partPos = (Position3D) cellParts.elementAt(i);
				ImageBank rect = this.frameRects[partPos.offsetZ];
				TimedIcon sprite = ImageCache.getOrFetchImage(this.spriteId);
				if (isNotNull(sprite) && isNotNull(sprite.icon)) {
					short offsetX = partPos.offsetX;
					int drawW = rect.srcWidth;
					int drawH = rect.srcHeight;
					int srcX = rect.srcX;
					int srcY = rect.srcY;
					if (isGreater(srcX, sprite.icon.getWidth())) {
						srcX = constants[1];
					}
					if (isGreater(srcY, sprite.icon.getHeight())) {
						srcY = constants[1];
					}
					if (isGreater(srcX + drawW, sprite.icon.getWidth())) {
						drawW = sprite.icon.getWidth() - srcX;
					}
					if (isGreater(srcY + drawH, sprite.icon.getHeight())) {
						drawH = sprite.icon.getHeight() - srcY;
					}
					Image img = sprite.icon;
					int imgX = srcX;
					int imgY = srcY;
					int imgW = drawW;
					int imgH = drawH;
					int flipFlag;
					if (isEqual(partPos.state, constants[2])) {
						flipFlag = constants[5];
						"".length();
						if ("   ".length() <= "  ".length())
							return;
					} else {
						flipFlag = constants[1];
					}
					g.drawRegion(img, imgX, imgY, imgW, imgH, flipFlag, x + offsetX, y
							+ partPos.offsetY, constants[1]);
				}
			}
		} catch (Exception e) {
			Exception ex = e;
			e.printStackTrace();
			System.err.println(new StringBuffer().append(StringDecoder.decodeString("")).append(this.spriteId).toString());
		}
	}

	public static void clears() {}
}
