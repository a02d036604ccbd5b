package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Companion {
    public int facing;
    public int homeX;
    public int homeY;
    public int kind;
    public int posX;
    public int posY;
    public int state;

    public StringTable getHost() {
        return null;
    }

    public void tick() {
    }
}
