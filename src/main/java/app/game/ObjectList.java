package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ObjectList {
    public Unit elementAt(int arg0) {
        return null;
    }

    public int size() {
        return 0;
    }
}
