/*
 * Turns pointer drags into direction key flags and holds a static on-screen message. step treats a
 * touch that starts in the lower-left region as a virtual stick anchored at startX/startY. From
 * the drag angle it sets one flag in GameScreen2.keysDown and keysPressed, and clearFlags resets
 * the five keysDown slots between samples. The per-instance anchor and target fields persist
 * across calls, so step is meant to run once per input tick. The static label, detail, delay,
 * active and done fields are written by show, showIntro and reset for other code to read.
 */
package game7;

public final class Mover {
    private int cellY;
    public static String label;
    public static String detail;
    public static boolean active;
    public static boolean done;
    public static int delay;
    private int dy;
    private static int[] constants;
    /**
     * Half-extent of the square around the anchor; the square starts radius left of and above the
     * anchor and has side radius << constants[4].
     */
    private int radius = constants[0];
    int startX;
    int targetX;
    private int dx;
    private int cellX;
    private int angle;
    private int distSq;
    private int lastTargetY;
    int targetY;
    int startY;
    private int distance;
    private int lastTargetX;
    /**
     * While false, the next steering sample re-anchors start and target at the press point; step
     * sets it once a sample is inside the region and clears it again on release.
     */
    private boolean firstFrame = (constants[1] != 0);

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 24 + 113 - 111 + 112 ^ 125 + 131 - 208 + 102;
        constants[1] = (0xFF ^ 0xA1 ^ (0xE4 ^ 0xA8)) & (0xD8 ^ 0x8D ^ (0x57 ^ 0x10) ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = "  ".length();
        constants[4] = " ".length();
        constants[5] = 0x20 ^ 0x24;
        constants[6] = 0x52 ^ 0x4C ^ (0x8B ^ 0x93);
        constants[7] = 0xD ^ 0x69;
        constants[8] = -(~0x6021 & 0x6E37) & (~0x5082 & 0x5FFF);
        constants[9] = -(~0x1142 & 0x5BC3) & (~0xA & 0x4BDE);
        constants[10] = 0x1B ^ 0x41;
        constants[11] = -(~0x2308 & 0x7FCA) & (~0x214 & 0x5FF7);
        constants[12] = (8 ^ 0x6F) + (0x57 ^ 0x53) - (0xC6 ^ 0x80) + (136 + 56 - 37 + 58);
        constants[13] = 126 + 162 - 137 + 49;
        constants[14] = 0x9D ^ 0xAF;
        constants[15] = ~0x4C65 & 0x5FED;
    }

