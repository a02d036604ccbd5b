/*
 * Callback interface receiving coded events, string pairs, packets and a start notice.
 */
package app.game4;

public interface EventSink {
   void onEvent(int code, Object data);

   void onPair(String first, String second);

   void onMessage(Packet packet);

   void onStart();
}
