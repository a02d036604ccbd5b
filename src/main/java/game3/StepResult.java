/*
 * Holds what one PathFollower.advance call reports: the selected cell or -1, whether a selection
 * happened on that step, and whether a press is tracked.
 */
package game3;

public final class StepResult {
    private static final int[] constants = {-1, 0};
    public int cellIndex = constants[0];
    public boolean horizontal = constants[1] != 0;
    public boolean running;
    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public StepResult() {
    }
}
