package app.game;

/**
 * Written from its callers: the members they use.
 */
public class TimerFormHelper {
    public int posX;
    public int posY;
    private static TimerFormHelper instance;

    public static TimerFormHelper getInstance() {
        if (instance == null) {
            instance = new TimerFormHelper();
        }
        return instance;
    }
}
