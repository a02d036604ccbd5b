/*
 * Animates a screen-wide layer of falling particles in one of two modes: mode 1 draws from the
 * rain sprite sheet and mode 3 from the snow sheet. Other modes still create particles, but tick
 * and draw neither move nor show them. The constructor scatters Points around
 * World.centerX/centerY, tick moves them and calls placeParticle to respawn any that leave their
 * bounds, and draw paints them relative to the world centre. Positions live in Point.width/height
 * scaled up by constants[1], so every bound test and draw divides by it to get pixels. The sprite
 * sheets are static and built lazily by the first instance that needs them.
 */
package game2;

import javax.microedition.lcdui.Image;

// Falling particle layer with two display modes
public final class ParticleField extends Layer
{
	private byte mode = 0;
	private int count = 0;
	private SyncVector particles;
	
	private static Image snowImage, rainImage;
	private static SpriteSheet snowSheet, rainSheet;

	private static int[] constants;

	public static void cinitclone()
	{
		initConstants();

		// The images are loaded once per class load and shared by every instance.
		snowImage = GameScreen.loadImage(StringDecryptor.decode(""));
		rainImage = GameScreen.loadImage(StringDecryptor.decode(""));
	}

	public static void clears()
	{
	}

	public ParticleField(byte mode, int count)
	{
		particles = new SyncVector();
		this.mode = mode;
		this.count = count;

		int check = count;
		switch (mode)
		{
		// In mode 1 the number of particles created is constants[1], not count. tick and draw walk
		// count entries, so for rain the two must agree.
		case 1: check = constants[1];
			if (isNull(rainSheet)) rainSheet = new SpriteSheet(rainImage, constants[2], constants[1]);
			break;
		case 3: if (isNull(snowSheet)) snowSheet = new SpriteSheet(snowImage, constants[3], constants[3]); break;
		}

		for (int i = constants[0]; isLess(i, check); i++)
		{
			// Spawn points are snapped to a constants[3]-pixel grid spanning the screen width plus
			// constants[5]. The grid starts constants[4] pixels left of and above the world
			// centre.
			Point pa = new Point(
				(World.centerX-constants[4] + MathUtil.randomInt((GameScreen.screenWidth+constants[5])/constants[3]) * constants[3]) * constants[1],
				(World.centerY-constants[4] + MathUtil.randomInt(GameScreen.screenHeight/constants[3]) * constants[3]) * constants[1]
			);
			if (isEqual(mode, constants[6])) pa.count = MathUtil.randomInt(constants[6]); // snowflake type
			else pa.count = MathUtil.randomInt(constants[7]);

			pa.weight = constants[2] + (MathUtil.randomInt(constants[6]) << constants[8]); // length
			pa.offset = MathUtil.randomRange(constants[9], constants[10]); // wind offset
			pa.mode = MathUtil.randomInt(pa.weight); // random animation phase

			particles.addElement(pa);
		}
	}

