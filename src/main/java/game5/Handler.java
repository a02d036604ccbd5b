package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Handler {
    // Members written from their callers in this package.

    public void onDisconnect() {
    }

    public void onEventObject(Packet a0) {
    }

    public void onRetry() {
    }
    // (end of members written from their callers)
}
