package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Client {
    // Members written from their callers in this package.
    private static Client instance;

    public static Client getInstance() {
        if (instance == null) {
            instance = new Client();
        }
        return instance;
    }

    public int send(String a0) {
        return 0;
    }

    public int sendCommand(int a0, int a1) {
        return 0;
    }
    // (end of members written from their callers)
}
