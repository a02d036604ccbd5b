/*
 * Particle runs short on-screen particle effects in one of two modes, fixed by which constructor
 * is used: a single particle that rises and then homes in on a target creature, or a burst of five
 * particles that drift upward while swinging sideways. Each frame, update moves it and removes it
 * from Board.particles when its run ends. render draws it with one of two sprite frames,
 * alternating on GameScreen.frameCounter.
 */
package app.game4;

public final class Particle {
    private static final int INITIAL_DELAY = 1;
    private static final int STATE_ASC = 1;
    private static final int STATE_BURST = 2;
    private int[] directions;
    private int fallLimit;
    private int posY;
    private int delay;
    private int life;
    private int posX;
    private int baseX;
    private Creature target;
    private int[] ys;
    private int[] xs;
    private int state;

    static {
        Static.regClass(105);
        cinitclone();
    }

    public static void cinitclone() {}
    
    /**
     * Homing mode: fallLimit is how high the particle rises before it starts chasing, placed
     * TrigMath.randomInt(40) plus 20 above the start.
     */
    public Particle(int posX, int posY, Creature target) {
    	this.posX = posX;
    	this.posY = posY;
    	baseX = posX;
        fallLimit = posY - (TrigMath.randomInt(40) + 20);
        delay = INITIAL_DELAY;
        state = STATE_ASC;
        this.target = target;
    }
    
    /**
     * Burst mode leaves posX, posY and target unset; the five particles start 10 above posY,
     * scattered within 20 of posX, with even indices moving right and odd ones left.
     */
    public Particle(int posX, int posY) {
        delay = INITIAL_DELAY;
        state = STATE_BURST;
        baseX = posX;
        fallLimit = posY;
        int count = 5;
        xs = new int[count];
        ys = new int[count];
        directions = new int[count];
        life = 300;
        for (int i = 0; i < xs.length; i++) {
            xs[i] = TrigMath.randomRange(posX - 20, posX + 20);
            ys[i] = posY - 10;
            directions[i] = (i % 2 == 0) ? INITIAL_DELAY : -1;
        }
    }
    
    public void update() {
        if (state == STATE_ASC) {
            if (target == null) {
                Board.particles.removeElement(this);
                return;
            }
            // delay works as a phase flag: while it is 1 the particle rises 2 per frame with x
            // jitter of 1 - frame % 3 (+1, 0 or -1), and life is reset to 100 so homing always
            // gets 100 frames.
            if (delay == INITIAL_DELAY) {
                if (posY > fallLimit) {
                    posY -= 2;
                    posX += INITIAL_DELAY - GameScreen.frameCounter % 3;
                } else {
                    delay = 2;
                }
                life = 100;
                return;
            }
            life--;
            int threshold = 50;
            // Move faster towards the target while it is still far away
            if (TrigMath.abs(target.posX - posX) >= threshold && TrigMath.abs(target.posY - posY) >= threshold) {
                posX += (target.posX - posX) / 10;
                posY += (target.posY - posY) / 10;
            } else {
                posX += (target.posX - posX) / 4;
                posY += (target.posY - posY) / 4;
            }
            // Once life runs out the particle snaps to the target's mid-height and is removed when
            // life drops below -5.
            if (life < 0) {
                posX = target.posX;
                posY = target.posY - target.height / 2;
                if (life < -5) {
                    Board.particles.removeElement(this);
                    return;
                }
            } else if (TrigMath.abs(target.posX - posX) < 10 && TrigMath.abs(target.posY - posY) < 10) {
                Board.particles.removeElement(this);
                return;
            }
        } else if (state == STATE_BURST) {
            for (int i = 0; i < xs.length; i++) {
                // Upward speed varies from 0 to 4 with the frame counter, so the rise is uneven.
                ys[i] -= GameScreen.frameCounter % 5;
                if (directions[i] == -1) {
                    xs[i] -= INITIAL_DELAY;
                } else {
                    xs[i] += INITIAL_DELAY;
                }
                // Reversing at baseX ± 20 keeps each particle swinging inside a 40-wide band.
                if (xs[i] <= baseX - 20 || xs[i] >= baseX + 20) {
                    directions[i] = -directions[i];
                }
                if (ys[i] < 0) {
                    Board.particles.removeElement(this);
                }
            }
        }
    }
    
    public void render(ScaledGraphics graphics) {
        int frame1 = 1433;
        int frame2 = 1434;
        if (state == STATE_ASC) {
            // Frame counts 3 and 4 draw sprite 1433 and counts 0 to 2 draw sprite 1434.
            if (GameScreen.frameCounter % 5 > 2) {
                SpriteBank.drawFrame(graphics, frame1, posX, posY, 0, 3);
            } else {
                SpriteBank.drawFrame(graphics, frame2, posX, posY, 0, 3);
            }
        } else {
            for (int i = 0; i < xs.length; i++) {
                if (GameScreen.frameCounter % 5 > 2) {
                    SpriteBank.drawFrame(graphics, frame1, xs[i], ys[i], 0, 3);
                } else {
                    SpriteBank.drawFrame(graphics, frame2, xs[i], ys[i], 0, 3);
                }
            }
        }
    }

    public static void clears() {}
}
