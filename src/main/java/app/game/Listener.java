/*
 * Callback contract for events, DataMessages, string properties and disposal.
 */
package app.game;

public interface Listener {

    void notify(int eventId, Object payload);

    void accept(DataMessage message);

    void setProperty(String key, String value);

    void dispose();
}