	private void placeParticle(Point pa)
	{
		pa.width = (World.centerX - constants[4] + MathUtil.randomInt((GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
		// A respawn uses the same grid, but its vertical range starts GameScreen.halfHeight above
		// the centre. Weight, wind offset and phase are kept, and only count is redrawn.
		pa.height = (World.centerY - GameScreen.halfHeight + MathUtil.randomInt(GameScreen.screenHeight / constants[3]) * constants[3]) * constants[1];
		if (isEqual(mode, constants[6])) pa.count = MathUtil.randomInt(constants[6]);
		else pa.count = MathUtil.randomInt(constants[7]);
	}

	public final void tick()
	{
	 	final ParticleField gfx = this;
	 	Point pa;
	 	int xtiles;

		switch (gfx.mode)
		{
		case 1:
			for (int i = constants[0]; isLess(i, gfx.count); i++)
			{
				pa = (Point) gfx.particles.elementAt(i);
				// Each tick a drop moves down one pixel and sideways by its wind offset. Its phase
				// advances by one and wraps to constants[0] at weight.
				pa.height += constants[1];
				pa.width += pa.offset * constants[1];
				pa.mode += constants[10];
				if (isGreaterOrEqual(pa.mode, pa.weight)) pa.mode = constants[0];

				// A drop is recycled when it passes a floor set (constants[6]-count)*constants[5]
				// pixels above the screen bottom, so higher-count drops fall further. It is also
				// recycled when it drifts more than half a screen past either side.
				if (!isLessOrEqual(pa.height / constants[1], World.centerY + GameScreen.screenHeight - (constants[6]-pa.count) * constants[5])
					|| !isGreaterOrEqual(pa.width / constants[1], World.centerX - GameScreen.halfWidth)
					|| isGreater(pa.width / constants[1], World.centerX + GameScreen.screenWidth + GameScreen.halfWidth))
					gfx.placeParticle(pa);
			}
			break;
		case 3:
			for (int i = constants[0]; isLess(i, gfx.count); i++)
			{
				pa = (Point) gfx.particles.elementAt(i);
				// A higher count makes a flake fall faster, at (count+1)*constants[3] scaled units
				// per tick.
				pa.height += (pa.count + constants[10]) * constants[3];
				// Addition binds tighter than the shift, so this is (count+1)<<1. For example, a
				// flake with count 2 drifts 6 scaled units right per tick.
				pa.width += pa.count + constants[10] << constants[10];

				// The empty branch means a flake is respawned only once it drops below its floor.
				if (!isGreater(pa.height / constants[1], World.centerY + GameScreen.screenHeight - (constants[6]-pa.count) * constants[14])) {}
				else gfx.placeParticle(pa);

				// xtiles is a parallax offset that grows with the world's x. Flakes that leave the
				// view sideways are wrapped by the screen width plus constants[4] rather than
				// respawned.
				xtiles = World.centerX * (constants[8]-pa.count) * constants[4] / constants[13];
				if (isLess(pa.width / constants[1] + xtiles, World.centerX - constants[1])) pa.width += (GameScreen.screenWidth + constants[4]) * constants[1];
				if (isGreater(pa.width/constants[1] + xtiles, World.centerX + GameScreen.screenWidth + constants[1]))
					pa.width -= (GameScreen.screenWidth + constants[4]) * constants[1];
			}
		}
	}

	public final void draw(ScaledGraphics g)
	{
		// Undoing the current translation makes the following coordinates screen-relative. The
		// clip then covers the screen plus a vertical margin.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(constants[0], constants[11], GameScreen.screenWidth, constants[12] + GameScreen.screenHeight);
		int frame;
		Point pa;

		switch (mode)
		{
			case 1:
				for (int i = constants[0]; isLess(i, count); i++)
				{
					pa = (Point) particles.elementAt(i);
					// The phase is split into frames of weight/constants[7] ticks each.
					frame = pa.mode / (pa.weight/constants[7]);
					rainSheet.drawFrame(frame,
						pa.width / constants[1] - World.centerX,
						pa.height / constants[1] - World.centerY,
						constants[0],
						constants[6],
						g
					);
				}
				break;
			case 3:
				for (int i = constants[0]; isLess(i, count); i++)
				{
					pa = (Point) particles.elementAt(i);
					// Flakes with count 0 still move in tick but are never drawn.
					if (!isPositive(pa.count)) continue;

					// The shared Mover is created on first use because the parallax below reads
					// its currentY.
					if (isNull(Mover.sharedInstance)) Mover.sharedInstance = new Mover();
					// With constants[8] equal to 2, a count-2 flake gets no shift. A count-1 flake
					// shifts in proportion to Mover.sharedInstance.currentY.
					int xtiles = Mover.sharedInstance.currentY * (constants[8]-pa.count) * constants[4] / constants[13]
						- World.centerX;
					snowSheet.drawFrame(pa.count,
						xtiles + pa.width / constants[1],
						pa.height / constants[1] - World.centerY,
						constants[8],
						constants[0],
						g
					);
				}
				break;
		}
	}

	private static void initConstants()
	{
		constants = new int[15];
		constants[0] = (0xB ^ 0x57 ^ (0x65 ^ 0x11)) & (0x70 ^ 0x54 ^ (0x69 ^ 0x65) ^ -" ".length());
		constants[1] = 0x63 ^ 0x69;
		constants[2] = 8 + 35 - -28 + 120 ^ 118 + 150 - 102 + 9;
		constants[3] = 0x33 ^ 0x36;
		constants[4] = 0x22 ^ 0x36;
		constants[5] = 0x82 ^ 0x9D ^ (0xB ^ 0x3C);
		constants[6] = "   ".length();
		constants[7] = 0x18 ^ 0x43 ^ (0x61 ^ 0x3E);
		constants[8] = "  ".length();
		constants[9] = -" ".length();
		constants[10] = " ".length();
		constants[11] = -(109 + 33 - 4 + 1 + (0x6D ^ 0x56) - (41 + 129 - 9 + 5) + (143 + 116 - 230 + 139));
		constants[12] = 37 + 76 - 55 + 73 + (0xBF ^ 0xA6) - (8 ^ 0x7E) + (114 + 40 - 58 + 66);
		constants[13] = 0xDF ^ 0xA7;
		constants[14] = 86 + 44 - 68 + 66 ^ 16 + 153 - 68 + 57;
	}

	private static boolean isGreaterOrEqual(int a, int le) { return a >= le; }
	private static boolean isEqual(int a, int be) { return a == be; }
	private static boolean isLessOrEqual(int a, int le) { return a <= le;}
	private static boolean isLess(int a, int l) { return a < l; }
	private static boolean isGreater(int a, int l) { return a > l; }
	private static boolean isNull(Object o) { return o == null; }
	private static boolean isPositive(int l) { return l > 0; }

	static { Static.regClass(141); cinitclone(); }

}
