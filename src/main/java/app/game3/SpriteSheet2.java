/*
 * Draws images by id. An id is drawn from one of five sheet images when its regions row fits
 * inside that sheet; otherwise it is drawn as a separate image kept in entries. The constructor
 * (via init) runs loadRegions and loadImages fills images; draw and prepare index both, so both
 * must run first. A separate image is read from a stored record or else requested from Network,
 * later arriving through store. draw stamps each use so purgeExpired can drop idle ones.
 */
package app.game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

public final class SpriteSheet2
{
	public short clipWidth;
	public short clipX;
	public short clipHeight;
	public short clipY;

	// Per image id: sheet index, x, y, width, height.
	public static int[][] regions;

	private static int[] constants;

	/**
	 * The sheet images, indexed by column 0 of a regions row. They are null after release until
	 * loadImages runs again.
	 */
	private static Image[] images;

	/**
	 * Maps imageId as a decimal string to an ImageTimer: the separate image, the time of its last
	 * draw (startTime) and of its last network request (accumulated).
	 */
	private static SyncHashtable entries;

	static
	{
		Static.regClass(151);
		cinitclone();
	}

	// Drops separately loaded images that have not been drawn for three minutes.
	public static void purgeExpired()
	{
		try
		{
			Enumeration e = entries.keys();

			while (isNonZero(e.hasMoreElements() ? 1 : 0))
			{
				String key = (String)e.nextElement();

				ImageTimer timer = (ImageTimer)entries.get(key);

				// Positive only when more than 180000 ms have passed since the last draw; an entry
				// drawn exactly 180000 ms ago stays.
				if (isPositive(compareElapsed(System.currentTimeMillis() - timer.startTime, 3L * 60L * 1000L)))
				{
					entries.remove(key);
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Arguments come in the order height, x, width, y and are narrowed to short. Unlike the
	 * no-argument constructor, this one loads no regions.
	 */
	public SpriteSheet2(int clipHeight, int clipX, int clipWidth, int clipY)
	{
		this.clipHeight = (short)clipHeight;
		this.clipX = (short)clipX;
		this.clipWidth = (short)clipWidth;
		this.clipY = (short)clipY;
	}

	public static void init()
	{
		// Constructing runs loadRegions; only the static regions table is kept, not the object.
		new SpriteSheet2();
	}

	private static void initConstants()
	{
		// constants[0] is both the row length and the sheet count. Entries 1 to 5 hold the column
		// indices 0 to 4 (sheet, x, y, width, height), and entry 6 is the pixel value used by
		// loadImages.
		constants = new int[7];
		constants[0] = 5;
		constants[1] = 0;
		constants[2] = " ".length();
		constants[3] = 1 << " ".length();
		constants[4] = 3;
		constants[5] = 4;
		constants[6] = -0x78000000;
	}

	// Images outside the sheets are read from storage or requested again at most once a minute.
	public static boolean prepare(int imageId)
	{
		// The sheet path needs imageId below the table length, x and width each below the sheet's
		// width, and y and height each below its height. In that case the result is true.
		if (isLess(imageId, regions.length) && isLess(regions[imageId][constants[2]], images[regions[imageId][constants[1]]].getWidth()) && isLess(regions[imageId][constants[4]],
				images[regions[imageId][constants[1]]].getWidth()) && isLess(regions[imageId][constants[3]],
				images[regions[imageId][constants[1]]].getHeight()) && (!isAtLeast(regions[imageId][constants[5]],
				images[regions[imageId][constants[1]]].getHeight())))
		{
			return constants[2] != 0;
		}
		ImageTimer timer = (ImageTimer)entries.get(String.valueOf(imageId));

		if (isNull(timer))
		{
			timer = new ImageTimer();

			entries.put(String.valueOf(imageId), timer);

			timer.image = Codec.createImage(SaveEntry.readRecord(String.valueOf(imageId)));

			if (isNull(timer.image))
			{
				timer.accumulated = System.currentTimeMillis();

				Network.getInstance().requestImage(imageId);
			}

			// The first lookup of an id returns false even if the stored record decoded, so the
			// image counts as ready only from the next call.
			return constants[1] != 0;
		}

		if (isNotNull(timer.image))
		{
			return constants[2] != 0;
		}

		// A missing image is requested again only after more than 60000 ms since the last request.
		// Within that minute the method falls through to return true even though no image is
		// present.
		if (isNull(timer.image) && isPositive(compareTimes(System.currentTimeMillis() - timer.accumulated, 60000L)))
		{
			timer.accumulated = System.currentTimeMillis();

			Network.getInstance().requestImage(imageId);

			return constants[1] != 0;
		}

		return constants[2] != 0;
	}

	public static void release()
	{
		// Until loadImages refills images, draw and prepare would fail when they index it.
		images = null;

		System.gc();
	}

	public static void loadImages()
	{
		// Old sheets are dropped before the new ones decode, lowering peak memory; images is set
		// only after all five loads return.
		images = null;

		System.gc();

		Image[] loaded = new Image[constants[0]];

		loaded[constants[1]] = GameScreen.loadImage(StringCipher.decrypt(""));
		loaded[constants[2]] = GameScreen.loadImage(StringCipher.decrypt(""));
		loaded[constants[3]] = GameScreen.loadImage(StringCipher.decrypt(""));
		loaded[constants[4]] = GameScreen.loadImage(StringCipher.decrypt(""));
		loaded[constants[5]] = GameScreen.loadImage(StringCipher.decrypt(""));

		images = loaded;

		int[] data = new int[constants[2]];
		data[constants[1]] = constants[6];

		Image.createRGBImage(data, constants[2], constants[2], constants[2] != 0);
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static void loadRegions()
	{
		try
		{
			// Record layout: a short row count, then for each row an unsigned byte sheet index
			// followed by four shorts for x, y, width and height.
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(SaveEntry.readRecord(StringCipher.decrypt(""))));

			short count = dis.readShort();

			regions = new int[count][constants[0]];

			for (int i = constants[1]; isLess(i, count); i++)
			{
				regions[i][constants[1]] = dis.readUnsignedByte();

				regions[i][constants[2]] = dis.readShort();

				regions[i][constants[3]] = dis.readShort();

				regions[i][constants[4]] = dis.readShort();

				regions[i][constants[5]] = dis.readShort();
			}
		}
		catch (Exception e)
		{
			// On a read failure the error is printed. regions keeps its previous value if the
			// count was never read, or else a table whose later rows stay zero.
			e.printStackTrace();
		}
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}

	public SpriteSheet2()
	{
		loadRegions();
	}

	public static void draw(ScaledGraphics g, int imageId, int destX, int destY, int rotation, int anchor)
	{
		// rotation and anchor pass to drawRegion unchanged. This test matches the one in prepare.
		if (isLess(imageId, regions.length) && isLess(regions[imageId][constants[2]], images[regions[imageId][constants[1]]].getWidth()) && isLess(regions[imageId][constants[4]],
				images[regions[imageId][constants[1]]].getWidth()) && isLess(regions[imageId][constants[3]],
				images[regions[imageId][constants[1]]].getHeight()) && isLess(regions[imageId][constants[5]],
				images[regions[imageId][constants[1]]].getHeight()))
		{
			g.drawRegion(images[regions[imageId][constants[1]]], regions[imageId][constants[2]], regions[imageId][constants[3]], regions[imageId][constants[4]],
					regions[imageId][constants[5]], rotation, destX, destY, anchor);

			return;
		}
		ImageTimer timer = (ImageTimer)entries.get(String.valueOf(imageId));

		// Unlike prepare, a first lookup draws at once if the stored record decodes.
		if (isNull(timer))
		{
			timer = new ImageTimer();

			entries.put(String.valueOf(imageId), timer);

			timer.image = Codec.createImage(SaveEntry.readRecord(String.valueOf(imageId)));

			if (isNull(timer.image))
			{
				timer.accumulated = System.currentTimeMillis();

				Network.getInstance().requestImage(imageId);
			}
		}
		else
		{
			// A missing image is requested again only after more than a minute since its last
			// request.
			if (isNull(timer.image) && isPositive(compareLongs(System.currentTimeMillis() - timer.accumulated, 60000L)))
			{
				timer.accumulated = System.currentTimeMillis();

				Network.getInstance().requestImage(imageId);
			}
		}

		if (isNotNull(timer))
		{
			if (isNotNull(timer.image))
			{
				g.drawRegion(timer.image, constants[1], constants[1], timer.image.getWidth(), timer.image.getHeight(), rotation, destX, destY, anchor);
			}

			// The entry is marked used even when nothing was drawn, so purgeExpired keeps ids that
			// are still being asked for.
			timer.startTime = System.currentTimeMillis();
		}
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static int compareLongs(long value1, long value2)
	{
		return value1 < value2 ? -1 : value1 == value2 ? 0 : 1;
	}

	private static int compareTimes(long time1, long time2)
	{
		return time1 < time2 ? -1 : time1 == time2 ? 0 : 1;
	}

	/**
	 * Decodes received bytes into the id's entry, creating the entry if needed. The bytes are
	 * saved under the id unless GameMidlet.gameCount is 1.
	 */
	public static void store(int imageId, byte[] data)
	{
		ImageTimer timer = (ImageTimer)entries.get(String.valueOf(imageId));

		if (isNull(timer))
		{
			timer = new ImageTimer();

			entries.put(String.valueOf(imageId), timer);
		}

		timer.image = Codec.createImage(data);

		if (isNotEqual(GameMidlet.gameCount, constants[2]))
		{
			SaveEntry.writeRecord(String.valueOf(imageId), data);
		}
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static int compareElapsed(long elapsed1, long elapsed2)
	{
		return elapsed1 < elapsed2 ? -1 : elapsed1 == elapsed2 ? 0 : 1;
	}

	public static int getRegionHeight(int imageId)
	{
		// Reads column 4 of the id's row. An id beyond the table throws instead of falling back to
		// a separate image.
		return regions[imageId][constants[5]];
	}

	/**
	 * Sets the column indices and creates entries; regions and images are filled separately.
	 */
	public static void cinitclone()
	{
		initConstants();
		entries = new SyncHashtable();
	}

	private static boolean isNull(Object obj)
	{
		return obj == null;
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	public static void clears()
	{
	}
}
