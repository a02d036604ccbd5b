/*
 * Receives packets and is started, paused and stopped by its caller.
 */
package game8;

public interface Controller {
   void accept(Packet packet);

   void start();

   void pause();

   void stop();

}
