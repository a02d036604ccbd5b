/**
 * Holds a particle's position along with its drift, period, phase and layer values. The phase
 * starts at 0, and the no-argument constructor places the particle at the origin.
 */
public final class Particle {
    public int driftX;
    public int period;
    public int phase = 0;
    public int layer;
    public int x;
    public int y;

    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Particle() {
        this.x = 0;
        this.y = 0;
    }

    static {
        Static.regClass(149);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
