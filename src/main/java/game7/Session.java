package game7;

/** The session under the name GameScreen2 uses: GameLoader's one instance. */
public class Session {
    public static Dispatcher getInstance() {
        return Dispatcher.getInstance();
    }
}
