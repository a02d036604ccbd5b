package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Overlay {
    public static void show(short arg0, int arg1, int arg2, byte arg3, short arg4, int arg5) {
    }
}
