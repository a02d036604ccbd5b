package app.game;

/**
 * Written from its callers: the members they use.
 */
public class EventHandler {
    public boolean finished;

    public void onBroadcast(Surface arg0, int arg1, int arg2) {
    }

    public void onDispatch(Surface arg0, int arg1, int arg2) {
    }

    public void update() {
    }
}
