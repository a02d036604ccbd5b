/**
 * Contract for components that are started, stopped, paused and handed messages.
 */
public interface Lifecycle {
    void start();

    void stop();

    void pause();

    void handle(Message event);
}
