/*
 * Turns touches in the lower-left part of the screen into a virtual joystick, and also keeps a
 * static title, subtitle, mode and two flags. Each call to updateAim reads the pointer state from
 * GameView. The first touch in the region fixes an anchor. Later moves give an angle, and that
 * angle presses one entry of GameView.keyPressedArr and keyDown. A knob position aimX/aimY is kept
 * within radius of the anchor. show, showDefault and setPending fill the title fields, and
 * resetState clears them.
 */
package game6;

public final class AimController {

    public static boolean active;
    public static boolean paused;
    public static int mode;
    public static String title;
    public static String subtitle;
    /**
     * Reads constants[0], which is 28. The static initializer fills constants before any instance
     * can exist, so this never reads a null array.
     */
    private int radius = constants[0];
    /**
     * False means the next touch in the region sets a new anchor. It becomes true once the anchor
     * is set, and false again when the pointer lifts.
     */
    private boolean firstFrame;
    int aimX;
    int aimY;
    /**
     * The last knob position that fell inside the anchor's square. It is reused when a new one
     * falls outside or the distance is zero.
     */
    private int lastAimX, lastAimY;
    private int dx, dy;
    private int distanceSquared, distance;
    private int angle;
    int anchorX;
    int anchorY;
    private int targetY;
    private int targetX;
    private static int[] constants;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void show(String string) {
        // Uses mode 5000. paused is set even when string is null and setPending changes nothing.
        setPending(string, null, constants[15]);
        paused = constants[4] != 0;
    }

    public static void setPending(String string, String string2, int n) {
        // A null title leaves all four fields as they were.
        if (isNotNull(string)) {
            active = constants[4] != 0;
            title = string;
            subtitle = string2;
            mode = n;
        }
    }

    public static void showDefault() {
        setPending(GameText.defaultTitle, null, constants[15]);
        paused = constants[4] != 0;
    }

