/*
 * A small animated sprite at a fixed position whose state picks both its animation pace and the
 * sheet in World it is drawn from. advance moves frameIndex on, using tick to slow some states to
 * one frame every constants[2] (two) calls, and draw cuts that frame from the state's sheet.
 * constants, filled by the static initializer when the class loads, supplies every number both
 * methods use.
 */
package app.game;

public final class Particle {
    private int posX;
    private int posY;
    private int state;
    private int tick;
    public int frameIndex;

    /**
     * frameIndex and tick both start at constants[0], so a new particle shows its sheet's first
     * frame.
     */
    public Particle(int posX, int posY, int state) {
        this.frameIndex = constants[0];
        this.tick = constants[0];
        this.posX = posX;
        this.posY = posY;
        this.state = state;
    }

    /**
     * State 1 and the states matching constants[2] to constants[5] step the frame on every second
     * call: tick going 1, 2, 3, 4 steps it at 2 and at 4. State 0 steps it on every call, and any
     * other state leaves both fields as they are.
     */
    public final void advance() {
        if (isEqual(this.state, constants[1])) {
            this.tick += constants[1];
            if (isZero(this.tick % constants[2])) {
                this.frameIndex += constants[1];
            }
        } else if (isZero(this.state)) {
            this.frameIndex += constants[1];
        } else if (!notEqual(this.state, constants[2]) || !notEqual(this.state, constants[3]) || !notEqual(this.state, constants[4]) || isEqual(this.state, constants[5])) {
            // states 2 to 5 advance a frame every second tick
            this.tick += constants[1];
            if (isZero(this.tick % constants[2])) {
                this.frameIndex += constants[1];
            }
        }
    }

    /**
     * Each state reads its own sheet, and the frame's place on it is frameIndex times the frame
     * size; the states matching constants[3] and constants[4] shift by constants[3] instead, so
     * frame 2 lands at 2 << 3 = 16. The states matching constants[2] to constants[5] are also
     * drawn offset from posX and posY by constants[6] and constants[4]. Other states draw nothing.
     */
    public final void draw(ScaledGraphics graphics) {
        if (isZero(this.state)) {
            graphics.drawRegion(World.idleSheet, constants[0], this.frameIndex * constants[3], constants[3], constants[3], constants[0], this.posX, this.posY, constants[0]);
        } else if (isEqual(this.state, constants[1])) {
            graphics.drawRegion(World.moveSheet, constants[0], this.frameIndex * constants[6], constants[6], constants[6], constants[0], this.posX, this.posY, constants[7]);
        } else if (isEqual(this.state, constants[2])) {
            graphics.drawRegion(World.attackSheet, constants[0], this.frameIndex * constants[8], constants[9], constants[8], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        } else if (isEqual(this.state, constants[3])) {
            graphics.drawRegion(World.deadSheet, constants[0], this.frameIndex << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        } else if (isEqual(this.state, constants[4])) {
            graphics.drawRegion(World.hurtSheet, constants[0], this.frameIndex << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        } else if (isEqual(this.state, constants[5])) {
            graphics.drawRegion(World.skillSheet, constants[0], this.frameIndex * constants[9], constants[9], constants[9], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
        }
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Filled by initConstants and read by every method, the constructor included.
     */
    private static int[] constants;
    /**
     * Calling it again replaces constants with a new array holding the same values.
     */
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {

    }


    /**
     * constants[1] to constants[3] are 1, 2 and 3, the lengths of the strings of spaces.
     */
    private static void initConstants() {
        constants=new int[11];
        constants[0]=(0x85^0x80^(0x7c^0x5d))&(0x14^0x79^(0x8c^0xc5)^-" ".length());
        constants[1]=" ".length();
        constants[2]="  ".length();
        constants[3]="   ".length();
        constants[4]=0x37^0x33;
        constants[5]=0xa7^0xb6^(0x2b^0x3f);
        constants[6]=0x72^0x1d^(0xd1^0xaa);
        constants[7]=0x6c^0x4d;
        constants[8]=7^8;
        constants[9]=(71+88-73+58^2+84-82+154);
        constants[10]=(2^0x4a^(0xd4^0x94));
    }

    static {
        // Runs when the class loads, so constants exists before any Particle is constructed.
        Static.regClass(140);
        cinitclone();


    }
}
