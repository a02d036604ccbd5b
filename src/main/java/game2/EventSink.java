package game2;

public interface EventSink {
    
    void onEvent(int type, Object payload);

    void onEvent(String key, String value);

    void onEvent(Packet packet);

    void onEvent();

	// Written from its callers in this package: the members below
	public void resumeGame() {
	}
	// (end of the members written from their callers)
}
