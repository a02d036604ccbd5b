package game5;

public interface EventSink {
    void onEventData(int id, Object data);
    
    void onEventText(String key, String value);
    
    void onEventObject(Packet packet);
    
    void onEvent();
}
