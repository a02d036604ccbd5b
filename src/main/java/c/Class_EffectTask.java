/*
 * A Runnable that plays a single effect, always with the id in constants[0]. It prepares the
 * effect in Class_World, starts it on the stage, then steps it with the stored interval and delay,
 * pausing 20 ms after each step. The three fields are final and set only by the constructor.
 */
package c;

public final class Class_EffectTask implements Runnable {
    private final int repeats;
    private final int interval;
    private final int delay;
    private static int[] constants;

    static {
        Static.regClass(147);
        cinitclone();
    }

    public final void run() {
        Class_World.prepareEffect(constants[0]);
        Class_Stage.getInstance().startEffect(constants[0]);
        // The count starts at constants[1]. If repeats is not above that value, no step runs.
        int i = constants[1];
        while (i < repeats) {
            Class_Stage.getInstance().stepEffect(constants[0], interval, delay);
            try {
                // An interrupt is caught and ignored, so the loop still runs every step. Catching
                // the exception also clears the thread's interrupt flag.
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // go on with the next step
            }
            i++;
        }
    }

    public Class_EffectTask(int repeats, int interval, int delay) {
        this.repeats = repeats;
        this.interval = interval;
        this.delay = delay;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0xcb ^ 0x9a ^ (0xc ^ 0x7c);
        constants[1] = (0x63 ^ 0x64) & ~(0x91 ^ 0x96);
    }

}
