/*
 * Returns the player to a spot captured at reset and acts there. reset records the current map,
 * stage and x/y position. Each update either reasserts activity, stops when the player is locked
 * outside a menu, starts the action when already on the saved map, or walks back with navigate.
 * Saved map codes 134 to 137 are also copied into ItemDef.maxStack.
 */
package game5;

public final class SceneRouter extends BaseTask {
    /**
     * Filled by initConstants as 134, 135, 136, 137, 1, -1.
     */
    private static int[] constants;

    private static boolean isIntEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    @Override
    public final void update() {
        // Saved codes 134 through 137 (constants[0..3]) are written to ItemDef.maxStack; any other
        // code leaves it unchanged.
        if (!isNotEqual(this.savedCode, constants[0]) || !isNotEqual(this.savedCode, constants[1]) || !isNotEqual(this.savedCode, constants[2]) || isIntEqual(this.savedCode, constants[3])) {
            ItemDef.maxStack = this.savedCode;
        }
        // While the base task is active, the tick only sets it active again when Creature.optionD
        // is set.
        if (isNonZero(BaseTask.isActive() ? 1 : 0)) {
            if (isNonZero(Creature.optionD ? 1 : 0)) {
                setActive(constants[4] != 0);
            }
        } else {
            // A locked player with no menu open ends the task.
            if (isZero(BaseTask.menuOpen ? 1 : 0) && isNonZero(Player.getInstance().locked ? 1 : 0)) {
                this.stop();
                return;
            }
            // On the saved map, the stage must also match unless savedFlag is true. For example,
            // savedFlag false, savedSub 2 and current stage 3 lead to the navigate path instead.
            if (isIntEqual(this.savedCode, Config.currentMap) && (!isZero(this.savedFlag ? 1 : 0) || isIntEqual(this.savedSub, Config.currentStage))) {
                // Completes with -1, then starts the action with -1 for both arguments.
                moveCursor(constants[5]);
                assignSlot(constants[5], constants[5]);
            } else {
                if (isNonZero(Creature.optionD ? 1 : 0)) {
                    // Travel to the saved map, stage and coordinates happens only when optionD is
                    // set; otherwise the tick does nothing.
                    navigate(this.savedCode, this.savedSub, this.savedX, this.savedY);
                }
            }
        }
    }

    @Override
    public final void reset() {
        // The base reset runs first, then the current location becomes the return point.
        super.reset();
        this.savedCode = Config.currentMap;
        this.savedSub = Config.currentStage;
        this.savedX = Player.getInstance().posX;
        this.savedY = Player.getInstance().posY;
    }

    /**
     * Looks up the actor at creature's position. When GameLoop is enabled and has pending entries,
     * it first queues a move with n2 and b. The other arguments are not read.
     */
    protected final Sprite5 resolveTarget(final Creature creature, final int n, final int n2, final Creature creature2, final boolean b) {
        if (isNonZero(GameLoop.enabled ? 1 : 0) && isPositive(GameLoop.pendingList.size())) {
            queueMove(n2, b);
            return BaseTask.findActor(creature.posX, creature.posY);
        }
        return BaseTask.findActor(creature.posX, creature.posY);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void clears() {
	}

    static {
        // Registers under id 113 and fills constants.
        Static.regClass(113);
        initStatics();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 74 + 44 - -15 + 1;
        constants[1] = 45 + 74 - 25 + 41;
        constants[2] = (0x5B ^ 0x32) + (0x30 ^ 0x78) - (0xC ^ 0x4C) + (0xAC ^ 0xBB);
        constants[3] = (0xC2 ^ 0xBF) + (0x35 ^ 0x52) - (119 + 25 - 45 + 119) + (113 + 64 - 83 + 33);
        constants[4] = " ".length();
        constants[5] = -" ".length();
    }

    public static void initStatics() {
        initConstants();
	}

    // Members written from their callers in this package.
    public int savedCode;
    public boolean savedFlag;
    public int savedSub;
    public int savedX;
    public int savedY;

    /** The farming at the spot (startAction's other name). */
    public void assignSlot(int a0, int a1) {
        startAction(a0, a1);
    }

    /** The item kind the farming gathers (complete's other name). */
    public void moveCursor(int a0) {
        complete(a0);
    }

    public void navigate(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }

    public void queueMove(int a0, boolean a1) {
    }

    public void stop() {
    }
    // (end of members written from their callers)
}
