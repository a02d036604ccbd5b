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
        if (GameLoop.homeScene == -1 || GameLoop.homeX == -1 || GameLoop.homeY == -1) {
            GameLoop.homeScene = 70;
            GameLoop.homeX = 1500;
            GameLoop.homeY = 528;
        }
        this.savedScene = GameLoop.homeScene;
        this.savedSub = GameLoop.homeSub;
        this.savedFlag = Config.hasSubScenes(GameLoop.homeScene);
    }

    protected final void onTick() {
        long exp;
        if (Creature.player().pendingExp > 0L) {
            exp = Creature.player().pendingExp;
        } else {
            exp = Creature.player().exp;
        }
        final long percent = exp * 100L / Board.expTable[Creature.player().level];
        if (Creature.player().pendingExp > 0L && Math.abs(percent) <= 15L
                || Creature.player().pendingExp <= 0L && Math.abs(percent) >= 0L) {
            if (Creature.player().status <= 10 && !this.moving) {
                if (BaseTask.isReady()) {
                    BaseTask.setReady(true);
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException ex) {
                    }
                    return;
                }
                if (Config.scene == GameLoop.homeScene && Config.subScene == GameLoop.altSub) {
                    if (Creature.player().x == GameLoop.homeX && Creature.player().y == GameLoop.homeY) {
                        if (System.currentTimeMillis() - lastAlertTime >= 300L) {
                            final SyncVector syncVector = new SyncVector();
                            for (int i = 0; i < Board.entities.size(); i++) {
                                final Creature creature = (Creature) Board.entities.elementAt(i);
                                if (creature.hp > 0
                                        && Math.abs(Creature.player().x - creature.x) <= 50
                                        && Math.abs(Creature.player().y - creature.y) <= 50
                                        && syncVector.size() <= BaseTask.primaryTask.limit) {
                                    syncVector.addElement(creature);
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
                    Client.getInstance().requestSync(3);
                    if (GameLoop.homeX != -1 && GameLoop.homeY != -1) {
                        Creature.scrollViewTo(GameLoop.homeX, GameLoop.homeY);
                    } else {
                        GameLoop.homeX = Creature.player().x;
                        GameLoop.homeY = Creature.player().y;
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException ex) {
                    }
                    return;
                }
                this.navigateTo(GameLoop.homeScene, GameLoop.altSub, -1, -1);
                return;
            }
            final int moving = Creature.player().status > 6 ? 1 : 0;
            this.moving = (moving & 1) != 0;
            if (BaseTask.isReady()) {
                BaseTask.setReady(true);
                return;
            }
            if (Config.scene == GameLoop.homeScene && Config.subScene == GameLoop.homeSub) {
                if (Creature.player().x != GameLoop.homeX || Creature.player().y != GameLoop.homeY) {
                    Client.getInstance().requestSync(3);
                    if (GameLoop.homeX != -1 && GameLoop.homeY != -1) {
                        Creature.scrollViewTo(GameLoop.homeX, GameLoop.homeY);
                    } else {
                        GameLoop.homeX = Creature.player().x;
                        GameLoop.homeY = Creature.player().y;
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException ex) {
                    }
                    return;
                }
                GameLoop.reportPeriodically();
                if (System.currentTimeMillis() - this.lastMessageTime >= 30000L) {
                    GameLoop.logWithStamp(StringDecoder.decode(""));
                    this.lastMessageTime = System.currentTimeMillis();
                    return;
                }
            } else {
                this.navigateTo(GameLoop.homeScene, GameLoop.homeSub, -1, -1);
            }
            return;
        }
        Client.getInstance().requestSync(0);
        Board.showMessage(StringDecoder.decode(""));
        if (pendingSession != null) {
            Display2.showDisplay();
            GameLoop.currentTask = pendingSession;
            pendingSession = null;
            return;
        }
        GameLoop.endSession();
    }

    public static void cinitclone() {
        lastAlertTime = 0L;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void clears() {
    }
}
