/*
 * Takes the player to a home location and keeps them there, choosing each tick from experience
 * progress and player status. syncSettings fills in a default home and copies homeMap, restZone
 * and whether that map has sub-scenes into the inherited saved fields. While the experience test
 * passes, onTick either waits on the home point in homeZone, sending nearby living creatures to
 * the client, or parks in restZone and reports periodically. Otherwise it requests a sync, shows a
 * message, and hands GameLoop to pendingSession or ends the session. Several branches block the
 * calling thread with Thread.sleep.
 */
package app.game4;

public final class MoveController2 extends BaseTask {
    private long lastMessageTime = 0L;
    public static BaseTask pendingSession;
    private boolean moving = false;
    private static long lastAlertTime;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public final void syncSettings() {
        super.onEnter();
        // If any one of the three home values is -1, all three are replaced by the default 70,
        // 1500, 528, including any that were already set.
        if (CommandDispatcher.homeMap == -1 || CommandDispatcher.homeX == -1 || CommandDispatcher.homeY == -1) {
            CommandDispatcher.homeMap = 70;
            CommandDispatcher.homeX = 1500;
            CommandDispatcher.homeY = 528;
        }
        this.savedScene = CommandDispatcher.homeMap;
        // savedSub takes restZone, not homeZone, so the inherited saved target points at the rest
        // area.
        this.savedSub = CommandDispatcher.restZone;
        this.savedFlag = Config.hasSubScenes(CommandDispatcher.homeMap);
    }

    protected final void onTick() {
        long exp;
        if (Creature.player().pendingExp > 0L) {
            exp = Creature.player().pendingExp;
        } else {
            exp = Creature.player().exp;
        }
        // Pending experience, when positive, is used instead of current experience. Integer
        // division truncates the result, and a zero threshold for the level would throw
        // ArithmeticException.
        final long percent = exp * 100L / Board.expTable[Creature.player().level];
        // Pending experience keeps this path only up to 15 percent of the threshold. With a
        // threshold of 2000, a pendingExp of 300 gives 15 and stays here, while 320 gives 16 and
        // falls through to the session-end path.
        if (Creature.player().pendingExp > 0L && Math.abs(percent) <= 15L
                || Creature.player().pendingExp <= 0L && Math.abs(percent) >= 0L) {
            // The homeZone branch runs only while status is 10 or less and the moving flag is
            // clear. Otherwise control goes to the restZone branch below.
            if (Creature.player().status <= 10 && !this.moving) {
                // When the ready flag is set, it is reasserted and the thread pauses 1.5 s before
                // the next tick.
                if (BaseTask.isReady()) {
                    BaseTask.setReady(true);
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException ex) {
                    }
                    return;
                }
                if (Config.scene == CommandDispatcher.homeMap && Config.subScene == CommandDispatcher.homeZone) {
                    if (Creature.player().x == CommandDispatcher.homeX && Creature.player().y == CommandDispatcher.homeY) {
                        // Alerts are throttled through the static lastAlertTime to at most one
                        // scan every 300 ms.
                        if (System.currentTimeMillis() - lastAlertTime >= 300L) {
                            final SyncVector syncVector = new SyncVector();
                            for (int i = 0; i < Board.entities.size(); i++) {
                                final Creature creature = (Creature) Board.entities.elementAt(i);
                                // Only living creatures within 50 units on both axes are
                                // collected. Because size is checked before adding, up to limit +
                                // 1 are taken; for example, a limit of 3 accepts sizes 0 to 3,
                                // which is 4 creatures.
                                if (creature.hp > 0
                                        && Math.abs(Creature.player().x - creature.x) <= 50
                                        && Math.abs(Creature.player().y - creature.y) <= 50
                                        && syncVector.size() <= BaseTask.primaryTask.limit) {
                                    syncVector.addElement(creature);
                                    // The inner test repeats the outer one, so sendVectors runs
                                    // after each addition and sends the growing vector each time,
                                    // paired with an empty vector and mode 2.
                                    if (creature.hp > 0
                                            && Math.abs(Creature.player().x - creature.x) <= 50
                                            && Math.abs(Creature.player().y - creature.y) <= 50) {
                                        Client.getInstance().sendVectors(new SyncVector(), syncVector, 2);
                                        lastAlertTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException ex) {
                        }
                        return;
                    }
                    // When off the home point, sync 3 is requested and the view scrolls toward
                    // home. If home coordinates are still -1, the player's current position
                    // becomes home instead.
                    Client.getInstance().requestSync(3);
                    if (CommandDispatcher.homeX != -1 && CommandDispatcher.homeY != -1) {
                        Creature.scrollViewTo(CommandDispatcher.homeX, CommandDispatcher.homeY);
                    } else {
                        CommandDispatcher.homeX = Creature.player().x;
                        CommandDispatcher.homeY = Creature.player().y;
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException ex) {
                    }
                    return;
                }
                // Outside the home map or zone, navigation is given -1, -1 for the coordinates.
                this.navigateTo(CommandDispatcher.homeMap, CommandDispatcher.homeZone, -1, -1);
                return;
            }
            final int moving = Creature.player().status > 6 ? 1 : 0;
            this.moving = (moving & 1) != 0;
            if (BaseTask.isReady()) {
                BaseTask.setReady(true);
                return;
            }
            if (Config.scene == CommandDispatcher.homeMap && Config.subScene == CommandDispatcher.restZone) {
                if (Creature.player().x != CommandDispatcher.homeX || Creature.player().y != CommandDispatcher.homeY) {
                    Client.getInstance().requestSync(3);
                    if (CommandDispatcher.homeX != -1 && CommandDispatcher.homeY != -1) {
                        Creature.scrollViewTo(CommandDispatcher.homeX, CommandDispatcher.homeY);
                    } else {
                        CommandDispatcher.homeX = Creature.player().x;
                        CommandDispatcher.homeY = Creature.player().y;
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException ex) {
                    }
                    return;
                }
                // At the rest point, reportPeriodically is called on every tick, while the log
                // line is throttled by lastMessageTime to once per 30 s.
                CommandDispatcher.reportPeriodically();
                if (System.currentTimeMillis() - this.lastMessageTime >= 30000L) {
                    CommandDispatcher.instance.logWithStamp(StringDecoder.decode(""));
                    this.lastMessageTime = System.currentTimeMillis();
                    return;
                }
            } else {
                this.navigateTo(CommandDispatcher.homeMap, CommandDispatcher.restZone, -1, -1);
            }
            return;
        }
        // This exit path is reached when pending experience exceeds 15 percent of the threshold.
        Client.getInstance().requestSync(0);
        Board.showMessage(StringDecoder.decode(""));
        // pendingSession is cleared after the handoff, so a queued task is started only once.
        if (pendingSession != null) {
            Display2.showDisplay();
            GameLoop.currentTask = pendingSession;
            pendingSession = null;
            return;
        }
        GameLoop.endSession();
    }

    /**
     * Resetting lastAlertTime to 0 lets the first alert scan pass the 300 ms throttle at once.
     */
    public static void cinitclone() {
        lastAlertTime = 0L;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void clears() {
    }
}
