/*
 * Receives packets, string properties and numbered events carrying data, and can be reset.
 */
package game8;

public interface EventListener {
   void accept(Packet packet);

   void setProperty(String key, String value);

   void onEvent(int id, Object data);

   void reset();

}
