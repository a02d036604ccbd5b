package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Service {
    private static Service instance;

    public void attack(SyncVector arg0, SyncVector arg1, int arg2) {
    }

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    public CellGroup selectSkill(int arg0) {
        return null;
    }

    public void sendAction(short arg0, String arg1) {
    }

    public void useSkill() {
    }
}
