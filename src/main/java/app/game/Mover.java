/*
 * A short-lived effect that lives in World.entities, moves itself in update and draws itself
 * through SpriteSheet2 in render, with state choosing the behaviour. The three-argument
 * constructor builds one sprite that climbs to floorY, then chases a Unit and removes itself when
 * it arrives or times out. The two-argument constructor builds five particles that rise while
 * swaying around baseX. Every method reads the static constants table, which the static block
 * fills before any instance exists.
 */
package app.game;

public final class Mover {
	private int posX;
	private int posY;
	private int baseX;
	private int floorY;
	private int[] xs;
	private int[] ys;
	private int[] signs;
	private int timer;
	private Unit target;
	// 1: rises, then homes in on the target; 2: a group of particles drifting upward
	private int state;
	private int waitTicks;
	/**
	 * Tuning values used by every method, filled once by initConstants from the static block, so
	 * indices 0 to 15 are only valid after class initialization.
	 */
	private static int[] constants;

	static
  {
    Static.regClass(105);
    cinitclone();
  }

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	public Mover(int paramInt1, int paramInt2, Unit paramUnit) {
		posX = paramInt1;
		posY = paramInt2;
		baseX = paramInt1;
		// floorY is the height to climb to: the start y minus 20 minus TrigMath.randomInt(40), so
		// the sprite always ends at least 20 above where it started.
		floorY = (paramInt2 - (TrigMath.randomInt(constants[0]) + constants[1]));
		// waitTicks 1 marks the rising phase, and update switches it to 2 once floorY is reached.
		waitTicks = constants[2];
		state = constants[2];
		target = paramUnit;
	}

	private static boolean isGreater(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

	private static boolean isAtLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	public final void update() {
		if (isEqual(state, constants[2])) {
			if (isNull(target)) {
				World.entities.removeElement(this);
				return;
			}
			// In the rising phase the sprite climbs 2 per tick and wobbles sideways by 1 -
			// frameTick % 3. timer is reset to 100 on every such tick, so homing always starts
			// with a fresh 100-tick budget.
			if (isEqual(waitTicks, constants[2])) {
				if (isGreater(posY, floorY)) {
					posY -= constants[3];
					posX += constants[2] - GameScreen.frameTick % constants[9];
				} else {
					waitTicks = constants[3];
				}
				timer = constants[10];
				return;
			}
			timer -= constants[2];
			// If the gap is at least 50 on both axes, the sprite closes a tenth of it per tick,
			// otherwise a quarter. For example, a gap of 100 by 60 moves 10 and 6, and a gap of
			// 100 by 30 moves 25 and 7, since integer division truncates.
			if ((isAtLeast(TrigMath.abs(target.posX - posX), constants[11])) && (isAtLeast(TrigMath.abs(target.posY - posY), constants[11])))
			{
				posX += (target.posX - posX) / constants[7];
				posY += (target.posY - posY) / constants[7];
			} else {
				posX += (target.posX - posX) / constants[12];
				posY += (target.posY - posY) / constants[12];
			}
			// After 100 homing ticks timer goes negative. The sprite is then pinned to the target,
			// lifted by half its baseY, and removed at timer -6.
			if (isNegative(timer)) {
				posX = target.posX;
				posY = (target.posY - target.baseY / constants[3]);
				if (isLess(timer, constants[13])) {
					World.entities.removeElement(this);
					return;
				}
			}
			else if ((isLess(TrigMath.abs(target.posX - posX), constants[7])) && (isLess(TrigMath.abs(target.posY - posY), constants[7])))
			{
				// Coming within 10 on both axes before the timeout ends the effect early.
				World.entities.removeElement(this);
				return;
			}
		}
		else if (isEqual(state, constants[3])) {
			for (int i = constants[6]; isLess(i, xs.length); i++) {
				// Each particle rises by frameTick % 5 and steps one unit sideways in the
				// direction of its sign.
				ys[i] -= GameScreen.frameTick % constants[4];
				if (isEqual(signs[i], constants[8])) {
					xs[i] -= constants[2];
				} else {
					xs[i] += constants[2];
        }
        // reverse the horizontal drift at the edges of the band around baseX
        if (!isGreater(xs[i], baseX - constants[1]) || isAtLeast(xs[i], baseX + constants[1]))
        {
          signs[i] = (-signs[i]);
        }
        // Any particle passing y 0 removes the whole Mover, not just that particle.
        if (isNegative(ys[i])) {
          World.entities.removeElement(this);
        }
      }
    }
  }

	public final void render(ScaledGraphics paramScaledGraphics)
  {
    if (isEqual(state, constants[2])) {
      // Frame 1433 is drawn when frameTick % 5 is 3 or 4, and 1434 otherwise, which gives a
      // two-frame flicker.
      if (isGreater(GameScreen.frameTick % constants[4], constants[3]))
        SpriteSheet2.drawFrame(paramScaledGraphics, constants[14], posX, posY, constants[6], constants[9]);
      else
        SpriteSheet2.drawFrame(paramScaledGraphics, constants[15], posX, posY, constants[6], constants[9]);
    }
    else {
      // Any state other than 1 draws each particle at its own xs and ys position.
      for (int i = constants[6]; isLess(i, xs.length); i++)
        if (isGreater(GameScreen.frameTick % constants[4], constants[3]))
          SpriteSheet2.drawFrame(paramScaledGraphics, constants[14], xs[i], ys[i], constants[6], constants[9]);
        else
          SpriteSheet2.drawFrame(paramScaledGraphics, constants[15], xs[i], ys[i], constants[6], constants[9]);
    }
  }

	public Mover(int paramInt1, int paramInt2) {
		waitTicks = constants[2];
		state = constants[3];

		baseX = paramInt1;
		floorY = paramInt2;
		xs = new int[constants[4]];
		ys = new int[constants[4]];
		signs = new int[constants[4]];
		timer = constants[5];
		for (int i = constants[6]; isLess(i, xs.length); i++) {
			// Particles start at random x near baseX ± 20, 10 above floorY. Even indices drift
			// right (+1) and odd indices drift left (-1).
			xs[i] = TrigMath.randomInRange(baseX - constants[1], baseX + constants[1]);
			ys[i] = (floorY - constants[7]);
			signs[i] = (isZero(i % constants[3]) ? constants[2] : constants[8]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNegative(int paramInt) {
		return paramInt < 0;
	}

	private static boolean isNull(Object paramObject) {
		return paramObject == null;
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 40;
		constants[1] = 20;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 5;
		constants[5] = 300;
		constants[6] = 0;
		constants[7] = 10;
		constants[8] = -1;
		constants[9] = 3;
		constants[10] = 100;
		constants[11] = 50;
		constants[12] = 4;
		constants[13] = -5;
		constants[14] = 1433;
		constants[15] = 1434;
  }

	private static boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	public static void clears() {
	}
}
