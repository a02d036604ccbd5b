/*
 * Callback interface whose single method receives one Entity.
 */
package game;

public interface ItemHandler {
   void handle(Entity entity);
}
