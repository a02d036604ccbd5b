/*
 * Keeps a list of Box particles and animates them in one of two modes picked by the type byte, 1
 * or 3. Particle positions are stored multiplied by constants[1] and divided back when compared or
 * drawn. Any other type still builds the particles, but update and render leave them alone. The
 * constructor seeds each particle around the current World origin, update moves the particles and
 * calls respawn when they leave the view, and render draws them from two sheets shared by all
 * instances. The images load once at class initialization, and each sheet is built lazily by the
 * first instance of its mode.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ParticleEffect extends RenderLayer {

    /**
     * Both field defaults read the table, which works only because the static block fills it
     * before any instance exists; the constructor then overwrites them.
     */
    private byte type = (byte) constants[0];
    private int count = constants[0];
    private SyncVector particles;
    private static int[] constants;
    /**
     * layerSheet serves mode 3 and animSheet serves mode 1; each is created from its image on the
     * first construction of that mode and then shared by every instance.
     */
    private static FrameSheet layerSheet;
    private static FrameSheet animSheet;
    private static Image animImage;
    private static Image layerImage;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // Loaded once at class initialization; the sheets built later wrap these images rather
        // than loading their own.
        layerImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
        animImage = GameCanvas.loadImage(StringDecoder.decodeString(""));
    }

    public final void render(ScaledGraphics scaledgraphics) {
        // Resets any translation left on the graphics, so the world-to-screen math below, which
        // subtracts World.originX and World.originY itself, starts from the screen origin.
        scaledgraphics.translate(-scaledgraphics.getTranslateX(), -scaledgraphics.getTranslateY());
        scaledgraphics.setClip(constants[0], constants[11], (GameCanvas.screenWidth), (GameCanvas.screenHeight) + constants[12]);
        switch(type) {
            default:
                return;

            case 1: // '\001'
                for (int index = constants[0]; index < count; index++) {
                    Box particle = (Box)particles.elementAt(index);
                    // The frame index is speed divided by limit / constants[7], so as speed climbs
                    // from zero toward limit the frame steps through about constants[7] frames;
                    // positions are divided by constants[1] to get pixels, then offset by the
                    // world origin.
                    animSheet.drawFrame(particle.speed / (particle.limit / constants[7]), particle.x / constants[1] - World.originX,
                            particle.y / constants[1] - World.originY, constants[0], constants[6], scaledgraphics);
                }

                return;

            case 3: // '\003'
                break;
        }
        for (int index = constants[0]; index < count; index++) {
            Box particle;
            // In mode 3 a particle with height zero is never drawn, although update still moves
            // and wraps it; height also picks the layerSheet frame.
            if (isPositive((particle = (Box)particles.elementAt(index)).height)) {
                // The shared path follower is created on demand, so the parallax term below never
                // reads a null instance.
                if (isNull(PathFollower.sharedInstance)) {
                    PathFollower.sharedInstance = new PathFollower();
                }
                // deeper layers scroll slower (parallax)
                int shift = PathFollower.sharedInstance.posY
                        * (constants[8] - particle.height) * constants[4]
                        / constants[13] - World.originX;
                layerSheet.drawFrame(particle.height, particle.x / constants[1] + shift, particle.y / constants[1]
                        - World.originY, constants[8], constants[0], scaledgraphics);
            }
        }

    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * Must run before any instance is built, because the field initializers of type and count read
     * this table; the static block guarantees that order.
     */
    private static void initConstants() {
        constants = new int[15];
        constants[0] = ((0x0b ^ 0x57) ^ (0x65 ^ 0x11)) & (0x70 ^ 0x54 ^ (0x69 ^ 0x65) ^ -1);
        constants[1] = (0x63 ^ 0x69);
        constants[2] = (0x13 ^ 0x03);
        constants[3] = (0x33 ^ 0x36);
        constants[4] = (0x22 ^ 0x36);
        constants[5] = ((0x82 ^ 0x9d) ^ (0x0b ^ 0x3c));
        constants[6] = (0x19 ^ 0x1a);
        constants[7] = ((0x18 ^ 0x43) ^ (0x61 ^ 0x3e));
        constants[8] = (0x34 ^ 0x36);
        constants[9] = -(0x01);
        constants[10] = (0x31 ^ 0x30);
        constants[11] = -((0xc0 ^ 0x08));
        constants[12] = (0xc0 ^ 0x08);
        constants[13] = (0xdf ^ 0xa7);
        constants[14] = (0x10 ^ 0x0e);
    }

    /**
     * Puts a particle back at a random spot of the visible area. x falls on a column of
     * constants[3] pixels, starting constants[4] left of World.originX and spanning the screen
     * width plus constants[5]. y falls on a row of the same size, starting GameCanvas.centerY
     * above World.originY and spanning the screen height. Both are then scaled by constants[1].
     * Only height is re-rolled; limit, width and speed keep their values.
     */
    private void respawn(Box particle) {
        particle.x = (World.originX -
                constants[4] + TrigTables.nextRandom((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3])
                * constants[1];
        particle.y = (World.originY -
                GameCanvas.centerY + TrigTables.nextRandom(GameCanvas.screenHeight / constants[3]) * constants[3])
                * constants[1];
        if (isEqual(type, constants[6])) {
            particle.height = TrigTables.nextRandom(constants[6]);
            return;
        } else {
            particle.height = TrigTables.nextRandom(constants[7]);
            return;
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * count is set from the caller's amount before the switch, so update and render walk count
     * entries even in mode 1, where the local amount that decides how many particles are built is
     * replaced.
     */
    public ParticleEffect(byte effectType, int amount) {
        particles = new SyncVector();
        type = effectType;
        count = amount;
        switch (effectType) {
            case 1: // '\001'
                // this effect always spawns a fixed number of particles
                amount = constants[1];
                if (isNull(animSheet)) {
                    animSheet = new FrameSheet(animImage,
                            constants[2], constants[1]);
                }
                break;

            default:
                break;

            case 3: // '\003'
                if (isNull(layerSheet)) {
                    layerSheet = new FrameSheet(layerImage, constants[3],
                            constants[3]);
                }
                break;
        }
        // Each particle starts like a respawn, except that its y band begins constants[4] above
        // the origin instead of centerY. limit adds a random step, shifted left by constants[8],
        // to constants[2]. width is a random sideways drift and speed starts at a random point
        // below limit, so the particles' frames are out of step.
        for (int index = constants[0]; isLess(index, amount); index++) {
            Box particle = new Box((World.originX - constants[4] + TrigTables.nextRandom((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (World.originY -
                            constants[4] + TrigTables.nextRandom(GameCanvas.screenHeight / constants[3]) * constants[3]) * constants[1]);
            if (isEqual(type, constants[6])) {
                particle.height = TrigTables.nextRandom(constants[6]);
            } else {
                particle.height = TrigTables.nextRandom(constants[7]);
            }
            particle.limit = constants[2] + (TrigTables.nextRandom(constants[6]) << constants[8]);
            particle.width = TrigTables.randomRange(constants[9], constants[10]);
            particle.speed = TrigTables.nextRandom(particle.limit);
            particles.addElement(particle);
        }

    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Advances each of the first count particles by one tick; render only reads the positions and
     * counters changed here.
     */
    public final void update() {
        switch (type) {
            case 1: // '\001'
                for (int index = constants[0]; isLess(index, count); index++) {
                    Box particle = (Box)particles.elementAt(index);
                    // Adding constants[1] to a stored coordinate moves it exactly one pixel, so
                    // mode-1 particles fall one pixel per tick and drift sideways width pixels per
                    // tick.
                    particle.y += constants[1];
                    particle.x += particle.width
                            * constants[1];
                    // speed is the animation counter: it steps by constants[10] and goes back to
                    // constants[0] once it reaches limit.
                    if (isAtLeast(particle.speed += constants[10], particle.limit)) {
                        particle.speed = constants[0];
                    }
                    // A particle is respawned when it passes a bottom line raised by (constants[6]
                    // - height) * constants[5] pixels, so each depth has its own floor. It is also
                    // respawned when it strays more than centerX pixels beyond either side of the
                    // screen.
                    if (!isAtMost(particle.y / constants[1], World.originY
                            + GameCanvas.screenHeight -
                            (constants[6] - particle.height) * constants[5])
                            || !isAtLeast(particle.x / constants[1], World.originX - GameCanvas.centerX)
                            || isGreater(particle.x / constants[1], World.originX
                            + GameCanvas.screenWidth + GameCanvas.centerX))
                    {
                        respawn(particle);
                    }
                }

                break;

            default:
                break;

            case 3: // '\003'
                for (int index = constants[0]; isLess(index, count); index++) {
                    Box particle = (Box)particles.elementAt(index);
                    // Deeper mode-3 particles fall faster: y gains (height + 1) * constants[3]
                    // stored units per tick.
                    particle.y += (particle.height + 1) * constants[3];
                    // Shift binds looser than plus, so this adds (height + 1) * 2; for height 2
                    // the stored x grows by 6 per tick.
                    particle.x += particle.height + 1 << 1;
                    if (isGreater(particle.y / constants[1], World.originY
                            + GameCanvas.screenHeight -
                            (constants[6] - particle.height) * constants[14]))
                    {
                        respawn(particle);
                    }
                    // Parallax offset for this depth, scaled by (constants[8] - height); the wrap
                    // tests below compare the shifted pixel x with the visible span.
                    int shift = World.originX
                            * (constants[8] - particle.height) * constants[4]
                            / constants[13];
                    // wrap particles horizontally around the visible area
                    if (isLess(particle.x / constants[1] + shift, World.originX -
                            (constants[0] + constants[1])))
                    {
                        // Wrapping moves the particle by the screen width plus constants[4]
                        // pixels, so it reappears on the opposite side without being
                        // re-randomized.
                        particle.x += (GameCanvas.screenWidth + constants[4]) * constants[1];
                    }
                    if (isGreater(particle.x / constants[1] + shift, World.originX +
                            GameCanvas.screenWidth + constants[1])) {
                        particle.x -= (GameCanvas.screenWidth + constants[4]) * constants[1];
                    }
                }

                break;
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void clears() {}

}
