/*
 * Runs a screen-wide particle effect in one of two modes: mode 1 sends animated sparks down the
 * screen, and mode 3 moves flame sprites diagonally on depth layers. The constructor scatters
 * particles around the camera, update moves and respawns them each tick, and render draws them
 * from shared sprite strips built on first use. Positions are stored as world units multiplied by
 * constants[1], and are divided back before being compared with World.cameraX and cameraY.
 */
import javax.microedition.lcdui.Image;

public final class EffectLayer extends GameState
{
	private static int[] constants;

	private static Image smallImage;
	private static Image largeImage;

	private static ImageStrip sparkSheet;
	private static ImageStrip flameSheet;

	private byte mode;
	private SyncVector particles;
	private int count;

	/**
	 * Any other type still gets particles but no strip, and update and render then do nothing for
	 * it.
	 */
	public EffectLayer(byte type, int count)
	{
		mode = (byte) constants[0];
		this.count = constants[0];
		particles = new SyncVector();
		mode = type;
		this.count = count;

		switch (type)
		{
		case 1:
			// Mode 1 ignores the count argument and always uses constants[1] particles.
			this.count = count = constants[1];
			if (sparkSheet == null)
				sparkSheet = new ImageStrip(largeImage, constants[2], constants[1]);
			break;

		case 3:
			if (flameSheet == null)
				flameSheet = new ImageStrip(smallImage, constants[3], constants[3]);
			break;
		}

		// Each particle starts at a random grid cell of step constants[3], inside a box that
		// begins constants[4] left of and above the camera, and is then scaled into stored units.
		for (int i = constants[0]; i < count; i++)
		{
			Particle particle = new Particle(
					(World.cameraX - constants[4] + TrigMath.randomInt(
							(GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3])
							* constants[1],
					(World.cameraY - constants[4] + TrigMath.randomInt(GameScreen.screenHeight / constants[3])
							* constants[3]) * constants[1]);

			// constants[6] is 3, so mode 3 draws its layer from randomInt(3), and other modes draw
			// theirs from randomInt(constants[7]).
			if (type == constants[6])
				particle.layer = TrigMath.randomInt(constants[6]);
			else
				particle.layer = TrigMath.randomInt(constants[7]);
			// The period is constants[2] plus a random value shifted left by 2, which is that
			// value times 4; phase starts at a random point in it so sparks do not animate in
			// step.
			particle.period = constants[2] + (TrigMath.randomInt(constants[6]) << constants[8]);
			particle.driftX = TrigMath.randomInRange(constants[9], constants[10]);
			particle.phase = TrigMath.randomInt(particle.period);
			particles.addElement(particle);
		}
	}

	public final void update()
	{
		int i;
		switch (mode)
		{
		case 1:
			for (i = constants[0]; i < count; i++)
			{
				Particle particle = (Particle) particles.elementAt(i);
				// Adding constants[1] stored units moves a spark one screen pixel down per tick, x
				// moves by driftX pixels from randomInRange(-1, 1), and phase wraps to 0 at
				// period.
				particle.y += constants[1];
				particle.x += particle.driftX * constants[1];
				particle.phase += constants[10];
				if (particle.phase >= particle.period)
					particle.phase = constants[0];

				// Particles that leave the visible area are respawned
				if ((particle.y / constants[1] > World.cameraY + GameScreen.screenHeight
						- (constants[6] - particle.layer) * constants[5])
						|| (particle.x / constants[1] < World.cameraX - GameScreen.halfWidth)
						|| (particle.x / constants[1] > World.cameraX + GameScreen.screenWidth
								+ GameScreen.halfWidth))
				{
					resetParticle(particle);
				}
			}
			break;

		case 3:
			for (i = constants[0]; i < count; i++)
			{
				Particle particle = (Particle) particles.elementAt(i);
				// Deeper layers move faster: layer 0 falls constants[3] units and moves 2 units
				// right per tick, and layer 2 moves three times as far on both axes.
				particle.y += (particle.layer + constants[10]) * constants[3];
				particle.x += (particle.layer + constants[10]) << constants[10];
				if (particle.y / constants[1] > World.cameraY + GameScreen.screenHeight
						- (constants[6] - particle.layer) * constants[14])
				{
					resetParticle(particle);
				}

				// This is the parallax offset, and layer 2 gets none because constants[8] minus
				// its layer is 0; it decides only when x wraps by one screen width plus
				// constants[4].
				int shift = (World.cameraX * (constants[8] - particle.layer) * constants[4])
						/ constants[13];

				// Wrap horizontally around the visible area
				if (particle.x / constants[1] + shift < World.cameraX - constants[1])
					particle.x += (GameScreen.screenWidth + constants[4]) * constants[1];

				if (particle.x / constants[1] + shift > World.cameraX + GameScreen.screenWidth
						+ constants[1])
				{
					particle.x -= (GameScreen.screenWidth + constants[4]) * constants[1];
				}
			}
			break;
		}
	}

	public final void render(ScaledGraphics gfx)
	{
		// Undoes any current translation so particles are drawn in screen coordinates, then clips
		// to the full width with a vertical band set by constants[11] and constants[12].
		gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
		gfx.setClip(constants[0], constants[11], GameScreen.screenWidth,
				constants[12] + GameScreen.screenHeight);

		int i;
		switch (mode)
		{
		case 1:
			for (i = constants[0]; i < count; i++)
			{
				Particle particle = (Particle) particles.elementAt(i);
				// The cell index is phase divided by one constants[7]-th of period, so each cell
				// is shown for an equal share of the cycle.
				sparkSheet.drawCell(particle.phase / (particle.period / constants[7]),
						particle.x / constants[1] - World.cameraX,
						particle.y / constants[1] - World.cameraY, constants[0], constants[6], gfx);
			}
			break;

		case 3:
			for (i = constants[0]; i < count; i++)
			{
				Particle particle = (Particle) particles.elementAt(i);
				// Layer-0 flames are moved by update but never drawn.
				if (particle.layer > constants[0])
				{
					if (SlideMotion.instance == null)
						SlideMotion.instance = new SlideMotion();

					// The draw offset comes from SlideMotion.instance.posY, created here when
					// first needed, and is scaled by the same layer factor as in update.
					int shiftX = SlideMotion.instance.posY
							* (constants[8] - particle.layer)
							* constants[4]
							/ constants[13]
							- World.cameraX;
					flameSheet.drawCell(particle.layer,
							shiftX + particle.x / constants[1],
							particle.y / constants[1] - World.cameraY, constants[8],
							constants[0], gfx);
				}
			}
			break;
		}
	}

	/**
	 * Respawns a particle at a random grid cell near the view, starting half a screen above it
	 * rather than constants[4] above; the layer is re-rolled, and period, phase and driftX are
	 * kept.
	 */
	private void resetParticle(Particle particle)
	{
		particle.x = (World.cameraX - constants[4] + TrigMath.randomInt(
				(GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3])
				* constants[1];
		particle.y = (World.cameraY - GameScreen.halfHeight + TrigMath.randomInt(GameScreen.screenHeight
				/ constants[3]) * constants[3])
				* constants[1];

		if (mode == constants[6])
			particle.layer = TrigMath.randomInt(constants[6]);
		else
			particle.layer = TrigMath.randomInt(constants[7]);
	}

	public static void cinitclone()
	{
		// Must run before any constructor, because constructors and the strips depend on these
		// values and images; the static block calls it after registering the class.
		constants = new int[15];
		constants[0] = -" ".length() & 0;
		constants[1] = 99 ^ 105;
		constants[2] = (8 + 35 - -28 + 120) ^ (118 + 150 - 102 + 9);
		constants[3] = 54 ^ 51;
		constants[4] = 54 ^ 34;
		constants[5] = (130 ^ 157) ^ (11 ^ 60);
		constants[6] = "   ".length();
		constants[7] = (24 ^ 67) ^ (97 ^ 62);
		constants[8] = "  ".length();
		constants[9] = -" ".length();
		constants[10] = " ".length();
		constants[11] = -(109 + 33 - 4 + 1 + (109 ^ 86) - (41 + 129 - 9 + 5) + (143 + 116 - 230 + 139));
		constants[12] = 37 + 76 - 55 + 73 + (191 ^ 166) - (8 ^ 126) + (114 + 40 - 58 + 66);
		constants[13] = 223 ^ 167;
		constants[14] = (86 + 44 - 68 + 66) ^ (16 + 153 - 68 + 57);
		smallImage = GameScreen
				.loadImage(StringDecryptor.decode(""));
		largeImage = GameScreen
				.loadImage(StringDecryptor.decode(""));
	}

	public static void clears()
	{
	}

	private static boolean isLess(int lhs, int rhs)
	{
		return lhs < rhs;
	}

	private static boolean isLessOrEqual(int lhs, int rhs)
	{
		return lhs <= rhs;
	}

	private static boolean isGreater(int lhs, int rhs)
	{
		return lhs > rhs;
	}

	private static boolean isGreaterOrEqual(int lhs, int rhs)
	{
		return lhs >= rhs;
	}

	private static boolean isEqual(int lhs, int rhs)
	{
		return lhs == rhs;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	static
	{
		Static.regClass(141);
		cinitclone();
	}
}
