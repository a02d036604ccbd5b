package app.game2;

/**
 * Snapshot of the motion controller state returned by step().
 */
public final class MotionFrame
{
    /**
     * Stays -1 while no cell is chosen.
     */
    public int frame = -1;
    /**
     * True only on the release that confirmed a selection.
     */
    public boolean reversed = false;
    public boolean moving;

}
