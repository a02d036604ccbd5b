/*
 * Times and paints an effect icon: isActive and draw both compare the milliseconds since lastTime
 * with period. draw paints the template's icon through SpriteSheet2, then a box over it whose
 * height shrinks as time runs out, blinking while visible is set.
 */
package app.game3;

public final class Effect
{
	public Template template;
	public short effectId;
	public int index;
	public long lastTime;
	public int period;
	/**
	 * constants[0] is 0, so a new effect starts not visible.
	 */
	public boolean visible = constants[0] != 0;
	public int frame;
	public int size;
	public int height;
	public int width;
	public int tick;
	public Label[] frames;

	private static int[] constants;

	static
	{
		Static.regClass(170);
		cinitclone();
	}

	public static void cinitclone()
	{
		initTable();
	}

	public final boolean isActive()
	{
		// constants[7] is 1, so this is true while fewer than period milliseconds have passed.
		return compareTimes(System.currentTimeMillis() - lastTime, period) < 0 ? (constants[7] != 0) : (constants[0] != 0);
	}

	private static void initTable()
	{
		constants = new int[8];
		constants[0] = 0;
		constants[1] = 0x333333;
		constants[2] = 6;
		constants[3] = 1 << 1;
		constants[4] = 0x444444;
		constants[5] = 9;
		constants[6] = 18;
		constants[7] = " ".length();
	}

	public final int getWidth()
	{
		return GameEngine.lastCursorX ? GameEngine.fogDistance : width;
	}

	public final int getHeight()
	{
		return GameEngine.fastMode ? GameEngine.jumpForce : height;
	}

	public final int getSize()
	{
		return GameEngine.autoSave ? GameEngine.maxHealth : size;
	}

	private static int compareMillis(long time1, long time2)
	{
		return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
	}

	public final void draw(int x, int y, ScaledGraphics g)
	{
		SpriteSheet2.draw(g, template.iconId, x, y, constants[0], CodeTables.columnCount);

		long elapsed = System.currentTimeMillis() - lastTime;

		// Once the period is over, visible is cleared and only the icon stays drawn.
		if (compareMillis(elapsed, period) >= 0)
		{
			visible = constants[0] != 0;
			return;
		}

		g.setColor(constants[1]);

		// Remainders 3 to 5 of the 6-frame cycle pick the second color, so a visible effect
		// changes color every three frames.
		if ((visible) && GameScreen.frameCounter % constants[2] > constants[3])
		{
			g.setColor(constants[4]);
		}

		// The overlay shrinks from the top as the period runs out.
		int barHeight = (int)(elapsed * 18L / period);

		// The box is 18 pixels wide, centered on x. With period 1000 and 500 ms elapsed, barHeight
		// is 9, so the box starts at y and is 9 rows tall.
		g.fillRect(x - constants[5], y - constants[5] + barHeight, constants[6], constants[6] - barHeight);
	}

	private static int compareTimes(long time1, long time2)
	{
		return time1 < time2 ? -1 : time1 == time2 ? 0 : 1;
	}

	public static void clears()
	{
	}
}
