/*
 * Declares a single callback through which a GameEvent is handed to an implementer.
 */
package game;

public interface EventHandler {
    void onEvent(final GameEvent event);
}
