package app.game;

/**
 * Written from its callers: the members they use.
 */
public class StatBlock {
    public int getCurrent() {
        return 0;
    }

    public int getMaximum() {
        return 0;
    }
}
