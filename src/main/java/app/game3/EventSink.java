package app.game3;

/**
 * Receiver for game events and notifications.
 */
public interface EventSink {

	void onEvent(int eventType, Object payload);
    
	void onNamedEvent(String eventName, String payload);
    
	void onNotify(Packet eventPacket);
    
	void reset();
    
}
