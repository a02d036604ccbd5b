/*
 * Receives a named payload for each response and a separate notice when the exchange completes.
 */
package b;

public interface Callback {
    void onResponse(String name, String payload);

    void onComplete();
}
