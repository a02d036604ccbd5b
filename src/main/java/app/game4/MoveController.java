/*
 * Turns presses in the lower-left screen area into a virtual joystick. step measures the pointer's
 * offset from where the press began and picks a destination within a radius of that start. It then
 * sets one of five direction keys by the offset's angle. Key flags live in GameScreen arrays;
 * resetInputs clears them every step before one is set again. The static members keep a pending
 * target with label, hint and mode, which setTarget, setLabel, begin and reset maintain.
 */
package app.game4;

public final class MoveController {
    public static String label;
    public static String hint;
    public static boolean active;
    private int radius = 28;              // радиус передвижения игрока
    private boolean initialized = false; // положение координат центра блуждания определено
    public static int mode;
    public static boolean pending;
    private static int[] constants;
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
    int startX, startY, destX, destY;            // начальное положение, дестинация
    private int pressX, pressY;                  // точка нажатия
    /**
     * The last destination accepted inside the wander square, reused when a new one falls outside
     * it or the offset is zero.
     */
    private int savedX, savedY;
    private int dx, dy, distSq, distance, angle;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
    public final void step() {
        if (GameScreen.inputLocked && !GameScreen.paintEnabled) {
            pressX = GameScreen.lastViewX;
            pressY = GameScreen.lastPointerY;
            // реагируем только на нажатия в левой нижней части экрана
            if ((pressX <= (GameScreen.screenWidth >> constants[4]) - constants[7]) && (pressY >= GameScreen.screenHeight >> constants[4])) {
                // The first accepted press fixes the circle centre. Later steps measure the drag
                // from it until the else branch clears initialized.
                if (!initialized) { startX = destX = pressX; startY = destY = pressY; }
                initialized = constants[4] != 0;
                dx = GameScreen.viewX - startX;
                dy = GameScreen.viewY - startY;
                distSq = (dx * dx) + (dy * dy);
                distance = TrigMath.isqrt(distSq);
                // Offsets within 4 pixels on both axes release every key.
                if (Math.abs(dx) <= constants[5] && Math.abs(dy) <= constants[5]) { resetInputs(); return; }   // смещение слишком мало - не двигаемся
                angle = TrigMath.atan2(dx, dy);
                // When the whole square of side 2*radius around the start is visible, the
                // destination follows the pointer directly. Otherwise the offset is scaled onto
                // the circle.
                if (GameScreen.isRectVisible(startX - radius, startY - radius, radius << constants[4], radius << constants[4])) {
                    destX = GameScreen.viewX;
                    destY = GameScreen.viewY;
                } else // блуждаем в пределах радиуса
                if (distance != 0) {
                    // Example: dx 30 and dy 40 give distance 50, so with radius 28 integer
                    // division puts the point 16 and 22 from the start.
                    destX = (dx * radius) / distance;
                    destY = (dy * radius) / distance;
                    destX += startX;destY += startY;
                    if (!TrigMath.isPointInRect(startX - radius, startY - radius, radius << constants[4], radius << constants[4], destX, destY)) {
                        destX = savedX;
                        destY = savedY;
                    } else {
                        savedX = destX;
                        savedY = destY;
                    }
                } else {
                    destX = savedX; // оставляем старую точку
                    destY = savedY; // не трогаем
                }
                // Keys are cleared first, so at most one direction stays pressed, and a blocked
                // path leaves none pressed.
                resetInputs();
                if (!hasClearPath()) { resetInputs(); return; }
                // жмём нужную кнопку на ОКРУЖНОСТИ
                if (angle <= constants[8] && angle > constants[9] || angle > 0 && angle <= constants[10]) {
                    Board.jumpEnabled = constants[1];
                    GameScreen.keysPressed[constants[6]] = GameScreen.keyPressed[constants[6]] = true;
                } else
                if (angle > constants[11] && angle <= constants[9]) {
                    Board.jumpEnabled = constants[1];
                    GameScreen.keysPressed[constants[2]] = GameScreen.keyPressed[constants[2]] = true;
                } else
                if (angle > constants[12] && angle <= constants[11]) {
                    Board.jumpEnabled = constants[1];
                    GameScreen.keysPressed[constants[3]] = GameScreen.keyPressed[constants[3]] = true;
                } else
                if (angle > constants[13] && angle <= constants[12]) {
                    Board.jumpEnabled = constants[1];
                    GameScreen.keysPressed[constants[4]] = GameScreen.keyPressed[constants[4]] = true;
                } else
                if (angle > constants[10] && angle <= constants[13]) {
                    Board.jumpEnabled = constants[1];
                    GameScreen.keysPressed[constants[5]] = GameScreen.keyPressed[constants[5]] = true;
                }
            }
        } else {
            // Outside the input condition the joystick recentres at (50, screenHeight-50), and the
            // next accepted press sets a new centre.
            startX = destX = constants[14];
            startY = destY = GameScreen.screenHeight - constants[14];
            initialized = false;
            resetInputs();
        }
    }

    /**
     * Releases only keysPressed for keys 1, 2, 3, 4 and 6; keyPressed stays as step set it.
     */
    private static void resetInputs() {
        GameScreen.keysPressed[constants[4]] = false;
        GameScreen.keysPressed[constants[3]] = false;
        GameScreen.keysPressed[constants[2]] = false;
        GameScreen.keysPressed[constants[5]] = false;
        GameScreen.keysPressed[constants[6]] = false;
    }
    
    public static void reset() {
        label = "";
        hint = null;
        active = false;
        mode = 0;
        pending = false;
    }

    public static void setTarget(final String target, final String descr, final int mode) {
        // A null target leaves every field unchanged.
        if (target != null) { pending = true; label = target; hint = descr; MoveController.mode = mode; }
    }

    public static void setLabel(final String appearence) {
        // Uses mode 5000. active becomes true even when a null label made setTarget do nothing.
        setTarget(appearence, null, constants[15]);
        active = true;
    }

    public static void begin() {
        setTarget(StringTable.A, null, constants[15]);
        active = true;
    }

    /**
     * Returns false only when one of the pairs (2,1) or (1,0) of touch points differs by more than
     * 2 in both x and y. The test is skipped when the phase is 3, and an exception prints its
     * trace and returns true.
     */
    private static boolean hasClearPath() {
        int a;
        if (Creature.getInstance().phase != constants[2])
        for (a = constants[3]; a > 0; a--) {
            try {
            if (TrigMath.abs(GameScreen.touchPoints[a].x - GameScreen.touchPoints[a - constants[4]].x) <= constants[3]) continue;
            if (TrigMath.abs(GameScreen.touchPoints[a].y - GameScreen.touchPoints[a - constants[4]].y) > constants[3]) return constants[1] != 0;
            } catch (Exception e) { e.printStackTrace(); return true; }
        }
        return true;
    }

    public static void clears() {
    }
        
}
