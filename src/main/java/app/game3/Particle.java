/*
 * Drives a small visual effect in one of two modes, chosen by which constructor runs and recorded
 * in state. The three-argument constructor makes one particle that rises to a random height and
 * then homes in on an Actor3 target. The two-argument constructor makes a group held in the
 * parallel arrays xs, ys and flags that drifts upward while swaying. Each frame, update moves the
 * particles and removes this object from World.items when the effect ends, and render draws a
 * two-frame sprite chosen by GameScreen.frameCounter.
 */
package app.game3;

public final class Particle {
    private static int[] constants;
    private int[] xs;
    private int[] ys;
    private int x, y, limitY, phase, state, startX;
    private int lifetime;
    private Actor3 target;
    private int[] flags;

    static {
        // The constants table must be filled here, before any constructor, update or render
        // indexes into it.
        Static.regClass(105);
        cinitclone();
    }

    public Particle(int baseX, int baseY, Actor3 whom) {
        x = baseX;
        y = baseY;
        startX = baseX;
        // limitY sits above baseY by a random amount plus constants[1], and the rising phase stops
        // once y reaches it.
        limitY = baseY - (TrigMath.randomInt(constants[0]) + constants[1]);
        phase = constants[2];
        state = constants[2];
        target = whom;
    }

    public Particle(int baseX, int baseY) {
        phase = constants[2];
        state = constants[3];
        startX = baseX;
        limitY = baseY;

        // The three arrays share one length, one slot per particle.
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        flags = new int[constants[4]];
        lifetime = constants[5];

        int j = constants[6];
        do {
            xs[j] = TrigMath.randomRange(baseX - constants[1], baseX + constants[1]);
            ys[j] = baseY - constants[7];
            // flags holds each particle's sideways step sign, constants[2] or its negation
            // constants[8], alternating by index.
            flags[j] = ((j % constants[3]) == 0) ? constants[2] : constants[8];
            j++;
        } while (j < xs.length);
    }

    public final void update() {
        // state 1: a single particle rising, then homing in on the target
        if (state == constants[2]) {
            if (target == null) {
                World.items.removeElement(this);
                return;
            }
            // While rising, x shifts by constants[2] minus frameCounter mod constants[9], giving a
            // sway. lifetime is reset every rising frame, so its countdown only starts once homing
            // begins.
            if (phase == constants[2]) {
                if (y > limitY) {
                    y = y - constants[3];
                    x += constants[2] - GameScreen.frameCounter % constants[9];
                } else {
                    phase = constants[3];
                }
                lifetime = constants[10];
                return;
            }
            lifetime--;
            // Only when the gap is at least constants[11] on both axes does the particle close it
            // by 1/constants[7] per frame. Otherwise it closes it by 1/constants[12]. Integer
            // division can leave a small gap unclosed.
            if (TrigMath.abs(target.posX - x) >= constants[11] && TrigMath.abs(target.posY - y) >= constants[11]) {
                x = x + (target.posX - x) / constants[7];
                y = y + (target.posY - y) / constants[7];
            } else {
                x = x + (target.posX - x) / constants[12];
                y = y + (target.posY - y) / constants[12];
            }
            // After the countdown the particle snaps onto the target, raised by pointerOn divided
            // by constants[3]. It stays there until lifetime drops below constants[13].
            if (lifetime < 0) {
                x = target.posX;
                y = target.posY - (target.pointerOn / constants[3]);
                if (lifetime < constants[13]) {
                    World.items.removeElement(this);
                    return;
                }
            } else if (TrigMath.abs(target.posX - x) < constants[7] && TrigMath.abs(target.posY - y) < constants[7]) {
                World.items.removeElement(this);
                return;
            }
        } else if (state == constants[3]) {
            // state 2: a group of particles floating upwards while swaying sideways
            int k = constants[6];
            do {
                // The rise per frame varies with frameCounter mod constants[4].
                ys[k] =  ys[k] - GameScreen.frameCounter % constants[4];
                if (flags[k] == constants[8]) {
                    xs[k] -= constants[2];
                } else {
                    xs[k] += constants[2];
                }
                // Leaving the band startX ± constants[1] flips the particle's drift direction.
                if (xs[k]  > startX - constants[1] && xs[k] < startX + constants[1]) {
                } else {
                    flags[k] = -flags[k];
                }
                // Any particle passing the top edge ends the whole group.
                if (ys[k] < 0) {
                    World.items.removeElement(this);
                }
                k++;
            } while (k < xs.length);
        }
    }

    public final void render(ScaledGraphics g) {
        if (state == constants[2]) {
            // Both modes use the same frameCounter test, so all particles switch sprite frames
            // together.
            if (GameScreen.frameCounter % constants[4] > constants[3]) {
                SpriteSheet2.draw(g, constants[14], x, y, constants[6], constants[9]);
            } else {
                SpriteSheet2.draw(g, constants[15], x, y, constants[6], constants[9]);
            }
        } else {
            for (int i = constants[6]; i < xs.length; i++) {
                if (GameScreen.frameCounter % constants[4] > constants[3]) {
                    SpriteSheet2.draw(g, constants[14], xs[i], ys[i], constants[6], constants[9]);
                } else {
                    SpriteSheet2.draw(g, constants[15], xs[i], ys[i], constants[6], constants[9]);
                }
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[16];
        // Indices are fixed because update, render and the constructors read them by position.
        constants[ 0] = 0x72 ^ 0x6A ^ (18 ^ 34 );
        constants[ 1] = 130 ^ 163 ^ (23 ^ 34 );
        constants[ 2] = 0x20 ^ 0x21;
        constants[ 3] = 0x20 ^ 0x22;
        constants[ 4] = (131 ^ 134);
        constants[ 5] = 0x12C;
        constants[ 6] = (0xA5 ^ 0xB7 ) & ~(0x29 ^ 0x3B );
        constants[ 7] = 0x6D ^ 5 ^ (0xC3 ^ 0xA1);
        constants[ 8] = -constants[2];
        constants[ 9] = 0x20 ^ 0x23;
        constants[10] = 76 ^ 40 ;
        constants[11] = 0xF5 ^ 0xC7;
        constants[12] = 11 ^ 121 ^ (104 ^ 30);
        constants[13] = -5;
        constants[14] = 0x599;
        constants[15] = 0x59A;
    }

    /**
     * Releases nothing.
     */
    public static void clears() {}
}
