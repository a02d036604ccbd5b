package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Game {
    public static boolean busy;
    public static int cameraLead;
    public static int cameraOffsetX;
    public static int cameraOffsetY;
    public static int moveMode;
    public static int[] texts;

    private static final Controller controller = new Controller();

    /** The player's controller, one for the game. */
    public static Controller getController() {
        return controller;
    }

    public static void useHpPotion() {
    }

    public static void useMpPotion() {
    }
}
