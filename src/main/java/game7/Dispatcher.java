package game7;

/**
 * The session under the name most of its callers use (GameLoader holds it): one instance, which
 * is its own connection. Written from its callers; what they do not show is left at its plainest.
 */
public class Dispatcher extends GameLoader {
    private static Dispatcher instance;
    public GameLoader connection = this;
    public GameLoader target = this;
    public GameLoader sender = this;

    public void connect(Object a0) {
    }

    /** A request of the given type, for its caller to fill and send. */
    public static Packet createPacket(byte type) {
        return new Packet(type);
    }

    public static Packet createRawPacket(byte type) {
        return new Packet(type);
    }

    public static Dispatcher get() {
        return getInstance();
    }

    public static Object get(Object a0) {
        return null;
    }

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public static Dispatcher instance() {
        return getInstance();
    }

    public void sendFocus(int a0) {
    }
}
