/*
 * Single-method callback through which an implementation receives a GameMessage.
 */
package game2;

public interface MessageHandler {
   void handle(GameMessage message);
}
