package game8;

/**
 * The step sequence a creature is running: its arrays of steps and where it stands in them.
 */
public final class EffectState {
    public int index;
    public int pieceState;
    public int stage;
    public int[] items;
    public int[] cells;
    public int[] steps;
}
