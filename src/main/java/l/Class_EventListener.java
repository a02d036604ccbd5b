/*
 * Callback interface: implementers receive each Class_Event through onEvent.
 */
package l;

public interface Class_EventListener {
    void onEvent(Class_Event event);
}
