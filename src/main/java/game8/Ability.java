package game8;

/**
 * The ability a creature is using and its progress.
 */
public final class Ability {
    public int id;
    public int index;
    public int phase;
    public int stage;
    public int accumulator;
}
