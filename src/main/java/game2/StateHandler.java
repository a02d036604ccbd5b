package game2;

public interface StateHandler {
    
    void onStart();

    void onStop();

    void onPause();

    void onMessage(Packet packet);
}
