/*
 * Steps and draws a small effect animation at a fixed point; the effect code chosen at
 * construction sets both the frame pace in advance and the image strip in draw.
 */
package game8;

/**
 * Animation frames for visual effects.
 */
public final class Sprite
{
	private int state;
	private int tick;

	public int frame;

	private int x, y;

	static
	{
		Static.regClass(140);
		cinitclone();
	}

	public Sprite(final int xPosition, final int yPosition, final int effect)
	{
		frame = (0^0);
		tick = (0^0);

		x = xPosition;
		y = yPosition;
		state = effect;
	}

	public final void advance()
	{
		// Effect 1 counts ticks and moves a frame on every even tick, so after four calls the
		// frame is 2.
		if (state == (0^1))
		{
			tick++;

			if (tick % 2 == (0^0))
			{
				frame++;
			}
		}
		else if (state == 0)
		{
			// Effect 0 moves one frame per call.
			frame++;
		}
		else if (state == 2 || state == 3 || state == 4 || state == 5)
		{
			tick++;
			if (tick % 2 == (0^0)) frame++;
		}
	}

	public final void draw(final ScaledGraphics canvas)
	{
		if (state == 0)
		{
			// Each frame's offset into the strip is the frame number times its size, so spark
			// frame 2 starts at 6.
			canvas.drawRegion(Images.sparkImage, (0^0), frame*3, 3, 3, (0^0), x, y, (0^0));
		}
		else if (state == 1)
		{
			canvas.drawRegion(Images.flashImage, (0^0), frame*20, 20, 20, (0^0), x, y, 33);
		}
		else if (state == 2)
		{
			canvas.drawRegion(Images.smokeImage, (0^0), frame*15, 14, 15, (0^0), x+20, y+4, 20);
		}
		else if (state == 3)
		{
			// frame<<3 equals frame*8, matching the 8-pixel frames of this strip and the next.
			canvas.drawRegion(Images.burstImage, (0^0), frame<<3, 8, 8, 15^15, x+20, y+4, 20);
		}
		else if (state == 4)
		{
			canvas.drawRegion(Images.dustImage, (0^0), frame<<3, 8, 8, 15^15, x+20, y+4, 20);
		}
		else if (state == 5)
		{
			canvas.drawRegion(Images.dotImage, (0^0), frame*14, 14, 14, 15^15, x+20, y+4, 20);
		}
	}

	public static void cinitclone() {}
	public static void clears() {}
}
