/*
 * Callback interface through which an implementer is handed a GameEvent.
 */
package game;

public interface EventHandler {
   void onEvent(GameEvent event);
}
