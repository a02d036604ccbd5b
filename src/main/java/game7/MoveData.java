package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class MoveData {
    private static MoveData instance;
    public GameLoader connection;

    public static Packet createPacket(Object a0) {
        return null;
    }

    public static MoveData getInstance() {
        if (instance == null) {
            instance = new MoveData();
        }
        return instance;
    }
}
