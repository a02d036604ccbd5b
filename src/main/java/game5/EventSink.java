package game5;

public interface EventSink {
    void onEventData(int id, Object data);
    
    void onEventText(String key, String value);
    
    void onEventObject(Packet packet);
    
    void onEvent();

    // Members written from their callers in this package.

    // (end of members written from their callers)
}
