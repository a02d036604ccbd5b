/*
 * Draws and steps a sprite animation for one object at a fixed position, where kind picks one of
 * six sprite sheets with its own region sizes and offsets. advance moves frame forward and draw
 * reads it, so frame decides which region of the sheet is shown. Kinds outside 0 to 5 neither draw
 * nor animate, and all numbers come from the static constants table filled when the class is
 * initialised.
 */
package game2;

public final class Animator {
    private int posX;
    private int posY;
    private int kind;
    /**
     * frame and ticks both start at 0; their initializers read constants, which the static block
     * fills before any instance can be built.
     */
    public int frame = constants[0];
    private int ticks = constants[0];

    public Animator(int x, int y, int type) {
        posX = x;
        posY = y;
        kind = type;
    }

    public final void draw(ScaledGraphics g) {
        if (isZero(kind)) {
            g.drawRegion(World.spriteA, constants[0], constants[3] * frame, constants[3], constants[3], constants[0], posX, posY, constants[0]);
        } else if (equal(kind, constants[1])) {
            g.drawRegion(World.spriteB, constants[0], constants[6] * frame, constants[6], constants[6], constants[0], posX, posY, constants[7]);
        } else if (equal(kind, constants[2])) {
            // The third argument grows with frame: for kind 2 at frame 2 it is 15 * 2 = 30. Kinds
            // 2 to 5 also shift the drawing position 20 right and 4 down.
            g.drawRegion(World.spriteC, constants[0], constants[8] * frame, constants[9], constants[8], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        } else if (equal(kind, constants[3])) {
            // frame << 3 equals frame * 8, in step with the size 8 used here; frame 3 gives 24.
            g.drawRegion(World.spriteD, constants[0], frame << constants[3], constants[10], constants[10], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        } else if (equal(kind, constants[4])) {
            g.drawRegion(World.spriteE, constants[0], frame << constants[3], constants[10], constants[10], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        } else if (equal(kind, constants[5])) {
            g.drawRegion(World.spriteF, constants[0], constants[9] * frame, constants[9], constants[9], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        }
    }

    public final void advance() {
        // Kinds 1 to 5 advance frame only on every second call: ticks goes 1, then 2, so frame
        // first becomes 1 on the second call. Kind 0 advances on every call.
        if (equal(kind, constants[1])) {
            ticks += constants[1];
            if (isZero(ticks % constants[2])) {
                frame += constants[1];
            }
        } else if (isZero(kind)) {
            frame += constants[1];
        } else if (!notEqual(kind, constants[2]) || !notEqual(kind, constants[3]) || !notEqual(kind, constants[4]) || equal(kind, constants[5])) {
            ticks += constants[1];
            if (isZero(ticks % constants[2])) {
                frame += constants[1];
            }
        }
    }

    private static int[] constants;

    private static final void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 20;
        constants[7] = 33;
        constants[8] = 15;
        constants[9] = 14;
        constants[10] = 8;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public static void clears() {
    }

    static {
        Static.regClass(140);
        // Fills constants, which every method and both instance field initializers read.
        cinitclone();
    }
}
