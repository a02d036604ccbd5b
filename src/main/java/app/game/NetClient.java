package app.game;

/**
 * Written from its callers: the members they use.
 */
public class NetClient {
    public Session connection;
    private static NetClient instance;

    public void connect() {
    }

    public static NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    public void login(String arg0, String arg1, String arg2) {
    }

    public void logout(String arg0) {
    }
}
