package game7;

/** Takes the action of a menu item or dialog; written from its callers (MenuItem and the screens). */
public interface Listener {
    void notify(int action, Object data);
}
