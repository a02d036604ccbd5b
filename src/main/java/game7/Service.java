package game7;

/** The session under the name Unit uses: GameLoader's one instance. */
public class Service {
    public static Dispatcher getInstance() {
        return Dispatcher.getInstance();
    }
}
