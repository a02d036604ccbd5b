/*
 * Full-screen particle effect with two modes: mode 1 draws drifting smoke cells, and mode 3 draws
 * falling spark cells in parallax layers. Any other mode still creates particles, but neither
 * update nor render touches them. Positions are kept in tenths of a pixel in world space around
 * Session2.centerX and centerY, and are divided by 10 when tested or drawn. The constructor
 * scatters particles over the view, update moves them and respawns them through initParticle, and
 * render draws each one from an ImageStrip; the images and strips are static and shared by every
 * instance.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class SpriteEffect extends Screen {

    private byte mode = 0;
    private int count = 0;

    private SyncVector particles = new SyncVector();

    private static Image smokeImage, sparkImage;
    private static ImageStrip smokeSprite, sparkSprite;
    private static int[] constants;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // Both images load once, during class initialization, before any instance exists.
        sparkImage = GameCanvas.loadImage(StringDecoder.decode(""));
        smokeImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }

    public SpriteEffect(byte newmode, int newcount) {
        this.mode = newmode;
        this.count = newcount;

        int range = newcount;
        switch (this.mode) {
            case 1:
                // Mode 1 always creates 10 particles whatever newcount is; other modes create
                // newcount.
                range = constants[1];

                // Strips are built on first use and kept for every later instance.
                if (smokeSprite == null) {
                    smokeSprite = new ImageStrip(smokeImage,
                            constants[2], constants[1]);
                }
                break;

            case 3:

                if (sparkSprite == null) {
                    sparkSprite = new ImageStrip(sparkImage,
                            constants[3], constants[3]);
                }
                break;
        }

        for (int i = constants[0]; i < range; i++) {

            // The x start is centerX-20 plus a random multiple of 5 taken from (screenWidth+40)/5
            // steps, and the y start is centerY-20 plus a multiple of 5 from screenHeight/5 steps,
            // both times 10; with screenWidth 240 that gives 56 horizontal steps.
            Particle p = new Particle(
                    ((Session2.centerX - constants[4]
                    + FixedMath.randomInt((
                            GameCanvas.screenWidth
                            + constants[5])
                            / constants[3])
                            * constants[3]))
                    * constants[1],
                    ((Session2.centerY - constants[4]
                    + FixedMath.randomInt(
                            GameCanvas.screenHeight
                            / constants[3])
                            * constants[3])) * constants[1]);

            // height picks the cell and parallax layer in mode 3, and it shifts the bottom respawn
            // limit in both modes.
            if (this.mode == constants[6]) {
                p.height = FixedMath.randomInt(constants[6]);
            } else {
                p.height = FixedMath.randomInt(constants[7]);
            }

            // depth is 16, 20 or 24 for randomInt(3) results 0, 1 or 2; color is a starting
            // animation phase drawn from randomInt(depth).
            p.depth = constants[2] + (FixedMath.randomInt(constants[6]) << constants[8]);
            // width is the sideways drift in whole pixels per update, drawn by randomInRange(-1,
            // 1).
            p.width = FixedMath.randomInRange(constants[9], constants[10]);
            p.color = FixedMath.randomInt(p.depth);

            this.particles.addElement(p);
        }
    }

    @Override
    public final void render(ScaledGraphics g) {
        Particle p;

        g.translate(-g.getOffsetX(), -g.getOffsetY());
        // The clip spans the full width from 200 pixels above the top down to the bottom edge.
        g.setClip(constants[0], constants[11],
                GameCanvas.screenWidth, constants[12] + GameCanvas.screenHeight);

        switch (this.mode) {
            case 1:
                for (int i = constants[0]; i < this.count; i++) {
                    p = (Particle) this.particles.elementAt(i);

                    // The cell is color divided by a quarter of depth; for example, depth 20 and
                    // color 13 give cell 2. The screen position is the origin divided by 10, minus
                    // the camera centre.
                    smokeSprite.drawCell(
                            p.color / (p.depth / constants[7]),
                            (p.originX / constants[1]) - Session2.centerX,
                            (p.originY / constants[1]) - Session2.centerY,
                            constants[0],
                            constants[6],
                            g);
                }
                break;

            case 3:
                for (int i = constants[0]; i < this.count; i++) {
                    p = (Particle) this.particles.elementAt(i);
                    // Sparks at height 0 are never drawn, though update still moves them.
                    if (p.height > constants[0]) {
                        if (ScrollController.instance == null) {
                            ScrollController.instance = new ScrollController();
                        }

                        // Parallax shift is offsetX*(2-height)*20/120, so offsetX 60 at height 1
                        // shifts by 10 pixels and height 2 does not shift at all.
                        int xAdd = (ScrollController.instance.offsetX
                                * (constants[8] - p.height) * constants[4]) / constants[13] - Session2.centerX;

                        sparkSprite.drawCell(p.height,
                                xAdd + (p.originX / constants[1]),
                                (p.originY / constants[1]) - Session2.centerY,
                                constants[8],
                                constants[0],
                                g);
                    }
                }
                break;
        }
    }

    /**
     * Respawns a particle: x follows the constructor's rule, y starts halfHeight above centerY
     * instead of 20, and height is redrawn, while depth, width and color keep their values.
     */
    private void initParticle(Particle p) {
        p.originX = (Session2.centerX - constants[4] +
                FixedMath.randomInt((GameCanvas.screenWidth + constants[5])
                / constants[3]) * constants[3]) * constants[1];

        p.originY = (Session2.centerY - GameCanvas.halfHeight +
                FixedMath.randomInt(GameCanvas.screenHeight / constants[3])
                * constants[3]) * constants[1];

        if (this.mode == constants[6]) {
            p.height = FixedMath.randomInt(constants[6]);

        } else {
            p.height = FixedMath.randomInt(constants[7]);
        }
    }

    public final void update() {
        Particle p;

        switch (this.mode) {
            case 1:
                for (int i = constants[0]; i < this.count; i++) {
                    p = (Particle) this.particles.elementAt(i);

                    // Smoke falls one pixel per update and drifts width pixels sideways, and its
                    // color phase wraps to 0 on reaching depth.
                    p.originY += constants[1];
                    p.originX += p.width * constants[1];

                    p.color += constants[10];

                    if (p.color >= p.depth) {
                        p.color = constants[0];
                    }

                    // Respawns once y passes centerY+screenHeight-(3-height)*40, which is 80
                    // pixels above the bottom at height 1, or once x leaves a band reaching
                    // halfWidth beyond either screen edge.
                    if ((p.originY / constants[1])
                            <= Session2.centerY + GameCanvas.screenHeight
                            - (constants[6] - p.height) * constants[5]) {

                        if ((p.originX / constants[1])
                                < Session2.centerX - GameCanvas.halfWidth
                                || (p.originX / constants[1])
                                > Session2.centerX + GameCanvas.screenWidth
                                + GameCanvas.halfWidth) {

                            initParticle(p);
                        }
                    } else {
                        initParticle(p);
                    }
                }
                break;

            case 3:
                for (int i = constants[0]; i < this.count; i++) {
                    p = (Particle) this.particles.elementAt(i);
                    // Higher layers move faster: for heights 0 to 2, y gains 5, 10 or 15 tenths
                    // and x gains 2, 4 or 6, because + binds tighter than << in the x step.
                    p.originY += (p.height + constants[10]) * constants[3];
                    p.originX += p.height + constants[10] << constants[10];

                    if ((p.originY / constants[1])
                            > Session2.centerY + GameCanvas.screenHeight
                            - (constants[6] - p.height) * constants[14]) {
                        initParticle(p);
                    }

                    // Same parallax formula as in render, but driven by centerX instead of the
                    // scroll offset.
                    int xAdd = (Session2.centerX
                            * (constants[8] - p.height) * constants[4]) / constants[13];

                    // Wraps by screenWidth+20 pixels, the width of the band from 10 left of
                    // centerX to 10 past the right edge, so a spark leaving one side reappears on
                    // the other.
                    if ((p.originX / constants[1]) + xAdd < Session2.centerX - constants[1]) {
                        p.originX += (GameCanvas.screenWidth + constants[4])
                                * constants[1];
                    }

                    if ((p.originX / constants[1]) + xAdd
                            > Session2.centerX + GameCanvas.screenWidth + constants[1]) {
                        p.originX -= (GameCanvas.screenWidth + constants[4])
                                * constants[1];
                    }
                }
                break;


            default:
                break;
        }
    }

    public static void clears() {}

     private static void initConstants() {
      constants = new int[15];
      constants[0] = 0;
      constants[1] = 10;
      constants[2] = 16;
      constants[3] = 5;
      constants[4] = 20;
      constants[5] = 40;
      constants[6] = 3;
      constants[7] = 4;
      constants[8] = 2;
      constants[9] = -1;
      constants[10] = 1;
      constants[11] = -200;
      constants[12] = 200;
      constants[13] = 120;
      constants[14] = 30;
     }
}
