package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Client {
    public static int pickupRadius;

    public static void logout() {
    }
}
