/*
 * Animates background particles around the camera at World.worldX and World.worldY, in one of two
 * modes fixed at construction. Mode 1 draws a trail sprite whose frame cycles over time, and mode
 * 3 draws a ring sprite in layers with parallax. The constructor seeds particles near the view,
 * update moves them each tick and re-seeds through respawn any that leave, and render draws them.
 * Coordinates are stored multiplied by constants[1] and divided back to pixels when drawn or
 * tested. Both sprites and their images are static and shared by every Flock.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class Flock extends Scene {
    private ObjectList particles;
    private int count;
    /**
     * Only 1 and 3 have behavior in update and render; a flock with any other mode builds
     * particles that are never moved or drawn.
     */
    private byte mode;
    private static int[] constants;
    private static Image ringImage;
    private static Image trailImage;
    /**
     * Built by the first Flock of the matching mode and reused by later ones.
     */
    private static TileStrip trailSprite;
    private static TileStrip ringSprite;

    private static void initConstants() {
        constants = new int[15];
        constants[0] = (0xB ^ 0x57 ^ 0x65 ^ 0x11) & (0x70 ^ 0x54 ^ 0x69 ^ 0x65 ^ -" ".length());
        constants[1] = 0x63 ^ 0x69;
        constants[2] = 8 + 35 - -28 + 120 ^ 118 + 150 - 102 + 9;
        constants[3] = 0x33 ^ 0x36;
        constants[4] = 0x22 ^ 0x36;
        constants[5] = 0x82 ^ 0x9D ^ 0xB ^ 0x3C;
        constants[6] = "   ".length();
        constants[7] = 0x18 ^ 0x43 ^ 0x61 ^ 0x3E;
        constants[8] = "  ".length();
        constants[9] = 0xFFFFFFFF;
        constants[10] = " ".length();
        constants[11] = -(109 + 33 - 4 + 1 + (0x6D ^ 0x56) - (41 + 129 - 9 + 5) + (143 + 116 - 230 + 139));
        constants[12] = 37 + 76 - 55 + 73 + (0xBF ^ 0xA6) - (8 ^ 0x7E) + (114 + 40 - 58 + 66);
        constants[13] = 0xDF ^ 0xA7;
        constants[14] = 86 + 44 - 68 + 66 ^ 16 + 153 - 68 + 57;
    }

    /**
     * Each particle is a Point: top selects the layer and ring frame, flags is the length of a
     * frame cycle, width is a sideways drift step and count is the position inside the cycle.
     */
    public Flock(byte by, int n) {
        this.mode = (byte) constants[0];
        this.count = constants[0];
        this.particles = new ObjectList();
        this.mode = by;
        this.count = n;
        switch (by) {
            case 1: {
                // In mode 1 the number of particles created becomes constants[1], while count
                // keeps the caller's value stored above.
                n = constants[1];
                if (Flock.isNull(trailSprite)) {
                    trailSprite = new TileStrip(trailImage, constants[2], constants[1]);
                }
                break;
            }
            case 3: {
                if (Flock.isNull(ringSprite)) {
                    ringSprite = new TileStrip(ringImage, constants[3], constants[3]);
                }
            }
        }
        int n2 = constants[0];
        while (Flock.isLess(n2, n)) {
            Point point;
            // x is spread over the screen width plus constants[5] in steps of constants[3],
            // starting constants[4] left of worldX, and y likewise over the screen height; both
            // are then scaled by constants[1].
            point = new Point((World.worldX - constants[4] + TrigMath.randomBelow((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (World.worldY - constants[4] + TrigMath.randomBelow(GameCanvas.screenHeight / constants[3]) * constants[3]) * constants[1]);
            if (Flock.isEqual(by, constants[6])) {
                point.top = TrigMath.randomBelow(constants[6]);
            } else {
                point.top = TrigMath.randomBelow(constants[7]);
            }
            // The cycle length is constants[2] plus randomBelow(3) shifted left by 2, so a draw of
            // 2 gives constants[2] + 8. count starts at a random point inside it so particles do
            // not animate in step.
            point.flags = constants[2] + (TrigMath.randomBelow(constants[6]) << constants[8]);
            point.width = TrigMath.randomRange(constants[9], constants[10]);
            point.count = TrigMath.randomBelow(point.flags);
            this.particles.addElement(point);
            ++n2;
        }
    }

    public final void render(ScaledGraphics scaledGraphics) {
        // Cancels the current translation so that subtracting worldX and worldY below yields
        // screen pixels, and resets the clip rather than using the caller's.
        scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
        scaledGraphics.setClip(constants[0], constants[11], GameCanvas.screenWidth, constants[12] + GameCanvas.screenHeight);
        switch (this.mode) {
            case 1: {
                int n = constants[0];
                while (Flock.isLess(n, this.count)) {
                    Point point;
                    point = (Point)this.particles.elementAt(n);
                    // The frame is count / (flags / constants[7]), so each frame lasts flags /
                    // constants[7] ticks of update.
                    trailSprite.draw(point.count / (point.flags / constants[7]), point.x / constants[1] - World.worldX, point.y / constants[1] - World.worldY, constants[0], constants[6], scaledGraphics);
                    ++n;
                }
                break;
            }
            case 3: {
                int n;
                n = constants[0];
                while (Flock.isLess(n, this.count)) {
                    int n2;
                    Point point;
                    point = (Point)this.particles.elementAt(n);
                    // Layer 0 particles are not drawn here, though update still moves them.
                    if (Flock.isPositive(point.top)) {
                        if (Flock.isNull(Scroller.current)) {
                            Scroller.current = new Scroller();
                        }
                        // Parallax offset proportional to Scroller.current.posY times (2 - top):
                        // with top 2 it is zero and only worldX is subtracted.
                        n2 = Scroller.current.posY * (constants[8] - point.top) * constants[4] / constants[13] - World.worldX;
                        ringSprite.draw(point.top, (n2 += point.x / constants[1]), point.y / constants[1] - World.worldY, constants[8], constants[0], scaledGraphics);
                    }
                    ++n;
                }
            }
        }
    }

    public static void cinitclone() {
        Flock.initConstants();
        // Fills constants first, then loads the shared images, which the constructor needs for the
        // TileStrips.
        ringImage = GameCanvas.loadImage(StringDecoder.decode(""));
        trailImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }

    /**
     * Re-seeds only position and layer; flags, width and count carry over. Unlike the constructor,
     * y starts halfHeight above worldY.
     */
    private void respawn(Point point) {
        point.x = (World.worldX - constants[4] + TrigMath.randomBelow((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
        point.y = (World.worldY - GameCanvas.halfHeight + TrigMath.randomBelow(GameCanvas.screenHeight / constants[3]) * constants[3]) * constants[1];
        if (Flock.isEqual(this.mode, constants[6])) {
            point.top = TrigMath.randomBelow(constants[6]);
        } else {
            point.top = TrigMath.randomBelow(constants[7]);
        }
    }

    public final void update() {
        switch (this.mode) {
            case 1: {
                Flock flock = this;
                int n = constants[0];
                while (Flock.isLess(n, flock.count)) {
                    Point point;
                    point = (Point)flock.particles.elementAt(n);
                    Point point2 = point;
                    Point point3 = point;
                    // Each tick the particle falls one pixel, constants[1] scaled units, and moves
                    // sideways by width pixels. count wraps to 0 on reaching flags, so with flags
                    // 10 it runs 0 to 9.
                    point.y += constants[1];
                    point2.x += point2.width * constants[1];
                    if (Flock.isAtLeast(point2.count += constants[10], point2.flags)) {
                        point2.count = constants[0];
                    }
                    // The bottom limit lies (3 - top) * constants[5] pixels above the screen
                    // bottom, so higher layers fall farther. Sideways, a particle may stray
                    // halfWidth past either edge before it is re-seeded.
                    if (!Flock.isAtMost(point2.y / constants[1], World.worldY + GameCanvas.screenHeight - (constants[6] - point2.top) * constants[5]) || !Flock.isAtLeast(point2.x / constants[1], World.worldX - GameCanvas.halfWidth) || Flock.isGreater(point2.x / constants[1], World.worldX + GameCanvas.screenWidth + GameCanvas.halfWidth)) {
                        flock.respawn(point2);
                    }
                    ++n;
                }
                break;
            }
            case 3: {
                Flock flock = this;
                int n = constants[0];
                while (Flock.isLess(n, flock.count)) {
                    Point point;
                    point = (Point)flock.particles.elementAt(n);
                    Point point2 = point;
                    Point point4 = point;
                    // Speed grows with the layer: for top 2, y grows by 3 * constants[3] and x by
                    // (2 + 1) << 1 = 6 scaled units per tick, since + binds before <<.
                    point.y += (point2.top + constants[10]) * constants[3];
                    point2.x += point2.top + constants[10] << constants[10];
                    if (Flock.isGreater(point2.y / constants[1], World.worldY + GameCanvas.screenHeight - (constants[6] - point2.top) * constants[14])) {
                        flock.respawn(point2);
                    }
                    // Parallax term of the same form as in render, taken here from worldX; for top
                    // 2 it is zero.
                    int n2 = World.worldX * (constants[8] - point2.top) * constants[4] / constants[13];
                    // wrap horizontally around the visible area
                    if (Flock.isLess(point2.x / constants[1] + n2, World.worldX - constants[1])) {
                        // Moving by the screen width plus constants[4] carries the particle to the
                        // opposite edge and keeps its layer and height, unlike respawn.
                        point2.x += (GameCanvas.screenWidth + constants[4]) * constants[1];
                    }
                    if (Flock.isGreater(point2.x / constants[1] + n2, World.worldX + GameCanvas.screenWidth + constants[1])) {
                        point2.x -= (GameCanvas.screenWidth + constants[4]) * constants[1];
                    }
                    ++n;
                }
            }
        }
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    static {
        // Registers the class, then runs cinitclone so constants and images exist before any Flock
        // is built.
        Static.regClass(141);
        Flock.cinitclone();
    }

    public static void clears() {
    }
}
