/*
 * Holds a particle's origin, size, depth and color in public fields. The static block registers
 * the class and then fills constants, and both constructors read constants[0], so that step must
 * run before any particle is built.
 */
package game5;

public final class Particle {
    public int depth;
    public int color;
    public int originY;
    public int height;
    public int originX;
    private static int[] constants;
    public int width;

    static {
        Static.regClass(149);
        cinitclone();
    }

    public Particle(int a, int b) {
        this.color = constants[0];
        this.originX = a;
        this.originY = b;
    }

    /**
     * Color and both origin coordinates take the same constant, while width, height and depth stay
     * 0.
     */
    public Particle() {
        this.color = constants[0];
        this.originX = constants[0];
        this.originY = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x76 ^ 0x40) & ~(0xa8 ^ 0x9e);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    // Members written from their callers in this package.

    // (end of members written from their callers)
}
