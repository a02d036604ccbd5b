package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Net {
    private static Net instance;

    public void attack(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public void buy(int arg0, int arg1, int arg2) {
    }

    public void changeChannel(int arg0, int arg1) {
    }

    public void commit() {
    }

    public void detach(int arg0) {
    }

    public static Net get() {
        if (instance == null) {
            instance = new Net();
        }
        return instance;
    }

    public void leave() {
    }

    public void pickUp(int arg0) {
    }

    public void store(int arg0, int arg1) {
    }

    public void unequip(short arg0) {
    }

    public void upgrade(TimedEntry arg0, TimedEntry[] arg1) {
    }

    public void upgradeRare(TimedEntry arg0, TimedEntry[] arg1, boolean arg2) {
    }

    public void useItem(int arg0) {
    }

    public void visit(byte arg0, int arg1) {
    }
}
