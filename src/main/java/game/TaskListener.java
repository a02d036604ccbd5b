/*
 * Callback interface that receives a pair of result strings and a per-tick notification.
 */
package game;

public interface TaskListener {
    void onResult(String str, String str2);

    void onTick();
}