    private static boolean isPathClear() {
        int n;
        // When the unit's state equals 3, the check is skipped and the result is true.
        if (isNotEqual(Unit.getInstance().state, constants[2])) {
            // Compares entries 2 with 1 and 1 with 0 of GameView.messageQueue. The result is false
            // only if a pair differs by more than 2 on both X and Y, so a change on one axis alone
            // still counts as clear.
            for (n = constants[3]; isPositive(n); --n) {
                try {
                    if (isAtMost(TrigMath.abs(GameView.messageQueue[n].posX - GameView.messageQueue[n - constants[4]].posX), constants[3])) continue;
                    final int n2 = TrigMath.abs(GameView.messageQueue[n].posY - GameView.messageQueue[n - constants[4]].posY);
                    if (isGreater(n2, constants[3])) return constants[1] != 0;
                }
                catch (Exception x) {
                    x.printStackTrace();
                    return constants[4] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    // virtual joystick: the touch angle around the anchor selects one direction key
    public final void updateAim() {
        if (isNonZero(GameView.pointerDown ? 1 : 0) && isZero(GameView.pointerReleased ? 1 : 0)) {
            this.targetX = GameView.pointerX;
            this.targetY = GameView.pointerY;
            // Only touches with x at most half the width minus 100, and y in the lower half, drive
            // the joystick. A touch elsewhere changes nothing, not even keys pressed on an earlier
            // frame.
            if (isAtMost(this.targetX, (GameView.screenWidth >> constants[4]) - constants[7]) && isAtLeast(this.targetY, GameView.screenHeight >> constants[4])) {
                if (isZero(this.firstFrame ? 1 : 0)) {
                    aimX = this.anchorX = this.targetX;
                    aimY = this.anchorY = this.targetY;
                }
                this.firstFrame = constants[4] != 0;
                this.dx = GameView.pointerX - this.anchorX;
                this.dy = GameView.pointerY - this.anchorY;
                this.distanceSquared = this.dx * this.dx + this.dy * this.dy;
                this.distance = TrigMath.isqrt(this.distanceSquared);
                // Dead zone: within 4 pixels on both axes the method returns before clearing keys,
                // so the previous direction stays held. The first frame of a touch always ends
                // here, since dx and dy are zero.
                if (isAtMost(Math.abs(this.dx), constants[5]) && !isGreater(Math.abs(this.dy), constants[5])) return;
                this.angle = TrigMath.angleOf(this.dx, this.dy);
                // When GameView.hitTest is true for the square of side 2*radius around the anchor,
                // the knob follows the pointer directly. Otherwise it is projected onto a circle
                // of that radius.
                if (isZero(GameView.hitTest(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4]) ? 1 : 0)) {
                    if (isNonZero(this.distance)) {
                        // Scales the offset to length radius with integer division. For example,
                        // dx 30 and dy 40 give distance 50 and a knob at anchor plus (16, 22).
                        this.aimX = this.dx * this.radius / this.distance;
                        this.aimY = this.dy * this.radius / this.distance;
                        this.aimX += this.anchorX;
                        this.aimY += this.anchorY;
                        if (isZero(TrigMath.inRect(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4], this.aimX, this.aimY) ? 1 : 0)) {
                            this.aimX = this.lastAimX;
                            this.aimY = this.lastAimY;
                        } else {
                            this.lastAimX = this.aimX;
                            this.lastAimY = this.aimY;
                        }
                    } else {
                        this.aimX = this.lastAimX;
                        this.aimY = this.lastAimY;
                    }
                } else {
                    this.aimX = GameView.pointerX;
                    this.aimY = GameView.pointerY;
                }
                // Releases the five direction entries of keyPressedArr so that only the sector
                // chosen below stays pressed. keyDown entries are set below but never cleared
                // here.
                AimController.resetInputs();
                if (isZero(AimController.isPathClear() ? 1 : 0)) {
                    AimController.resetInputs();
                } else if (isAtMost(this.angle, constants[8]) && !isAtMost(this.angle, constants[9]) || isPositive(this.angle) && isAtMost(this.angle, constants[10])) {
                    // Every sector writes 0 to World.joystickEnabled before pressing its key.
                    World.joystickEnabled = constants[1];
                    GameView.keyPressedArr[constants[6]] = constants[4] != 0;
                    GameView.keyDown[constants[6]] = constants[4] != 0;
                } else if (isGreater(this.angle, constants[11]) && isAtMost(this.angle, constants[9])) {
                    World.joystickEnabled = constants[1];
                    GameView.keyPressedArr[constants[2]] = constants[4] != 0;
                    GameView.keyDown[constants[2]] = constants[4] != 0;
                } else if (isGreater(this.angle, constants[12]) && isAtMost(this.angle, constants[11])) {
                    World.joystickEnabled = constants[1];
                    GameView.keyPressedArr[constants[3]] = constants[4] != 0;
                    GameView.keyDown[constants[3]] = constants[4] != 0;
                } else if (isGreater(this.angle, constants[13]) && isAtMost(this.angle, constants[12])) {
                    World.joystickEnabled = constants[1];
                    GameView.keyPressedArr[constants[4]] = constants[4] != 0;
                    GameView.keyDown[constants[4]] = constants[4] != 0;
                } else if (isGreater(this.angle, constants[10]) && isAtMost(this.angle, constants[13])) {
                    World.joystickEnabled = constants[1];
                    GameView.keyPressedArr[constants[5]] = constants[4] != 0;
                    GameView.keyDown[constants[5]] = constants[4] != 0;
                }
            }
        } else {
            // With no pointer down, or once it is released, the anchor and knob return to (50,
            // screenHeight - 50) and the direction keys are released.
            aimX = this.anchorX = constants[14];
            aimY = this.anchorY = GameView.screenHeight - constants[14];
            this.firstFrame = constants[1] != 0;
            AimController.resetInputs();
        }
    }

    private static void resetInputs() {
        GameView.keyPressedArr[constants[4]] = constants[1] != 0;
        GameView.keyPressedArr[constants[3]] = constants[1] != 0;
        GameView.keyPressedArr[constants[2]] = constants[1] != 0;
        GameView.keyPressedArr[constants[5]] = constants[1] != 0;
        GameView.keyPressedArr[constants[6]] = constants[1] != 0;
    }

    public static void resetState() {
        // Title becomes an empty string rather than null, while subtitle becomes null.
        title = "";
        subtitle = null;
        paused = constants[1] != 0;
        mode = constants[1];
        active = constants[1] != 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Slots 0, 5, 7 and 14 are sizes: radius 28, dead zone 4, margin 100 and rest offset 50. Slots
     * 8 to 13 are angle bounds. Slots 1 and 4 serve as false and true, slot 4 also as the shift
     * that halves or doubles, and slots 2 to 6 as key indices.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 28;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 1;
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 100;
        constants[8] = 360;
        constants[9] = 340;
        constants[10] = 90;
        constants[11] = 290;
        constants[12] = 250;
        constants[13] = 200;
        constants[14] = 50;
        constants[15] = 5000;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
