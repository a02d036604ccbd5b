/*
 * Callback contract with a plain event and an event that carries an id and a data string.
 */
package k;

public interface EventHandler {

    void onEvent();

    void onStringEvent(String eventId, String data);
}
