package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Slot2 {
    public int index;
    public String label;
    public Unit owner;
}
