/*
 * Simulates and draws a screen-wide particle overlay in one of two modes, using positions in world
 * coordinates relative to the Board origin. The constructor seeds the particles, update moves them
 * each tick, and resetParticle respawns any that leave the view. Render then draws each one from a
 * tile sheet, shifted into screen space. The two sheets are static and shared by every instance.
 * They are cut lazily, on first construction of their mode, from images loaded when the class
 * initialises.
 */
package app.game4;

import javax.microedition.lcdui.Image;

public final class ParticleEffect extends Layer {
    /**
     * Mode value for falling sprites drawn from sparkSheet. A mode that matches neither constant
     * builds particles, but update and render skip them.
     */
    private static final byte PAR_SMOKE = 1;
    private static final byte PAR_FLOAT = 3;
    private byte mode;
    private int particleCount;
    private SyncVector particles;
    /**
     * Null until the first instance of the matching mode is built, then reused by all later
     * instances.
     */
    private static TiledImage smokeSheet;
    private static TiledImage sparkSheet;
    private static Image smokeImage;
    private static Image sparkImage;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        smokeImage = GameScreen.loadImage(StringDecoder.decode(""));
        sparkImage = GameScreen.loadImage(StringDecoder.decode(""));
    }

    // Particle positions are kept in tenths of a pixel.
    public void update() {
        int idx;
        switch (mode) {
            case PAR_SMOKE:
                // Each tick a smoke particle falls one pixel and drifts by third pixels sideways,
                // where third is -1, 0 or 1. Its y field counts frames, cycling from 0 to extra-1.
                for (idx = 0; idx < particleCount; idx++) {
                    final IntPair particle;
                    (particle = (IntPair) particles.elementAt(idx)).second += 10;
                    particle.first += particle.third * 10;
                    if ((particle.y += 1) >= particle.extra) {
                        particle.y = 0;
                    }
                    // The floor depends on the layer in x: x=0 respawns 120 pixels above the
                    // view's bottom edge, and x=3 respawns at it. Drifting more than halfWidth
                    // past either side also respawns.
                    if (!(particle.second / 10 <= Board.originY + GameScreen.screenHeight - (3 - particle.x) * 40) || !(particle.first / 10 >= Board.originX - GameScreen.halfWidth) || particle.first / 10 > Board.originX + GameScreen.screenWidth +
                      GameScreen.halfWidth) {
                        resetParticle(particle);
                    }
                }
                break;
            case PAR_FLOAT:
                // Float speed grows with layer x. For x=0 a particle moves 5 tenths down and 2
                // tenths right per tick. For x=2 it moves 15 tenths down and 6 tenths right.
                for (idx = 0; idx < particleCount; idx++) {
                    final IntPair particle;
                    (particle = (IntPair) particles.elementAt(idx)).second += (particle.x + 1) * 5;
                    particle.first += particle.x + 1 << 1;
                    // The floor is (3-x)*30 pixels above the bottom, so x=2 respawns 30 pixels up.
                    if (particle.second / 10 > Board.originY + GameScreen.screenHeight - (3 -
                        particle.x) * 30) {
                        resetParticle(particle);
                    }
                    // Wrap horizontally, taking the layer's parallax shift into account.
                    final int parallax;
                    // Parallax shifts nearer layers. For example, originX=120 and x=0 give
                    // 120*2*20/120 = 40 pixels. Crossing either 10-pixel margin moves the particle
                    // by a full screenWidth+20 to the other side.
                    if ((parallax = Board.originX * (2 - particle.x) * 20 / 120) + particle.first / 10 < Board.originX - 10) {
                        particle.first += (GameScreen.screenWidth + 20) * 10;
                    }
                    if (parallax + particle.first / 10 > Board.originX + GameScreen.screenWidth + 10) {
                        particle.first -= (GameScreen.screenWidth + 20) * 10;
                    }
                }
            default:
                break;
        }
    }
    public void render(final ScaledGraphics g) {
        // Undoes any camera translation so that particles can be placed by subtracting the Board
        // origin themselves. The clip lets sprites show up to 200 pixels above the screen top.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, -200, GameScreen.screenWidth, 200 + GameScreen.screenHeight);
        int idx;
        switch (mode) {
            case PAR_SMOKE:
                for (idx = 0; idx < particleCount; idx++) {
                    final IntPair particle;
                    particle = (IntPair) particles.elementAt(idx);
                    // The frame index is y/(extra/4). Since extra is 16, 20 or 24 and y < extra,
                    // this always gives a frame from 0 to 3. For example, extra=20 and y=13 give
                    // 13/5 = 2.
                    ParticleEffect.sparkSheet.drawTile(particle.y / (particle.extra / 4), particle.first / 10
                     - Board.originX, particle.second / 10 - Board.originY, 0, 3, g);
                }
                break;
            case PAR_FLOAT:
                for (idx = 0; idx < particleCount; idx++) {
                    IntPair particle;
                    // Layer 0 particles are simulated but never drawn. Their horizontal parallax
                    // here comes from the shared SpriteAnimator's scrollX, which is created on
                    // demand.
                    if ((particle = (IntPair) particles.elementAt(idx)).x > 0) {
                        if (SpriteAnimator.sharedInstance == null) {
                            SpriteAnimator.sharedInstance = new SpriteAnimator();
                        }
                        ParticleEffect.smokeSheet.drawTile(particle.x, particle.first / 10 + SpriteAnimator.sharedInstance.scrollX *
                            (2 - particle.x) * 20 / 120 - Board.originX, particle.second / 10 - Board.originY, 2, 0, g);
                    }
                }
            default:
                break;
        }
    }
    /**
     * Respawns at a random multiple of 5 pixels, starting 20 pixels left of the view and starting
     * halfHeight pixels above the view top. It redraws the layer but keeps extra, third and y, so
     * the animation phase and drift carry over.
     */
    private void resetParticle(final IntPair particle) {
        particle.first = (Board.originX - 20 + TrigMath.randomInt((GameScreen.screenWidth + 40) / 5) * 5) * 10;
        particle.second = (Board.originY - GameScreen.halfHeight + TrigMath.randomInt(GameScreen.screenHeight / 5) *
             5) * 10;
        if (mode == PAR_FLOAT) {
            particle.x = TrigMath.randomInt(3);
        } else {
            particle.x = TrigMath.randomInt(4);
        }
    }
    /**
     * For smoke mode the count argument is ignored and exactly 10 particles are made. The
     * animation length extra is 16, 20 or 24, and each particle starts at a random frame within
     * it.
     */
    public ParticleEffect(final byte type, final int count) {
        particleCount = 0;
        particles = new SyncVector();
        int createCount = count;
        this.mode = type;
        this.particleCount = createCount;
        switch (type) {
            case PAR_SMOKE:
                createCount = this.particleCount = 10;
                if (ParticleEffect.sparkSheet == null) {
                    ParticleEffect.sparkSheet = new TiledImage(ParticleEffect.sparkImage, 16, 10);
                }
                break;
            case PAR_FLOAT:
                if (ParticleEffect.smokeSheet == null) {
                    ParticleEffect.smokeSheet = new TiledImage(ParticleEffect.smokeImage, 5, 5);
                }
            default:
                break;
        }
        for (int idx = 0; idx < createCount; idx++) {
            final IntPair particle = new IntPair((Board.originX - 20 + TrigMath.randomInt((GameScreen.screenWidth + 40) / 5) * 5) * 10, (Board.originY -
                20 + TrigMath.randomInt(GameScreen.screenHeight / 5) * 5) * 10);
            if (type == PAR_FLOAT) {
                particle.x = TrigMath.randomInt(3);
            } else {
                particle.x = TrigMath.randomInt(4);
            }
            particle.extra = 16 + (TrigMath.randomInt(3) << 2);
            particle.third = TrigMath.randomRange(-1, 1);
            particle.y = TrigMath.randomInt(particle.extra);
            particles.addElement(particle);
        }
    }

    public static void clears() {}
}
