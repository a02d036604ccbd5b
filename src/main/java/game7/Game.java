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

    /** The HP potion's kind, as the player's automatic potion looks for it in the bag. */
    static final int HP_POTION = 16;
    /** The MP potion's kind: a stand-in, no file names it. */
    static final int MP_POTION = 17;

    /** The player's automatic HP potion: the first in its bag usable at its level is used. */
    public static void useHpPotion() {
        usePotion(HP_POTION);
    }

    /** The player's automatic MP potion, as useHpPotion. */
    public static void useMpPotion() {
        usePotion(MP_POTION);
    }

    /** Finds a potion of the kind in the player's bag, usable at its level, and sends its use. */
    private static void usePotion(int kind) {
        Unit player = Unit.getCurrent();
        for (int i = 0; i < player.slots.length; i++) {
            Post item = player.slots[i];
            if (item != null && item.owner.category == kind && item.owner.level <= player.level) {
                Dispatcher.getInstance().useItem(i);
                return;
            }
        }
    }
}
