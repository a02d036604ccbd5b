package game4;

import javax.microedition.lcdui.Image;

public final class ParticleEffect extends Behavior {

    /**
     * Only types 1 and 3 have behaviour; any other type builds particles that update and render
     * never touch.
     */
    private byte type = 0;
    /**
     * Loop bound for update and render; for type 1 the constructor builds ten particles whatever
     * this holds.
     */
    private int particleCount = 0;
    private SyncVector particles = new SyncVector();
    private static Image smokeImage;
    private static TileSheet smokeSprite;
    private static Image sparkImage;
    private static TileSheet sparkSprite;


    public static void clears() {
    }

    // ================= CONSTANTS =================
    private static int[] constants;

    public static void cinitclone() {
        // constants[1] (10) is the scale applied to every stored position and constants[3] (5) the
        // spawn grid step; the rest are margins, speeds and frame arguments used by index below.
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

        // Both images load when the class initializes, before any TileSheet is cut from them.
        smokeImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
        sparkImage = ImageLoader.loadImage(StringDecryptor.decrypt(""));
    }

    // ================= STATIC INIT =================
    static {
        Static.regClass(141);
        cinitclone();
    }

    // ================= CONSTRUCTOR =================
    public ParticleEffect(byte type, int count) {
        this.type = type;
        this.particleCount = count;

        int frameCount = count;

        // Type 3 cuts the smoke image with 5 and 5. Type 1 cuts the spark image with 16 and 10 and
        // fixes the number of particles built below at ten. Each sheet is created once and reused
        // by later effects.
        switch (type) {
            case 3:
                if (smokeSprite == null) {
                    smokeSprite = new TileSheet(
                            smokeImage,
                            constants[3],
                            constants[3]
                    );
                }
                break;

            case 1:
                frameCount = constants[1];
                if (sparkSprite == null) {
                    sparkSprite = new TileSheet(
                            sparkImage,
                            constants[2],
                            constants[1]
                    );
                }
                break;

            default:
                break;
        }

        // Initialize particles; coordinates are stored multiplied by constants[1]
        for (int i = constants[0]; isLess(i, frameCount); i++) {
            Position p = new Position(
                    (Board.boardX
                            - constants[4]
                            + Trig.randomBelow(
                                    (GameScreen.screenWidth + constants[5])
                                    / constants[3]
                            ) * constants[3]) * constants[1],
                    (Board.boardY
                            - constants[4]
                            + Trig.randomBelow(
                                    GameScreen.screenHeight / constants[3]
                            ) * constants[3]) * constants[1]
            );

            // height sets the layer, which later fixes speed, reset line and smoke frame; smoke
            // draws from Trig.randomBelow(3), other types from Trig.randomBelow(4).
            if (isEqual(type, constants[6])) {
                p.height = Trig.randomBelow(constants[6]);
            } else {
                p.height = Trig.randomBelow(constants[7]);
            }

            // limit is 16 plus four times Trig.randomBelow(3) and is the length of the spark frame
            // cycle. offset starts at a random phase within it, and width, from
            // Trig.randomInRange(-1, 1), is the sideways drift per update.
            p.limit = constants[2]
                    + (Trig.randomBelow(constants[6]) << constants[8]);

            p.width = Trig.randomInRange(constants[9], constants[10]);
            p.offset = Trig.randomBelow(p.limit);

            particles.addElement(p);
        }
    }

