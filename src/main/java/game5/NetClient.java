package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class NetClient {
    // Members written from their callers in this package.
    private static NetClient instance;
    public boolean connected;
    public int lastActivity;

    public int close() {
        GameScreen2.getInstance().disconnect();
        return 0;
    }

    public int connect(String a0, int a1) {
        GameScreen2.getInstance().connect(a0, a1);
        return 0;
    }

    public static NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }
    // (end of members written from their callers)
}
