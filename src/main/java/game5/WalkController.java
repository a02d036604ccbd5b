/*
 * Keeps the player at a target location held in GameLoop while little time remains, then hands
 * control on. The target is a level, a stage, x in frameCount and y in gameState. Each update
 * computes what percent of World.cellSizes for the player's level is left. At 15% or below, or
 * with no timeLeft, it walks to the target with navigate, steps onto the cell with
 * setCursorPosition, and then either syncs nearby living players or idles with periodic log lines,
 * depending on mode. Otherwise it resets network state and switches to pendingScreen or the next
 * queued task.
 */
package game5;

public final class WalkController extends BaseTask {
    /**
     * Filled by initConstants as 0, -1, 70, 1500, 528, 10, 1, 50, 2, 3, 6 at indices 0 through 10.
     * -1 marks an unset coordinate.
     */
    private static int[] constants;

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isIntEqual(int left, int right) {
        return left == right;
    }

    private static int compareLongs(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isNonNull(Object value) {
        return value != null;
    }

    /**
     * Per instance; spaces the idle log lines at least 30 s apart.
     */
    private long lastMessageTime = 0;
    /**
     * Screen to switch to at hand-off; it is cleared when used.
     */
    public static BaseTask pendingScreen;
    /**
     * Shared by all instances; limits sync sends to one pass per 300 ms.
     */
    private static long lastMoveTime;
    /**
     * Set from mode when a tick reaches the idle phase. While true, the sync phase is skipped even
     * when mode is 10 or below.
     */
    private boolean wasBusy;

    public final String toString() {
        return StringDecoder.decode("");
    }

    public WalkController() {
        this.wasBusy = (constants[0] != 0);
    }

    @Override
    public final void reset() {
        super.reset();
        // 목표 위치가 비어 있으면 기본 위치로 채운다
        if (!isNotEqual(GameLoop.level, constants[1]) || !isNotEqual(GameLoop.frameCount, constants[1]) || isIntEqual(GameLoop.gameState, constants[1])) {
            GameLoop.level = constants[2];
            GameLoop.frameCount = constants[3];
            GameLoop.gameState = constants[4];
        }
        // savedSub takes frameCounter2, the stage that the idle phase checks.
        this.savedCode = GameLoop.level;
        this.savedSub = GameLoop.frameCounter2;
        this.savedFlag = Config.isLevelSaved(GameLoop.level);
    }

    @Override
    protected final void update() {
        long remaining;
        // Remaining time is timeLeft when positive, otherwise duration.
        if (isPositive(compareLongs(Player.getInstance().timeLeft, 0L))) {
            remaining = Player.getInstance().timeLeft;
        } else {
            remaining = Player.getInstance().duration;
        }

        // Example: 120 remaining with a cellSizes entry of 1000 gives 12.
        long percent = remaining * 100L / World.cellSizes[Player.getInstance().level];
        // Works when timeLeft is positive and |percent| ≤ 15, or when timeLeft is not positive and
        // |percent| ≥ 0, which holds for any percent except Long.MIN_VALUE. For example, 120 of
        // 1000 works, while 500 of 1000 (50%) goes to the hand-off at the end.
        if ((isPositive(compareLongs(Player.getInstance().timeLeft, 0L)) && !isPositive(compareLongs(Math.abs(percent), 15L))) || (isNotPositive(compareLongs(Player.getInstance().timeLeft, 0L)) && !isNegative(compareLongs(Math.abs(percent), 0L)))) {
            // Sync phase: runs when mode is 10 or lower and wasBusy is false.
            if (isAtMost(Player.getInstance().mode, constants[5]) && isZero(this.wasBusy ? 1 : 0)) {
                // If the base task is active, the tick marks it active, waits 1.5 s and returns.
                if (isNonZero(BaseTask.isActive() ? 1 : 0)) {
                    setActive(constants[6] != 0);
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
                // This phase checks maxPlayers as the stage, while the idle phase below checks
                // frameCounter2.
                if (isIntEqual(Config.currentMap, GameLoop.level) && isIntEqual(Config.currentStage, GameLoop.maxPlayers)) {
                    if (isIntEqual(Player.getInstance().posX, GameLoop.frameCount) && isIntEqual(Player.getInstance().posY, GameLoop.gameState)) {
                        // On the target cell, sends at most once per 300 ms.
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - lastMoveTime, 300L))) {
                            SyncVector nearby = new SyncVector();

                            for (int i = constants[0]; isLess(i, GameView.players.size()); ++i) {
                                Player unit;
                                // Picks living players within 50 cells on both axes. Adding while
                                // size ≤ maxSelect lets the list reach maxSelect + 1 entries.
                                if (isPositive((unit = (Player) GameView.players.elementAt(i)).hp) && isAtMost(Math.abs(Player.getInstance().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Player.getInstance().posY - unit.posY), constants[7]) && isAtMost(nearby.size(), BaseTask.settings.maxSelect)) {
                                    nearby.addElement(unit);
                                    // This repeats the test above, so each added player sends the
                                    // list gathered so far with code 2 and updates lastMoveTime.
                                    if (isPositive(unit.hp) && isAtMost(Math.abs(Player.getInstance().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Player.getInstance().posY - unit.posY), constants[7])) {
                                        Network.getInstance().sendSync(new SyncVector(), nearby, constants[8]);
                                        WalkController.lastMoveTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }

                        try {
                            // Waits 100 ms whether or not a sync was sent.
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                        }
                        return;
                    }
                    // Not on the cell yet: sets network state 3 and moves the cursor to the target
                    // if both coordinates are set. Otherwise the current position becomes the
                    // target.
                    Network.getInstance().setState(constants[9]);
                    if (isNotEqual(GameLoop.frameCount, constants[1]) && isNotEqual(GameLoop.gameState, constants[1])) {
                        Creature.setCursorPosition(GameLoop.frameCount, GameLoop.gameState);
                    } else {
                        GameLoop.frameCount = Player.getInstance().posX;
                        GameLoop.gameState = Player.getInstance().posY;
                    }

                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
                // On the wrong map or stage, walks there with both coordinates -1.
                navigate(GameLoop.level, GameLoop.maxPlayers, constants[1], constants[1]);
                return;
            }
            // True only when mode exceeds 6. For example, mode 12 sets it, and a later mode of 5
            // clears it, so the next tick returns to the sync phase.
            this.wasBusy = ((isGreater(Player.getInstance().mode, constants[10]) ? constants[6] : constants[0]) & 1) != 0;
            if (isNonZero(BaseTask.isActive() ? 1 : 0)) {
                setActive(constants[6] != 0);
                return;
            }
            // Idle phase: on the target map and the frameCounter2 stage, first steps onto the cell
            // as above.
            if (isIntEqual(Config.currentMap, GameLoop.level) && isIntEqual(Config.currentStage, GameLoop.frameCounter2)) {
                if (!isIntEqual(Player.getInstance().posX, GameLoop.frameCount) || !isIntEqual(Player.getInstance().posY, GameLoop.gameState)) {
                    Network.getInstance().setState(constants[9]);
                    if (isNotEqual(GameLoop.frameCount, constants[1]) && isNotEqual(GameLoop.gameState, constants[1])) {
                        Creature.setCursorPosition(GameLoop.frameCount, GameLoop.gameState);
                    } else {
                        GameLoop.frameCount = Player.getInstance().posX;
                        GameLoop.gameState = Player.getInstance().posY;
                    }

                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                    }
                    return;
                }
                // On the cell, requests a refresh each tick and logs a line at most every 30 s.
                GameLoop.requestRefresh();
                if (isNonNegative(compareLongs(System.currentTimeMillis() - lastMessageTime, 30000L))) {
                    GameLoop.logTimestamped(StringDecoder.decode(""));
                    lastMessageTime = System.currentTimeMillis();
                    return;
                }
            } else {
                // Wrong map or stage for the idle phase: walks there with both coordinates -1.
                navigate(GameLoop.level, GameLoop.frameCounter2, constants[1], constants[1]);
            }
            return;
        }
        // Hand-off when too much time remains: network state 0 and a message. A set pendingScreen
        // then becomes active after the timer is cleared; otherwise GameLoop advances to the next
        // queued task.
        Network.getInstance().setState(constants[0]);
        World.showText(StringDecoder.decode(""));
        if (isNonNull(pendingScreen)) {
            Timer.clear();
            GameLoop.activeScreen = pendingScreen;
            pendingScreen = null;
            return;
        }

        GameLoop.advanceQueue();
    }

    public static void initStatics() {
        initConstants();
        // Zeroing lastMoveTime lets the first sync send without waiting.
        WalkController.lastMoveTime = 0L;
    }

    static {
        // Registers under id 158 and fills constants.
        Static.regClass(158);
        initStatics();
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = (0x67 ^ 0x3D) & ~(0xC7 ^ 0x9D);
        constants[1] = -" ".length();
        constants[2] = 4 ^ 0x42;
        constants[3] = ~0x7202 & 0x77DE;
        constants[4] = -(~0xE8D & 0x2FDD) & (~0x4420 & 0x677F);
        constants[5] = 0x64 ^ 0x6E;
        constants[6] = " ".length();
        constants[7] = 0xA6 ^ 0x90 ^ (0xB3 ^ 0xB7);
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 140 + 149 - 164 + 61 ^ 81 + 85 - 48 + 70;
    }

    public static void clears() {
    }

    // Members written from their callers in this package.
    public int savedCode;
    public int savedFlag;
    public int savedSub;

    public void navigate(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }
    // (end of members written from their callers)
}
