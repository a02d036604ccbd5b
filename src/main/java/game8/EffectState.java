package game8;

/**
 * The step sequence a creature is running: its steps and where it stands in them.
 */
public final class EffectState {
    public int pieceState;
    public int stage;
    public int[] steps;
}
