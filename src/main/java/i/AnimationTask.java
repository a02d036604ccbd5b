/*
 * Drives a fixed-length animation through the Director singleton. The constructor stores a step
 * count and start and end values, and run fires GameData.trigger and Director.prepare with one
 * shared id, then calls animate with that id and the two values once per step. Each step is
 * followed by a 20 ms sleep, so run blocks the calling thread for roughly 20 ms per step.
 */
package i;

public final class AnimationTask implements Runnable {
    private static int[] constants;
    private final int startValue;
    private final int endValue;
    private final int frameCount;

    static {
        Static.regClass(147);
        cinitclone();
    }

    private static void initConstants() {
        (AnimationTask.constants = new int[2])[0] = 0xcb ^ 0x9a ^ (0xc ^ 0x7c);
        AnimationTask.constants[1] = (0x63 ^ 0x64) & ~(0x91 ^ 0x96);
    }

    public AnimationTask(final int n, final int startValue, final int endValue) {
        this.frameCount = n;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        GameData.trigger(AnimationTask.constants[0]);
        Director.getInstance().prepare(AnimationTask.constants[0]);
        for (int i = AnimationTask.constants[1]; isLess(i, this.frameCount); ++i) {
            Director.getInstance().animate(AnimationTask.constants[0], this.startValue, this.endValue);
            try {
                // An interrupt only cuts this one pause short; stepping continues until the loop
                // ends.
                Thread.sleep(20L);
            }
            catch (InterruptedException ex) {
                "".length();
            }
            "".length();
            if (" ".length() >= (0x9D ^ 0x83)) {
                return;
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public static void clears() {
        AnimationTask.constants = null;
    }
}
