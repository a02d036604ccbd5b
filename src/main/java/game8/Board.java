package game8;

/**
 * A board a TurnWorker reads: its cells and the labels it announces.
 */
public final class Board {
    public int[] cells;
    public String[] labels;
}