    // ================= UPDATE =================
    public final void update() {

        switch (type) {

            case 1:
                // Each spark moves 10 stored units (1 pixel) down and width pixels sideways per
                // call, and offset wraps to 0 when it reaches limit.
                for (int i = constants[0]; isLess(i, particleCount); i++) {
                    Position p = (Position) particles.elementAt(i);

                    p.y += constants[1];
                    p.x += p.width * constants[1];

                    if (isGreaterOrEqual(++p.offset, p.limit)) {
                        p.offset = constants[0];
                    }

                    // A spark is recycled once it passes boardY + screenHeight - (3 - height) *
                    // 40, or goes more than halfWidth past either side of the view. With height 1,
                    // that bottom line sits 80 pixels above the view's lower edge.
                    if (!isLessOrEqual(
                            p.y / constants[1],
                            Board.boardY + GameScreen.screenHeight
                            - (constants[6] - p.height) * constants[5]
                    )
                            || !isGreaterOrEqual(
                                    p.x / constants[1],
                                    Board.boardX - GameScreen.halfWidth
                            )
                            || isGreater(
                                    p.x / constants[1],
                                    Board.boardX + GameScreen.screenWidth + GameScreen.halfWidth
                            )) {
                        resetParticle(p);
                    }
                }
                break;

            case 3:
                for (int i = constants[0]; isLess(i, particleCount); i++) {
                    Position p = (Position) particles.elementAt(i);

                    // Smoke moves down (height + 1) * 5 stored units and right (height + 1) * 2
                    // per call, so higher layers move faster: height 2 moves 15 units, 1.5 pixels,
                    // down.
                    p.y += (p.height + constants[10]) * constants[3];
                    p.x += (p.height + constants[10]) << constants[10];

                    // The reset line for smoke sits (3 - height) * 30 pixels above the bottom of
                    // the view.
                    if (isGreater(p.y / constants[1],
                            Board.boardY + GameScreen.screenHeight
                            - (constants[6] - p.height) * constants[14]
                    )) {
                        resetParticle(p);
                    }

                    // This parallax offset uses the same formula render applies, but with boardX
                    // in place of Scroller.shared.crossPos. For example, boardX 300 with height 0
                    // gives 300 * 2 * 20 / 120 = 100, and height 2 gives no shift.
                    int shift = Board.boardX
                            * (constants[8] - p.height)
                            * constants[4]
                            / constants[13];

                    // A shifted particle more than 10 pixels outside the view is moved
                    // (screenWidth + 20) pixels to the opposite side instead of being reset.
                    if (isLess(
                            p.x / constants[1] + shift,
                            Board.boardX - constants[1]
                    )) {
                        p.x += (GameScreen.screenWidth + constants[4]) * constants[1];
                    }

                    if (isGreater(
                            p.x / constants[1] + shift,
                            Board.boardX + GameScreen.screenWidth + constants[1]
                    )) {
                        p.x -= (GameScreen.screenWidth + constants[4]) * constants[1];
                    }
                }
                break;
        }
    }

    // ================= HELPERS =================
    private void resetParticle(Position p) {
        // Uses the same x formula as the constructor, but y starts centerY above boardY instead of
        // 20. height is rolled again, while limit, width and offset are kept.
        p.x = (Board.boardX - constants[4]
                + Trig.randomBelow(
                        (GameScreen.screenWidth + constants[5])
                        / constants[3]
                ) * constants[3]) * constants[1];

        p.y = (Board.boardY - GameScreen.centerY
                + Trig.randomBelow(
                        GameScreen.screenHeight / constants[3]
                ) * constants[3]) * constants[1];

        if (isEqual(type, constants[6])) {
            p.height = Trig.randomBelow(constants[6]);
        } else {
            p.height = Trig.randomBelow(constants[7]);
        }
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    // ================= RENDER =================
    public final void render(ScaledGraphics g) {

        // Cancelling the current origin lets board-relative positions minus boardX and boardY map
        // straight to the screen. The clip starts 200 above the top and spans screenWidth by
        // screenHeight + 200.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(
                constants[0],
                constants[11],
                GameScreen.screenWidth,
                constants[12] + GameScreen.screenHeight
        );

        switch (type) {

            case 3:
                for (int i = constants[0]; isLess(i, particleCount); i++) {
                    Position p = (Position) particles.elementAt(i);
                    // Smoke particles with height 0 or below are skipped here, though update still
                    // moves them.
                    if (!isPositive(p.height)) {
                        continue;
                    }

                    // Scroller.shared is created on first use, so render may allocate it.
                    if (isNull(Scroller.shared)) {
                        Scroller.shared = new Scroller();
                    }

                    // The parallax comes from Scroller.shared.crossPos scaled by (2 - height) * 20
                    // / 120; subtracting boardX gives screen x.
                    int shift = Scroller.shared.crossPos
                            * (constants[8] - p.height)
                            * constants[4]
                            / constants[13]
                            - Board.boardX;

                    // The smoke frame index is the particle's height, passed along with 2 and 0.
                    smokeSprite.drawFrame(
                            p.height,
                            shift + p.x / constants[1],
                            p.y / constants[1] - Board.boardY,
                            constants[8],
                            constants[0],
                            g
                    );
                }
                break;

            case 1:
                for (int i = constants[0]; isLess(i, particleCount); i++) {
                    Position p = (Position) particles.elementAt(i);

                    // The frame is offset / (limit / 4); while offset stays below limit this gives
                    // 0 to 3. For example, limit 20 and offset 19 give 19 / 5 = 3.
                    sparkSprite.drawFrame(
                            p.offset / (p.limit / constants[7]),
                            p.x / constants[1] - Board.boardX,
                            p.y / constants[1] - Board.boardY,
                            constants[0],
                            constants[6],
                            g
                    );
                }
                break;

            default:
                break;
        }
    }
}
