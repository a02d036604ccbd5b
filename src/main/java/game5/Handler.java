package game5;

/**
 * What the session tells its owner, written from its callers: ConnectTask reports the connection
 * made or failed, PacketReader hands on each packet received and reports a lost connection.
 */
public interface Handler {
    void onConnected();

    void onError();

    void onEventObject(Packet packet);

    void onDisconnect();

    void onRetry();
}
