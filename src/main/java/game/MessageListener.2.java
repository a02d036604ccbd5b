package game;

/**
 * Implemented by receivers of two-string messages and of a ready signal.
 */
public interface MessageListener {
    void handleMessage(String first, String second);

    void notifyReady();
}
