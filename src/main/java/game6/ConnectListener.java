package game6;

/**
 * Written from its caller, ConnectTask: what the session tells the one who opened it.
 */
public interface ConnectListener {
    void onConnected();

    void onFailed();
}
