package app.game;

/**
 * Written from its callers: the members they use.
 */
public class InputController {

    public int cursor;

    public void handle(Unit unit, byte panel, byte action) {
    }

    public void init() {
    }

    public void navigate(int arg0, int arg1, int arg2, int arg3) {
    }
}
