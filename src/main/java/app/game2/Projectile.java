/*
 * Runs a short-lived effect kept in World.projectiles, in one of two modes chosen by the
 * constructor. The three-argument constructor makes a single shot. It rises with a sideways wobble
 * to a randomized height, then homes in on its target Unit until it is close or a countdown runs
 * out. The two-argument constructor makes a burst of particles that climb while bouncing sideways.
 * update moves the effect and removes it from World.projectiles when it is finished, render draws
 * it, and every tuning number comes from the constants table.
 */
package app.game2;

public final class Projectile {

    private int startX;
    private int posX;
    private int posY;

    /**
     * The Unit whose posX and posY the shot chases; a null target makes update drop the shot at
     * once.
     */
    private Unit target;
    // 1 while rising, 2 once it homes in on the target
    private int waitTicks;
    // 1: single projectile flying to the target, 2: burst of particles
    private int state;

    /**
     * Height where rising stops for a shot; for a burst it is the base that the particles start
     * just above.
     */
    private int limitY;

    /**
     * Parallel per-particle arrays of length constants[4] = 5, allocated only in burst mode.
     */
    private int[] xs; private int[] ys; private int[] dirs;

    /**
     * Homing countdown: update sets it to 100 on each rising step, then lowers it by one on each
     * homing step.
     */
    private int timer;

    private static int[] constants;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public Projectile(int x, int limitY, Unit target) {
        posX = x;
        posY = limitY;
        startX = x;
        // Example: limitY 200 and randomInt returning 15 give 200 - 35 = 165, so the shot climbs
        // from 200 to 165 at 2 per update.
        Projectile.this.limitY = limitY - (TrigMath.randomInt(40) + 20);
        waitTicks = 1;
        state = 1;
        Projectile.this.target = target;
    }

    public Projectile(int startX, int limitY) {
        waitTicks = 1;
        state = 2;
        Projectile.this.startX = startX;
        Projectile.this.limitY = limitY;

        xs = new int[Projectile.constants[4]];
        ys = new int[Projectile.constants[4]];
        dirs = new int[Projectile.constants[4]];

        timer = Projectile.constants[5];

        final int range = Projectile.constants[1];
        for (int i = 0; Projectile.isLess(i, xs.length); i++) {
            // Each particle starts at a random x within startX plus or minus 20.
            Projectile.this.xs[i] = TrigMath.randomRange(startX - range, startX + range);
            Projectile.this.ys[i] = limitY - Projectile.constants[7];
            // even particles drift right, odd ones left
            Projectile.this.dirs[i] = (Projectile.isZero(i % Projectile.constants[3])) ? 1 : -1;
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    public final void update() {
        if (Projectile.isEqual(this.state, 1)) {
            if (Projectile.isNull(this.target)) {
                World.projectiles.removeElement(this);
                return;
            }
            if (Projectile.isEqual(this.waitTicks, 1)) {
                final boolean rising = Projectile.isGreater(this.posY, this.limitY);
                final int speed = 2;
                if (rising) {
                    Projectile.this.posY -= speed;
                    // 1 - frameCounter % 3 yields +1, 0 or -1, so x wobbles while rising.
                    Projectile.this.posX += Projectile.constants[2] - GameScreen.frameCounter % Projectile.constants[9];
                } else {
                    // Reaching limitY switches the shot to homing on later updates.
                    Projectile.this.waitTicks = Projectile.constants[3];
                }
                this.timer = Projectile.constants[10];
                return;
            }
            --this.timer;
            // far away: move a tenth of the distance, close: a quarter
            if (Projectile.isAtLeast(TrigMath.abs(this.target.posX - this.posX), Projectile.constants[11]) && Projectile.isAtLeast(TrigMath.abs(this.target.posY - this.posY), Projectile.constants[11])) {
                final int restart = Projectile.constants[7];
                Projectile.this.posX += (this.target.posX - this.posX) / restart;
                Projectile.this.posY += (this.target.posY - this.posY) / restart;
            } else {
                Projectile.this.posX += (this.target.posX - this.posX) / Projectile.constants[12];
                Projectile.this.posY += (this.target.posY - this.posY) / Projectile.constants[12];
            }
            // After 100 homing steps the shot is pinned to the target, raised by half its baseY,
            // and removed once the timer falls below -5.
            if (Projectile.isNegative(this.timer)) {
                Projectile.this.posX = this.target.posX;
                Projectile.this.posY = this.target.posY - this.target.baseY / Projectile.constants[3];

                if (Projectile.isLess(this.timer, Projectile.constants[13])) {
                    World.projectiles.removeElement(this);
                }
            } else if (Projectile.isLess(TrigMath.abs(this.target.posX - this.posX), Projectile.constants[7]) && Projectile.isLess(TrigMath.abs(this.target.posY - this.posY), Projectile.constants[7])) {
                World.projectiles.removeElement(this);
            }
        }
        else if (Projectile.isEqual(this.state, 2)) {
            for (int j = Projectile.constants[6]; Projectile.isLess(j, Projectile.this.xs.length); ++j) {
                // Each particle climbs 0 to 4 per update, depending on frameCounter % 5.
                this.ys[j] -= GameScreen.frameCounter % Projectile.constants[4];
                if (Projectile.isEqual(this.dirs[j], Projectile.constants[8])) {
                    this.xs[j] -= Projectile.constants[2];
                } else {
                    this.xs[j] += Projectile.constants[2];
                }
                // Reversing at startX - 20 or startX + 20 keeps the particle inside that band.
                if (!Projectile.isGreater(this.xs[j], Projectile.this.startX - Projectile.constants[1]) || Projectile.isAtLeast(this.xs[j], Projectile.this.startX + Projectile.constants[1])) {
                    this.dirs[j] = -this.dirs[j];
                }
                // One particle passing y = 0 ends the whole burst.
                if (Projectile.isNegative(this.ys[j])) {
                    World.projectiles.removeElement(this);
                }
            }
        }
    }

    public final void render(final ScaledGraphics g) {
        if (Projectile.isEqual(this.state, 1)) {
            // frameCounter % 5 of 3 or 4 draws sprite constants[14], and 0 to 2 draws
            // constants[15], so the sprite flickers between the two.
            if (Projectile.isGreater(GameScreen.frameCounter % Projectile.constants[4], 2)) {
                SpriteFrame.draw(g, Projectile.constants[14], Projectile.this.posX, Projectile.this.posY, Projectile.constants[6], Projectile.constants[9]);
            } else {
                SpriteFrame.draw(g, Projectile.constants[15], Projectile.this.posX, Projectile.this.posY, Projectile.constants[6], Projectile.constants[9]);
            }
        } else {
            for (int i = Projectile.constants[6]; Projectile.isLess(i, Projectile.this.xs.length); ++i) {
                if (Projectile.isGreater(GameScreen.frameCounter % Projectile.constants[4], 2)) {
                    SpriteFrame.draw(g, Projectile.constants[14], Projectile.this.xs[i], Projectile.this.ys[i], Projectile.constants[6], Projectile.constants[9]);
                }
                else {
                    SpriteFrame.draw(g, Projectile.constants[15], Projectile.this.xs[i], Projectile.this.ys[i], Projectile.constants[6], Projectile.constants[9]);
                }
            }
        }
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    public static void clears() {}
    /**
     * The static block calls this before any constructor or update reads the table.
     */
    public static void cinitclone() {
        initConstants();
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
}
