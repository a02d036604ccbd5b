/*
 * Callback contract for events, string messages with an origin, packets, and reset.
 */
package game6;

public interface EventHandler {
    void handleEvent(int i, Object data);

    void handleMessage(String payload, String origin);

    void handleItem(Packet packet);

    void reset();

}
