package g;

public interface Class_EventListener {

    /**
     * Receives the value first and the key second.
     */
    void onEvent(String value, String key);

    void onTick();
}
