package game7;

/** Takes the action of a menu item or dialog; written from its callers (MenuItem and the screens). */
public interface Listener {
    void notify(int action, Object data);

    // Written from the callers: members they use that this class lacked.

    public void putEntry(Object a0, Object a1) {
    }

    public void reset() {
    }
}
