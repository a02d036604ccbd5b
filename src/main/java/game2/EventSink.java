package game2;

public interface EventSink {
    
    void onEvent(int type, Object payload);

    void onEvent(String key, String value);

    void onEvent(Packet packet);

    void onEvent();

}
