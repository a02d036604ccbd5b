/*
 * Holds one result of MotionTracker.step: the item index in position, whether a selection fired in
 * visible, and whether a drag is in progress in active.
 */
package app.game3;

public final class MotionStep {
    private static int constants[];
    public int position;
    public boolean visible;
    public boolean active;

    static {
        Static.regClass(98);
        initClass();
    }

    public static void initClass() {
        initTable();
    }

    private static void initTable() {
        MotionStep.constants = new int[2];
        MotionStep.constants[0] = -1;
        MotionStep.constants[1] = 0;
    }

    public static void clears() {
    }

    /**
     * Defaults come from the table: position -1 for no item and visible false.
     */
    public MotionStep() {
        position = MotionStep.constants[0];
        visible = (MotionStep.constants[1] != 0);
    }
}
