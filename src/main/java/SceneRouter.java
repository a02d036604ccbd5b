/**
 * Brings the player back to a remembered spot. reset() stores the current map, zone and tile in
 * the inherited saved fields. Each update() tick after that calls walk() with them while the map,
 * or an unflagged zone, differs, and otherwise sets direction and walk target to -1. resolveTarget
 * returns the sprite at a creature's position, calling moveTo first when GameLoop has pending
 * work.
 */
public final class SceneRouter extends BaseTask {
    private static int[] constants;

    protected final Monster resolveTarget(Creature creature, int first, int second, Creature other, boolean flag) {
        if (isNonZero(GameLoop.enabled ? 1 : 0) && isPositive(GameLoop.pendingList.size())) {
            moveTo(second, flag);
            // Both branches end with the same lookup; the only difference is the moveTo call made
            // before it.
            return BaseTask.findSpriteAt(creature.posX, creature.posY);
        } else {
            return BaseTask.findSpriteAt(creature.posX, creature.posY);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void update() {
        // savedId is copied into Config.sceneId unless it equals one of the first three ids (134,
        // 135 and constants[2]); 137 is always copied. The non-short-circuit & and | evaluate
        // every comparison.
        if (!(isNotEqual(savedId, constants[0]) & isNotEqual(savedId, constants[1]) & isNotEqual(savedId, constants[2])) | isIntEqual(savedId, constants[3])) {
            Config.sceneId = savedId;
        }

        if (isNonZero(BaseTask.isBusy() ? 1:0)) {
            if (isNonZero(Creature.optionD ? 1:0)) {
                // While busy, the flag is set from constants[4] (1) only when optionD is on.
                BaseTask.setBusy(constants[4] != 0);
            }
        } else if (isZero(pendingFlag ? 1:0) && isNonZero(Creature.getInstance().locked ? 1:0)) {
            handleAction();
        } else if (!isIntEqual(savedId, Config.mapId) || isZero(savedFlag ? 1:0) && !isIntEqual(savedTier, Config.zoneId)) {
            if (isNonZero(Creature.optionD ? 1:0)) {
                walk(savedId, savedTier, savedX, savedY);
            }
        } else {
            // Already at the stored place, direction and walk target are both set to -1.
            setDirection(constants[5]);
            walkTo(constants[5], constants[5]);
        }
    }

    public final void reset() {
        // The base reset runs first, then the live map, zone and coordinates are captured for
        // later ticks.
        super.reset();
        savedId = Config.mapId;
        savedTier = Config.zoneId;
        savedX = Creature.getInstance().posX;
        savedY = Creature.getInstance().posY;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isIntEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 134;
        constants[1] = 45 + 74 - 25 + 41;
        constants[2] = (0x5b^0x32)+(0x30^0x78)-(0xc^0x4c)+(0xac^0xbb);
        constants[3] = 137;
        constants[4] = " ".length();
        constants[5] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(113);
        cinitclone();
    }
}
