/*
 * A timed effect shown as a sprite frame with a shading square over it: draw paints the frame,
 * then covers part of an 18x18 box centred on the given point until duration milliseconds have
 * passed since startTime. isActive tests the same time window. The getters return CommandHandler
 * values instead of size, x or y while the matching CommandHandler flag is set.
 */
package game2;

// Class 170
public final class Indicator {

	public short key;
	public Sequence sequence;
	public int x;
	public int y;
	public int size;
	public int slot;
	public long startTime;
	public int duration;
	public int index;
	public boolean blink;
	public TimeLabel[] labels;
	public int weight;

	public Indicator() {
		this.blink = false;
	}
	
	public final void draw(int centerX, int centerY, ScaledGraphics g) {
		// The frame index passed to SpriteSheet2 is the sequence's columns field.
		SpriteSheet2.drawFrame(g, this.sequence.columns, centerX, centerY, 0, LookupTables.paramG);
		long elapsed = System.currentTimeMillis() - this.startTime;
		if (elapsed < (long)this.duration) {
			g.setColor(3355443);
			// frameCounter % 6 is 3, 4 or 5 on half of each six frames, so a blinking effect
			// alternates shades every three frames.
			if (this.blink && GameScreen.frameCounter % 6 > 2) {
				g.setColor(4473924);
			}

			// The covered part shrinks as the duration runs out.
			int filled = (int)(elapsed * 18L / (long)this.duration);
			// With duration 1000 and elapsed 500, filled is 9, so an 18-by-9 rectangle from
			// centerY down covers the lower half of the box.
			g.fillRect(centerX - 9, centerY - 9 + filled, 18, 18 - filled);
		} else {
			// blink is cleared once the period ends, so it has to be set again before a later
			// period blinks.
			this.blink = false;
		}

	}

	public final int getSize() {
		return CommandHandler.autoRun ? CommandHandler.maxScore : this.size;
	}

	public final int getY() {
		return CommandHandler.debug ? CommandHandler.pendingIndex : this.y;
	}

	public final int getX() {
		return CommandHandler.autoSave ? CommandHandler.keyCount : this.x;
	}

	public final boolean isActive() {
		return System.currentTimeMillis() - this.startTime < (long)this.duration ? true :false;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(170);
		cinitclone();
	}

}