    /**
     * Reads GameScreen2 pointer state each call and leaves at most one direction flag set, derived
     * from the angle between the anchor and the current pointer.
     */
    public final void step() {
        if (GameScreen2.pointerDown && !GameScreen2.pointerUp) {
            this.cellX = GameScreen2.pressX;
            this.cellY = GameScreen2.pressY;

            // Only touches starting in the lower left part of the screen steer
            if (this.cellX <= (GameScreen2.screenWidth >> constants[4]) - constants[7]
                    && this.cellY >= GameScreen2.screenHeight >> constants[4]) {
                if (!this.firstFrame) {
                    this.startX = this.targetX = this.cellX;
                    this.startY = this.targetY = this.cellY;
                }

                this.firstFrame = (constants[4] != 0);
                // Example: anchor (100, 400) and pointer (130, 440) give dx 30 and dy 40, so
                // distSq is 2500 and isqrt gives a distance of 50.
                this.dx = GameScreen2.pointerX - this.startX;
                this.dy = GameScreen2.pointerY - this.startY;
                this.distSq = this.dx * this.dx + this.dy * this.dy;
                this.distance = MathUtil.isqrt(this.distSq);

                // Small movements inside the dead zone are ignored
                if (Math.abs(this.dx) > constants[5] || Math.abs(this.dy) > constants[5]) {
                    // MathUtil.atan2 is passed dx first and dy second, and the sector bounds below
                    // are read against that order.
                    this.angle = MathUtil.atan2(this.dx, this.dy);

                    if (!GameScreen2.isPointerOver(
                            this.startX - this.radius,
                            this.startY - this.radius,
                            this.radius << constants[4],
                            this.radius << constants[4])) {
                        // Once the pointer leaves the square, the target is pulled onto radius
                        // along the drag direction. With radius 20 and the deltas above, targetX =
                        // startX + 20*30/50 = startX + 12 and targetY = startY + 16; integer
                        // division truncates. A zero distance would divide by zero, so the last
                        // accepted target is reused instead.
                        if (this.distance != 0) {
                            this.targetY = this.radius * this.dy / this.distance + this.startY;
                            this.targetX = this.radius * this.dx / this.distance + this.startX;

                            // A pulled-in target that falls outside the square is dropped for the
                            // last accepted one; an accepted target is remembered for later
                            // fallbacks.
                            if (!MathUtil.isPointInRect(this.startX - this.radius,
                                    this.startY - this.radius,
                                    this.radius << constants[4],
                                    this.radius << constants[4],
                                    this.targetX,
                                    this.targetY)) {
                                this.targetX = this.lastTargetX;
                                this.targetY = this.lastTargetY;
                            } else {
                                this.lastTargetX = this.targetX;
                                this.lastTargetY = this.targetY;
                            }
                        } else {
                            this.targetX = this.lastTargetX;
                            this.targetY = this.lastTargetY;
                        }
                    } else {
                        // Inside the square the target tracks the pointer directly.
                        this.targetX = GameScreen2.pointerX;
                        this.targetY = GameScreen2.pointerY;
                    }

                    // Clearing first means flags from an earlier sample never combine with this
                    // one.
                    clearFlags();

                    // When recent touch samples jump diagonally, no direction is set for this
                    // sample.
                    if (!isPathClear()) {
                        clearFlags();
                    } else {
                        // The angle is split into sectors bounded by constants[8] to
                        // constants[13]. The first sector also takes angles in (0, constants[10]]
                        // so that it wraps around zero. Every branch sets keysDown and keysPressed
                        // at the same index and writes constants[1] to World.debugMode.
                        if ((this.angle <= constants[8] && this.angle > constants[9])
                                || (this.angle > 0 && this.angle <= constants[10])) {
                            World.debugMode = constants[1];
                            GameScreen2.keysDown[constants[6]] = (constants[4] != 0);
                            GameScreen2.keysPressed[constants[6]] = (constants[4] != 0);
                        } else if (this.angle > constants[11] && this.angle <= constants[9]) {
                            World.debugMode = constants[1];
                            GameScreen2.keysDown[constants[2]] = (constants[4] != 0);
                            GameScreen2.keysPressed[constants[2]] = (constants[4] != 0);
                        } else if (this.angle > constants[12] && this.angle <= constants[11]) {
                            World.debugMode = constants[1];
                            GameScreen2.keysDown[constants[3]] = (constants[4] != 0);
                            GameScreen2.keysPressed[constants[3]] = (constants[4] != 0);
                        } else if (this.angle > constants[13] && this.angle <= constants[12]) {
                            World.debugMode = constants[1];
                            GameScreen2.keysDown[constants[4]] = (constants[4] != 0);
                            GameScreen2.keysPressed[constants[4]] = (constants[4] != 0);
                        } else if (this.angle > constants[10] && this.angle <= constants[13]) {
                            World.debugMode = constants[1];
                            GameScreen2.keysDown[constants[5]] = (constants[4] != 0);
                            GameScreen2.keysPressed[constants[5]] = (constants[4] != 0);
                        }
                    }
                }
            }
        } else {
            // On release the anchor rests at constants[14] from the left edge and from the bottom
            // edge, and the flags are cleared.
            this.startX = this.targetX = constants[14];
            this.startY = this.targetY =
                    GameScreen2.screenHeight - constants[14];
            this.firstFrame = (constants[1] != 0);
            clearFlags();
        }
    }

    /**
     * Resets the same five keysDown indices that the sector branches in step write.
     */
    private static void clearFlags() {
        GameScreen2.keysDown[constants[4]] = (constants[1] != 0);
        GameScreen2.keysDown[constants[3]] = (constants[1] != 0);
        GameScreen2.keysDown[constants[2]] = (constants[1] != 0);
        GameScreen2.keysDown[constants[5]] = (constants[1] != 0);
        GameScreen2.keysDown[constants[6]] = (constants[1] != 0);
    }

    // False when the latest touch samples jumped diagonally
    private static boolean isPathClear() {
        // The check is skipped, and true is returned, when the current unit's mode2 equals
        // constants[2]. Otherwise each consecutive pair of touchHistory samples, from index
        // constants[3] down to 1, is compared.
        if (Unit.getCurrent().mode2 != constants[2]) {
            int i = constants[3];
            while (i > 0) {
                try {
                    if (MathUtil.abs(
                                    GameScreen2.touchHistory[i].x
                                            - GameScreen2.touchHistory[i - constants[4]].x) > constants[3]
                            && MathUtil.abs(
                                    GameScreen2.touchHistory[i].y
                                            - GameScreen2.touchHistory[i - constants[4]].y) > constants[3]) {
                        return (constants[1] != 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return (constants[4] != 0);
                }
                --i;
            }
        }
        return (constants[4] != 0);
    }

    /**
     * Shows StringTable.intro with no detail and the default delay constants[15], then marks done.
     */
    public static void showIntro() {
        show(StringTable.intro, null, constants[15]);
        done = (constants[4] != 0);
    }

    /**
     * A null label is ignored, so the previous message, delay and flags stay as they were; detail
     * may be null.
     */
    public static void show(final String label, final String detail, final int delay) {
        if (label != null) {
            Mover.active = (constants[4] != 0);
            Mover.label = label;
            Mover.detail = detail;
            Mover.delay = delay;
        }
    }

    public static void show(final String s) {
        show(s, null, constants[15]);
        done = (constants[4] != 0);
    }

    /**
     * Leaves label as an empty string rather than null, so readers of label need no null check
     * after a reset.
     */
    public static void reset() {
        label = "";
        detail = null;
        done = (constants[1] != 0);
        delay = constants[1];
        active = (constants[1] != 0);
    }

    public static void clears() {
    }
}
