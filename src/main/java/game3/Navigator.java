/*
 * A polling task whose update runs one step of a three-phase state machine kept in the static
 * flags active and waiting. Because those flags are static, every instance shares them, and reset
 * clears them. In the idle phase it travels to map GameLoop.frameIndex and menu
 * GameLoop.menuIndex. Once standing on unit 0, it sends message 11211 for each world unit whose
 * caption is listed in GameLoop.commandList. In mode 110 it sends message 11212 with the level
 * value. In mode 160 it waits 59 seconds, then keeps targeting a listed unit through the current
 * blinker sprite. Each step returns early, so progress depends on repeated calls.
 */
package game3;

public final class Navigator extends BaseTask {

    private static boolean waiting;
    private static boolean active;
    private long lastRetry = 0L;
    private long lastSent;
    private long phaseStart;
    private long lastMove;

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void cinitclone() {
        active = false;
        waiting = false;
    }

    public static void clears() {}

    public final String toString() { return StringDecoder.decodeString(""); }

    public final void reset() {
        super.resetState();
        active = false;
        waiting = false;
    }

    /**
     * The state machine below runs only while isOnline is false. When it is true, update just
     * sleeps half a second in mode 160, or otherwise calls setOnline(true).
     */
    public final void update() {
        if (BaseTask.isOnline()) {
            if (Config.gameMode == 160) {
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException ex) {
                    return;
                }
            }
            BaseTask.setOnline(true);
            return;
        }
        // Idle: travel to the home map and announce the listed units found there
        if (!active && !waiting) {
            if (Config.gameMode == 110) {
                active = true;
                waiting = false;
                return;
            }
            if (Config.gameMode == GameLoop.frameIndex && Config.sceneId == GameLoop.menuIndex) {
                final Unit unit = World.getUnit(0);
                if (Unit.getWorld().posX == unit.posX && Unit.getWorld().posY == unit.posY) {
                    int i = 0;
                    while (i < World.units.size()) {
                        // Because lastSent is checked against 5000 ms, at most one message goes
                        // out every five seconds, even when several units match.
                        final String[] split = GameLoop.splitString(GameLoop.commandList, "");
                        int j = 0;
                        while (j < split.length) {
                            if (split[j].equals(((Unit)World.units.elementAt(i)).caption) && System.currentTimeMillis() - this.lastSent >= 5000L) {
                                World.moveUnit(0, 3, 0);
                                Network.getInstance().sendMessage((short)11211, split[j]);
                                GameCanvas.clearScreen();
                                this.lastSent = System.currentTimeMillis();
                            }
                            ++j;
                        }
                        ++i;
                    }
                    return;
                }
                // When the player is not yet on unit 0's position, it scrolls there and sleeps one
                // second so that the next call can check again.
                Unit.scrollTo(unit.posX, unit.posY);
                try {
                    Thread.sleep(1000L);
                    return;
                }
                catch (InterruptedException ex) {
                    return;
                }
            }
            // In modes 160, 129 and 149 the task does not call moveTo. It sleeps one second and
            // clears the target instead, on both the normal and the interrupted path.
            if (Config.gameMode != GameLoop.frameIndex) {
                if (Config.gameMode != 160 && Config.gameMode != 129 && Config.gameMode != 149) {
                    moveTo(GameLoop.frameIndex, GameLoop.menuIndex, -1, -1);
                    return;
                }
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException ex) {
                    BaseTask.clearTarget();
                    return;
                }
                BaseTask.clearTarget();
                return;
            }
            // The mode already matches frameIndex but sceneId differs, so only the menu is
            // switched.
            BaseTask.switchMenu(GameLoop.menuIndex);
            return;
        }
        if (active && !waiting) {
            // Reaching mode 160 records phaseStart, and the waiting phase measures its 59000 ms
            // delay from that time.
            if (Config.gameMode == 160) {
                this.phaseStart = System.currentTimeMillis();
                active = true;
                waiting = true;
                return;
            }
            if (Config.gameMode == 110) {
                final Unit unit2 = World.getUnit(0);
                if (Unit.getWorld().posX != unit2.posX || Unit.getWorld().posY != unit2.posY) {
                    Unit.scrollTo(unit2.posX, unit2.posY);
                    try {
                        Thread.sleep(1000L);
                    }
                    catch (InterruptedException ex) {
                        this.lastRetry = System.currentTimeMillis();
                        return;
                    }
                    this.lastRetry = System.currentTimeMillis();
                    return;
                }
                // lastRetry is set after every scroll and every send. As a result, at least three
                // seconds pass after scrolling, and between repeats, before the removeUnit,
                // sendCoords and 11212 sequence runs.
                if (System.currentTimeMillis() - this.lastRetry >= 3000L) {
                    World.removeUnit(0);
                    Network.getInstance().sendCoords(0, 1, 0);
                    Network.getInstance().sendMessage((short)11212, String.valueOf(OptionsForm.levelValue));
                    GameCanvas.clearScreen();
                    try {
                        Thread.sleep(3000L);
                    }
                    catch (InterruptedException ex) {
                        this.lastRetry = System.currentTimeMillis();
                        return;
                    }
                    this.lastRetry = System.currentTimeMillis();
                    return;
                }
            }
        }
        else if (active && waiting) {
            // Leaving mode 160 during the wait returns the task to the idle phase.
            if (Config.gameMode != 160) {
                active = false;
                waiting = false;
                this.phaseStart = System.currentTimeMillis();
                return;
            }
            if (System.currentTimeMillis() - this.phaseStart < 59000L) {
                return;
            }
            // The last listed unit present in the world becomes the target
            Unit targetUnit = null;
            int i = 0;
            while (i < World.units.size()) {
                final String[] split2 = GameLoop.splitString(GameLoop.commandList, "");
                int j = 0;
                while (j < split2.length) {
                    final Unit unit3 = (Unit)World.units.elementAt(i);
                    if (!unit3.caption.equals(split2[j])) {
                        ++j;
                        continue;
                    }
                    targetUnit = unit3;
                    break;
                }
                ++i;
            }
            // When no listed unit is present, the task falls back to idle and restarts phaseStart.
            if (targetUnit == null) {
                active = false;
                waiting = false;
                this.phaseStart = System.currentTimeMillis();
                return;
            }
            if (BaseTask.currentBlinker != null && targetUnit.sortKey > 0) {
                final Sprite2 currentSprite = BaseTask.currentBlinker;
                final Unit world = Unit.getWorld();
                // For kind 2 the order is only cancelled and flushed. For kinds 1 and 3, a move
                // toward the target is issued only when it lies more than length+30 away on x or
                // width+30 away on y, and more than 1500 ms have passed since lastMove. For
                // example, with length 40, a gap of 75 exceeds 70 and triggers the move.
                if (currentSprite.definition.kind == 2) {
                    Network.getInstance().cancelOrder(currentSprite.definition.id);
                    Network.getInstance().flush();
                }
                else {
                    if ((currentSprite.definition.kind == 1 || currentSprite.definition.kind == 3) && (TrigTables.absValue(world.posX - targetUnit.posX) > currentSprite.length + 30 || TrigTables.absValue(world.posY - targetUnit.posY) > currentSprite.width + 30) && System.currentTimeMillis() - this.lastMove > 1500L) {
                        BaseTask.issueOrder(targetUnit);
                        this.lastMove = System.currentTimeMillis();
                    }
                    // targetUnits is reduced to the single target, and selectedUnits is emptied
                    // before sendOrders uses both with mode 2.
                    BaseTask.selectedUnits.removeAllElements();
                    BaseTask.targetUnits.removeAllElements();
                    BaseTask.targetUnits.addElement(targetUnit);
                    Network.getInstance().cancelOrder(currentSprite.definition.id);
                    Network.getInstance().sendOrders(BaseTask.selectedUnits, BaseTask.targetUnits, 2);
                }
                // The blinker restarts once duration+50 ms have passed since startTime. For
                // example, with duration 1000 and a start at time t, it restarts at t+1050 or
                // later. The offset update is skipped while GameLoop.dirty is set.
                if (System.currentTimeMillis() - currentSprite.startTime >= currentSprite.duration + 50L) {
                    currentSprite.startTime = System.currentTimeMillis();
                    currentSprite.blinking = true;
                    if (!GameLoop.dirty) {
                        world.updateOffset(World.unitTypes[currentSprite.definition.id], 0);
                    }
                }
                // lastActionTime is refreshed on every step that reaches the blinker branch,
                // whether or not an order was sent.
                lastActionTime = System.currentTimeMillis();
            }
        }
    }
}
