/*
 * Loads an animated sprite by resource id into frame rectangles, groups of vertex lists and a step
 * sequence. The data comes either from a record in ImageCache.packetCache or from raw bytes opened
 * through MapPhoto and parsed. update walks the sequence and picks the current group. draw paints
 * that group's first vertex list and drawSecondary its second, each vertex cutting a region from
 * the cached image for the resource id. Loading is lazy and retried by every draw until it
 * succeeds, and the timeout given to the constructor picks the playback mode.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class Sprite
{

	private static int[] constants;

	static
	{
		Static.regClass(61);
		cinitclone();
	}

	/**
	 * Becomes true only after a successful parse or a copy from a visible cache entry, and gates
	 * every draw.
	 */
	private boolean loaded;
	public short resourceId;
	public SyncVector groups = new SyncVector(); // Vector of Pair (of SyncVector of Vertex)
	public SpriteSheet[] frames;
	/**
	 * Group index for each animation step; update copies the current entry into groupIndex.
	 */
	public byte[] sequence;
	public int baseFrame;
	public byte[][] data;
	public byte[] offsets;
	/**
	 * Position in sequence, reset to 0 once it passes the end.
	 */
	private byte frameIndex;
	private byte groupIndex;
	public int width;
	private byte mode;
	/**
	 * Set true at the end of a cycle (in mode 2 only once timeout has passed) and never cleared in
	 * this class.
	 */
	public boolean finished;
	/**
	 * Compared with System.currentTimeMillis in mode 2, so there it holds an absolute time.
	 */
	public long timeout;
	/**
	 * Pause in milliseconds after each cycle in modes 2 and 3; zero or less means no pause.
	 */
	public int duration;
	private boolean stopped;
	private long expireTime;

	/**
	 * Leaves resourceId and mode at 0 and allocates four data rows and four offsets; nothing loads
	 * until a draw calls checkLoaded.
	 */
	public Sprite()
	{
		new SyncVector();
		this.data = new byte[constants[0]][];
		new SyncVector();
		this.resourceId = (short)constants[1];
		this.mode = (byte)constants[1];
		this.offsets = new byte[constants[0]];
		new SyncVector();
	}

	public final void draw(ScaledGraphics gfx, int x, int y)
	{
		try
		{
			if (!this.checkLoaded())
			{
				return;
			}
			if (this.stopped)
			{
				return;
			}
			if (this.groupIndex >= this.groups.size())
			{
				return;
			}
			// The first list of the current group; drawSecondary takes the second.
			SyncVector clipIndex = ((Pair)this.groups.elementAt(this.groupIndex)).first;
			int glyphCount = constants[1];
			while (glyphCount < clipIndex.size())
			{
				Vertex glyph = (Vertex)clipIndex.elementAt(glyphCount);
				// depth indexes frames, choosing the rectangle to cut from the image.
				SpriteSheet sheet = this.frames[glyph.depth];
				CachedImage cimg;
				// The image is looked up again for each vertex, and a missing image skips only
				// that vertex.
				if ((cimg = ImageCache.getImage(this.resourceId)) != null && cimg.image != null)
				{
					short xPos = glyph.posX;
					int a = sheet.width;
					int b = sheet.height;
					int left = sheet.left;
					int top = sheet.top;
					// Keep the source region inside the image
					if (left > cimg.image.getWidth())
					{
						left = constants[1];
					}
					if (top > cimg.image.getHeight())
					{
						top = constants[1];
					}
					// Example: image width 100, left 90 and sheet width 20 give a = 10, so the
					// region stops at the image edge.
					if (left + a > cimg.image.getWidth())
					{
						a = cimg.image.getWidth() - left;
					}
					if (top + b > cimg.image.getHeight())
					{
						b = cimg.image.getHeight() - top;
					}
					Image image = cimg.image;
					// Layer 1 selects transform 2 and any other layer 0; the vertex position is
					// added to the draw origin.
					gfx.drawRegion(image, left, top, a, b, glyph.layer == constants[2] ? constants[5] : constants[1], x + xPos, y + glyph.posY, constants[1]);
				}
				glyphCount++;
			}
		}
		catch (Exception ex)
		{
			// Any exception drops the remaining vertices; the printed line ends with the resource
			// id.
			ex.printStackTrace();
			System.err.println(StringDecryptor.decrypt("") + this.resourceId);
		}
	}

	/**
	 * Same steps as draw, but over the second vertex list of the current group.
	 */
	public final void drawSecondary(ScaledGraphics gfx, int x, int y)
	{
		try
		{
			if (!this.checkLoaded())
			{
				return;
			}
			if (this.stopped)
			{
				return;
			}
			if (this.groupIndex >= this.groups.size())
			{
				return;
			}
			SyncVector clipIndex = ((Pair)this.groups.elementAt(this.groupIndex)).second;
			int glyphCount = constants[1];
			while (glyphCount < clipIndex.size())
			{
				Vertex glyph = (Vertex)clipIndex.elementAt(glyphCount);
				SpriteSheet sheet = this.frames[glyph.depth];
				CachedImage cimg;
				if ((cimg = ImageCache.getImage(this.resourceId)) != null && cimg.image != null)
				{
					short xPos = glyph.posX;
					int a = sheet.width;
					int b = sheet.height;
					int left = sheet.left;
					int top = sheet.top;
					// Keep the source region inside the image
					if (left > cimg.image.getWidth())
					{
						left = constants[1];
					}
					if (top > cimg.image.getHeight())
					{
						top = constants[1];
					}
					if (left + a > cimg.image.getWidth())
					{
						a = cimg.image.getWidth() - left;
					}
					if (top + b > cimg.image.getHeight())
					{
						b = cimg.image.getHeight() - top;
					}
					Image image = cimg.image;
					gfx.drawRegion(image, left, top, a, b, glyph.layer == constants[2] ? constants[5] : constants[1], x + xPos, y + glyph.posY, constants[1]);
				}
				glyphCount++;
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			System.err.println(StringDecryptor.decrypt("") + this.resourceId);
		}
	}

	/**
	 * Returns true only when already loaded. Otherwise it starts a load and returns false even if
	 * that load succeeds, so drawing begins on the next call.
	 */
	private boolean checkLoaded()
	{
		if (this.loaded)
		{
			return (constants[2] != 0);
		}
		this.loadResource();
		return (constants[1] != 0);
	}

	private void loadResource()
	{
		try
		{
			SpriteData cached;
			// The cache key is the resource id written as a decimal string.
			if ((cached = (SpriteData)ImageCache.packetCache.get(this.resourceId + "")) == null) // Not preloaded?
			{
				DataInputStream in;
				if ((in = MapPhoto.openResource(StringDecryptor.decrypt("") + this.resourceId)) != null)
				{
					// The whole stream is read into one buffer sized from available(), cast to
					// short.
					byte[] data = new byte[(short)in.available()];
					in.read(data, constants[1], data.length);
					this.parse(data);
				}
				else
				{
					// With no cache entry and no stream, ImageCache is asked to load the entry,
					// and later checkLoaded calls look in the cache again.
					ImageCache.loadEntry(this.resourceId);
				}
			}
			else if (cached != null)
			{
				// Load from cache
				if (cached.visible)
				{
					this.groups = cached.decoder;
					this.frames = cached.parts;
					this.baseFrame = cached.index;
					this.width = cached.width;
					this.sequence = cached.flags;
					this.offsets = cached.data;
					this.data = cached.rows;
					this.loaded = cached.visible;
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			ImageCache.loadEntry(this.resourceId);
		}
	}

	public final void update()
	{
		if (this.groups.size() > 0)
		{
			// Exceptions, such as indexing an empty sequence, are dropped, and groupIndex keeps
			// its old value.
			try
			{
				if (!this.stopped)
				{
					// Modes 2 and 3 pause for the duration after each cycle
					switch (this.mode)
					{
					case 0:
						this.frameIndex += (byte)constants[2];
						if (this.frameIndex >= this.sequence.length)
						{
							this.finished = (constants[2] != 0);
							this.frameIndex = (byte)constants[1];
						}
						this.groupIndex = this.sequence[this.frameIndex];
						return;
					case 1:
						this.frameIndex += (byte)constants[2];
						if (this.frameIndex >= this.sequence.length)
						{
							this.frameIndex = (byte)constants[1];
							this.finished = (constants[2] != 0);
						}
						this.groupIndex = this.sequence[this.frameIndex];
						return;
					case 2:
						this.frameIndex += (byte)constants[2];
						// finished is set on the last step only if timeout is already past; for
						// example, timeout = now - 1 sets it when frameIndex reaches length - 1.
						if (this.frameIndex == (byte)(this.sequence.length - constants[2]) && this.timeout - System.currentTimeMillis() < 0L)
						{
							this.finished = (constants[2] != 0);
						}
						if (this.frameIndex >= this.sequence.length)
						{
							this.frameIndex = (byte)constants[1];
							this.setSuspended(constants[2] != 0);
						}
						this.groupIndex = this.sequence[this.frameIndex];
						return;
					case 3:
						this.frameIndex += (byte)constants[2];
						if (this.frameIndex >= this.sequence.length)
						{
							this.frameIndex = (byte)constants[1];
							this.setSuspended(constants[2] != 0);
						}
						this.groupIndex = this.sequence[this.frameIndex];
						return;
					default:
						return;
					}
				}
				// While stopped, draw and drawSecondary return early, so the sprite is hidden.
				// Once expireTime passes, stepping resumes on the next update.
				if (this.expireTime - System.currentTimeMillis() < 0L)
				{
					this.setSuspended(constants[1] != 0);
				}
			}
			catch (Exception ex)
			{
			}
		}
	}

	/**
	 * With duration 500, suspending at time t sets expireTime to t + 500. With duration 0 or less,
	 * the sprite is never stopped, whatever is passed.
	 */
	private void setSuspended(boolean suspend)
	{
		if (this.duration > 0)
		{
			this.stopped = suspend;
			if (this.stopped)
			{
				this.expireTime = System.currentTimeMillis() + this.duration;
			}
		}
		else
		{
			this.stopped = (constants[1] != 0);
		}
	}

	/**
	 * Reads in order: a byte frame count and five unsigned bytes per frame, the first skipped and
	 * the other four passed to SpriteSheet. Next comes a short group count, each group being a
	 * byte part count with, per part, two shorts and a byte for Vertex plus layer and mode bytes.
	 * Last come the sequence, three length-prefixed byte rows and three offset bytes.
	 */
	private void parse(byte[] rawData)
	{
		if (rawData != null)
		{
			DataInputStream dataStream = null;
			try
			{
				this.groups.removeAllElements();
				this.frames = null;
				dataStream = new DataInputStream(new ByteArrayInputStream(rawData));
				int frameCount = dataStream.readByte();
				this.frames = new SpriteSheet[frameCount];
				int frameIndex = constants[1];
				while (frameIndex < frameCount)
				{
					dataStream.readUnsignedByte();
					this.frames[frameIndex] = new SpriteSheet(dataStream.readUnsignedByte(), dataStream.readUnsignedByte(), dataStream.readUnsignedByte(), dataStream.readUnsignedByte());
					frameIndex++;
				}
				int col = constants[1];
				int groupCount = dataStream.readShort();
				int groupIdx = constants[1];
				while (groupIdx < groupCount)
				{
					byte partCount = dataStream.readByte();
					SyncVector mainGroup = new SyncVector();
					SyncVector secGroup = new SyncVector();
					int qIndex = constants[1];
					while (qIndex < partCount)
					{
						Vertex glyph = new Vertex(dataStream.readShort(), dataStream.readShort(), dataStream.readByte());
						glyph.layer = dataStream.readByte();
						glyph.mode = dataStream.readByte();
						// Mode 0 parts go to the list drawn by draw, and any other mode to the
						// list drawn by drawSecondary.
						if (glyph.mode == 0)
						{
							mainGroup.addElement(glyph);
						}
						else
						{
							secGroup.addElement(glyph);
						}
						// col ends as the largest MapPhoto.abs of any posY and becomes width.
						if (col < MapPhoto.abs(glyph.posY))
						{
							col = MapPhoto.abs(glyph.posY);
						}
						qIndex++;
					}
					this.groups.addElement(new Pair(mainGroup, secGroup));
					groupIdx++;
				}
				// With zero frames this throws, the outer catch drops it and loaded stays false.
				this.baseFrame = this.frames[constants[1]].width;
				this.width = (short)col;
				// The sequence length is an unsigned byte, and each entry is a short narrowed to
				// byte.
				short seqLen = (short)dataStream.readUnsignedByte();
				this.sequence = new byte[seqLen];
				int seqIndex = constants[1];
				while (seqIndex < seqLen)
				{
					this.sequence[seqIndex] = (byte)dataStream.readShort();
					seqIndex++;
				}
				dataStream.readByte();
				// The length is a signed byte, so a negative value throws and leaves loaded false.
				int dataLen = dataStream.readByte();
				// Rows 0, 1 and 3 are filled in that order; row 2 stays null after parse.
				this.data[constants[1]] = new byte[dataLen];
				int sfIndex = constants[1];
				while (sfIndex < dataLen)
				{
					this.data[constants[1]][sfIndex] = dataStream.readByte();
					sfIndex++;
				}
				dataLen = dataStream.readByte();
				this.data[constants[2]] = new byte[dataLen];
				int eIndex = constants[1];
				while (eIndex < dataLen)
				{
					this.data[constants[2]][eIndex] = dataStream.readByte();
					eIndex++;
				}
				dataLen = dataStream.readByte();
				this.data[constants[3]] = new byte[dataLen];
				int sIndex = constants[1];
				while (sIndex < dataLen)
				{
					this.data[constants[3]][sIndex] = dataStream.readByte();
					sIndex++;
				}
				// loaded is set before the offsets are read, so a stream that ends early still
				// gives a drawable sprite with default offsets.
				this.loaded = (constants[2] != 0);
				// Defaults, kept if the stream ends before the stored offsets
				try
				{
					// Example: a 10-byte row 0 gives offset 3. Offsets 2 and 3 both come from row
					// 3.
					this.offsets[constants[1]] = (byte)(this.data[constants[1]].length - constants[4]);
					this.offsets[constants[2]] = (byte)(this.data[constants[2]].length - constants[4]);
					this.offsets[constants[5]] = (byte)(this.data[constants[3]].length - constants[4]);
					this.offsets[constants[3]] = (byte)(this.data[constants[3]].length - constants[4]);
				}
				catch (Exception ex)
				{
				}
				this.offsets[constants[1]] = dataStream.readByte();
				this.offsets[constants[2]] = dataStream.readByte();
				this.offsets[constants[5]] = dataStream.readByte();
				// Only three offsets are stored in the stream, so offset 3 copies offset 2.
				this.offsets[constants[3]] = this.offsets[constants[5]];
			}
			catch (Exception ex)
			{
			}
			finally
			{
				try
				{
					// Closes the stream on success and on failure alike.
					dataStream.close();
				}
				catch (Exception ex)
				{
				}
			}
		}
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
		initConstants();
	}

	/**
	 * Loads eagerly; if that fails, draws keep retrying through checkLoaded.
	 */
	public Sprite(final short resId, final long timeout, final int duration)
	{
		new SyncVector();
		this.data = new byte[constants[0]][];
		new SyncVector();
		this.resourceId = (short)constants[1];
		this.mode = (byte)constants[1];
		this.offsets = new byte[constants[0]];
		new SyncVector();
		this.resourceId = resId;
		this.timeout = timeout;
		this.duration = duration;
		this.loadResource();
		// Timeout -1 selects mode 3, 0 selects mode 1, and any other value mode 2; mode 0 comes
		// only from the no-argument constructor.
		if (timeout == -1L)
		{
			this.mode = (byte)constants[3];
		}
		else if (timeout == 0L)
		{
			this.mode = (byte)constants[2];
		}
		else
		{
			this.mode = (byte)constants[5];
		}
	}

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = 4;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 3;
		constants[4] = 7;
		constants[5] = 2;
	}
    public boolean active;
    public int gridX;
    public int gridY;
    public int kind;
    public int phase;
    public int posX;
    public int posY;
    public int state;
    public ItemDef style;
}
