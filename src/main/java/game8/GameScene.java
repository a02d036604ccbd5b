package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameScene {
    public static ObjectList partyMembers;
    public static int[] firstKindPoints;
    public static int[] firstKindFees;
    public static int[] secondKindPoints;
    public static int[] secondKindFees;
    public static int[] thirdKindPoints;
    public static int[] thirdKindFees;
    public static GroundItem upgradingItem;
    public static GroundItem[] upgradeMaterials;
    public static int stockCount;
    public static int[] skillTable;
    public static ObjectList groundItems;
    public int[] zoneCounts;

    // Asks the server for the panel of the map's character (its menu, shop or dialog): the
    // character, the entry and its page.
    public static void openPanel(int a, int b, int c) {
        Network.getInstance().openPanel(a, b, c);
    }
    public static GameScene instance;

    public static GameScene getInstance() {
        if (instance == null) {
            instance = new GameScene();
        }
        return instance;
    }

    public static Creature findNpc(int id) {
        return World.findUnit(id);
    }

    static {
        cinitclone();
    }

    public static void cinitclone() {
        partyMembers = new ObjectList();
        groundItems = new ObjectList();
    }
}
