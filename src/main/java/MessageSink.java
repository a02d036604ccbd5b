/**
 * Outbound channel for typed payloads, text, posted messages and an activation call.
 */
public interface MessageSink {
    void send(int type, Object payload);

    void sendText(String packetC, String text);

    void post(Message event);

    void activate();
}
