/*
 * Callback interface for pause, resume and stop transitions and packet notifications.
 */
package app.game4;

public interface LifecycleListener {
   void onPause();

   void onResume();

   void onStop();

   void onNotify(Packet packet);
}
